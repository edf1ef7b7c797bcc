/*
 * Builds the step 6 status strip and reports whether the page is complete. One bevelled row holds
 * six large completion indicators in the order relevance, effectiveness, impact, humaneness,
 * development and comment. Callers reach each indicator through its getter to update it, and
 * pageComplete returns true only when all six report complete. The setters replace the field that
 * pageComplete reads.
 */
package selravo.bookletEvaluation.guiComponents;

/**
 * GUI field indicating completion state of several aspects of Step 6. Each
 * field can indicate completion of a part of the GUI that is part of the
 * current page or other page.
 * 
 */
public class Step6PageStatusGUI extends EvalPageStatusGUI
{
	private static final long serialVersionUID = 1L;

	private static int BOX_HEIGHT = 70;
	private static int LARGE_INDICATOR_MAX_FONT_SIZE = 18;
	private static int LARGE_INDICATOR_HEIGHT = 40;
	private static int LARGE_INDICATOR_WIDTH = 140;

	/**
	 * Each of these stays null until create() runs; the constructor always calls it.
	 */
	CompletionIndicator relevanceComplete = null;
	CompletionIndicator effectivenessComplete = null;
	CompletionIndicator impactComplete = null;
	CompletionIndicator humanenessComplete = null;
	CompletionIndicator developmentComplete = null;
	CompletionIndicator commentComplete = null;

	/**
	 * Creates the page completion indicator
	 */
	public Step6PageStatusGUI()
	{
		create();
	}

	private void create()
	{
		// top row of completion field
		String title;
		// The row takes the inherited frame and BOX_WIDTH with this class's own height of 70.
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(frame, BOX_WIDTH, BOX_HEIGHT,
				GUIComponent.BORDERS.LOWEREDBEVEL);

		title = "Relevance";
		// Every indicator gets the same size and a fifth argument of 2 * 140 / 3, which integer
		// division makes 93.
		relevanceComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT,
				GUIComponent.BORDERS.NONE, title, 2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);

		title = "Effectiveness";
		effectivenessComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT,
				GUIComponent.BORDERS.NONE, title, 2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);

		title = "Impact";
		impactComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT,
				GUIComponent.BORDERS.NONE, title, 2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);

		title = "Humaneness";
		humanenessComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT,
				GUIComponent.BORDERS.NONE, title, 2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);

		title = "Development";
		developmentComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT,
				GUIComponent.BORDERS.NONE, title, 2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);

		title = "Comment";
		commentComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT,
				GUIComponent.BORDERS.NONE, title, 2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);
	}

	@Override
	public boolean pageComplete()
	{
		// The && chain stops at the first incomplete indicator; for example, if relevance is
		// incomplete, the other five are not queried. A field set to null through a setter makes
		// this throw NullPointerException when evaluation reaches it.
		boolean allComplete = relevanceComplete.isComplete() && effectivenessComplete.isComplete()
				&& impactComplete.isComplete() && humanenessComplete.isComplete() && developmentComplete.isComplete()
				&& commentComplete.isComplete();
		return allComplete;
	}

	// getters and setters

	public CompletionIndicator getRelevanceComplete()
	{
		return relevanceComplete;
	}

	/**
	 * Only the field changes. The indicator built in create() with hBox as its parent is not
	 * removed here, so the one checked by pageComplete can differ from the one in the row.
	 */
	public void setRelevanceComplete(CompletionIndicator relevanceComplete)
	{
		this.relevanceComplete = relevanceComplete;
	}

	public CompletionIndicator getEffectivenessComplete()
	{
		return effectivenessComplete;
	}

	public void setEffectivenessComplete(CompletionIndicator effectivenessComplete)
	{
		this.effectivenessComplete = effectivenessComplete;
	}

	public CompletionIndicator getImpactComplete()
	{
		return impactComplete;
	}

	public void setImpactComplete(CompletionIndicator impactComplete)
	{
		this.impactComplete = impactComplete;
	}

	public CompletionIndicator getHumanenessComplete()
	{
		return humanenessComplete;
	}

	public void setHumanenessComplete(CompletionIndicator humanenessComplete)
	{
		this.humanenessComplete = humanenessComplete;
	}

	public CompletionIndicator getDevelopmentComplete()
	{
		return developmentComplete;
	}

	public void setDevelopmentComplete(CompletionIndicator developmentComplete)
	{
		this.developmentComplete = developmentComplete;
	}

	public CompletionIndicator getCommentComplete()
	{
		return commentComplete;
	}

	/**
	 * As with the other setters, this changes what pageComplete checks, because comment is part of
	 * its condition.
	 */
	public void setCommentComplete(CompletionIndicator commentComplete)
	{
		this.commentComplete = commentComplete;
	}
}

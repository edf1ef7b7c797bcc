/*
 * Builds the step 4 status strip of completion indicators and reports whether the page is
 * complete. The constructor lays out one bevelled row. The row holds three large indicators (grid,
 * comment, criteria), then a two-row block with one small numbered indicator per criterion for
 * "Correctly Written" and for "Relevance". Callers reach the indicators through the getters to
 * update them, and pageComplete reads the grid and criteria indicators back.
 */
package selravo.bookletEvaluation.guiComponents;

import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.GlobalValues;

/**
 * GUI field indicating completion state of several aspects of Step 4. Each
 * field can indicate completion of a part of the GUI that is part of the
 * current page or other page.
 * 
 */
public class Step4PageStatusGUI extends EvalPageStatusGUI
{
	private static final long serialVersionUID = 1L;

	private static int BOX_HEIGHT = 70;
	private static int LARGE_INDICATOR_MAX_FONT_SIZE = 18;
	private static int LARGE_INDICATOR_HEIGHT = 40;
	private static int LARGE_INDICATOR_WIDTH = 140;
	private static int SMALL_INDICATOR_HEIGHT = 20;
	private static int SMALL_INDICATOR_WIDTH = 80;
	private static int SMALL_TITLE_WIDTH = 90;
	private static int INDICATOR_BOX_HEIGHT = 65;
	/**
	 * Sized for the row title plus one small indicator per criterion. For example, three criteria
	 * give 3 * 80 + 90 = 330. This is computed during static initialization, so the two widths it
	 * reads must stay declared above it; if they were moved below, they would still be 0 here.
	 */
	private static int INDICATOR_BOX_WIDTH = GlobalValues.NUM_CRITERIA * SMALL_INDICATOR_WIDTH + SMALL_TITLE_WIDTH;

	CompletionIndicator gridComplete = null;
	CompletionIndicator commentComplete = null;
	CompletionIndicator criteriaComplete = null;
	/**
	 * create() fills this one entry per criterion in order, so index i holds the indicator
	 * labelled i + 1. Field initializers run before the constructor body, which is why create()
	 * can add to these lists.
	 */
	ArrayList<CompletionIndicator> correctlyWrittenComplete = new ArrayList<CompletionIndicator>();
	ArrayList<CompletionIndicator> relevanceComplete = new ArrayList<CompletionIndicator>();

	/**
	 * Creates the page completion indicator
	 */
	public Step4PageStatusGUI()
	{
		create();
	}

	private void create()
	{
		// top row of completion field
		String title;
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(frame, BOX_WIDTH, BOX_HEIGHT,
				GUIComponent.BORDERS.LOWEREDBEVEL);

		title = "Grid";
		// The fifth argument 2 * 140 / 3 is 93 under integer division, and all three large
		// indicators get that value.
		gridComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT,
				GUIComponent.BORDERS.NONE, title, 2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);

		title = "Comment";
		commentComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT,
				GUIComponent.BORDERS.NONE, title, 2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);

		title = "Criteria";
		criteriaComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT,
				GUIComponent.BORDERS.NONE, title, 2 * LARGE_INDICATOR_WIDTH / 3, LARGE_INDICATOR_MAX_FONT_SIZE);

		GUIVerticalContainer vBox = new GUIVerticalContainer(hBox, INDICATOR_BOX_WIDTH, INDICATOR_BOX_HEIGHT,
				GUIComponent.BORDERS.NONE);
		// Both rows are half the box height (35) and sit stacked in vBox. Each row gets its title
		// field first, and the loop below then appends the numbered indicators after it.
		GUIHorizontalContainer topHBox = new GUIHorizontalContainer(vBox, BOX_WIDTH, BOX_HEIGHT / 2,
				GUIComponent.BORDERS.NONE);
		title = "Correctly Written";
		new TextReadOnlyField(topHBox, SMALL_TITLE_WIDTH, SMALL_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE,
				title.length(), title);

		GUIHorizontalContainer bottomHBox = new GUIHorizontalContainer(vBox, BOX_WIDTH, BOX_HEIGHT / 2,
				GUIComponent.BORDERS.NONE);
		title = "Relevance";
		new TextReadOnlyField(bottomHBox, SMALL_TITLE_WIDTH, SMALL_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE,
				title.length(), title);

		for (int i = 0; i < GlobalValues.NUM_CRITERIA; i++)
		{
			title = String.valueOf(i + 1);

			CompletionIndicator thisIndicator = new CompletionIndicator(topHBox, SMALL_INDICATOR_WIDTH,
					SMALL_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, SMALL_INDICATOR_WIDTH / 3);
			correctlyWrittenComplete.add(thisIndicator);

			thisIndicator = new CompletionIndicator(bottomHBox, SMALL_INDICATOR_WIDTH,
					SMALL_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, SMALL_INDICATOR_WIDTH / 3);
			relevanceComplete.add(thisIndicator);
		}
	}

	@Override
	public boolean pageComplete()
	{
		// Only the grid and criteria indicators decide the result. The comment indicator and both
		// per-criterion lists are built but not checked here.
		boolean allComplete = gridComplete.isComplete() && criteriaComplete.isComplete();
		return allComplete;
	}

	// getters and setters

	public CompletionIndicator getGridComplete()
	{
		return gridComplete;
	}

	public CompletionIndicator getCriteriaComplete()
	{
		return criteriaComplete;
	}

	public ArrayList<CompletionIndicator> getCorrectlyWrittenComplete()
	{
		return correctlyWrittenComplete;
	}

	public ArrayList<CompletionIndicator> getRelevanceComplete()
	{
		return relevanceComplete;
	}

	public CompletionIndicator getCommentComplete()
	{
		return commentComplete;
	}
}

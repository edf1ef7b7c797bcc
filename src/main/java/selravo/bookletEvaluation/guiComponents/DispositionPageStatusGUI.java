/*
 * Status panel for the disposition page, holding one completion indicator titled "Disposition" in
 * a bevelled box of the page's width. The page counts as complete exactly when that indicator
 * reports complete.
 */
package selravo.bookletEvaluation.guiComponents;

public class DispositionPageStatusGUI extends EvalPageStatusGUI {

	private static final long serialVersionUID = 1L;

	private static int BOX_HEIGHT = 70;
	private static int LARGE_INDICATOR_MAX_FONT_SIZE = 18;
	private static int LARGE_INDICATOR_HEIGHT = 40;
	private static int LARGE_INDICATOR_WIDTH = 200;

	CompletionIndicator dispositionComplete = null;

	

	public DispositionPageStatusGUI( ) {
		create();
	}

	private void create() {
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(frame, BOX_WIDTH, BOX_HEIGHT, GUIComponent.BORDERS.LOWEREDBEVEL);
		String title;
		
		title = "Disposition";
		// The title takes 3*200/4 = 150 of the indicator's width, the status field gets what
		// remains, and fonts are capped at 18.
		dispositionComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, GUIComponent.BORDERS.NONE, title, 3*LARGE_INDICATOR_WIDTH/4, LARGE_INDICATOR_MAX_FONT_SIZE);
	}

	@Override
	public boolean pageComplete() {
		// Reads whichever indicator is held now, so one passed to setDispositionComplete replaces
		// the one built in create; if it is null, this call fails.
		boolean allComplete = dispositionComplete.isComplete();
		return allComplete;
	}

	/**
	 * @return the dispositionComplete
	 */
	public CompletionIndicator getDispositionComplete() {
		return dispositionComplete;
	}

	/**
	 * @param dispositionComplete the dispositionComplete to set
	 */
	public void setDispositionComplete(CompletionIndicator dispositionComplete) {
		this.dispositionComplete = dispositionComplete;
	}

}

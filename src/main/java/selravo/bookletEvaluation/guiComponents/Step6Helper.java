/*
 * Builds the step 6 helper panel, titled with the team name. It adds step 2 reminders and a
 * clipboard created with the name "Step6.txt", then fixes its size.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;

/**
 * Container displaying helper information for step 6
 * 
 */
public class Step6Helper extends EvalPageHelper
{
	private static final long serialVersionUID = 1L;
	private static final int MAIN_BOX_HEIGHT = MAIN_BOX_WITH_REMINDERS_HEIGHT;
	private static String TITLE_STRING = "Step 6 Helpers for ";

	/**
	 * Creates the helper information
	 * 
	 * @param teamName
	 */
	public Step6Helper(String teamName)
	{
		createInitialComponents(TITLE_STRING + teamName, MAIN_BOX_WIDTH, MAIN_BOX_HEIGHT);
		createStep2Reminders();
		createClipboard("Step6.txt");
		// The preferred size uses the same width and height that were passed to
		// createInitialComponents.
		setPreferredSize(new Dimension(MAIN_BOX_WIDTH, MAIN_BOX_HEIGHT));
	}
}

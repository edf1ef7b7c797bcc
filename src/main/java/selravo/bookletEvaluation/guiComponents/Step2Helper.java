/*
 * Builds the Step 2 helper panel. It sets up the titled main box sized without a reminders area,
 * attaches a clipboard tied to "Step2.txt", then fixes the preferred size.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;

public class Step2Helper extends EvalPageHelper{
	private static final long serialVersionUID = 1L;

	private static int MAIN_BOX_HEIGHT = MAIN_BOX_NO_REMINDERS_HEIGHT;
	private static String TITLE_STRING = "Step 2 Helpers for ";
	
	public Step2Helper(String teamName){
		super();
		createInitialComponents(TITLE_STRING + teamName, MAIN_BOX_WIDTH, MAIN_BOX_HEIGHT);
		createClipboard("Step2.txt");
		setPreferredSize(new Dimension(MAIN_BOX_WIDTH, MAIN_BOX_HEIGHT));
	}
}

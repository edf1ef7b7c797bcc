/*
 * Builds the Step 4/5 helper panel. It creates the titled main box sized to include reminders,
 * adds the Step 2 reminders, attaches a clipboard tied to "Step4.txt", then fixes the preferred
 * size.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;

public class Step4Helper extends EvalPageHelper{
	private static final long serialVersionUID = 1L;

	private static int MAIN_BOX_HEIGHT = MAIN_BOX_WITH_REMINDERS_HEIGHT;
	private static String TITLE_STRING = "Step 4/5 Helpers for ";
	
	public Step4Helper(String teamName){
		super();
		createInitialComponents(TITLE_STRING + teamName, MAIN_BOX_WIDTH, MAIN_BOX_HEIGHT);
		createStep2Reminders();
		createClipboard("Step4.txt");
		setPreferredSize(new Dimension(MAIN_BOX_WIDTH, MAIN_BOX_HEIGHT));
	}

}

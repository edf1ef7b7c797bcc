package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;

public class DispositionHelper extends EvalPageHelper {
	
	private static final long serialVersionUID = 1L;

	private static final int MAIN_BOX_HEIGHT = MAIN_BOX_WITH_REMINDERS_HEIGHT;
	
	private static String TITLE_STRING = "Disposition Helpers for ";
	
	public DispositionHelper( String teamName ) {
		// create the basic box, with the provided title
		createInitialComponents( TITLE_STRING+teamName, MAIN_BOX_WIDTH, MAIN_BOX_HEIGHT );

		// create the Step 2 guidelines
		createStep2Reminders();

		// create the clip board with standard comment elements
		createClipboard("Disposition.txt");
		
		// set the preferred size of the helper
		setPreferredSize( new Dimension( MAIN_BOX_WIDTH, MAIN_BOX_HEIGHT ));
	}
}

package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;

/**
 * puts together the initial stuff
 */
public class Step1Helper extends EvalPageHelper
{

    /**
     * default serial version UID.
     */
    private static final long serialVersionUID = 1L;

    private static int MAIN_BOX_HEIGHT = MAIN_BOX_NO_REMINDERS_HEIGHT;

    private static String TITLE_STRING = "Step 1 Helpers for ";
    
    public Step1Helper(String teamName)
    {
        super();
        createInitialComponents(TITLE_STRING + teamName, MAIN_BOX_WIDTH, MAIN_BOX_HEIGHT);
        createClipboard("Step1.txt");
        setPreferredSize(new Dimension(MAIN_BOX_WIDTH, MAIN_BOX_HEIGHT));
    } // end const



} // end step 1 helper class

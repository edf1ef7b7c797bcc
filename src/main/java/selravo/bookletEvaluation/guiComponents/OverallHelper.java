package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;

/**
 * puts together the initial stuff
 */
public class OverallHelper extends EvalPageHelper
{

    /**
     * default serial version UID.
     */
    private static final long serialVersionUID = 1L;

    private static final int MAIN_BOX_HEIGHT = MAIN_BOX_WITH_REMINDERS_HEIGHT;

    private static String TITLE_STRING = "Overall Helpers for ";
    
    public OverallHelper(String teamName)
    {
        super();
        createInitialComponents(TITLE_STRING + teamName, MAIN_BOX_WIDTH, MAIN_BOX_HEIGHT);
        createStep2Reminders();
        createClipboard("Overall.txt");
        setPreferredSize(new Dimension(MAIN_BOX_WIDTH, MAIN_BOX_HEIGHT));
    } // end const

 

} // end overall helper class

package selravo.bookletEvaluation.guiComponents;

import javax.swing.JButton;

/**
 * vertical panel for the session manager; its layout is not built yet
 */
public class SessionManagerGUI extends GUIVerticalContainer
{
    /**
     * Layout sizes in pixels; create is still empty, so nothing reads them yet.
     */
    private static int MAIN_PANEL_WIDTH = 200;

    private static int BUTTON_HEIGHT = 40;

    private static int VERTICAL_SPACER_HEIGHT = 10;

    private GUIVerticalContainer mainPanel;

    private JButton setupButton;

    private JButton addButton;

    private JButton deleteButton;

    private JButton saveTeamButton;

    private JButton saveAllButton;
    
    private JButton printTeamButton;
    
    private JButton printAllButton;
    

    
    public SessionManagerGUI()
    {
    }
    /**
     * Returns null, because nothing in this class assigns mainPanel.
     */
    public GUIVerticalContainer getMainPanel() 
    {
        return mainPanel;
    }
    
    /**
     * Calls to update with an int or a String have no effect on this panel.
     */
    @Override
    public void update(int value)
    {
        
    } // end int update 
    
   
    @Override
    public void update(String value)
    {
    
        
    } // end update method

    @Override
    public void create()
    {
        
    } // end create method



} // end session manager GUI class

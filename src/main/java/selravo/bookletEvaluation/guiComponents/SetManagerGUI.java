package selravo.bookletEvaluation.guiComponents;

/**
 * card container for the panel listing the current set
 */
public class SetManagerGUI extends GUICardContainer
{



    // constructors
    public SetManagerGUI()
    {
    } // end constructor

    public SetManagerGUI(GUIComponent parent, int width, int height)
    {
        super(parent, width, height, BORDERS.NONE);
    } // end constructor
    
    public void refresh()
    {
        
    } // end refresh method
    
    public void empty()
    {
        
    } // end empty
    
    
} // end set manager GUI

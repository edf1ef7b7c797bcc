package selravo.bookletEvaluation.guiComponents;

import java.awt.Container;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * holds components vertically.
 * @see GUIContainer
 * @see GUIComponent
 */
public class GUIVerticalContainer extends GUIContainer
{
    
    // constructors
    public GUIVerticalContainer()
    {
        super();
    } // end constructor
    
    public GUIVerticalContainer(GUIComponent parent)
    {
        super(parent);
    } // end constructor
    
    
    public GUIVerticalContainer(int width, int height)
    {
        super(width, height);
    } // end constructor
    
    public GUIVerticalContainer(GUIComponent parent, int width, int height, 
            BORDERS borderType)
    {
        super(parent, width, height, borderType);
    } // end constructor
    
    public GUIVerticalContainer(Container container)
    {
        super(container);
    } // end constructor
    
    
    @Override
    public void update(int value)
    {
        // do nothing
    } // end int update
    
   
    @Override
    public void update(String value)
    {
       // do nothing
        
    } // end update 

    @Override
    public void create()
    {
        JPanel panel = new JPanel();
        
        // set to stack components vertically
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        guiComponent = panel;
        guiComponent.setBackground(EvalPageGUI.READ_ONLY_COLOR);
    } // end create method
    
} // end class GUIVerticalContainer

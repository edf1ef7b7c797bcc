package selravo.bookletEvaluation.guiComponents;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JScrollPane;

/**
 * makes container in which the content is put in a JScrollPane.
 * @see GUIComponent
 */
public class GUIScrollContainer extends GUIComponent
{
    
    
    JScrollPane panel;
    public GUIScrollContainer()
    {
        super();
    } // end constructor
    
    public GUIScrollContainer(GUIComponent parent)
    {
        super(parent);
    } // end constructor
    
    
    public GUIScrollContainer(int width, int height)
    {
        super(width, height);
    } // end constructor
    
    public GUIScrollContainer(GUIComponent parent, int width, int height, 
            BORDERS borderType)
    {
        super(parent, width, height, borderType);
    } // end constructor
    
    public GUIScrollContainer(Container container)
    {
        super(container);
    } // end constructor
    
    
    @Override
    public void update(int value)
    {
        // container has no update feature, so just pass up
        parent.update(value);
    } // end int update
   

    
    @Override
    public void update(String value)
    {
        // container has no update feature, so just pass up
        parent.update(value);
    } // end update method
    

    @Override
    public void create()
    {
        panel = new JScrollPane();
        guiComponent = panel;
        guiComponent.setBackground(EvalPageGUI.READ_ONLY_COLOR);
    } // end create
    
    public void add(Component content)
    {
        panel.setViewportView(content);
        
    } // end add method
    
    public void add(GUIComponent content)
    {
        add(content.getGuiComponent());
    } // end add method
    
} // end GUIScrollContainer

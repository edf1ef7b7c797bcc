package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;

/**
 * Intended to hold the evaluation, prompt, and comment tabs, as well as
 * whatever other tabs might later become necessary. Will have its tabs filled
 * and thereafter tracked by methods of EvalPageGUI.
 * @see GUIComponent
 */
public class GUITabbedContainer extends GUIComponent
{

    
    
    /** Start out light gray */
    protected static Color UNFINISHED_BACKGROUND_COLOR =  Color.lightGray;
    /** Start out black */
    protected static Color UNFINISHED_FOREGROUND_COLOR =  Color.black;
    /** Change to green when complete */
    protected static Color FINISHED_BACKGROUND_COLOR =  Color.green;
    /** Change to black when complete */
    protected static Color FINISHED_FOREGROUND_COLOR = Color.black;
    
    protected JTabbedPane tabbedPane;
    
    protected int tabCount = -1;
    
    // constructors
    public GUITabbedContainer()
    {
        super();
    } // end constructor
    
    public GUITabbedContainer(GUIComponent parent)
    {
        super(parent);
    } // end constructor
    
    
    public GUITabbedContainer(int width, int height)
    {
        super(width, height);
    } // end constructor
    
    public GUITabbedContainer(GUIComponent parent, int width, int height)
    {
        super(parent, width, height);
    } // end constructor
    
    public GUITabbedContainer(GUIComponent parent, 
            int width, int height, BORDERS border)
    {
        super(parent, width, height, border);
    } // end constructor
    
    public GUITabbedContainer(Component container)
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
        tabbedPane = new JTabbedPane();
        guiComponent = tabbedPane;
    } // end create

    
    /**
     * sets the tab title and initializes it to the unfinished colors
     * @param pageName what to title the page
     * @return index in this container of the page
     */
    public int setTabTitle(String pageName)
    {
        tabCount++;
        tabbedPane.setTitleAt(tabCount, pageName);
        tabbedPane.setBackgroundAt(tabCount, UNFINISHED_BACKGROUND_COLOR);
        tabbedPane.setForegroundAt(tabCount, UNFINISHED_FOREGROUND_COLOR);
        tabbedPane.setToolTipTextAt(tabCount, "Show " + pageName);
        return tabCount;
    } // end set tab title
    
    /**
     * sets the tab's icon
     * @param icon what to use
     * @param index which tab to set. see setTabTitle
     * @see setTabTitle
     */
    public void setTabIcon(ImageIcon icon, int index)
    {
        tabbedPane.setIconAt(index, icon);
    } // end set tab icon
    
    /** 
     * changes the tab color scheme to show whether prompt or evaluation
     * has been completed. 
     * @param complete - true if yes
     * @param tabIndex which tab to change
     */    
    public void updateComplete(boolean complete, int tabIndex)
    {
        if (complete)
        {
            tabbedPane.setBackgroundAt(tabIndex, FINISHED_BACKGROUND_COLOR);
            tabbedPane.setForegroundAt(tabIndex, FINISHED_FOREGROUND_COLOR);
        } // end if complete
        else
        {
            tabbedPane.setBackgroundAt(tabIndex, UNFINISHED_BACKGROUND_COLOR);
            tabbedPane.setForegroundAt(tabIndex, UNFINISHED_FOREGROUND_COLOR);
        } // end if not complete
    } // end tab complete updater

    
    public JTabbedPane getTabbedPane()
    {
        return tabbedPane;
    }

    public int getTabCount()
    {
        return tabCount;
    }

    /**
     * who's in view?
     * @return the view tab's index.
     */
    public int getSelectedIndex()
    {
        return tabbedPane.getSelectedIndex();
    } // end get selected index
    
    
}

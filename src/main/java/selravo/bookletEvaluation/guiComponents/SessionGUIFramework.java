package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import selravo.bookletEvaluation.baseComponents.BookletEvaluation;

/**
 * basic framework for intialized GUI for session
 */
public class SessionGUIFramework implements WindowListener
{

    /**
     * default serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Preferred pixel size of the split pane, read when create runs, so a change only affects
     * frames built afterwards.
     */
    public static int PAGE_WIDTH = 1250;

    public static int PAGE_HEIGHT = 1000;

    // split location, with leftmost panel in this horizontally arranged,
    // split pane (i.e., you could think of this as the table of contents panel)
    private int splitLocation = 250;

    // holds everything
    private JSplitPane fullPane = null;

    // holds content of manager GUI, split left
    private JScrollPane managerPane;

    private JPanel managerPanel;

    // holds content of set GUI, split right
    private JScrollPane setPane;

    private JPanel setPanel;

    // the GUI from the session manager
    private GUIVerticalContainer managerGUI = null;

    // the GUI component from the current set
    private GUIComponent setGUI = null;

    private JFrame top = null;
    
    private BookletEvaluation parent;

    public SessionGUIFramework()
    {
        super();
    } // end constructor

    public SessionGUIFramework(GUIVerticalContainer managerGUI, GUIComponent setGUI, 
            BookletEvaluation parent)
    {
        super();
        this.managerGUI = managerGUI;
        this.setGUI = setGUI;
        this.parent = parent;
        create();
    } // end constructor with start

    public void create()
    {
        top = new JFrame();
        top.addWindowListener(this);
        // Closing is left to windowClosing, which either exits the whole JVM or leaves the window
        // open.
        top.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        managerPanel = new JPanel();
        // managerGUI and setGUI must be set before create runs, since both are dereferenced here.
        managerPanel.add(managerGUI.getGuiComponent());
        managerPane = new JScrollPane(managerPanel);
        setPanel = new JPanel();
        setPanel.add(setGUI.getGuiComponent());
        setPane = new JScrollPane(setPanel);

        fullPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, managerPane, setPane);
        fullPane.setPreferredSize(new Dimension(PAGE_WIDTH, PAGE_HEIGHT));
        // The divider sits in pixels from the left, so 250 of 1250 gives the manager column a
        // fifth of the width.
        fullPane.setDividerLocation(splitLocation);

        top.add(fullPane);
        // i.e. make visible after doing rest of stuff
        top.pack();
        top.setVisible(true);

    } // end initiate

    // getters and setters
    public int getSplitLocation()
    {
        return splitLocation;
    }

    /**
     * note setting doesn't work until window has been built
     * 
     * @param splitLocation
     */
    public void setSplitLocation(int splitLocation)
    {
        this.splitLocation = splitLocation;
        // Before create runs, only the stored value changes, and create applies it to the new
        // pane.
        if (fullPane != null)
        {
            fullPane.setDividerLocation(splitLocation);
        } // end if fullpane exists
    } // end set divider location

    //
    // Methods for implementing window listener
    //
    
    @Override
    public void windowActivated(WindowEvent event)
    {
    } // end of window activated method

    /**
     * WindowListener requires all seven handlers; only windowClosing does any work.
     */
    @Override
    public void windowClosed(WindowEvent event)
    {
    } // end of window closed method

    /**
     * asks for confirmation if there are unsaved changes, then exits
     */
    @Override
    public void windowClosing(WindowEvent event)
    {
        // parent must be set, because the set manager is read through it.
        boolean unsavedChanges = parent.getSetManager().isUnsavedChanges();
        boolean exitNow = !unsavedChanges;
        if (unsavedChanges)
        {
            // If the user declines, nothing happens and the window stays open, because the default
            // close is disabled.
            exitNow = VerifyPopup.ask(setPanel, "You have unsaved results, your work will be lost.\n Exit now?", "Exit confirmation");
        } // end if there are unsaved changes
        if (exitNow)
        {
            // This ends the whole application, not just this frame.
            System.exit(0);
        } // end if we're to exit

    } // end of exit method

    @Override
    public void windowDeactivated(WindowEvent event)
    {
    } // end of window deactivated method

    @Override
    public void windowDeiconified(WindowEvent event)
    {
    } // end of window deiconified method

    @Override
    public void windowIconified(WindowEvent event)
    {
    } // end of window iconified method

    @Override
    public void windowOpened(WindowEvent event)
    {
    } // end of window opened method

    public JFrame getTop()
    {
        return top;
    }

} // end session gui framework

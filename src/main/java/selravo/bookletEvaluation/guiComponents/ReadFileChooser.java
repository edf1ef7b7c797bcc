package selravo.bookletEvaluation.guiComponents;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * creates a dialogue box for choosing which file to load.
 */
public class ReadFileChooser
{

    /** Manages the file choosing */
    private JFileChooser fileChooser;

    /**
     * A null base leaves the open dialog with no owner window.
     */
    private GUIComponent base;
    
    private FileFilter filter = null;
    
    public ReadFileChooser()
    {
        super();
        createChooser();
    } // end constructor
    
    
    public ReadFileChooser( GUIComponent base)
    {
        super();
        this.base = base;
        createChooser();
    } // end constructor
    
    public ReadFileChooser( GUIComponent base, FileFilter filter)
    {
        super();
        this.base = base;
        this.filter = filter;
        // filter is assigned before createChooser runs, because createChooser installs it only at
        // creation.
        createChooser();
    }
    
    private void createChooser()
    {
        fileChooser = new JFileChooser();
        if (filter!=null)
        {
            fileChooser.setFileFilter(filter);
        } // end if there's a filter
    } // end create chooser
    
    /**
     * opens the actual open popup.
     * @return the chosen file, or null if the user did not approve a choice
     */
    public File showChooser()
    {
        File file = null;
        // actually shows:
        int returnValue = fileChooser.showOpenDialog(base == null ? null : base.getGuiComponent());
        // Cancel, closing the dialog or an error all leave file as null.
        if (returnValue == JFileChooser.APPROVE_OPTION)
        {
            file = fileChooser.getSelectedFile();
        } // end if cancel was not chosen

        return file;
    } // end show open chooser
    
} // end File Chooser

package selravo.bookletEvaluation.guiComponents;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * This is a GUI component to choose the location for writing a report to.
 *
 */
public class WriteFileChooser {

    private JFileChooser fileChooser;
    private GUIComponent base;
    private FileFilter filter = null;

    public WriteFileChooser() {
        //default constructor, do nothing.
    }

    public WriteFileChooser(GUIComponent base) {
        this.base = base;
        createChooser();
    }

    public WriteFileChooser(GUIComponent base, FileFilter filter) {
        this.base = base;
        this.filter = filter;
        createChooser();
    }

    private void createChooser() {
        fileChooser = new JFileChooser();
        if (filter != null) {
            fileChooser.setFileFilter(filter);
        }
    }

    /**
     * Offers a chooser in which the user can specify how to save a report.
     *
     * @param defaultName The default name proposed to the user as name of the
     * yet unwritten report.
     * @return The file that shall be writtent to. If the user cancels, this
     * method returns null.
     */
    public File showChooser(String defaultName) {
        File file = null;
        if (defaultName.length() > 1) {
            File defaultFile = new File(defaultName);
            fileChooser.setSelectedFile(defaultFile);
        }
        int returnValue = fileChooser.showSaveDialog(base.getGuiComponent());
        if (returnValue == JFileChooser.APPROVE_OPTION) {
            file = fileChooser.getSelectedFile();
        }
        return file;
    }
}

package selravo.bookletEvaluation.guiComponents;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class DirectoryChooser {
	private JFileChooser fileChooser;
	private GUIComponent base;
	private FileFilter filter = null;
	
	/**
	 * Constructor
	 */
	public DirectoryChooser() {
		
	}
	
	/**
	 * Constructor
	 * @param base
	 */
	public DirectoryChooser( GUIComponent base ) {
		this.base = base;
		createChooser();
	}
	
	/**
	 * Create a file chooser that won't show files not matching the given filter
	 * 
	 * @param base base GUI component on which the file chooser is to be displayed
	 * @param filter filter used to exclude certain file types
	 */
	public DirectoryChooser( GUIComponent base, FileFilter filter ) {
		this.base = base;
		this.filter = filter;
		createChooser();
	}

	/**
	 * Create the file chooser, using the previously-specified file
	 * filter (if any)
	 */
	private void createChooser() {
		fileChooser = new JFileChooser();
		if (filter != null) {
			fileChooser.setFileFilter(filter);
		}
	}

	public File showChooser( String defaultName ) {
		File file = null;
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fileChooser.setAcceptAllFileFilterUsed(false);
		if (defaultName.length() > 1) {
			File defaultFile = new File( defaultName );
			fileChooser.setCurrentDirectory( defaultFile );
		}
		int returnValue = fileChooser.showOpenDialog(base.getGuiComponent());
		if ( returnValue == JFileChooser.APPROVE_OPTION ) {
			file = fileChooser.getSelectedFile();
		}
		return file;
	}
}

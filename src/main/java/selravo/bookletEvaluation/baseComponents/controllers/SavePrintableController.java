/*
 * When activated, asks the user for an output directory and saves a printable version of every
 * booklet ticked on the page into it. The chosen path becomes the page's save name, so the next
 * chooser opens there. Cancelling the chooser leaves the page unchanged and writes nothing.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.awt.Cursor;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.managementPage.PrintResultsPage;
import selravo.bookletEvaluation.baseComponents.managementPage.SelectableBooklet;
import selravo.bookletEvaluation.guiComponents.DirectoryChooser;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

public class SavePrintableController extends Controller {

	/**
	 * Set only by the two-argument constructor; activate needs it.
	 */
	private PrintResultsPage parentPage;

	public SavePrintableController() {
		super();
	}

	public SavePrintableController(GUIPushButton button) {
		super(button);
	}

	public SavePrintableController(GUIPushButton button, PrintResultsPage parent) {
		super(button);
		parentPage = parent;
	}

	@Override
	public void activate() {
		ArrayList<SelectableBooklet> booklets = parentPage.getSelections();
		JPanel component = (JPanel)parentPage.getPage().getGuiComponent();
		DirectoryChooser chooser = new DirectoryChooser(parentPage.getPage());
		// The chooser opens at the last saved path. A null result means no directory was chosen,
		// and the whole save is skipped.
		File outputDir = chooser.showChooser(parentPage.getSaveName());
		if (outputDir != null){
			String baseName = outputDir.getAbsolutePath();
			parentPage.setSaveName(baseName);
			component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Unticked booklets are skipped. Every ticked booklet gets the same directory path as
			// its base, so with none ticked nothing is written.
			for (SelectableBooklet thisBooklet: booklets){
				if (thisBooklet.isSelected()){
					thisBooklet.getBooklet().savePrintableBooklet(baseName);
				}
			}
			component.setCursor(Cursor.getDefaultCursor());
		}
	}

	@Override
	public void deactivate() {

	}

	@Override
	public void update(String value) {

	}

	@Override
	public void update(int value) {

	}

}

/*
 * Prints the booklets ticked on a PrintResultsPage with one shared PrinterJob, calling print once
 * per booklet. The print dialog appears at most once, at the first selected booklet, and each
 * booklet builds its own Pageable from the job.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.awt.Cursor;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ArrayList;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.managementPage.PrintResultsPage;
import selravo.bookletEvaluation.baseComponents.managementPage.SelectableBooklet;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.MessagePopup;
import selravo.bookletEvaluation.guiComponents.PrintableBooklet;

/**
 * controller that controls printing of booklets for a PrintResultsPage
 * (which provides the booklets and info on the booklets). it is created
 * with that parent page.
 */
public class PrintController extends Controller {

	/**
	 * Supplies the booklet list and the panel used for cursor and error popups; only the
	 * two-argument constructor sets it.
	 */
	private PrintResultsPage parentPage;

	public PrintController() {
	}

	public PrintController(GUIPushButton button) {
		super(button);
	}

	public PrintController(GUIPushButton button, PrintResultsPage parent){
		super(button);
		parentPage = parent;
	}


	@Override
	public void activate() {
		// havePrinter records that the dialog was shown; cancelling it makes doPrint false for the
		// rest of the loop. Example: with A selected, B not, C selected, the dialog appears at A,
		// B is skipped, and C reuses the same settings. With nothing selected no dialog appears.
		boolean doPrint = true, havePrinter = false;
		ArrayList<SelectableBooklet> booklets = parentPage.getSelections();
		JPanel component = (JPanel)parentPage.getPage().getGuiComponent();
		PageFormat format = new PageFormat();
		format.setOrientation(PageFormat.LANDSCAPE);
		PrinterJob job = PrinterJob.getPrinterJob();
		for (SelectableBooklet thisBooklet: booklets){
			if (doPrint && thisBooklet.isSelected()){
				if (!havePrinter){
					doPrint = job.printDialog();
					havePrinter = true;
				}
				if (doPrint){
					component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					try {
						// A PrinterException only shows a popup, then the cursor is reset and the
						// loop goes on to the next booklet.
						PrintableBooklet printBook = thisBooklet.getBooklet().createPrintableBooklet(job);
						job.setPageable(printBook);
						job.print();
					} catch (PrinterException e) {
						MessagePopup.showMessage(component,
								"Error printing booklet, check printer",
								"Printing error", MessagePopup.MessageType.ERROR);
					}
					component.setCursor(Cursor.getDefaultCursor());
				}
			}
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

/*
 * When activated, writes the page's evaluator assignments to the file named in the page's
 * save-name field and then clears the page, showing a wait cursor meanwhile. A failed write shows
 * an error popup instead of propagating.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.awt.Cursor;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.managementPage.CreateAssignmentsPage;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.MessagePopup;

public class SaveAssignmentsController extends Controller {

	/**
	 * Only the two-argument constructor sets this, and activate needs it.
	 */
	private CreateAssignmentsPage parentPage;

	public SaveAssignmentsController() {
		super();
	}

	public SaveAssignmentsController(GUIPushButton button) {
		super(button);
	}

	public SaveAssignmentsController(GUIPushButton button, CreateAssignmentsPage parent){
		super(button);
		parentPage = parent;
	}
	
	@Override
	public void activate(){
		// Runs before the write, which saves the assignments held by the page's manager.
		parentPage.updateEvaluatorAssignments();
		JPanel component = (JPanel)parentPage.getPage().getGuiComponent();
		component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		String saveFile = parentPage.getSaveName().getValue();
		try {
			parentPage.getManager().getEvaluatorAssignments().writeAssignmentFile(saveFile);
		} catch (Exception e) {
			MessagePopup.showMessage(parentPage.getPage(),
					"Could not save assignments file "+saveFile,
					"Save assignments error", MessagePopup.MessageType.ERROR);
		}
		// Runs whether or not the save succeeded, so a failed save still resets the page.
		parentPage.resetValues();
		component.setCursor(Cursor.getDefaultCursor());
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

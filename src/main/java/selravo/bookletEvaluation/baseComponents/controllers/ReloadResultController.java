/*
 * Reads a results file named by the setup page's selected-results field and adds each of its
 * booklets to that page. The loaded SetManager is kept for getReloaded; a read failure shows an
 * error popup instead.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.io.IOException;
import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.baseComponents.managementPage.SetupPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.MessagePopup;

public class ReloadResultController extends Controller{

	/**
	 * Last set read successfully; null until then, and an IOException leaves the earlier value in
	 * place.
	 */
	private SetManager reloaded = null;
	private SetupPage parentPage = null; // booklets inside the reloaded setManager are added to this page

	public ReloadResultController() {
		super();
	}

	public ReloadResultController(GUIPushButton button) {
		super(button);
	}
	
	public ReloadResultController(GUIPushButton button, SetupPage parentPage){
		super(button);
		this.parentPage = parentPage;
	}

	@Override
	public void activate(){
		// parentPage is set only by the two-argument constructor, so activate needs that one.
		String fileName = parentPage.getSelectedResultsFile().getValue();
		try {
			reloaded = SetManager.readFromFile(fileName);
			ArrayList<EvaluationBooklet> booklets = reloaded.getBooklets();
			for (EvaluationBooklet thisBooklet: booklets){
				// Booklets are added in the order the loaded set returns them.
				parentPage.addBooklet(thisBooklet);
			}
		} catch (IOException e) {
			MessagePopup.showMessage(parentPage.getPage(),
					"Could not load results file "+fileName,
					"Load results error", MessagePopup.MessageType.ERROR);
		}
	}

	@Override
	public void deactivate() {

	}

	public SetManager getReloaded() {
		return reloaded;
	}

	@Override
	public void update(String value) {

	}

	@Override
	public void update(int value) {

	}

}

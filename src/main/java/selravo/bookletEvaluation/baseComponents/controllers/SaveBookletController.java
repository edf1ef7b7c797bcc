/*
 * Save controller whose activate, deactivate and update methods are all empty, so pressing its
 * button does nothing; the constructors only pass the button and an optional parent to Controller.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

public class SaveBookletController extends Controller{

	public SaveBookletController() {
		super();
	}

	public SaveBookletController(GUIPushButton button) {
		super(button);
	}

	public SaveBookletController(GUIPushButton button, ReportingUnit parent) {
		super(button, parent);
	}

	@Override
	public void activate() {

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

/*
 * Controller for an option button whose activate, deactivate and update methods are all empty, so
 * it reacts to nothing; its constructors only pass the button and an optional parent on to
 * Controller.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

public class OptionButtonController extends Controller{

	public OptionButtonController() {
	}
	
	public OptionButtonController(GUIPushButton button, ReportingUnit parent) {
		super(button, parent);
	}

	public OptionButtonController(GUIPushButton button) {
		super(button);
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

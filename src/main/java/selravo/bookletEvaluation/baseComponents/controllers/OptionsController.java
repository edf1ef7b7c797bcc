/*
 * Options controller whose activate, deactivate and update methods are empty, so it reacts to
 * nothing. Its constructors only forward the button, and optionally a parent, to Controller; a
 * GUILatchedPushButton argument selects its own overload.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUILatchedPushButton;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

public class OptionsController extends Controller{

	public OptionsController() {
	}
	
	public OptionsController(GUILatchedPushButton button) {
		super(button);
	}

	public OptionsController(GUIPushButton button, ReportingUnit parent) {
		super(button, parent);
	}

	public OptionsController(GUIPushButton button) {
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

/*
 * Keeps a latched button's pressed state in step with this controller: activate pushes the button
 * down and deactivate releases it. Both update overloads leave the latch unchanged. Subclasses
 * that override activate without calling it do not push the button.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUILatchedPushButton;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

/**
 * Controller for a {@link GUILatchedPushButton} that is pushed when activated and released when deactivated.
 * 
 */
public class LatchedButtonController extends Controller {
	
	public LatchedButtonController() {
		super();
	}
	
	public LatchedButtonController(GUIPushButton button) {
		
		super(button);
	
	}
	public LatchedButtonController(GUIPushButton button,ReportingUnit parent) {
		
		super(button,parent);
	
	}

	@Override
	public void activate() {
		// The button given at construction must be a GUILatchedPushButton or this cast fails; with
		// the no-argument constructor the button is null.
		GUILatchedPushButton latched = (GUILatchedPushButton)button;
		
		latched.pushButton();
	}

	@Override
	public void deactivate() {
		
		GUILatchedPushButton latched = (GUILatchedPushButton)button;
        latched.releaseButton();
	}
	
	@Override
	public void update(String level) {
		
	}
	
	@Override
	public void update(int level) {
		
	
	}



}

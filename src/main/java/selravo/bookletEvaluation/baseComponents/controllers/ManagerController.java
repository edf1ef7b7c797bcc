/*
 * Switches the visible page when a navigation button is pressed: activate records this button as
 * current on the parent session manager, has it deactivate all buttons, then asks the booklet set
 * to show the page named by pageName. Subclasses only need to set pageName.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUILatchedPushButton;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

/**
 * controls the gui elements on a sessionManagerPage so that the gui can
 * switch between the different pages
 */
public class ManagerController extends Controller {

	/**
	 * Key handed to showPage; these constructors leave it null, so each subclass assigns it.
	 */
	protected String pageName;

	public ManagerController(){
	}

	public ManagerController(GUIPushButton button){
		super(button);
	}

	public ManagerController(GUIPushButton button, ReportingUnit parent){
		super(button, parent);
	}

	@Override
	public void activate() {
		// The inherited parent must be a SessionManager here, or this cast throws.
		SessionManager sessionManager = (SessionManager)parent;
		sessionManager.setCurrentButton(button);
		sessionManager.deactivateAllButtons();
		SetManager setManager = sessionManager.getBookletSet();
		setManager.showPage(pageName);
		try {
			// showActive runs after deactivateAllButtons and showPage, so it is the last change to
			// this button's look; a plain push button makes the cast throw and the catch skips it.
			GUILatchedPushButton thisButton = (GUILatchedPushButton)button;
			thisButton.showActive();
		} catch (Exception e){
			// button is not a latched button, nothing to show
		}
	}

	@Override
	public void deactivate() {
		if (button instanceof GUILatchedPushButton){
			GUILatchedPushButton pushButton = (GUILatchedPushButton) button;
			pushButton.releaseButton();			
		}
	}

	@Override
	public void update(String value) {

	}

	@Override
	public void update(int value) {

	}
}

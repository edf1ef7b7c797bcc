/*
 * Button controller that forwards a press to the session manager page's accept action;
 * deactivation and both update callbacks do nothing.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.managementPage.SessionManagerPage;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

public class AcceptController extends SessionManagerPageController {
	public AcceptController() {
		super();
	}
    public AcceptController(GUIPushButton button) {

        super(button);

    }

    /**
     * Only this constructor hands a SessionManagerPage to the superclass, where managerPage, used
     * by activate, is inherited from.
     */
    public AcceptController(GUIPushButton button,SessionManagerPage parent) {
    	super(button,parent);
    	
    }

    @Override
    public void activate() {
    	
       managerPage.accept();
    	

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

/*
 * A controller whose activation, deactivation and both updates do nothing; attaching it to a
 * button still registers it with that button through the superclass constructor.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

public class EmailController extends Controller {

	public EmailController() {
		super();
	}
    /**
     * The button must not be null, because the superclass constructor calls addController on it.
     */
    public EmailController(GUIPushButton button) {

        super(button);

    }

    public EmailController(GUIPushButton button,ReportingUnit parent) {
    	super(button,parent);
    	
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

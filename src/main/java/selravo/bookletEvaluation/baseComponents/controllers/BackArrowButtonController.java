/*
 * Button controller that, on activation, goes from the stored WelcomePage to its help page's
 * hyperlink listener and asks it to load the previous page; the other callbacks are empty.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.managementPage.WelcomePage;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

/**
 * This controller bring up the previous page in the history of the WelcomePage's help page.
 * 
 */
public class BackArrowButtonController extends Controller {

	/**
	 * Only the constructor taking a WelcomePage sets this, and activate dereferences it.
	 */
	private WelcomePage page;
	public BackArrowButtonController() {
		super();
	}
    public BackArrowButtonController(GUIPushButton button) {

        super(button);

    }

    public BackArrowButtonController(GUIPushButton button, WelcomePage page) {
    	super(button);
        this.page = page;
    }

    @Override
    public void activate() {
    	
    	page.getHelpPage().getHyperlinkListener().loadPreviousPage();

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

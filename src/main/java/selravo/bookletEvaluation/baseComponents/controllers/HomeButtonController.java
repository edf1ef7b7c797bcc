/*
 * Sends the welcome page's help page back to its home page when its button is activated;
 * deactivation and updates do nothing.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.managementPage.WelcomePage;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

/**
 * This controller loads the home page of the WelcomePage's help page.
 * 
 */
public class HomeButtonController extends Controller {

	private WelcomePage page;
	public HomeButtonController() {
		super();
	}
    public HomeButtonController(GUIPushButton button) {

        super(button);

    }

    public HomeButtonController(GUIPushButton button, WelcomePage page) {
    	super(button);
        this.page = page;
    }

    /**
     * Only the constructor that takes a WelcomePage sets page, so this controller must be built
     * with that one; with the other constructors page is null here.
     */
    @Override
    public void activate() {
    
    	page.getHelpPage().getHyperlinkListener().loadHomePage();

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

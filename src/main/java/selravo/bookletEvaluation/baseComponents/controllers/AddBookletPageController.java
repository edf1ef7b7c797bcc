/*
 * Manager controller for the add-booklet page, known to its superclass by the page name "AddTeam".
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

/**
 * Controls adding a new booklet to an existing evaluation session.
 * 
 */
public class AddBookletPageController extends ManagerController {
	
	public static String PAGENAME = "AddTeam";

	public AddBookletPageController() {
		super();
	}
    public AddBookletPageController(GUIPushButton button) {

        super(button);

    }

    public AddBookletPageController(GUIPushButton button,ReportingUnit parent) {
    	super(button,parent);
    	// Only this constructor assigns pageName; the other two constructors leave whatever value
    	// the superclass gives it.
    	pageName = PAGENAME;
    	
    }
}

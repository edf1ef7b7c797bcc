/*
 * Manager controller for the help page; each of its three constructors sets pageName to "Help"
 * after calling super, and it adds no behavior of its own.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

public class HelpPageController extends ManagerController {
	
	public static String PAGENAME = "Help";

	public HelpPageController() {
		super();
		pageName = PAGENAME;
		
	}
	 public HelpPageController(GUIPushButton button) {

	        super(button);
	        pageName = PAGENAME;

	    }

    public HelpPageController(GUIPushButton button,ReportingUnit parent) {
    	super(button,parent);
    	pageName = PAGENAME;
    	
    }
}

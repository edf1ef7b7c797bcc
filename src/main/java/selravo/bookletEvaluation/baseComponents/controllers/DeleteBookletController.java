/*
 * Manager controller for the delete-booklet page; every constructor sets pageName to "DeleteTeam"
 * after calling the matching superclass constructor.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

/**
 * Controls deleting a booklet from the evaluation session.
 * 
 */
public class DeleteBookletController extends ManagerController {
	
	public static String PAGENAME = "DeleteTeam";

	public DeleteBookletController() {
		super();
		// Assigned after super() so this value replaces any name the superclass constructor set.
		pageName = PAGENAME;
		
	}
	
	 public DeleteBookletController(GUIPushButton button) {

	        super(button);
	        pageName = PAGENAME;

	    }
	    
	
    public DeleteBookletController(GUIPushButton button,ReportingUnit parent) {
    	
    	super(button,parent);
    	pageName = PAGENAME;
    	
    }

}

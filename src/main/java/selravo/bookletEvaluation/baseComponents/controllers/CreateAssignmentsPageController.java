package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

/**
 * This class shows the CreateAssignmentPage showing options to the user that create the team assignments
 * that two evaluator sessions (team and booklet) should share.
 * 
 */
public class CreateAssignmentsPageController extends  ManagerController {
	
	public static String PAGENAME = "CreateAssignments";
	
	public CreateAssignmentsPageController(GUIPushButton button,ReportingUnit parent) {
		
		super(button,parent); 
		pageName = PAGENAME;
	}
  
	public CreateAssignmentsPageController() {
		super();
	}
	 public CreateAssignmentsPageController(GUIPushButton button) {

	        super(button);

	    }
}

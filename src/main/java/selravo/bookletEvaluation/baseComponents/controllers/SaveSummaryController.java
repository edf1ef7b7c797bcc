/*
 * Navigation controller that shows the page named SaveSummary through ManagerController; each
 * constructor sets pageName, since ManagerController leaves it unset.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

public class SaveSummaryController extends ManagerController{

	public static String PAGENAME = "SaveSummary";

	public SaveSummaryController(){
		pageName = PAGENAME;
	}

	public SaveSummaryController(GUIPushButton button){
		super(button);
		pageName = PAGENAME;
	}

	public SaveSummaryController(GUIPushButton button, ReportingUnit parent){
		super(button, parent);
		pageName = PAGENAME;
	}
}

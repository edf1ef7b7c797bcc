/*
 * Navigation controller that shows the page named Print through ManagerController; each
 * constructor sets pageName, since ManagerController leaves it unset.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

public class PrintResultsPageController extends ManagerController{

	public static String PAGENAME = "Print";

	public PrintResultsPageController(GUIPushButton button, ReportingUnit parent){
		super(button, parent);
		pageName = PAGENAME;
	}

	public PrintResultsPageController(GUIPushButton button){
		super(button);
		pageName = PAGENAME;
	}

	public PrintResultsPageController(){
		pageName = PAGENAME;
	}
}

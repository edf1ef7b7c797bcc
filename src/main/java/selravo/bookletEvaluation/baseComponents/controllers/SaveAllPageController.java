/*
 * Navigation controller that shows the page named SaveAll through ManagerController; each
 * constructor sets pageName, since ManagerController leaves it unset.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

public class SaveAllPageController extends ManagerController{

	public static String PAGENAME = "SaveAll";

	public SaveAllPageController(GUIPushButton button, ReportingUnit parent){
		super(button, parent);
		pageName = PAGENAME;
	}

	public SaveAllPageController(){
		super();
		pageName = PAGENAME;
	}

	public SaveAllPageController(GUIPushButton button){
		super(button);
		pageName = PAGENAME;
	}

}

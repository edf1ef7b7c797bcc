/*
 * Navigation controller that shows the page named Setup through ManagerController; each
 * constructor sets pageName, and the one-argument form takes only a latched button.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUILatchedPushButton;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

public class SetupPageController extends ManagerController{

	public static String PAGENAME = "Setup";

	public SetupPageController(){
		pageName = PAGENAME;
	}

	public SetupPageController(GUILatchedPushButton button){
		super(button);
		pageName = PAGENAME;
	}

	public SetupPageController(GUIPushButton button, ReportingUnit parent){
		super(button, parent);
		pageName = PAGENAME;
	}

}

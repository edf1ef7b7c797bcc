package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.managementPage.SessionManagerPage;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

/**
 * this class changes from creation at setup, to evaluation for grading,
 * assignment creation, and printing, to saving the assignments or
 * a printable version of the booklets. so managerPage has to be adjusted.
 */
public abstract class SessionManagerPageController extends Controller{

	protected SessionManagerPage managerPage;

	public SessionManagerPageController(){
		super();
	}

	public SessionManagerPageController(GUIPushButton button) {
		super(button);
	}

	public SessionManagerPageController(GUIPushButton button, SessionManagerPage parent) {
		super(button);
		managerPage = parent;
	}

	@Override
	public abstract void activate() ;

	@Override
	public abstract void deactivate();

	public SessionManagerPage getManagerPage() {
		return managerPage;
	}

	public void setManagerPage(SessionManagerPage managerPage) {
		this.managerPage = managerPage;
	}

}

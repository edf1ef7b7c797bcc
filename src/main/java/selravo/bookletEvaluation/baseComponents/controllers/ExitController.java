/*
 * Closes the application window when its button is activated. Rather than ending the process
 * directly, it posts a window-closing event to the session's top frame, so that frame's own close
 * handling and window listeners run. Deactivation and updates do nothing.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

/**
 * Controller that exits from the application.
 * 
 */
public class ExitController extends Controller {

	public ExitController() {
		super();
	}

	public ExitController(GUIPushButton button) {

        super(button);

    }

    public ExitController(GUIPushButton button, ReportingUnit parent) {

        super(button,parent);

    }

    @Override
    public  void activate() {

    	// Needs the constructor that takes a parent, and that parent must be a SessionManager: any
    	// other type fails the cast, and a null parent fails on the next call.
    	SessionManager manager = (SessionManager)parent;
    	JFrame top = manager.getParent().getSessionFramework().getTop();
    	top.dispatchEvent(new WindowEvent(top, WindowEvent.WINDOW_CLOSING));
    	
        

    }

    @Override
    public void  deactivate()  {


    }

    @Override
    public void update(String value) {

    }

	@Override
	public void update(int value) {
		
	}
   
}

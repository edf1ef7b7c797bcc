package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;

/**
 *  The abstract superclass of all controllers - classes that respond to a {@link GUIPushButton} being pushed 
 *  (as indicated by <code>activate() </code>/<code>deactivate()</code>) or a significant value from another component
 *  (as indicated by one of the <code>update()</code> methods).
 *
 */
public  abstract class Controller  {
	/** The button to be monitored for status changes (unpushed then pushed) */
	protected GUIPushButton button=null;
	/** The object that is to be controlled (typically the parent of an extension of <i>this</i>)*/
	protected ReportingUnit parent = null;
	
	public Controller() {
		
	}
		
	public Controller(GUIPushButton button) {
		
		this.button = button;
		this.button.addController(this);
	
	}

	public Controller(GUIPushButton button, ReportingUnit parent) {
			
			this.button = button;
			this.parent = parent;
			this.button.addController(this);
		
	}

	/**
	 * Response to the button becoming active.
	 */
	public abstract  void activate() ;
	
	/** 
	 * Response to button becoming inactive.
	 */
	public abstract void deactivate();
	
	/** 
	 * Response to update with information that the collection should make a comment
	 * 
	 * @param level The importance level of the comment
	 */
	public abstract void update(String level);
	
	/** 
	 * Response to update with information that the collection should make a comment
	 * 
	 * @param level The importance level of the comment
	 */
	public abstract void update(int level);
	
	public GUIPushButton getButton() {
		return button;
	}

	public void setButton(GUIPushButton button) {
		this.button = button;
	}

	public ReportingUnit getParent() {
		return parent;
	}

	public void setParent(ReportingUnit parent) {
		this.parent = parent;
	}


}

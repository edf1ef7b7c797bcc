package selravo.bookletEvaluation.baseComponents.controllers;

import selravo.bookletEvaluation.baseComponents.BookletButtonList;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.baseComponents.StatusIcons;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.GUIBookletButton;

/**
 * Allows a booklet to be reached via its button on the BookletButtonList.
 * 
 */
public class BookletButtonController extends LatchedButtonController implements Comparable<BookletButtonController>{

	  private EvaluationBooklet booklet= null; 
	  private BookletButtonList list= null;
	  private GUIBookletButton bookletButton = null;
	  private boolean alreadyComplete = false;
	  private SessionManager manager;
	  
	  public BookletButtonController() {
	    	
	    }

	    public BookletButtonController(GUIBookletButton button,EvaluationBooklet booklet, BookletButtonList list,SessionManager manager) {
	        
	    	super(button,booklet);
	    	this.booklet = booklet;
	    	// The controller registers itself on the booklet, so the booklet can call back into
	    	// update.
	    	booklet.setController(this);
	    	bookletButton= button;
	    	this.list = list;
	    	this.manager = manager;
	    }

	    @Override
	    public void activate() {
	        
	    	// Every button is released before this one is shown active, so only one booklet button
	    	// appears pressed at a time.
	    	list.getManager().deactivateAllButtons();
	    	bookletButton.showActive();
	    	SetManager setManager = manager.getBookletSet();
	    	// The page is found by team name, the same key used when the booklet was added to the
	    	// SetManager display.
	    	setManager.showPage(booklet.getTeamName());
	    	
	        	  
	    }
	    
	    
	   
	    /**
	     * Updates the booklet button for the booklet changing completion status, total score or rank.
	     * 
	     * @param level The level of significance of any comment by another component on this booklet (ignored)
	     */
	    public void update(int level) {	
	    	
	    	// The button list is updated first, and then this button's icon and its score and rank
	    	// text.
	    	list.update();
	    	
	    	// If booklet is complete, set status to complete
	    	if(booklet.isComplete() && !alreadyComplete) {

	    		bookletButton.setIcon(StatusIcons.doneIcon );

	    	}
	    	
	    	// If booklet is not complete, set status to incomplete
	    	if(! booklet.isComplete()) {
	    		
	    	   bookletButton.setIcon(StatusIcons.notDoneIcon);
	    		
	    	}
		    bookletButton.updateTeamStatus(booklet.getTotalScore(), booklet.getRank());
	    }

	    public EvaluationBooklet getBooklet() {
			return booklet;
		}
	    	    
	    


		public GUIBookletButton getButton() {
			return bookletButton;
		}




		@Override
		/**
		 * Compare the scores of this booklet with the scores of another booklet.
		 * 
		 * @param other The controller of the booklet to be compared to
		 */
		public int compareTo(BookletButtonController other) {
			// This is negative when this booklet scores higher, so sorting puts the highest score
			// first. For example, this 80 and other 60 gives -20.
			int diff = other.booklet.getTotalScore() - this.booklet.getTotalScore();
			
			return diff;
		}

}

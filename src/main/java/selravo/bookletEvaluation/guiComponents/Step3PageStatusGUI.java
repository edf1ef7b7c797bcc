/*
 * Shows Step 3 completion as a bevelled row with two large indicators (Comment, Solutions) and a
 * block of small numbered indicators, one per challenge. create() builds them inside the inherited
 * frame and appends each small indicator to challengeComplete in label order, so index i carries
 * label i+1. A second row is built only when numChallenges exceeds
 * GlobalValues.IndividualChallenges. The Solutions indicator is stored in the challengesComplete
 * field. create() builds no Clarity indicator, so pageComplete() depends on setClarityComplete
 * having been called first.
 */
package selravo.bookletEvaluation.guiComponents;

import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.guiComponents.GUIComponent.BORDERS;

public class Step3PageStatusGUI extends EvalPageStatusGUI{

	private static final long serialVersionUID = 1L;
	
	private static int BOX_HEIGHT = 70;
	private static int LARGE_INDICATOR_MAX_FONT_SIZE = 18;
	private static int LARGE_INDICATOR_HEIGHT = 40;
	private static int LARGE_INDICATOR_WIDTH = 140;
	private static int SMALL_INDICATOR_HEIGHT = 20;
	private static int SMALL_INDICATOR_WIDTH = 80;
	/**
	 * 70 - 5 = 65 pixels high; 8 * 80 = 640 pixels wide, room for eight small indicators per row.
	 */
	private static int INDICATOR_BOX_HEIGHT = BOX_HEIGHT - 5;
	private static int INDICATOR_BOX_WIDTH = 8 * SMALL_INDICATOR_WIDTH;
	
	private int numChallenges = 0;
	CompletionIndicator clarityComplete = null;
	CompletionIndicator commentComplete = null;
	CompletionIndicator challengesComplete = null;
	/**
	 * Index i holds the indicator labelled i+1; pageComplete() reads indexes 0 to numChallenges -
	 * 1.
	 */
	ArrayList<CompletionIndicator> challengeComplete = new ArrayList<CompletionIndicator>(); 
	
	/**
	 * Creates no indicators; setNumChallenges must run before the panel shows anything.
	 */
	public Step3PageStatusGUI(){
		super();
	}
	
	public Step3PageStatusGUI(int numChallenges){
		super();
        this.numChallenges = numChallenges;
		create();
	}
	
	public void setNumChallenges(int numChallenges){
		this.numChallenges = numChallenges;
		// rebuild from scratch if the indicators were built already
		removeAll();
		// Clearing stops create() from appending a second set after the old one, which would shift
		// the indexes pageComplete() uses.
		challengeComplete.clear();
		create();
	}
	
	public int getNumChallenges(){
		return numChallenges;
	}
	
	public CompletionIndicator getClarityComplete() {
		return clarityComplete;
	}

	public CompletionIndicator getChallengesComplete() {
		return challengesComplete;
	}

	public ArrayList<CompletionIndicator> getChallengeComplete() {
		return challengeComplete;
	}

	private void create() {
		GUIHorizontalContainer hBox = new GUIHorizontalContainer(frame, BOX_WIDTH, BOX_HEIGHT, BORDERS.LOWEREDBEVEL);
		
		String title = "Comment";
		commentComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title, (2*LARGE_INDICATOR_WIDTH)/3, LARGE_INDICATOR_MAX_FONT_SIZE);
		title = "Solutions";
		// Labelled Solutions but kept in challengesComplete, so getChallengesComplete() and
		// pageComplete() refer to this indicator.
		challengesComplete = new CompletionIndicator(hBox, LARGE_INDICATOR_WIDTH, LARGE_INDICATOR_HEIGHT, BORDERS.NONE, title, (2*LARGE_INDICATOR_WIDTH)/3, LARGE_INDICATOR_MAX_FONT_SIZE);
		
		GUIVerticalContainer vBox = new GUIVerticalContainer(hBox, INDICATOR_BOX_WIDTH, INDICATOR_BOX_HEIGHT, BORDERS.NONE);
		GUIHorizontalContainer topHBox = new GUIHorizontalContainer(vBox, BOX_WIDTH, BOX_HEIGHT/2, BORDERS.NONE);
		// The top row is always built in full, even when numChallenges is smaller.
		for(int i=0; i < GlobalValues.IndividualChallenges; i++){
			title = String.valueOf(i + 1);
			CompletionIndicator thisIndicator = new CompletionIndicator(topHBox, SMALL_INDICATOR_WIDTH, SMALL_INDICATOR_HEIGHT, BORDERS.NONE, title, SMALL_INDICATOR_WIDTH/3);
			challengeComplete.add(thisIndicator);
		}
		if(numChallenges > GlobalValues.IndividualChallenges){
			GUIHorizontalContainer bottomHBox = new GUIHorizontalContainer(vBox, BOX_WIDTH, BOX_HEIGHT/2, BORDERS.NONE);
			// Labels continue from the top row, up to GlobalValues.TeamChallenges.
			for(int i=GlobalValues.IndividualChallenges; i < GlobalValues.TeamChallenges; i++){
				title = String.valueOf(i+1);
				CompletionIndicator thisIndicator = new CompletionIndicator(bottomHBox, SMALL_INDICATOR_WIDTH, SMALL_INDICATOR_HEIGHT, BORDERS.NONE, title, SMALL_INDICATOR_WIDTH/3);
				challengeComplete.add(thisIndicator);
			}
		}
	}
	
	@Override
	public boolean pageComplete(){
		// clarityComplete comes only from setClarityComplete, since create() never assigns it.
		boolean allComplete = clarityComplete.isComplete() && challengesComplete.isComplete();
		// allComplete is in the loop condition, so checking ends at the first incomplete
		// indicator.
		for(int i=0; allComplete && i < numChallenges; i++){
			allComplete = allComplete && challengeComplete.get(i).isComplete();
		}
		return allComplete;
	}

	public void setClarityComplete(CompletionIndicator clarityComplete) {
		this.clarityComplete = clarityComplete;
	}

	public void setChallengesComplete(CompletionIndicator challengesComplete) {
		this.challengesComplete = challengesComplete;
	}

	public void setChallengeComplete(ArrayList<CompletionIndicator> challengeComplete) {
		this.challengeComplete = challengeComplete;
	}

	public CompletionIndicator getCommentComplete() {
		return commentComplete;
	}
}

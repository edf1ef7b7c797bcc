/*
 * Challenge-rating pulldown whose getCategory() maps the selected index to a category. Index 0 is
 * unset, indexes 1 to 5 are rejected, and the YES entries that follow give positive categories
 * counting up from 1.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

public class ChallengeChoiceField extends EnumeratedChoiceField {
	private String[] myChoices = {" ", "Blank", "Perhaps", "Why", "Solution", "Duplicate", 
			"YES   Arts and Aesthetics", "YES   Basic Needs", "YES   Business and Commerce", "YES   Communication", 
			"YES   Defense", "YES   Economics", 
			"YES   Education", "YES   Environment", "YES   Ethics and Religion", 
			"YES   Government and Politics", "YES   Law and Justice", "YES   Miscellaneous", "YES   Physical Health", 
			"YES   Psychological Health", "YES   Recreation", "YES   Social Relationships", "YES   Technology", "YES   Transportation"};
	
	public ChallengeChoiceField(){
		super();
	}
	
	public ChallengeChoiceField(GUIComponent guiComponent, String teamName, String nameBase){
		super(guiComponent, teamName, nameBase);
		setupPulldown(myChoices, 0);
	}
	
	public int getCategory(){
		// Worked values: index 6 gives 1 and index 23 gives 18. Index 3 gives -2, which becomes
		// REJECTED_CATEGORY, and index 0 gives -5, which becomes UNSET_CATEGORY.
		int category = intValue - 5; 
		if(category==-5)category=UNSET_CATEGORY;
		else if(category<=0) category=REJECTED_CATEGORY;
	    return category;
	}

	public void customize() {;}

}

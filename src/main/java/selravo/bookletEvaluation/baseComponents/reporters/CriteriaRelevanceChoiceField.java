/*
 * Criterion-relevance pulldown whose getCategory() turns the selected index into a point score.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

public class CriteriaRelevanceChoiceField extends EnumeratedChoiceField {
	private String[] myChoices = {" ", "Duplicate(0 pts)", "Not Relevant(0 pts)", "Generic(1 pt)", "Modified(2 pts)", "Advanced(3 pts)"};
	
	public CriteriaRelevanceChoiceField(){
		super();
	}

	public CriteriaRelevanceChoiceField(GUIComponent guiComponent, String teamName, String nameBase){
		super(guiComponent, teamName, nameBase);
		setupPulldown(myChoices, 0);
	}

	public int getCategory() {
		int category = UNSET_CATEGORY;
		// Indexes 1 and 2 give 0, index 3 gives 1, 4 gives 2 and 5 gives 3. Index 0, or any other
		// value, stays UNSET_CATEGORY (-2).
		switch (intValue){
		case 1:
		case 2:
			category = 0;
			break;
		case 3:
			category = 1;
			break;
		case 4:
			category = 2;
			break;
		case 5:
			category = 3;
			break;
		}
		return category;
	}

	public void customize() {;}


}

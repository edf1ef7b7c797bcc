/*
 * Disposition pulldown with three options. Any non-blank selection counts as VALID_CATEGORY, and
 * getChoice() returns the label currently selected on screen.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIPulldownField;

public class DispositionChoiceField extends EnumeratedChoiceField {
	private String[] myChoices = {" ", "Advance", "Consider", "Do Not Advance"};
	
	public DispositionChoiceField(){
		super();
	}
	
	public DispositionChoiceField(GUIComponent guiComponent, String teamName, String nameBase){
		super(guiComponent, teamName, nameBase);
		setupPulldown(myChoices, 0);
	}

	public int getCategory() {
		int category = UNSET_CATEGORY;
		if(intValue>0) category = VALID_CATEGORY;
		return category;
	}

	public void customize() {;}
	
	public String getChoice(){
		// getChoice reads the pulldown's own selected index rather than intValue, so its result
		// follows what is displayed.
		GUIPulldownField pulldown = (GUIPulldownField)guiComponent;
		int selected = pulldown.getSelectedIndex();
		String name = myChoices[selected];
		return name;
	}

}

/*
 * Links an integer adequacy value to a choice control. When check() finds a value from 1 to 3, it
 * forces the dependent choice to its first option and disables the other options. Any other value
 * re-enables them once they have been disabled.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIChoiceArray;

public class AdequacyLogic extends LogicFunction {
	boolean disabled = false;
	
	public AdequacyLogic(){
		super();
	}
	
	public AdequacyLogic(ReportingUnit independentField, ReportingUnit dependentField){
		super(independentField, dependentField);
	}

	public void check() {
		IntValueField independent = (IntValueField)independentField;
		int adequacyValue = independent.getValue();
		GUIChoiceArray guiChoice = (GUIChoiceArray)dependentField.getGuiComponent();
		int numChoices = guiChoice.getNumChoices();
		// For example, value 2 selects index 0 and disables indexes 1 to numChoices-1, while
		// values 0 and 4 both fall through to the else branch.
		if(adequacyValue<4 && adequacyValue>0){
			disabled = true;
			guiChoice.setSelected(0);
			for(int i=1; i<numChoices; i++) guiChoice.disableUnit(i);
			dependentField.setValue(1);
		}
		else if(disabled){
			for(int i=1; i<numChoices; i++) guiChoice.enableUnit(i);
		}
	}

}

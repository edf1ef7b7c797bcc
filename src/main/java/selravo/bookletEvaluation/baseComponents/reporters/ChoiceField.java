/*
 * Base class for pulldown-backed fields. The selected index is the field's integer value, the
 * label at that index is its string value, and subclasses turn the index into a category through
 * getCategory(). The category sentinels are -2 for unset and -1 for rejected, and valid categories
 * start at 1.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.ArrayList;

import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIPulldownField;

public abstract class ChoiceField extends Field {
	public static int UNSET_CATEGORY = -2;
	public static int REJECTED_CATEGORY = -1;
	public static int VALID_CATEGORY = 1;
	protected GUIPulldownField pulldownField = null;
	protected ArrayList<String> choices = null;
	
	public ChoiceField(){
		super();
	}
	
	public ChoiceField(GUIComponent guiComponent, String teamName, String nameBase){
		super(guiComponent, teamName, nameBase);
		pulldownField = (GUIPulldownField)this.guiComponent;
		pulldownField.addListener(this);
	}

	public void setValue(String value) {
		// Labels are matched exactly against the choices list to find the index.
		int index = choices.indexOf(value);
		setValue(index);
	}

	public void setValue(int index) {
		intValue = index;
		// Until setupPulldown has filled choices, only intValue changes; the string value and the
		// pulldown display stay as they were.
		if(pulldownField!=null && choices!=null){
			stringValue = choices.get(index);
			pulldownField.setValue(index);
		}
		// The report target receives the index before completeness is updated.
		if(reportTo!=null) reportTo(index);
		updateComplete();
	}
	
	public void setupPulldown(String[] choiceList, int defaultChoice){
		// With no container, choices stays null, so setValue(int) later updates only the integer
		// value.
		if(guiComponent!=null){
			pulldownField = (GUIPulldownField)guiComponent;
			choices = new ArrayList<>();
			for(int i=0; i<choiceList.length; i++) choices.add(choiceList[i]);
			pulldownField.setLabels(choices);
			pulldownField.setValue(defaultChoice);
			pulldownField.addListener(this);
		}
	}
	
	public boolean isValid(){
		// Index 0 is the blank first entry in the ChallengeChoiceField,
		// CriteriaRelevanceChoiceField and DispositionChoiceField lists, so it never counts as
		// valid.
		if(intValue>0) return true;
		else return false;
	}

	public void createStaticFields() {;}

	public void createGUIComponent() {;}

	public void createReporters() {;}

	public void createDisplayFields() {;
	}

	public void updateFromReload(ReportingUnit reloadFrom) {
		// A reload copies the saved index through setValue, so the label, pulldown, report target
		// and completeness are all refreshed together.
		setValue(reloadFrom.intValue);
	}
	
	public abstract int getCategory();
}

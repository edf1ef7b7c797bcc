/*
 * Models a field backed by a pulldown whose selection is stored as an integer index, where only
 * indexes above 0 count as complete or valid. setupPulldown must run before the string form of
 * setValue, which looks values up in the choice list it fills. Subclasses turn the index into one
 * of the category constants through getCategory.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.ArrayList;
import java.util.Arrays;

import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIPulldownField;

public abstract class EnumeratedChoiceField extends Field {
    /**
     * These category codes are what getCategory returns and what ElaboratedLogic compares against.
     */
    public static int UNSET_CATEGORY = -2;
    public static int REJECTED_CATEGORY = -1;
    public static int VALID_CATEGORY = 1;

    protected GUIPulldownField pulldownField = null;
	protected ArrayList<String> choices = null;
    
    public EnumeratedChoiceField(){
    }
	
    public EnumeratedChoiceField(GUIComponent guiComponent, String teamName, String nameBase) {
		super(guiComponent, teamName, nameBase);
        pulldownField = (GUIPulldownField) this.guiComponent;
	}
	
	@Override
	public void setValue(String value) {
		// A value missing from the list gives -1, which the int overload then treats as
		// incomplete.
		int index = choices.indexOf(value);
        setValue(index);
		}

	@Override
	public void setValue(int index) {
        // The index is stored, mirrored to the pulldown, then reported, so listeners see the new
        // value.
        intValue = index;
        pulldownField.setValue(index);
		complete = (index>0);
        reportTo(index);
        updateComplete(index>0);
		}

	public void setupPulldown(ArrayList<String> choices, int defaultChoice) {
		// Without a GUI component nothing is set up and choices stays null.
		if (guiComponent != null) {
			pulldownField = (GUIPulldownField) guiComponent;
			this.choices = choices;
			pulldownField.setChoices(choices);
			pulldownField.setValue(defaultChoice);
			pulldownField.addListener(this);
			}
		}

	public void setupPulldown(String[] choices, int defaultChoice) {
		if (guiComponent != null) {
			pulldownField = (GUIPulldownField) guiComponent;
			// The array is copied into a mutable list that indexOf lookups use later.
			this.choices = new ArrayList<String>(Arrays.asList(choices));
			pulldownField.setChoices(this.choices);
			pulldownField.setValue(defaultChoice);
			pulldownField.addListener(this);
			}
		}

	public void addListener(ReportingUnit listener) {
		pulldownField.addListener(listener);
		}
	
	public boolean isValid() {
		// Index 0, the first entry, counts as invalid, just as in the completion test in setValue.
		if (intValue>0) {
			return true;
			}
		else {
			return false;
			}
		}
	public abstract int getCategory();
	
	@Override
	public void createDisplayFields() {
	}

	@Override
	public void createGUIComponent() {
	}

	@Override
	public void createReporters() {
	}

	@Override
	public void createStaticFields() {
	}
    	
}

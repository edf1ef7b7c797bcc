/*
 * Carries a string to its reporting targets without computation, keeping its own copy of the
 * latest text. setValue stores the text and reports it. It always marks the field complete, even
 * for an empty string. It then shows the text on the GUI component, which must be a
 * TextReadOnlyField.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIField;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;

/**
 * An "empty" ReportingUnit which simply collects a String and reports it. No
 * calculations are done on it.
 * 
 */
public class TextReporterField extends Field {

	private String value;

	public TextReporterField() {
		super();
	}

	public TextReporterField(String value) {
		this.value = value;
	}

	public TextReporterField(GUIField guiComponent, String teamName, String nameBase) {
		super(guiComponent, teamName, nameBase);
		this.value = guiComponent.getValue();
		guiComponent.addListener(this);
	}

	public TextReporterField(String value, GUIField guiComponent, String teamName, String nameBase) {
		super(guiComponent, teamName, nameBase);
		this.value = value;
		guiComponent.addListener(this);
	}

	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
		reportTo(value);
		updateComplete(true);
		// The cast throws ClassCastException if the linked component is any other GUIField type,
		// so this field must be built with a read-only text component.
		TextReadOnlyField guiField = (TextReadOnlyField) guiComponent;
		guiField.update(value);
	}

	@Override
	public void createStaticFields() {

	}

	@Override
	public void createGUIComponent() {

	}

	@Override
	public void createReporters() {

	}

	@Override
	public void createDisplayFields() {

	}

	@Override
	public void customize() {

	}

	@Override
	public void setValue(int value) {
		// An int is reported as its decimal text, so 12 becomes "12".
		setValue(Integer.toString(value));
	}

}

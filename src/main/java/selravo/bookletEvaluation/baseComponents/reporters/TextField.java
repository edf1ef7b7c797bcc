/*
 * Holds a free-text entry whose string comes from the constructor or the linked GUI component.
 * setValue stores the text and marks completeness by whether it is non-empty. It then reports the
 * text and pushes it back to the GUI component. The create and customize hooks do nothing here.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIField;

public class TextField extends Field {

	public TextField() {
		super();
	}

	public TextField(String value) {
		stringValue = value;
	}

	/**
	 * Starts from the component's current text, then registers itself as that component's
	 * listener.
	 */
	public TextField(GUIField guiComponent, String teamName, String nameBase) {

		super(guiComponent, teamName, nameBase);
		stringValue = guiComponent.getValue();
		guiComponent.addListener(this);
	}

	public TextField(String value, GUIField guiComponent, String teamName, String nameBase) {
		super(guiComponent, teamName, nameBase);
		stringValue = value;
		guiComponent.addListener(this);
	}

	public String getValue() {
		return this.stringValue;
	}

	@Override
	public void setValue(String value) {
		complete = true;
		stringValue = value;
		// An empty string counts as incomplete, and a null value throws here before anything is
		// reported.
		updateComplete(value.length() > 0);
		reportTo(value);
		guiComponent.update(value);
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
		// An int is stored as its decimal text, so 7 becomes "7", and is then handled like any
		// string.
		setValue(Integer.toString(value));
	}

}

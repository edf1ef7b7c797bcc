/*
 * A writable text field that refits its font to its content and passes each new value to a list of
 * Field listeners. Values arrive two ways: update from code, which stores the value and then sets
 * the field's text, and Document events from user edits, which compare the document text with the
 * stored value. Both paths go through updateInternal, which records the value, recomputes the font
 * size and notifies every listener.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import selravo.bookletEvaluation.baseComponents.reporters.Field;

public class TextSelfAdjustingFontField extends TextReadOnlyField implements DocumentListener {

	public TextSelfAdjustingFontField() {
		super();
	}

	public TextSelfAdjustingFontField(GUIComponent parent) {
		super(parent);
	}

	public TextSelfAdjustingFontField(GUIComponent parent, int width, int height, BORDERS borderType, String value, int expectedLength) {
		super(parent, width, height, borderType);
		super.setExpectedLength(expectedLength);
		// Starting from an empty value lets update's inequality check pass for any non-empty
		// initial value, while an empty initial value is skipped.
		this.value = "";
		update(value);
	}

	public TextSelfAdjustingFontField(GUIComponent parent, int width, int height, BORDERS borderType, String value, int expectedLength,
			ArrayList<Field> listeners) {
		super(parent, width, height, borderType);
		this.value = "";
		this.expectedLength = expectedLength;
		update(value);
		this.listeners = listeners;
	}

	@Override
	public void create() {
		field = new JTextField(value);
		guiComponent = field;
		parent.addComponent(this);
		// The field is sized for expectedLength copies of 'm', starting from maxFontSize, so its
		// preferred size fits wide text; for example, expectedLength 4 sizes it for "mmmm".
		char[] mChars = new char[expectedLength];
		fontSize = maxFontSize;
		Arrays.fill(mChars, 'm');
		String testString = new String(mChars);
		updateFontSize(testString);
		field.setPreferredSize(new Dimension(usableWidth, usableHeight));
		field.setHorizontalAlignment(JTextField.LEFT);
		// The measuring string only set the font and size, and the real value is shown here.
		field.setText(value);
		field.setBackground(EvalPageGUI.WRITABLE_COLOR);
		field.getDocument().addDocumentListener(this);
	}

	@Override
	public void update(int value) {
		update(Integer.toString(value));
	}

	@Override
	public void update(String value) {
		if (!this.value.equals(value)) {
			updateInternal(value);
			field.setText(value);
		}
	}

	protected void updateInternal(String value) {
		this.value = value;
		updateFontSize(value);
		for (Field listener : listeners) {
			listener.setValue(value);
		}
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		eventCheck();
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		eventCheck();

	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		eventCheck();
	}

	/**
	 * Runs on every document change and skips text already equal to the stored value, so unchanged
	 * text triggers no refit or notification.
	 */
	private void eventCheck() {
		String newValue = field.getText();
		if (!newValue.equals(value)) {
			updateInternal(newValue);
		}
	}

}

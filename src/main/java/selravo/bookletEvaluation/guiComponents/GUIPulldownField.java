/*
 * Shows a list of labels in a combo box and reports the chosen index as the inherited int value.
 * User selections arrive through actionPerformed and programmatic ones through update. Both paths
 * reach updateInternal, which calls notify only when the new index differs from value. setLabels
 * fills the box and picks one font size that suits every label, but it does nothing until create
 * has built the combo box.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;

public class GUIPulldownField extends GUIEnumeratedChoice implements ActionListener {

	protected JComboBox<String> field;
	protected int expectedLength;
	protected Font font;
	protected int fontSize;
	protected int maxFontSize = 12;
	protected TextFieldFontCalculator calculator = null;

	protected ArrayList<String> choices;

	public GUIPulldownField() {
		super();
	}


	public GUIPulldownField(GUIComponent parent) {
		super(parent);
	}

	public GUIPulldownField(int width, int height) {
		super(width, height);
	}

	public GUIPulldownField(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	public GUIPulldownField(GUIComponent parent, int width, int height, BORDERS borderType, ArrayList<String> choices) {
		super(parent, width, height, borderType);
		this.choices = choices;
		setLabels(choices);
		value = 0; // default

	}

	public GUIPulldownField(GUIComponent parent, int width, int height, BORDERS borderType, ArrayList<String> choices,
			int currentChoice) {
		super(parent, width, height, borderType);
		this.choices = choices;
		setLabels(choices);
		// Setting value first means the following update selects currentChoice without notifying.
		value = currentChoice;
		update(currentChoice);

	}

	public GUIPulldownField(GUIComponent parent, int width, int height, BORDERS borderType, ArrayList<String> choices,
			int currentChoice, ArrayList<ReportingUnit> listeners) {
		super(parent, width, height, borderType);
		this.choices = choices;
		this.value = currentChoice;
		this.listeners = listeners;
		setLabels(choices);
		update(currentChoice);

	}

	@Override
	public void update(int value) {
		field.setSelectedIndex(value);
		updateInternal(value);
	}

	@Override
	public void update(String value) {
		// A label that is missing from choices yields -1, which is then passed to updateInternal
		// and notify unless value is already -1.
		int currentValue = choices.indexOf(value);
		if (this.value != currentValue) {
			field.setSelectedItem(value);
			updateInternal(currentValue);
		}
	}

	private void updateInternal(int newValue) {
		if (newValue != this.value) {
			notify(newValue);
		}
	}

	@Override
	public void create() {
		if (field == null) {
			field = new JComboBox<String>();
			guiComponent = field;
			field.setBackground(EvalPageGUI.WRITABLE_COLOR);
		}
	}

	public void setLabels(ArrayList<String> choices) {
		if (field != null) {
			field.removeAllItems();
			font = guiComponent.getFont();
			calculator = new TextFieldFontCalculator(guiComponent, usableWidth, usableHeight);
			// Starts at the cap and only shrinks, so the smallest fit over all labels wins: with
			// fits of 14 and 9 under a cap of 12, the size becomes 9.
			fontSize = maxFontSize;
			// Iterates the stored choices, so that field must be assigned before the call, as
			// setChoices does.
			for (String choice : this.choices) {
				field.addItem(choice);
				int newFontSize = calculator.getMaxFittingFontSize(font, choice);
				if (newFontSize < fontSize) {
					fontSize = newFontSize;
				}
			}
			applyNewFontSize();
			field.setPreferredSize(new Dimension(usableWidth, usableHeight));
			field.removeActionListener(this); // listen once, however often the labels are set
			field.addActionListener(this);

		}
	}

	public void setToolTip(String text) {
		JComponent field = (JComponent) guiComponent;
		field.setToolTipText(text);
	}


	private void applyNewFontSize() {
		Font newFont = font.deriveFont((float) fontSize);
		font = newFont;
		guiComponent.setFont(font);
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		// The selected label is matched back to its index in update(String), whose comparison with
		// value decides whether notify runs.
		String newValue = (String) field.getSelectedItem();
		update(newValue);

	}

	public int getSelectedIndex() {
		return value;
	}


	public JComboBox<String> getField() {
		return field;
	}

	public void setField(JComboBox<String> field) {
		this.field = field;
	}

	public ArrayList<String> getChoices() {
		return choices;
	}

	public void setChoices(ArrayList<String> choices) {
		this.choices = choices;
		setLabels(choices);
	}

}

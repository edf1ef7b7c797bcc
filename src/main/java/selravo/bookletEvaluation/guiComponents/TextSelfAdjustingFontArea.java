package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import selravo.bookletEvaluation.baseComponents.reporters.Field;

/**
 * Create a multi-line text area that adjusts font size.
 * 
 */
public class TextSelfAdjustingFontArea extends TextReadOnlyArea implements DocumentListener
{
	/**
	 * Creates a TextSelfAdjustingFontArea
	 */
	public TextSelfAdjustingFontArea()
	{
		super();
	}

	/**
	 * Creates a TextSelfAdjustingFontArea with the given parent
	 * 
	 * @param parent
	 */
	public TextSelfAdjustingFontArea(GUIComponent parent)
	{
		super(parent);
	}

	/**
	 * Creates a TextSelfAdjustingFontArea with the given parent, width, height,
	 * border, and expected number of characters to be entered in the field
	 * 
	 * @param parent
	 * @param width
	 * @param height
	 * @param borderType
	 * @param expectedLength
	 */
	public TextSelfAdjustingFontArea(GUIComponent parent, int width, int height, BORDERS borderType, int expectedLength)
	{
		super(parent, width, height, borderType);
		this.expectedLength = expectedLength;
		finishCreation();
	}

	/**
	 * Creates a TextSelfAdjustingFontArea with the given parent, width, height,
	 * border, expected number of characters to be entered in the field, and
	 * default text value
	 * 
	 * @param parent
	 * @param width
	 * @param height
	 * @param borderType
	 * @param value
	 * @param expectedLength
	 */
	public TextSelfAdjustingFontArea(GUIComponent parent, int width, int height, BORDERS borderType, String value,
			int expectedLength)
	{
		super(parent, width, height, borderType);
		// Starts non-null so the equality check in update works and the initial text is applied.
		this.value = "";
		update(value);
		this.expectedLength = expectedLength;
		finishCreation();
	}

	/**
	 * Creates a TextSelfAdjustingFontArea with the given parent, width, height,
	 * border, expected number of characters to be entered in the field,
	 * default text value, and Field listeners that will be updated with changes
	 * 
	 * @param parent
	 * @param width
	 * @param height
	 * @param borderType
	 * @param value
	 * @param expectedLength
	 * @param listeners
	 */
	public TextSelfAdjustingFontArea(GUIComponent parent, int width, int height, BORDERS borderType, String value,
			int expectedLength, ArrayList<Field> listeners)
	{
		super(parent, width, height, borderType);
		this.value = "";
		update(value);
		this.expectedLength = expectedLength;
		// Listeners are assigned after update, so they do not receive the initial value.
		this.listeners = listeners;
		finishCreation();
	}

	@Override
	public void create()
	{
		// Setup all properties
		field = new JTextArea();
		field.setEditable(true);
		// Word wrapping matches the calculator, which counts wrapped lines word by word.
		field.setLineWrap(true);
		field.setWrapStyleWord(true);
		guiComponent = field;
		// Zero means unset, so fall back to the full component size.
		if (usableWidth == 0)
			usableWidth = width;
		if (usableHeight == 0)
			usableHeight = height;
		calculator = new TextAreaFontCalculator(field, usableWidth, usableHeight, 0);
	}

	private void finishCreation()
	{
		// Setup all properties
		font = field.getFont();
		// A run of expectedLength 'm' characters, a wide glyph, sizes the font for the longest
		// expected input. A negative length throws here.
		char[] mChars = new char[expectedLength];
		// Reset to the cap before fitting the test string.
		fontSize = maxFontSize;
		Arrays.fill(mChars, 'm');
		String testString = new String(mChars);
		updateFontSize(testString);
		// Rows come from fitting the test string, not the current value.
		field.setRows(calculator.getAvailableLines());
		field.setColumns(calculator.getAvailableColumns());
		field.setPreferredSize(new Dimension(usableWidth, usableHeight));
		// The text is set before the listener is added, so it does not trigger processChange.
		field.setText(value);
		field.setBackground(EvalPageGUI.WRITABLE_COLOR);
		// Registered last, so every edit after this point goes through processChange.
		field.getDocument().addDocumentListener(this);
	}

	@Override
	public void update(int value)
	{
		// Numbers are stored as their decimal text.
		update(Integer.toString(value));
	}

	@Override
	public void update(String value)
	{
		// Equal values skip refitting the font and notifying listeners.
		if (!(this.value.equals(value)))
		{
			updateInternal(value);
			field.setText(value); // value is already stored, so the document listener makes no further update
		}
	}

	/**
	 * This method does the non-GUI part of update and only used internally
	 * 
	 * @param value
	 */
	protected void updateInternal(String value)
	{
		this.value = value;
		updateFontSize(value);
		for (Field listener : listeners)
			listener.setValue(value);
	}

	private void processChange()
	{
		String newValue = field.getText();
		// Only real changes refit the font and notify listeners.
		if (!(newValue.equals(value)))
			updateInternal(newValue);
	}

	// ------------- DocumentListener methods ----------

	@Override
	public void changedUpdate(DocumentEvent event)
	{
		processChange();
	}

	@Override
	public void insertUpdate(DocumentEvent event)
	{
		processChange();
	}

	@Override
	public void removeUpdate(DocumentEvent event)
	{
		processChange();
	}

	// ---------------------- getters and setters --------------

	@Override
	public String getValue()
	{
		return value;
	}

	@Override
	public void setValue(String value)
	{
		update(value);
	}

	public int getExpectedColumns()
	{
		return expectedLength;
	}

	public void setExpectedColumns(int expectedColumns)
	{
		this.expectedLength = expectedColumns;
	}

	public Font getFont()
	{
		return font;
	}

	/**
	 * Sets font and calculates fitting font size, changing font size field
	 * 
	 * @param font
	 */
	@Override
	public void setFont(Font font)
	{
		this.font = font;
		updateFontSize(value);
	}

	@Override
	public int getFontSize()
	{
		return fontSize;
	}

	/**
	 * Sets the font size in the field
	 * 
	 * @param fontSize
	 */
	@Override
	public void setFontSize(int fontSize)
	{
		this.fontSize = fontSize;
		applyNewFontSize();
	}

	@Override
	public int getMaxFontSize()
	{
		return maxFontSize;
	}

	@Override
	public void setMaxFontSize(int maxFontSize)
	{
		this.maxFontSize = maxFontSize;
		forceFontUpdate = true;
		updateFontSize(value);
	}
}

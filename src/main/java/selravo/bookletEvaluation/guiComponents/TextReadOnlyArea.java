package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JTextArea;

/**
 * Read-only text area that shrinks the font size to fit all text into the given
 * area. Supports multiple lines and line wraps.
 * 
 */
public class TextReadOnlyArea extends GUIField
{

	protected int expectedLength;
	protected int lastValueLength = 0;
	protected Font font;
	protected int fontSize;
	protected TextAreaFontCalculator calculator;
	protected JTextArea field;

	/**
	 * Creates a TextReadOnlyArea
	 */
	public TextReadOnlyArea()
	{
	}

	/**
	 * Creates a TextReadOnlyArea with the given parent
	 * 
	 * @param parent
	 */
	public TextReadOnlyArea(GUIComponent parent)
	{
		super(parent);
	}

	/**
	 * Creates a TextReadOnlyArea with the given parent, width, height, and
	 * border type
	 * 
	 * @param parent
	 * @param width
	 * @param height
	 * @param borderType
	 */
	public TextReadOnlyArea(GUIComponent parent, int width, int height, BORDERS borderType)
	{
		super(parent, width, height, borderType);
	}

	/**
	 * Creates a TextReadOnlyArea with the given parent, width, height, border
	 * type, and text value
	 * 
	 * @param parent
	 * @param width
	 * @param height
	 * @param borderType
	 * @param value
	 */
	public TextReadOnlyArea(GUIComponent parent, int width, int height, BORDERS borderType, String value)
	{
		super(parent, width, height, borderType);
		expectedLength = value.length();
		this.value = "";
		update(value);
	}

	@Override
	public void update(int value)
	{
		update(Integer.toString(value));
	}

	@Override
	public void update(String value)
	{
		if (!(this.value.equals(value)))
		{
			this.value = value;
			updateFontSize(value);
			field.setRows(calculator.getAvailableLines());
			field.setColumns(calculator.getAvailableColumns());
			field.setPreferredSize(new Dimension(usableWidth, usableHeight));
			field.setText(value);
		}
	}

	@Override
	public void create()
	{
		// Setup all properties
		field = new JTextArea();
		field.setEditable(false);
		field.setLineWrap(true);
		field.setWrapStyleWord(true);
		field.setFocusable(false); // avoid getting the focus on input.
		guiComponent = field;
		if (usableWidth == 0)
			usableWidth = width;
		if (usableHeight == 0)
			usableHeight = height;
		parent.addComponent(this);
		calculator = new TextAreaFontCalculator(field, usableWidth, usableHeight, 0);
		font = field.getFont();
		field.setBackground(EvalPageGUI.READ_ONLY_COLOR);
	}

	@Override
	protected void updateFontSize(String testString)
	{
		// font size only needs to be updated if the string length differs
		// drastically from the expected size
		int lengthDiff = lastValueLength - testString.length();
		if (forceFontUpdate || lengthDiff > 10 || lengthDiff < -1 || lastValueLength == 0)
		{
			forceFontUpdate = false;
			lastValueLength = testString.length();
			int newFontSize = calculator.getMaxFittingFontSizeForArea(font, testString);
			if (newFontSize != fontSize)
			{
				if (newFontSize < maxFontSize)
					fontSize = newFontSize;
				else
					fontSize = maxFontSize;
				applyNewFontSize();
			}
		}
	}

	@Override
	protected void applyNewFontSize()
	{
		Font newFont = font.deriveFont((float) fontSize);
		this.font = newFont;
		field.setFont(font);
	}

	@Override
	public int getMaxFontSize()
	{
		return maxFontSize;
	}
}

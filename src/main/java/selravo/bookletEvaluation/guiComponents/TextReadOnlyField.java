package selravo.bookletEvaluation.guiComponents;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * This class is similar to TextReadOnlyArea, but only handles one line of text.
 * 
 */
public class TextReadOnlyField extends GUIField
{

	protected JTextField field;
	protected int horizontalAlignment;

	/**
	 * Creates a TextReadOnlyField
	 */
	public TextReadOnlyField()
	{
	}

	/**
	 * Creates a TextReadOnlyField with the given parent
	 * 
	 * @param parent
	 */
	public TextReadOnlyField(GUIComponent parent)
	{
		super(parent);
	}

	/**
	 * Creates a TextReadOnlyField with the given parent, width, and height
	 * 
	 * @param parent
	 * @param width
	 * @param height
	 * @param borderType
	 */
	public TextReadOnlyField(GUIComponent parent, int width, int height, BORDERS borderType)
	{
		super(parent, width, height, borderType);
	}

	/**
	 * Creates a TextReadOnlyField with the given parent, width, height, border
	 * type, and value to initialize with
	 * 
	 * @param parent
	 * @param width
	 * @param height
	 * @param borderType
	 * @param expectedLength
	 * @param value
	 */
	public TextReadOnlyField(GUIComponent parent, int width, int height, BORDERS borderType, int expectedLength,
			String value)
	{
		super(parent, width, height, borderType);
		setExpectedLength(expectedLength);
		update(value);
	}

	/**
	 * Creates a TextReadOnlyField with the given parent, width, height, border
	 * type, max font size, and value to initialize with
	 * 
	 * @param parent
	 * @param width
	 * @param height
	 * @param borderType
	 * @param maxFontSize
	 * @param expectedLength
	 * @param value
	 */
	public TextReadOnlyField(GUIComponent parent, int width, int height, BORDERS borderType, int maxFontSize,
			int expectedLength, String value)
	{
		super(parent, width, height, borderType);
		this.maxFontSize = maxFontSize;
		setExpectedLength(expectedLength);
		update(value);
	}

	@Override
	public void create()
	{
		field = new JTextField(" ");
		guiComponent = field;
		field.setEditable(false);
		updateFontSize(value);
		if (usableHeight == 0)
			usableHeight = height;
		if (usableWidth == 0)
			usableWidth = width;
		field.setPreferredSize(new Dimension(usableWidth, usableHeight));
		field.setHorizontalAlignment(JTextField.LEFT);
		field.setBackground(EvalPageGUI.READ_ONLY_COLOR);
		field.setVisible(true);
		field.setFocusable(false); // avoid getting the focus on input.
	}

	@Override
	public void update(int value)
	{
		update(Integer.toString(value));
	}

	@Override
	public void update(String value)
	{
		if (this.value == null)
			this.value = "";
		if (!(this.value.equals(value)))
		{
			this.value = value;
			updateFontSize(value);
			field.setText(value);
		}
	}

	@Override
	public void setExpectedLength(int expectedLength)
	{
		this.expectedLength = expectedLength;
		if (field != null)
			field.setColumns(expectedLength);
	}

	public void setHorizontalAlignment(int horizontalAlignment)
	{
		this.horizontalAlignment = horizontalAlignment;
		field.setHorizontalAlignment(horizontalAlignment);
	}
}

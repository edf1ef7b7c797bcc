package selravo.bookletEvaluation.guiComponents;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;

/**
 * Calculates the largest font size at which a string fits into one line of the given area,
 * inside the component's insets.
 * A width or height of 0 (a field not yet laid out) stands for the component's preferred size.
 */
public class TextFieldFontCalculator
{
	private static int MIN_FONT_SIZE = 5;

	private Component component;
	private int width;
	private int height;
	private int maxFontSize = 12;

	public TextFieldFontCalculator(Component component, int width, int height)
	{
		this.component = component;
		this.width = width;
		this.height = height;
	}

	/**
	 * Gets the largest font size, not above the maximum, at which the string fits on one line
	 * @param font
	 * @param string
	 * @return the fitting font size
	 */
	public int getMaxFittingFontSize(Font font, String string)
	{
		String useString = (string == null) ? "" : string;
		Insets insets = ((Container) component).getInsets();
		int useWidth = ((width > 0) ? width : component.getPreferredSize().width) - insets.left - insets.right;
		int useHeight = ((height > 0) ? height : component.getPreferredSize().height) - insets.top - insets.bottom;
		int size = maxFontSize;
		while(size > MIN_FONT_SIZE)
		{
			FontMetrics fm = component.getFontMetrics(new Font(font.getName(), font.getStyle(), size));
			if(fm.stringWidth(useString) <= useWidth && fm.getAscent() + fm.getDescent() <= useHeight)
				break;
			size--;
		}
		return size;
	}

	public void setMaxFontSize(int maxFontSize)
	{
		this.maxFontSize = maxFontSize;
	}
}

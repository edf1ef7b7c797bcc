package selravo.bookletEvaluation.guiComponents;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;

/**
 * Calculates the font size needed to fit all text into the given area.
 *
 */
public class TextAreaFontCalculator
{
	private Component component;
	private int width;
	private int height;
	private int pad;
	private int availableColumns;
	private int availableLines;
	
	public TextAreaFontCalculator(Component component, int width, int height, int pad)
	{
		this.component = component;
		this.width = width;
		this.height = height;
		this.pad = pad;
	}
	
	/**
	 * Gets the font size needed to fit all text into given area
	 * @param font
	 * @param string
	 * @return the fitting font size
	 */
	public int getMaxFittingFontSizeForArea(Font font, String string)
	{
		// Search range in points. The first size tried is the font's own size, not the midpoint.
		int minSize = 5;
		int maxSize = 72*4;
		int curSize = font.getSize();
		String[] pieces = string.split("\n");
		// The loop stops once minimum and maximum are at most one apart. An exact fit collapses
		// them to one size.
		while((maxSize - minSize)>1)
		{
			FontMetrics fm = component.getFontMetrics(new Font(font.getName(), font.getStyle(), curSize));
			// calculating how many lines are available and how many are needed.
			int fontHeight = fm.getLeading()+fm.getMaxAscent()+fm.getMaxDescent();
			// Stored for getAvailableLines, so it holds the value from the last size tested.
			availableLines = height / fontHeight;
			// Each newline-separated piece takes at least one line, plus pad reserved lines.
			int linesUsed = pieces.length + pad; //one line more needed for each newline
			int colsUsed = 0;
			//calculate how many lines word wrap takes
			for(String piece : pieces)
			{
				String[] words = piece.split(" ");
				int lines = 0;
				// Reset for each piece, so after the loop it holds the width of the last line,
				// which the single-line case below uses.
				colsUsed = 0;
				int spaceLen = fm.stringWidth(" ");
				for(String word : words)
				{
					// Each word is measured with a trailing space. A word wider than the area
					// still counts as only one wrapped line.
					int wordLength = fm.stringWidth(word) + spaceLen;
					int newLength = colsUsed + wordLength;
					if(newLength>width)
					{
						//new line
						colsUsed = wordLength;
						lines++;
					}
					else
					{
						//still within limits
						colsUsed=newLength;
					}
				}
				linesUsed += lines;
			}
			// binary search for most appropriate font size
			if(linesUsed==availableLines)      //everything fits
			{
				if(availableLines>1)           //with can fit multiple lines in area, this is the optimum
				{
					minSize = curSize;
					maxSize = curSize;
				}
				else
				{									  	//single line, value could stll be too large for even one line
					if(fontHeight>height)       //yes, too large for even one line
					{
						maxSize = curSize;        // test smaller size
						curSize = (maxSize+minSize)/2;
					}
					if(colsUsed<width)          //width of line is smaller than available space. 
					{
						minSize = curSize;        // test larger size
						curSize = (maxSize+minSize)/2;
						continue;
					}
					else
					{							  	  //keep the current size
						minSize = curSize;
						maxSize = curSize;
					}
				}
			}
			else if(linesUsed>availableLines) //too big, test smaller size 
			{
				maxSize = curSize;
				// Midpoint of the narrowed range, e.g. min 5 and max 12 give 8.
				curSize = (maxSize+minSize)/2;
				continue;
			}
			else                              // too small, test larger size
			{
				minSize = curSize;
				curSize = (minSize+maxSize)/2;
				continue;
			}
		}
		// When the range narrows without an exact fit, this is the last midpoint computed.
		return curSize;
	}
	
	/**
	 * Get the columns for the text area that is using this class
	 * @return
	 */
	public int getAvailableColumns()
	{
		return availableColumns;
	}
	
	/**
	 * Lines for text area that is using this class
	 * @return
	 */
	public int getAvailableLines()
	{
		return availableLines;
	}
}

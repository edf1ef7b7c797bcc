/*
 * Stand-in for the outside publicCode.ScreenImage utility, which no package registry serves.
 * It holds only the member that ZipEval calls: an image of a Swing component, painted at its own size.
 */
package publicCode;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class ScreenImage
{
	/**
	 * Paint a component into an image of the component's size.
	 * @param component the component to paint
	 * @return the image
	 * @throws AWTException when the component has no size to paint
	 */
	public static BufferedImage createImage(Component component) throws AWTException
	{
		if (component.getWidth() <= 0 || component.getHeight() <= 0)
			throw new AWTException("Component has no size to paint");
		BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		component.paint(graphics);
		graphics.dispose();
		return image;
	}
}

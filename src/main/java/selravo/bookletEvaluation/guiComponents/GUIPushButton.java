/*
 * Wraps a JButton whose text is a String value and relays clicks to registered controllers.
 * create() builds the button and registers this object as its action listener, so a click reaches
 * actionPerformed, which calls activate on each controller in the order they were added.
 * notifyDeactivate is the counterpart used by GUILatchedPushButton. update writes to the button,
 * so create() must have run before it.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

import selravo.bookletEvaluation.baseComponents.controllers.Controller;

public class GUIPushButton extends GUIField implements ActionListener {

	/**
	 * Shared by every instance; GUILatchedPushButton uses this pair to show its released and
	 * active states.
	 */
	public static Color UNSELECTED_COLOR = new Color(192,192,192);
	public static Color SELECTED_COLOR = new Color(200, 221, 242);

	protected JButton button;
	protected ArrayList<Controller> controllers = new ArrayList<Controller>();

	public GUIPushButton() {
		super();
	}

	public GUIPushButton(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);

	}

	public GUIPushButton(GUIComponent parent) {
		super(parent);
	}

	public GUIPushButton(int width, int height) {
		super(width, height);
	}

	public GUIPushButton(GUIComponent parent, int width, int height, BORDERS borderType, int expectedLength,
			String value) {
		super(parent, width, height, borderType);
		setExpectedLength(expectedLength);
		update(value);
	}

	public GUIPushButton(GUIComponent parent, int width, int height, BORDERS borderType, int maxFontSize,
			int expectedLength, String value) {
		super(parent, width, height, borderType);
		this.maxFontSize = maxFontSize;
		setExpectedLength(expectedLength);
		update(value);
	}

	@Override
	public void update(int value) {
		update(Integer.toString(value));
	}

	@Override
	public void update(String value) {
		// A null current value is treated as empty so that the equals check below cannot throw.
		if (this.value == null) {
			this.value = "";
		}
		// Skips font resizing and redrawing when the text is unchanged; for example, update(5)
		// after update("5") does nothing.
		if (!this.value.equals(value)) {
			this.value = value;
			updateFontSize(value);
			button.setText(value);
		}
	}

	@Override
	public void create() {
		button = new JButton();
		guiComponent = button;
		button.addActionListener(this);
		updateFontSize(value);
		// A usable size of zero falls back to the full width or height for the preferred size.
		if (usableHeight == 0) {
			usableHeight = height;
		}
		if (usableWidth == 0) {
			usableWidth = width;
		}
		button.setPreferredSize(new Dimension(usableWidth, usableHeight));
		button.setHorizontalAlignment(SwingConstants.CENTER);
		button.setBackground(UNSELECTED_COLOR);

		button.setVisible(true);

	}

	public void addController(Controller controller) {
		controllers.add(controller);
	}

	public void notifyActivate() {
		for (Controller thisController : controllers) {
			thisController.activate();
		}
	}

	public void notifyDeactivate() {
		for (Controller thisController : controllers) {
			thisController.deactivate();
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		notifyActivate();
	}

	public JButton getButton() {
		return button;
	}

	public void setButton(JButton button) {
		this.button = button;
	}


	public void setIcon(String iconFile) {
		ClassLoader cl = this.getClass().getClassLoader();
		// The path is resolved against the classpath through the class loader.
		URL iconURL = cl.getResource(iconFile);
		ImageIcon icon = new ImageIcon(iconURL);
		// Scale the image because the icon needs to fit on the button.
		Image scaledIcon = icon.getImage().getScaledInstance(usableWidth, usableHeight, Image.SCALE_DEFAULT);
		button.setIcon(new ImageIcon(scaledIcon));
	}


}

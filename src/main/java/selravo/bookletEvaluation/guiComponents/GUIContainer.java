/*
 * Adds child removal for containers whose Swing component is a JPanel, resolving a GUIComponent to
 * the Swing component actually placed in the panel before removing it.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Component;

import javax.swing.JPanel;

public abstract class GUIContainer extends GUIComponent {

	public GUIContainer() {
		super();
	}

	public GUIContainer(GUIComponent parent) {
		super(parent);
	}

	public GUIContainer(int width, int height) {
		super(width, height);
	}

	public GUIContainer(GUIComponent parent, int width, int height) {
		super(parent, width, height);
	}

	public GUIContainer(GUIComponent parent, int width, int height, BORDERS border) {
		super(parent, width, height, border);
	}

	public GUIContainer(Component container) {
		super(container);
	}

	/**
	 * Removes the child's border panel when it has one, otherwise its bare Swing component.
	 */
	public void removeComponent(GUIComponent child) {
		Component removeIt = null;
		if (child.getBorderPanel() != null) {
			removeIt = child.getBorderPanel();
		} else {
			removeIt = child.getGuiComponent();
		}
		removeComponent(removeIt);
	}

	public void removeComponent(Component component) {
		// The cast needs create() to have stored a JPanel in guiComponent.
		JPanel panel = (JPanel) guiComponent;
		panel.remove(component);
	}

}

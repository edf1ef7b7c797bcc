/*
 * Lays its children out in a single left-to-right row and passes any update it receives on to its
 * parent component.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Container;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class GUIHorizontalContainer extends GUIContainer {

	public GUIHorizontalContainer() {
		super();
	}

	public GUIHorizontalContainer(GUIComponent parent) {
		super(parent);
	}

	public GUIHorizontalContainer(int width, int height) {
		super(width, height);
	}

	public GUIHorizontalContainer(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	public GUIHorizontalContainer(Container container) {
		super(container);
	}

	@Override
	public void update(int value) {
		// Holds no value of its own, so updates go straight to the parent, which must be set.
		parent.update(value);
	}

	@Override
	public void update(String value) {
		parent.update(value);
	}

	@Override
	public void create() {
		JPanel panel = new JPanel();
		// X_AXIS places the children in one row, in the order they are added.
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS) );

		guiComponent = panel;
		guiComponent.setBackground(EvalPageGUI.READ_ONLY_COLOR);
	}

}

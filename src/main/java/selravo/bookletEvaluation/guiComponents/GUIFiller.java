/*
 * Fills space on a page with a blank panel in the read-only colour. Both update methods ignore
 * their input, so it never shows a value, and guiComponent exists only after create has run.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Component;

import javax.swing.JPanel;

public class GUIFiller extends GUIComponent {

	public GUIFiller() {
		super();
	}

	public GUIFiller(GUIComponent parent) {
		super(parent);
	}

	public GUIFiller(int width, int height) {
		super(width, height);
	}

	public GUIFiller(GUIComponent parent, int width, int height) {
		super(parent, width, height);
	}

	public GUIFiller(GUIComponent parent, int width, int height, BORDERS border) {
		super(parent, width, height, border);
	}

	public GUIFiller(Component container) {
		super(container);
	}

	@Override
	public void update(int value) {
	}

	@Override
	public void update(String value) {
	}

	@Override
	public void create() {
		computeUsableWidth();
		guiComponent = new JPanel();
		guiComponent.setBackground(EvalPageGUI.READ_ONLY_COLOR);
	}

}

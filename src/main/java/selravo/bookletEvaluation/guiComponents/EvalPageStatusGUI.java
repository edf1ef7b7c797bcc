/*
 * Abstract status panel that the evaluation framework places above a page; subclasses add content
 * through a vertical container built on this panel and report completion.
 */
package selravo.bookletEvaluation.guiComponents;

import javax.swing.JPanel;

public abstract class EvalPageStatusGUI extends JPanel {

	/**
	 * Leaves room for the helper button plus a 20-pixel margin: 1100 - (20 + 100) = 980.
	 */
	protected static int BOX_WIDTH = EvalPageGUIFramework.PAGE_WIDTH -
			(20+EvalPageGUIFramework.HELPER_BUTTON_WIDTH);
	
	protected GUIComponent frame = null;

	private static final long serialVersionUID = 1L;

	public EvalPageStatusGUI() {
		frame = new GUIVerticalContainer(this);
	}
	
	public abstract boolean pageComplete();

}

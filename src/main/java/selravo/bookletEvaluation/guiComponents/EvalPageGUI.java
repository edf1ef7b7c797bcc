package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class EvalPageGUI extends GUIComponent implements ActionListener{

	public static int PAGE_WIDTH = EvalPageGUIFramework.PAGE_WIDTH - 100;
	public static int PAGE_HEIGHT = 750;


	// the evaluation page GUI keeps track of its own name
	private String pageName;
	
	public static Color READ_ONLY_COLOR = new Color(240,240,240);
	public static Color WRITABLE_COLOR = Color.white;
	
	/**
	 * Serialization ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create a placeholder for a page for evaluating a booklet
	 * @param pageName
	 */
	public EvalPageGUI( String pageName ) {
		this.pageName = pageName;
	}

	public String getPageName() {
		return pageName;
	}

	@Override
	public void update(int value) {
		// do nothing
	}

	@Override
	public void update(String value) {
		// convert to int and invoke the int version
		int intValue = Integer.valueOf(value);
		update(intValue);
	}

	@Override
	public void create() {
		// create a vertically laid-out panel
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		guiComponent = panel;
		// set the background color
		guiComponent.setBackground(Color.GRAY);
		// use the fixed page size
		width = PAGE_WIDTH;
		height = PAGE_HEIGHT;
	}

	@Override
	public void actionPerformed(ActionEvent event) {

	}

	/**
	 * @param pageName the pageName to set
	 */
	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

}

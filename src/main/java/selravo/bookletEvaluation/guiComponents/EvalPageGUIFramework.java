package selravo.bookletEvaluation.guiComponents;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import publicCode.ScreenImage;

/**
 * Wraps one evaluation page in a vertical split pane: an info area on top (optional helper button
 * and status GUI) and a scrolling evaluation area below. The split pane is added to the parent's
 * container, not to this object.
 */
public class EvalPageGUIFramework extends Container implements ActionListener {

	/**
	 * Seralization ID
	 */
	private static final long serialVersionUID = 1L;

	public static int HELPER_BUTTON_WIDTH = 100;
	public static int HELPER_BUTTON_HEIGHT = 80;
	public static int PAGE_WIDTH = 1100;
	public static int PAGE_HEIGHT = 1000;

	/**
	 * Divider position in pixels from the top. create() applies it, so a value set beforehand
	 * takes effect when the pane is built.
	 */
	private int splitLocation = 120;

	private JSplitPane fullPane = null;
	private JScrollPane infoPane;

	private JPanel infoPanel;

	private JScrollPane evalPane;

	private JPanel evalPanel;

	private JDialog helperDialog;

	private JButton helperButton;

	private JPanel statusArea;

	private EvalPageGUI evalPageGUI = null;

	private EvalPageStatusGUI statusGUI = null;

	private EvalPageHelper helper = null;

	private GUIComponent parent = null;

	/**
	 * Builds nothing, and every field stays null. create() reads parent and evalPageGUI, so both
	 * must be set before it is called.
	 */
	public EvalPageGUIFramework() {

	}

	/**
	 * Create a framework containing a GUI and an optional status GUI (which is
	 * displayed above the evaluation area). No helper is provided.
	 * 
	 * @param evalPageGUI
	 *            page GUI to appear in the main evaluation area
	 * @param statusGUI
	 *            status GUI to be placed above the evalPageGUI
	 */
	public EvalPageGUIFramework( GUIComponent parent, EvalPageGUI evalPageGUI, EvalPageStatusGUI statusGUI ) {
		this.parent = parent;
		this.evalPageGUI = evalPageGUI;
		this.statusGUI = statusGUI;
		create();
	}



	/**
	 * Create a framework containing a GUI and an optional status GUI (which is
	 * displayed above the evaluation area). If helper is provided, there is a
	 * button that produces a dialog with useful information; if it is null,
	 * then this feature is not provided
	 * 
	 * @param evalPageGUI
	 *            page GUI to appear in the main evaluation area
	 * @param statusGUI
	 *            status GUI to be placed above the evalPageGUI
	 * @param helper
	 *            helper to display upon request via a button. If null,
	 *            assistance feature not provided
	 */
	public EvalPageGUIFramework( GUIComponent parent, EvalPageGUI evalPageGUI, EvalPageStatusGUI statusGUI,
			EvalPageHelper helper ) {
		this.parent = parent;
		this.evalPageGUI = evalPageGUI;
		this.statusGUI = statusGUI;
		this.helper = helper;
		create();
	}



	/**
	 * Build the info area, the evaluation area and the split pane holding
	 * them, and add it to the parent
	 */
	public void create() {
		// create the panel that serves as the info portion
		infoPanel = new JPanel();

		/*
		 * add the helper button if it is needed (i.e., if there is a helper
		 * for this page)
		 */
		if (helper != null) {
			helperButton = new JButton( "Helpers" );
			helperButton.setPreferredSize( new Dimension( HELPER_BUTTON_WIDTH, HELPER_BUTTON_HEIGHT ));		
			helperButton.setBackground(GUIPushButton.UNSELECTED_COLOR);
			helperButton.setToolTipText("Open popup with helpful information");
			infoPanel.add(helperButton);
			helperButton.addActionListener(this);
		}		

		// add the statusGUI area if it is needed (if an GUI is provided)
		if ( statusGUI != null ) {
			statusArea = new JPanel();
			statusArea.add(statusGUI);
			infoPanel.add(statusArea);
		}

		// create a scroll pane for the top section
		infoPane = new JScrollPane( infoPanel );

		// put the evaluation panel in a panel (for scrolling)
		evalPanel = new JPanel();
		// add the GUI for this page to the evaluation panel to get it in
		// the scroll pane
		Component evalGUI = evalPageGUI.getGuiComponent();
		evalPanel.add(evalGUI);
		evalGUI.repaint();
		evalGUI.revalidate();

		// force the preferred size so that scrolling shows the full
		// contents
		evalPanel.setPreferredSize( new Dimension( EvalPageGUI.PAGE_WIDTH+50, EvalPageGUI.PAGE_HEIGHT ) );
		evalPane = new JScrollPane( evalPanel );
		// now (re)force the sensible object-size handling
		evalPanel.revalidate();

		// split the pane so that the info panel on top can be resized (maybe)
		fullPane = new JSplitPane( JSplitPane.VERTICAL_SPLIT, infoPane, evalPane );
		fullPane.setPreferredSize( new Dimension( PAGE_WIDTH, PAGE_HEIGHT ) );
		// With the defaults, the info area gets 120 of the 1000 pixels of height.
		fullPane.setDividerLocation(splitLocation);

		// add the fullpane to the parent's contentPane
		Container container = (Container) parent.getGuiComponent();
		container.add(fullPane);
	}

	/**
	 * Display the dialog that provides helpful information
	 */
	public void showDialog() {
		// Without a helper this does nothing.
		if ( helper != null ) {
			// the helper can only be in one dialog: release the earlier one
			if ( helperDialog != null )
				helperDialog.dispose();
			helperDialog = new JDialog();
			helperDialog.setContentPane( helper );
			// pack() later resizes the dialog to its content's preferred size.
			Dimension size = helper.getSize();
			helperDialog.setSize(size);
			helperDialog.setTitle(helper.getDialogTitle());
			helperDialog.pack();
			helperDialog.setVisible( true );
		}
	}

	/**
	 * Interrogate the status GUI to determine whether the page has been
	 * completed. Return true if it is; false if it is not. A page without a
	 * status GUI has nothing to complete.
	 * 
	 * @return true if page status is complete, false if it is not.
	 */
	public boolean pageComplete() {
		return statusGUI == null || statusGUI.pageComplete();
	}

	/**
	 * Create a buffered image of the evalPageGUI (from which printable
	 * representations can be generated)
	 * 
	 * @return null if there was a problem creating the buffer, otherwise the buffer
	 */
	public BufferedImage createPrintableBuffer() {
		BufferedImage buffer = null;
		try {
			// On AWTException the error is logged and null is returned, so callers must check for
			// null.
			buffer = ScreenImage.createImage(evalPageGUI.getGuiComponent());
		} catch (AWTException e) {
			String pageName = evalPageGUI.getPageName();
			System.err.print("Error converting page "+pageName+" for printing\n");
			e.printStackTrace();
		}
		return buffer;
	}


	/**
	 * The helper button is the only source registered here, so any event opens the helper dialog.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		// a click on the button asks for the helper info
		showDialog();
	}

	/**
	 * @return the splitLocation
	 */
	public int getSplitLocation() {
		return splitLocation;
	}

	/**
	 * @param splitLocation the splitLocation to set. If set after the pane
	 * has been created, then the location is forced immediately.
	 */
	public void setSplitLocation(int splitLocation) {
		this.splitLocation = splitLocation;
		if ( fullPane != null ) {
			fullPane.setDividerLocation(splitLocation);
		}
	}

	/**
	 * @return the evaluation GUI
	 */
	public EvalPageGUI getEvalPageGUI() {
		return evalPageGUI;
	}

	/**
	 * @param evalPageGUI the evaluation page GUI to set
	 */
	public void setEvalPageGUI(EvalPageGUI evalPageGUI) {
		// The page already placed by create() is not replaced.
		this.evalPageGUI = evalPageGUI;
	}

	/**
	 * @return the statusGUI
	 */
	public EvalPageStatusGUI getStatusGUI() {
		return statusGUI;
	}

	/**
	 * @param statusGUI the statusGUI to set
	 */
	public void setStatusGUI(EvalPageStatusGUI statusGUI) {
		// The status area already built is not replaced. pageComplete() does use the new value,
		// and null makes it return true.
		this.statusGUI = statusGUI;
	}

	/**
	 * @return the helper
	 */
	public EvalPageHelper getHelper() {
		return helper;
	}

	/**
	 * @param helper the helper to set
	 */
	public void setHelper(EvalPageHelper helper) {
		// The button exists only if a helper was set when create() ran. showDialog() uses whatever
		// helper is current.
		this.helper = helper;
	}

}

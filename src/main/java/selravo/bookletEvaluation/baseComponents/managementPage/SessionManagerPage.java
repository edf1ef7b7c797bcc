/*
 * Base class for the session management pages: it holds the SessionManager, the page switcher and
 * the widgets every page shares. Subclasses call createBaseComponents() to make the page and its
 * title, add their own rows, and then call createStandardButtons() or createDoneButton() to add a
 * right-aligned button row at the bottom. The buttons are attached to AcceptController and
 * CancelController, which receive this page. Subclasses must implement accept(), and they can
 * override nameGenerator() to supply default file paths.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import javax.swing.JLabel;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.AcceptController;
import selravo.bookletEvaluation.baseComponents.controllers.CancelController;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;

public abstract class SessionManagerPage
{
	protected static int TITLE_HEIGHT = 30;
	protected static int MAX_TITLE_FONT = 25;

	protected static int BUTTON_HEIGHT = 30;
	protected static int BUTTON_WIDTH = 100;
	protected static int BUTTON_SPACE = 10;

	protected static String CANCEL_TITLE = "Cancel";
	protected static String ACCEPT_TITLE = "Accept";
	protected static String DONE_TITLE = "Done";

	protected SessionManager manager;
	protected SetManagerGUI pageManager;
	protected GUIVerticalContainer page;
	protected GUIHorizontalContainer buttonBox;
	protected GUIPushButton cancelButton;
	protected GUIPushButton acceptButton;
	protected CancelController cancelController;
	protected AcceptController acceptController;

	public SessionManagerPage()
	{
	}

	public SessionManagerPage(SessionManager manager, SetManagerGUI pageManager)
	{
		this.manager = manager;
		this.pageManager = pageManager;
	}

	protected void createBaseComponents(String title, int pageWidth, int pageHeight)
	{
		// The page has no parent container and becomes the root component that the page manager
		// shows.
		page = new GUIVerticalContainer(null, pageWidth, pageHeight, GUIComponent.BORDERS.LOWEREDBEVEL);
		// The usable area is 5 pixels smaller than the page in each direction, so a 700×200 page
		// gives 695×195 for its children.
		page.setUsableHeight(pageHeight - 5);
		page.setUsableWidth(pageWidth - 5);

		// The title spans the full page width rather than the usable width and is centred.
		TextReadOnlyField titleField = new TextReadOnlyField(page, pageWidth, TITLE_HEIGHT, GUIComponent.BORDERS.RAISEDETCHED, MAX_TITLE_FONT, title.length(), title);
		titleField.setHorizontalAlignment(JLabel.CENTER);
	}

	protected void createStandardButtons()
	{

		// The button row uses the page as its parent, so createBaseComponents() must already have
		// run.
		buttonBox = new GUIHorizontalContainer(page, page.getUsableWidth(), BUTTON_HEIGHT, GUIComponent.BORDERS.EMPTY);
		int usableHeight = buttonBox.getUsableHeight();
		// The filler takes up whatever width the buttons and the gap between them do not use,
		// which pushes both buttons to the right; for example, a usable width of 690 leaves 690 −
		// (10 + 200) = 480 for the filler.
		int spacerWidth = buttonBox.getUsableWidth() - (BUTTON_SPACE + 2 * BUTTON_WIDTH);

		GUIFiller filler = new GUIFiller(buttonBox, spacerWidth, usableHeight);

		acceptButton = new GUIPushButton(buttonBox, BUTTON_WIDTH, usableHeight, GUIComponent.BORDERS.RAISEDBEVEL, ACCEPT_TITLE.length(), ACCEPT_TITLE);
		acceptController = new AcceptController(acceptButton, this);

		filler = new GUIFiller(buttonBox, BUTTON_SPACE, usableHeight);

		cancelButton = new GUIPushButton(buttonBox, BUTTON_WIDTH, usableHeight, GUIComponent.BORDERS.RAISEDBEVEL, CANCEL_TITLE.length(), CANCEL_TITLE);
		cancelController = new CancelController(cancelButton, this);
	}

	protected void createStandardButtons(String acceptToolTip, String cancelToolTip)
	{
		createStandardButtons();
		acceptButton.setToolTip(acceptToolTip);
		cancelButton.setToolTip(cancelToolTip);

	}

	protected void createDoneButton()
	{

		buttonBox = new GUIHorizontalContainer(page, page.getUsableWidth(), BUTTON_HEIGHT, GUIComponent.BORDERS.EMPTY);
		int usableHeight = buttonBox.getUsableHeight();
		// Only one button is placed here, so the filler is the usable width minus one button and
		// one gap; for example, 690 − 110 = 580.
		int spacerWidth = buttonBox.getUsableWidth() - (BUTTON_SPACE + BUTTON_WIDTH);

		@SuppressWarnings("unused")
		GUIFiller filler = new GUIFiller(buttonBox, spacerWidth, usableHeight);

		// The Done button is stored in acceptButton and uses AcceptController, so it is handled
		// the same way as Accept.
		acceptButton = new GUIPushButton(buttonBox, BUTTON_WIDTH, usableHeight, GUIComponent.BORDERS.RAISEDBEVEL, DONE_TITLE.length(), DONE_TITLE);
		acceptController = new AcceptController(acceptButton, this);

	}

	protected void createDoneButton(String toolTipText)
	{
		createDoneButton();

		acceptButton.setToolTip(toolTipText);

	}

	/**
	 * Cancelling tells the manager to cancel the current button and then deactivate all buttons,
	 * in that order.
	 */
	public void cancel()
	{
		manager.cancelCurrentButton();
		manager.deactivateAllButtons();
	}

	abstract public void accept();

	/**
	 * Returns an empty string here; the save pages override it so their file browser can offer a
	 * default path.
	 */
	public String nameGenerator()
	{
		return "";
	}

	public SessionManager getManager()
	{
		return manager;
	}

	public void setManager(SessionManager manager)
	{
		this.manager = manager;
	}

	public SetManagerGUI getPageManager()
	{
		return pageManager;
	}

	public void setPageManager(SetManagerGUI pageManager)
	{
		this.pageManager = pageManager;
	}

	public GUIVerticalContainer getPage()
	{
		return page;
	}

	public void setPage(GUIVerticalContainer page)
	{
		this.page = page;
	}

	public GUIPushButton getCancelButton()
	{
		return cancelButton;
	}

	public void setCancelButton(GUIPushButton cancelButton)
	{
		this.cancelButton = cancelButton;
	}

	public GUIPushButton getAcceptButton()
	{
		return acceptButton;
	}

	public void setAcceptButton(GUIPushButton acceptButton)
	{
		this.acceptButton = acceptButton;
	}

}

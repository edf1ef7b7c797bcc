/*
 * Builds a welcome page with a row of back and home icon buttons above a raised frame that hosts a
 * help page view. Each button's controller receives this page, and getHelpPage exposes the
 * HelpPageFrame created inside the frame's panel. accept does nothing.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.HelpPageFrame;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.BackArrowButtonController;
import selravo.bookletEvaluation.baseComponents.controllers.HomeButtonController;
import selravo.bookletEvaluation.guiComponents.GUIComponent.BORDERS;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;

public class WelcomePage extends SessionManagerPage
{
	// constants
	private static int PAGE_WIDTH =  800;
	private static int PAGE_HEIGHT =  800;
	private static int HELP_WINDOW_HEIGHT =  800;
	private static int SPACER_HEIGHT = 30;
	private static int BUTTONS_HEIGHT = 40;
	private static int MAX_FONT_SIZE = 20;
	
	// dynamic instance variables
	private GUIVerticalContainer helpFrame;
	private HelpPageFrame helpPage;
	/**
	 * Builds nothing; getHelpPage returns null until create has run.
	 */
	public WelcomePage()
	{
	}	
	public WelcomePage(SessionManager manager, SetManagerGUI pageManager)
	{
		super(manager, pageManager);
		create();
	}
	public void create() 
	{
		createBaseComponents("Welcome to ZipEval!", PAGE_WIDTH, PAGE_HEIGHT);
		
		GUIFiller filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);

		// buttons
		GUIHorizontalContainer buttonContainer = new GUIHorizontalContainer(page, page.getUsableWidth(), BUTTONS_HEIGHT, BORDERS.NONE);
		// Both icon buttons are square, BUTTONS_HEIGHT by BUTTONS_HEIGHT (40 by 40), with a filler
		// of the same size between them.
		GUIPushButton backButton = new GUIPushButton(buttonContainer, BUTTONS_HEIGHT, BUTTONS_HEIGHT, BORDERS.EMPTY);
		backButton.setIcon("backArrow.png");
		new BackArrowButtonController(backButton, this);
		
										filler = new GUIFiller(buttonContainer, BUTTONS_HEIGHT, BUTTONS_HEIGHT);	
		GUIPushButton homeButton = new GUIPushButton(buttonContainer, BUTTONS_HEIGHT, BUTTONS_HEIGHT, BORDERS.EMPTY);
		homeButton.setIcon("home.png");
		new HomeButtonController(homeButton, this);
		
		// frame for help page
		helpFrame = new GUIVerticalContainer(page, page.getUsableWidth(), HELP_WINDOW_HEIGHT, BORDERS.RAISEDBEVEL);
		// The frame's Swing component is cast to JPanel and handed to HelpPageFrame, which renders
		// into it.
		JPanel helpPanel = (JPanel) helpFrame.getGuiComponent();
		helpPage = new HelpPageFrame(helpPanel);
	}	
	
	/**
	 * This page performs no action when accept is invoked.
	 */
	@Override
	public void accept() 
	{

	}	
	public HelpPageFrame getHelpPage() 
	{
		return helpPage;
	}
}

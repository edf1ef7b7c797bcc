/*
 * Shows a page for printing or saving evaluation results. The page holds a selectable booklet list
 * above Print and Save Files buttons, followed by a done button. Each button is wired to
 * PrintController or SavePrintableController, and each controller receives this page so it can
 * read the chosen booklets via getSelections and the save location held in saveName. Other code
 * keeps the list current through addBooklet and deleteBooklet, and accept moves on to the help
 * page.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.controllers.PrintController;
import selravo.bookletEvaluation.baseComponents.controllers.SavePrintableController;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.GUIComponent.BORDERS;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;

public class PrintResultsPage extends SessionManagerPage {
	
	private static int PAGE_WIDTH = 700;
	private static int PAGE_HEIGHT = 200;
	
	private static int SPACER_HEIGHT = 30;
	private static int BOOKLET_BUTTON_HEIGHT = 25;
	private static int PROMPT_WIDTH = 180;
	private static int SAVE_BUTTON_WIDTH = 300;
	private static int SAVE_BUTTON_HEIGHT = 80;
	private static int INTER_BUTTON_SPACE = 40;
	
	
	/**
	 * Set to the user's home directory each time create runs; setSaveName replaces it.
	 */
	private String saveName;
	private SelectableBookletList list = null;
	
	/**
	 * Builds no components: create is not called and list stays null.
	 */
	public PrintResultsPage() {
		
	}
	
	public PrintResultsPage(SessionManager manager, SetManagerGUI pageManager) {
		super(manager, pageManager);
		create();
	}

	public void create() {
		saveName = System.getProperty("user.home");
		
		createBaseComponents("Print or Save Printable Results", PAGE_WIDTH, PAGE_HEIGHT);
		
		GUIFiller filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);
		String prompt = "Select booklets ";
		list = new SelectableBookletList(page, prompt);
		
		filler = new GUIFiller(page, PROMPT_WIDTH, SPACER_HEIGHT);
		
		// Holds the two save-area buttons and the gap between them: 40 + 2 * 300 = 640.
		int useWidth = INTER_BUTTON_SPACE + 2 * SAVE_BUTTON_WIDTH;
		GUIHorizontalContainer buttonArea = new GUIHorizontalContainer(page, useWidth, SAVE_BUTTON_HEIGHT, BORDERS.NONE);
		
		prompt = "Print";
		GUIPushButton printButton = new GUIPushButton(buttonArea, SAVE_BUTTON_WIDTH, SAVE_BUTTON_HEIGHT, BORDERS.RAISEDBEVEL, prompt.length(), prompt);
		printButton.setToolTip("Print selected evaluation results");
		new PrintController(printButton, this);
		
		filler = new GUIFiller(buttonArea, INTER_BUTTON_SPACE, SAVE_BUTTON_HEIGHT);
		
		prompt = "Save Files";
		GUIPushButton saveButton = new GUIPushButton(buttonArea, SAVE_BUTTON_WIDTH, SAVE_BUTTON_HEIGHT, BORDERS.RAISEDBEVEL, prompt.length(), prompt);
		saveButton.setToolTip("Save printable evaluation results to file");
		new SavePrintableController(saveButton, this);
		
		filler = new GUIFiller(page, PROMPT_WIDTH, SPACER_HEIGHT);
		
		createDoneButton("Exit page");
	}

	public void addBooklet(EvaluationBooklet booklet) {
		list.addBooklet(booklet, true);
	}
	
	/**
	 * Removes a booklet from the list by its team name.
	 */
	public void deleteBooklet(String team) {
		list.deleteBooklet(team);
	}
	@Override
	public void accept() {
		pageManager.showItem(HelpPageController.PAGENAME);

		manager.getCreateAssignmentsController().deactivate();
		manager.deactivateAllButtons();
	}

	public String getSaveName() {
		return saveName;
	}

	public void setSaveName(String saveName) {
		this.saveName = saveName;
	}

	public ArrayList<SelectableBooklet> getSelections() {
		return list.getSelections();
	}

	public SelectableBookletList getList() {
		return list;
	}

	

	
}

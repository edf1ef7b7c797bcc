/*
 * Builds the "Save Results" page and writes the session's results to a JSON file chosen by the
 * user. create() lays out a prompt, a "Choose File" button and an editable file-name field on the
 * page from SessionManagerPage, then hands the field to a SaveFileBrowserController that asks this
 * page for a default path through nameGenerator(). accept() records the directory and name of the
 * path that was typed or chosen, asks the SessionManager to write the file, then returns to the
 * help page. baseDir and selectedName carry the last location between calls, so the default path
 * follows the last save.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.awt.Cursor;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveFileBrowserController;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.MessagePopup;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontField;

public class SaveAllPage extends SessionManagerPage
{
	private static int PAGE_WIDTH = 700;
	private static int PAGE_HEIGHT = 200;
	private static int SPACER_HEIGHT = 30;
	private static int PROMPT_LINE_HEIGHT = 35;
	private static int PROMPT_WIDTH = 120;
	private static int MAX_FONT_SIZE = 20;
	private static int EXTRA_BUTTON_WIDTH = 150;

	private TextSelfAdjustingFontField resultsFile;
	/**
	 * Directory used by nameGenerator(); it starts at the user's home directory and is replaced by
	 * the parent of each path passed to accept().
	 */
	private String baseDir;
	/**
	 * File name used by nameGenerator(); while it is empty a default name is built from the
	 * evaluator assignments.
	 */
	private String selectedName;

	public SaveAllPage()
	{
	}

	public SaveAllPage(SessionManager manager, SetManagerGUI pageManager)
	{
		super(manager, pageManager);
		create();
	}

	/**
	 * createBaseComponents() must run first because it creates the page that every later component
	 * uses as its parent.
	 */
	public void create()
	{
		baseDir = System.getProperty("user.home");
		selectedName = "";

		createBaseComponents("Save Results", PAGE_WIDTH, PAGE_HEIGHT);

		// spacer
		GUIFiller filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);
		filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);

		// results file
		String prompt = "Results file ";
		@SuppressWarnings("unused")
		TextReadOnlyField resultsFilePrompt = new TextReadOnlyField(page, PROMPT_WIDTH, PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);
		GUIHorizontalContainer resultsLine = new GUIHorizontalContainer(page, page.getUsableWidth(), PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.LINE);
		prompt = "Choose File";
		GUIPushButton resultsChooseButton = new GUIPushButton(resultsLine, EXTRA_BUTTON_WIDTH, resultsLine.getUsableHeight(), GUIComponent.BORDERS.RAISEDBEVEL, prompt.length(), prompt);
		resultsChooseButton.setToolTip("Browse for directory/filename");
		FileFilter resultsFilter = new FileNameExtensionFilter("Results file", "json");
		resultsFile = new TextSelfAdjustingFontField(resultsLine, resultsLine.getUsableWidth() - EXTRA_BUTTON_WIDTH, resultsLine.getUsableHeight(), GUIComponent.BORDERS.LINE, "", 25);
		resultsFile.setMaxFontSize(MAX_FONT_SIZE);
		resultsFile.setToolTip("Name of file to write");

		// spacer
		filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);

		// The controller gets the button, the page, the text field and the .json filter, and this
		// page is its name source through nameGenerator().
		SaveFileBrowserController resultController = new SaveFileBrowserController(resultsChooseButton, page, resultsFile, resultsFilter);
		resultController.setNameGenerator(this);

		// The standard Accept and Cancel buttons go last, after the file line and spacers, and
		// only their tooltips differ per page.
		createStandardButtons("Write results to file", "Exit page without writing file");
	}

	/**
	 * This routine is called by the standard AcceptButton
	 */
	@Override
	public void accept()
	{
		JPanel component = (JPanel) page.getGuiComponent();

		component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		String resultsFile = this.resultsFile.getValue();
		try
		{
			File fileName = new File(resultsFile);
			// The directory and name are stored before the write, so even a failed write changes
			// the default the browser offers next time; a relative name is resolved against the
			// working directory.
			this.baseDir = fileName.getAbsoluteFile().getParent();
			this.selectedName = fileName.getName();
			manager.writeResultsFile(resultsFile);
		}
		catch (Exception e)
		{
			// Any exception from building the path or writing the file ends here as an error
			// popup, and the steps below still run.
			MessagePopup.showMessage(page, "Could not save results file " + resultsFile, "Save results error", MessagePopup.MessageType.ERROR);
		}
		// Leaving the page, restoring the cursor and deactivating the setup controller happen
		// whether the write succeeded or not.
		pageManager.showItem(HelpPageController.PAGENAME);
		component.setCursor(Cursor.getDefaultCursor());
		manager.getSetupController().deactivate();
	}

	/**
	 * This routine creates the default name according to the manager
	 */
	@Override
	public String nameGenerator()
	{
		// The default name is built only once; after that the stored name is reused until accept()
		// replaces it.
		if (selectedName.length() < 1)
		{
			EvaluatorAssignments assignments = getManager().getEvaluatorAssignments();
			// For example, problem id "P1", division "A" and evaluator id "E7" give
			// "P1_A_E7.json".
			selectedName = assignments.getProblemId() + "_" + assignments.getDivision() + "_" + assignments.getEvaluatorId() + ".json";
		}

		String name = baseDir + "/" + selectedName;
		// Paths.get parses the joined string into the platform's path form, so with baseDir
		// "/home/u" the result is "/home/u/P1_A_E7.json".
		Path outPath = Paths.get(name);

		return outPath.toString();
	}
}

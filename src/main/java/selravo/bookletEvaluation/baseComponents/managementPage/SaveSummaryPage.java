/*
 * Builds the "Save Summary" page, which writes a CSV summary of the session to a file the user
 * picks. create() lays out a file-name line with a "Choose File" button, a check box for column
 * headers that starts checked, and the standard Accept and Cancel buttons. It links a
 * SaveFileBrowserController to the name field, and that controller gets its default path from
 * nameGenerator(). accept() stores the chosen directory and name, then passes the path and the
 * header choice to the SessionManager before returning to the help page. baseDir and selectedName
 * keep the last used location across visits to the page.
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
import selravo.bookletEvaluation.guiComponents.GUICheckButton;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.MessagePopup;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontField;

public class SaveSummaryPage extends SessionManagerPage
{
	private static int PAGE_WIDTH = 700;
	private static int PAGE_HEIGHT = 200;
	private static int SPACER_HEIGHT = 30;
	private static int PROMPT_LINE_HEIGHT = 35;
	private static int PROMPT_WIDTH = 120;
	private static int MAX_FONT_SIZE = 20;
	private static int EXTRA_BUTTON_WIDTH = 150;
	private static int CHECKBOX_WIDTH = 250;

	private TextSelfAdjustingFontField summaryFile;
	private GUICheckButton writeHeader;
	/**
	 * Starts at the user's home directory; each call to accept() replaces it with the parent
	 * directory of the path it was given.
	 */
	private String baseDir;
	/**
	 * Starts empty, which makes nameGenerator() build a default name; accept() replaces it with
	 * the name part of the path it was given.
	 */
	private String selectedName;

	public SaveSummaryPage()
	{
	}

	public SaveSummaryPage(SessionManager manager, SetManagerGUI pageManager)
	{
		super(manager, pageManager);
		create();
	}

	public void create()
	{
		baseDir = System.getProperty("user.home");
		selectedName = "";

		// Creates the page container and its title; every component below uses that page as its
		// parent, so this call must come first.
		createBaseComponents("Save Summary", PAGE_WIDTH, PAGE_HEIGHT);

		// spacer
		GUIFiller filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);
		filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);

		// summary file
		String prompt = "Summary file ";
		@SuppressWarnings("unused")
		TextReadOnlyField resultsFilePrompt = new TextReadOnlyField(page, PROMPT_WIDTH, PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);
		GUIHorizontalContainer summaryFileLine = new GUIHorizontalContainer(page, page.getUsableWidth(), PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.LINE);
		prompt = "Choose File";
		GUIPushButton summaryChooseButton = new GUIPushButton(summaryFileLine, EXTRA_BUTTON_WIDTH, summaryFileLine.getUsableHeight(), GUIComponent.BORDERS.RAISEDBEVEL, prompt.length(), prompt);
		summaryChooseButton.setToolTip("Browse for directory/filename");
		FileFilter summaryFilter = new FileNameExtensionFilter("Summary file", "csv");
		summaryFile = new TextSelfAdjustingFontField(summaryFileLine, summaryFileLine.getUsableWidth() - EXTRA_BUTTON_WIDTH, summaryFileLine.getUsableHeight(), GUIComponent.BORDERS.LINE, "", 25);
		summaryFile.setMaxFontSize(MAX_FONT_SIZE);
		summaryFile.setToolTip("Name of file to write");
		// The controller uses the .csv filter and calls back into this page's nameGenerator() to
		// suggest a path.
		SaveFileBrowserController resultController = new SaveFileBrowserController(summaryChooseButton, page, summaryFile, summaryFilter);
		resultController.setNameGenerator(this);

		// spacer
		filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);

		// checkbox line
		writeHeader = new GUICheckButton(page, CHECKBOX_WIDTH, PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.NONE, "Write column headers");
		// Headers start enabled; the user's choice is read only when accept() runs.
		writeHeader.setState(true);

		// spacer
		filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);

		createStandardButtons("Write summary file", "Leave page without writing summary file");
	}

	/**
	 * This routine is called by the standard AcceptButton
	 */
	@Override
	public void accept()
	{
		JPanel component = (JPanel) page.getGuiComponent();

		component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		String fileName = summaryFile.getValue();
		try
		{
			File file = new File(fileName);
			// The location is recorded before writing, so a failed write still changes the default
			// offered on the next browse.
			this.baseDir = file.getAbsoluteFile().getParent();
			this.selectedName = file.getName();

			// The local variable shadows the field; this.writeHeader is the check box and
			// writeHeader is its current state.
			boolean writeHeader = this.writeHeader.getState();

			manager.writeSummaryFile(fileName, writeHeader);
		}
		catch (Exception e)
		{
			// Any exception while resolving the path or writing the summary is reported in a popup
			// instead of propagating, and the steps below still run.
			MessagePopup.showMessage(page, "Could not save summary file " + fileName, "Save results error", MessagePopup.MessageType.ERROR);
		}
		// The page switches back to the help page and the setup controller is deactivated after
		// both success and failure.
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
		// The default is generated only while no name is stored, so a name from an earlier
		// accept() takes priority over the assignments.
		if (selectedName.length() < 1)
		{
			EvaluatorAssignments assignments = getManager().getEvaluatorAssignments();
			// For example, problem id "P1", division "A" and evaluator id "E7" give "P1_A_E7.csv".
			selectedName = assignments.getProblemId() + "_" + assignments.getDivision() + "_" + assignments.getEvaluatorId() + ".csv";
		}

		// Joining with "/" and then parsing with Paths.get gives the path in the platform's own
		// form.
		String name = baseDir + "/" + selectedName;
		Path outPath = Paths.get(name);

		return outPath.toString();
	}
}

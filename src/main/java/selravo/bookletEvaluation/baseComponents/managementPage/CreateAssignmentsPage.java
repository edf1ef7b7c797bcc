/*
 * Page that gathers a new set of evaluator assignments and saves them to a file. create stacks a
 * NewSetupInfo form, a file-name line and a save button. The Choose File button is driven by
 * SaveFileBrowserController, which is given this page as its name generator, and the save button
 * is handled by SaveAssignmentsController, which also receives this page.
 * updateEvaluatorAssignments copies the form into the SessionManager's EvaluatorAssignments, and
 * nameGenerator proposes a file path from the form. accept only leaves the page.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveAssignmentsController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveFileBrowserController;
import selravo.bookletEvaluation.guiComponents.GUICheckButton;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontField;

public class CreateAssignmentsPage extends SessionManagerPage {
	private static int PAGE_WIDTH = 700;
	private static int PAGE_HEIGHT = 200;
	private static int SPACER_HEIGHT = 30;
	private static int PROMPT_LINE_HEIGHT = 35;
	@SuppressWarnings("unused")
	private static int TEXT_PROMPT_WIDTH = 400;
	private static int PROMPT_WIDTH = 180;
	private static int MAX_FONT_SIZE = 20;
	private static int EXTRA_BUTTON_WIDTH = 150;
	private static int SAVE_BUTTON_WIDTH= 300;
	private static int SAVE_BUTTON_HEIGHT= 80;
	private TextSelfAdjustingFontField saveName;
	private NewSetupInfo newSetupInfo;

	public CreateAssignmentsPage() {
		super();
	}
	public CreateAssignmentsPage(SessionManager manager, SetManagerGUI pageManager){
		super(manager, pageManager);
		create();
	}

	public void create(){
		createBaseComponents("Create Assignments", PAGE_WIDTH, PAGE_HEIGHT);
		GUIFiller filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);
		newSetupInfo = new NewSetupInfo(page, manager);
		filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);
		String prompt = "Assignments file name ";
		TextReadOnlyField title = new TextReadOnlyField(page, PROMPT_WIDTH, PROMPT_LINE_HEIGHT,
				GUIComponent.BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);
		title.setMaxFontSize(MAX_FONT_SIZE);
		GUIHorizontalContainer fileLine = new GUIHorizontalContainer(page, page.getUsableWidth(), 
				PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.LINE);
		prompt = "Choose File";
		GUIPushButton assignmentChooseButton = new GUIPushButton(fileLine, EXTRA_BUTTON_WIDTH, PROMPT_LINE_HEIGHT, 
				GUIComponent.BORDERS.RAISEDBEVEL, prompt.length(), prompt);
		assignmentChooseButton.setToolTip("Browse for directory/filename");
		FileFilter assignmentFilter = new FileNameExtensionFilter("Assignment file", "json");
		// The field fills the rest of the line after the button; for example, a usable width of
		// 680 leaves 680 - 150 = 530.
		saveName = new TextSelfAdjustingFontField(fileLine, fileLine.getUsableWidth() - EXTRA_BUTTON_WIDTH,
				fileLine.getUsableHeight(), GUIComponent.BORDERS.LINE, "", 50);
		saveName.setMaxFontSize(MAX_FONT_SIZE);
		saveName.setToolTip("Name of assignment file");
		SaveFileBrowserController assignmentController = new SaveFileBrowserController(assignmentChooseButton,page,saveName,assignmentFilter);
		assignmentController.setNameGenerator(this);
		filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);
		prompt = "Save Assignments File";
		GUIPushButton saveButton = new GUIPushButton(page, SAVE_BUTTON_WIDTH, SAVE_BUTTON_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL,
				prompt.length(), prompt);
		saveButton.setToolTip("Write assignments to selected assignments file");
		new SaveAssignmentsController(saveButton, this);
		createDoneButton("Leave this page");
	}

	public void updateEvaluatorAssignments(){
		EvaluatorAssignments assignments = manager.getEvaluatorAssignments();
		// The selected index is used directly as a position in getDivisionChoices, so the two must
		// be in the same order; an index outside that list throws IndexOutOfBoundsException.
		int selected = newSetupInfo.getDivision().getSelectedIndex();
		String divisionName = newSetupInfo.getDivisionChoices().get(selected);
		assignments.setDivision(divisionName);
		assignments.setEvaluatorId(newSetupInfo.getEvaluator().getValue());
		assignments.setProblemId(newSetupInfo.getProblem().getValue());
		assignments.setDispositionPage(newSetupInfo.getDispositionButton().getState());
		assignments.setMaxReportableRank(newSetupInfo.getMaxReportableRank().getValue());
		// Any value other than 1, including 0, counts as not a team booklet.
		boolean teamBooklet = newSetupInfo.getTeamBooklet().getValue() == 1;
		assignments.setTeamBooklet(teamBooklet);
		// Splitting and then trimming turns "Red, Blue ,Green" into Red, Blue and Green. "A,,B"
		// keeps an empty middle entry, a trailing comma adds nothing, and an empty field yields
		// one empty team name.
		String[] teams = newSetupInfo.getTeamList().getValue().split(",");
		ArrayList<String> teamList = new ArrayList<>();
		for(String thisString : teams){
			thisString = thisString.trim();
			teamList.add(thisString);
		}
		assignments.setTeams(teamList);
		ArrayList<EvaluatorAssignments.STEPS> useSteps = new ArrayList<>();
		EvaluatorAssignments.STEPS[] stepValues = EvaluatorAssignments.STEPS.values();
		int count = 0;
		// Check buttons are matched to STEPS constants by position, so button 0 maps to the first
		// declared constant. count rises for every button, checked or not, to keep that pairing.
		for(GUICheckButton thisButton : newSetupInfo.getStepsButtons()){
			if(thisButton.getState()){
				useSteps.add(stepValues[count]);
			}
			++count;
		}
		assignments.setValidSteps(useSteps);
		// The assignments are marked as set only after every field above has been written.
		assignments.setValuesAreSet(true);
	}
	/**
	 * Clears only the evaluator and team list fields; division, problem and the other choices keep
	 * their values.
	 */
	public void resetValues(){
		newSetupInfo.getEvaluator().update("");
		newSetupInfo.getTeamList().update("");
	}
	public String nameGenerator(){
		String directory = "";
		String name = "";
		String currentName = saveName.getValue();
		// For evaluator E1 and problem P2, the file name is E1_P2_assign.json.
		String fileName = newSetupInfo.getEvaluator().getValue() + "_" + newSetupInfo.getProblem().getValue() + "_assign.json";
		// The directory of the current entry is reused, so a current value of /data/old.json gives
		// /data/E1_P2_assign.json. Paths.get throws InvalidPathException on a string the file
		// system cannot parse.
		Path currentParent = currentName.length() > 0 ? Paths.get(currentName).getParent() : null;
		// a bare file name has no parent directory; fall back to the working directory
		if(currentParent != null){
			directory = currentParent.toString();
		}
		else{
			directory = System.getProperty("user.dir");
		}
		Path newPath = Paths.get(directory,fileName);
		name = newPath.toString();
		return name;
	}
	/**
	 * Leaving the page saves nothing, because writing happens only through the save button's
	 * controller. The page hands the display back to the help page and deactivates its own
	 * controller.
	 */
	public void accept(){
		pageManager.showItem(HelpPageController.PAGENAME);
		manager.getCreateAssignmentsController().deactivate();
	}
	
	public TextSelfAdjustingFontField getSaveName() {
		return saveName;
	}
	public void setSaveName(TextSelfAdjustingFontField saveName) {
		this.saveName = saveName;
	}


}

/*
 * Builds a setup form for an evaluation session. The form has these fields: evaluator id, problem,
 * a division pulldown, one check button per STEPS value, a disposition-page check box, a team
 * list, a booklet-type pulldown and a maximum-rank pulldown, with fixed-height spacers between
 * them. The constructor builds the form at once through create, which reads the session manager's
 * evaluator assignments to pre-check the step buttons. updateValues later refills every widget,
 * taking values from the booklet set when it has them and otherwise from the evaluator
 * assignments. If neither has values, it changes nothing. Getters expose the live widgets so other
 * code can read what the user entered.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.util.ArrayList;

import javax.swing.JLabel;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments.STEPS;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.guiComponents.GUICheckButton;
import selravo.bookletEvaluation.guiComponents.GUIComponent.BORDERS;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIPulldownField;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontField;

public class NewSetupInfo {
	
	/**
	 * Layout sizes passed to the GUI components; on each labelled line the label takes
	 * PROMPT_WIDTH and the input gets the rest of the line's usable width.
	 */
	private static int TEXT_PROMPT_WIDTH = 400;
	private static int SPACER_HEIGHT = 30;
	private static int PROMPT_LINE_HEIGHT = 35;
	private static int PROMPT_WIDTH = 120;
	/**
	 * Upper limit for the self-adjusting fonts, so short entries do not grow past this size.
	 */
	private static int MAX_FONT_SIZE = 20;
	
	private TextSelfAdjustingFontField evaluator;
	private TextSelfAdjustingFontField problem;
	private GUIPulldownField division;
	private ArrayList<String> divisionChoices;
	private ArrayList<GUICheckButton> stepsButtons;
	private GUIPulldownField teamBooklet;
	private ArrayList<String> teamBookletChoices;
	private TextSelfAdjustingFontField teamList;
	/**
	 * Position 0 holds "None" and position n holds the text of rank n, so an integer rank can be
	 * used directly as a list position.
	 */
	private ArrayList<String> maxReportableChoices;
	private GUICheckButton dispositionButton;
	private GUIPulldownField maxReportableRank;
	private boolean dispositionPage;
	
	private GUIVerticalContainer parent;
	private SessionManager manager;
	
	/**
	 * Builds the form immediately, so the manager must already return non-null evaluator
	 * assignments, because create reads their valid steps.
	 */
	public NewSetupInfo(GUIVerticalContainer parent, SessionManager manager) {
		this.parent = parent;
		this.manager = manager;
		create();
	}
	
	/**
	 * Components are created in form order; each labelled line is a horizontal container holding a
	 * read-only prompt and an input sized to the remaining width.
	 */
	public void create() {
		String prompt;
		TextReadOnlyField title;
		GUIHorizontalContainer evaluatorLine = new GUIHorizontalContainer(parent, TEXT_PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.LINE);
		prompt = "Evaluator Id. ";
		title = new TextReadOnlyField(evaluatorLine, PROMPT_WIDTH, evaluatorLine.getUsableHeight(), BORDERS.LINE, MAX_FONT_SIZE, prompt.length(), prompt);
		// With a usable line width of 400 the input is 400 - 120 = 280 wide; a smaller usable
		// width, for example after borders, shrinks only the input.
		evaluator = new TextSelfAdjustingFontField(evaluatorLine, evaluatorLine.getUsableWidth()-PROMPT_WIDTH, evaluatorLine.getUsableHeight(), BORDERS.LINE, "", 5);
		evaluator.setToolTip("Assigned ID for evaluator");
		evaluator.setMaxFontSize(MAX_FONT_SIZE);
		
		// The filler reference is reassigned for each spacer; each spacer only adds SPACER_HEIGHT
		// of vertical gap.
		GUIFiller filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);
		
		GUIHorizontalContainer problemLine = new GUIHorizontalContainer(parent, TEXT_PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.LINE);
		prompt = "Problem ";
		title = new TextReadOnlyField(problemLine, PROMPT_WIDTH, problemLine.getUsableHeight(), BORDERS.LINE, MAX_FONT_SIZE, prompt.length(), prompt);
		problem = new TextSelfAdjustingFontField(problemLine, problemLine.getUsableWidth()-PROMPT_WIDTH, problemLine.getUsableHeight(), BORDERS.LINE, "", 5);
		problem.setMaxFontSize(MAX_FONT_SIZE);
		problem.setToolTip("Identifier for problem, e.g. PP1");
		
		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);
		
		GUIHorizontalContainer divisionLine = new GUIHorizontalContainer(parent, TEXT_PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.LINE);
		prompt = "Division ";
		title = new TextReadOnlyField(divisionLine, PROMPT_WIDTH, divisionLine.getUsableHeight(), BORDERS.LINE, MAX_FONT_SIZE, prompt.length(), prompt);
		divisionChoices = new ArrayList<String>();
		divisionChoices.add("Junior");
		divisionChoices.add("Middle");
		divisionChoices.add("Senior");
		division = new GUIPulldownField(divisionLine, divisionLine.getUsableWidth()-PROMPT_WIDTH, divisionLine.getUsableHeight(), BORDERS.LINE, divisionChoices);
		division.setToolTip("Select division");
		// Starts on index 0, the first entry of divisionChoices.
		division.update(0);
		
		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);
	
		String titleString = "Select Steps to Evaluate";
		TextReadOnlyField stepsTitle = new TextReadOnlyField(parent, parent.getUsableWidth(), PROMPT_LINE_HEIGHT, BORDERS.NONE, titleString.length(), titleString);
		stepsTitle.setHorizontalAlignment(JLabel.CENTER);
		stepsTitle.setMaxFontSize(MAX_FONT_SIZE);
		
		GUIHorizontalContainer stepsLine = new GUIHorizontalContainer(parent, parent.getUsableWidth(), PROMPT_LINE_HEIGHT, BORDERS.LINE);
		// Each step button gets a sixth of the line's usable width, e.g. 600 gives 100 per button.
		int buttonWidth = parent.getUsableWidth()/6;
		stepsButtons = new ArrayList<GUICheckButton>();
		// Buttons reflect the session's current assignments, so a step already assigned shows as
		// checked when the form opens.
		ArrayList<STEPS> currentSteps = manager.getEvaluatorAssignments().getValidSteps();
		
		// One button per step, in STEPS order, checked if the step is currently assigned
		for (STEPS buttonLabel: STEPS.values()) {
			GUICheckButton thisButton = new GUICheckButton(stepsLine, buttonWidth, stepsLine.getUsableHeight(), BORDERS.NONE, buttonLabel.name());
			stepsButtons.add(thisButton);
			if (currentSteps.contains(buttonLabel)) {
				thisButton.update(1);
			} else {
				thisButton.update(0);
			}
		}
		
		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);
		
		// Twice the prompt width so the longer caption fits on one button.
		dispositionButton = new GUICheckButton(parent, 2*PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.LINE,"Disposition Page (not printed)");
		dispositionButton.setAssigned(false);
		dispositionButton.setToolTip("Create page for disposition selection");
		
		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);
		
		GUIHorizontalContainer teamsLine = new GUIHorizontalContainer(parent, parent.getUsableWidth(), PROMPT_LINE_HEIGHT, BORDERS.LINE);
		prompt = "List of teams ";
		title = new TextReadOnlyField(teamsLine, PROMPT_WIDTH, teamsLine.getUsableHeight(), BORDERS.LINE, MAX_FONT_SIZE, prompt.length(), prompt);
		teamList = new TextSelfAdjustingFontField(teamsLine, teamsLine.getUsableWidth()-PROMPT_WIDTH, teamsLine.getUsableHeight(), BORDERS.LINE, "", 5);
		teamList.setMaxFontSize(MAX_FONT_SIZE);
		teamList.setToolTip("Comma separated list of teams in the evaluation set");
		
		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);
		
		GUIHorizontalContainer teamLine = new GUIHorizontalContainer(parent, TEXT_PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.LINE);
		prompt = "Booklet type";
		title = new TextReadOnlyField(teamLine, PROMPT_WIDTH, teamLine.getUsableHeight(), BORDERS.LINE, MAX_FONT_SIZE, prompt.length(), prompt);
		teamBookletChoices = new ArrayList<String>();
		teamBookletChoices.add("Individual");
		teamBookletChoices.add("Team");
		teamBooklet = new GUIPulldownField(teamLine, teamLine.getUsableWidth()-PROMPT_WIDTH, teamLine.getUsableHeight(), BORDERS.LINE, teamBookletChoices);
		// Index 1 is "Team" in teamBookletChoices, so team booklets are the default; updateValues
		// uses the same mapping, 1 for team and 0 for individual.
		teamBooklet.update(1);
		teamBooklet.setToolTip("Select team or individual booklets");
		
		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);
		
		GUIHorizontalContainer maxReportableLine = new GUIHorizontalContainer(parent, TEXT_PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.LINE);
		prompt = "Max Rank to Report ";
		// This prompt is two prompt widths wide, so the pulldown subtracts 2*PROMPT_WIDTH; with a
		// usable width of 400 the pulldown gets 160.
		title = new TextReadOnlyField(maxReportableLine, 2*PROMPT_WIDTH, maxReportableLine.getUsableHeight(), BORDERS.LINE, MAX_FONT_SIZE, prompt.length(), prompt);
		maxReportableChoices = new ArrayList<String>();
		maxReportableChoices.add("None");
		maxReportableChoices.add("1");
		maxReportableChoices.add("2");
		maxReportableChoices.add("3");
		maxReportableChoices.add("4");
		maxReportableChoices.add("5");
		maxReportableChoices.add("6");
		maxReportableChoices.add("7");
		maxReportableChoices.add("8");
		maxReportableChoices.add("9");
		maxReportableChoices.add("10");
		maxReportableChoices.add("11");
		maxReportableChoices.add("12");
		maxReportableRank = new GUIPulldownField(maxReportableLine, maxReportableLine.getUsableWidth()-2*PROMPT_WIDTH, maxReportableLine.getUsableHeight(), BORDERS.LINE, maxReportableChoices);
		// Index 0 selects "None".
		maxReportableRank.update(0);
		maxReportableRank.setToolTip("Select maximum rank reported on Summary Page");
		
		filler = new GUIFiller(parent, parent.getUsableWidth(), SPACER_HEIGHT);

	}
	
	/**
	 * Refills the form from saved data. The booklet set takes precedence over the evaluator
	 * assignments, and the form is left untouched when neither reports its values as set.
	 */
	public void updateValues() {
		boolean valuesPresent = false;
		String evaluator = "";
		String problemId = "";
		String division = "";
		int maxRank = 0;
		ArrayList<STEPS> steps = null;
		boolean teamBooklet = true;
		boolean dispositionPage = false;
		
		SetManager setManager = manager.getBookletSet();
		EvaluatorAssignments evalAssignments = manager.getEvaluatorAssignments();
		// Collects the team names into the comma-separated text shown in the team list field.
		StringBuffer sb = new StringBuffer();
		
		if (setManager.isValuesAreSet()){
			valuesPresent = true;
			evaluator = setManager.getEvaluatorId();
			problemId = setManager.getProblemId();
			division = setManager.getDivision();
			steps = setManager.getValidSteps();
			teamBooklet = setManager.isTeamBooklet();
			dispositionPage = setManager.isDispositionPage();
			maxRank = setManager.getMaxReportableRank();
			ArrayList<String> teams = setManager.getTeams();
			// Each team is followed by ", ", so teams A and B give "A, B, ".
			for (String thisTeam: teams) {
				sb.append(thisTeam);
				sb.append(", ");
			}
			
		} else if (evalAssignments.isValuesAreSet()) {
			valuesPresent = true;
			evaluator = evalAssignments.getEvaluatorId();
			problemId = evalAssignments.getProblemId();
			division = evalAssignments.getDivision();
			steps = evalAssignments.getValidSteps();
			teamBooklet = evalAssignments.isTeamBooklet();
			maxRank = evalAssignments.getMaxReportableRank();
			dispositionPage = evalAssignments.isDispositionPage();
			ArrayList<String> teams = evalAssignments.getTeams();
			for (String thisTeam: teams) {
				sb.append(thisTeam);
				sb.append(", ");
			}
		}
		// Widgets are written only when one of the sources supplied values, so an empty session
		// keeps whatever the user has typed.
		if (valuesPresent) {
			this.evaluator.update(evaluator);
			problem.update(problemId);
			// Division is passed as its text, e.g. "Senior", rather than as a list index.
			this.division.update(division);
			if (dispositionPage) {
				dispositionButton.update(1);
			} else {
				dispositionButton.update(0);
			}
			// The rank is used as a list index: 0 selects "None" and 5 selects "5".
			maxReportableRank.update(maxRank);
			// Every step button is unchecked first, so a step missing from the new list does not
			// stay checked from an earlier state.
			for (GUICheckButton thisButton: stepsButtons) {
				thisButton.update(0);
			}
			// Buttons were created in STEPS order, so the ordinal is the button index
			for (STEPS thisStep: steps) {
				int index = thisStep.ordinal();
				stepsButtons.get(index).update(1);	
			}
			// true maps to index 1 ("Team") and false to index 0 ("Individual"), matching the
			// order of teamBookletChoices.
			if (teamBooklet) {
				this.teamBooklet.setValue(1);
			} else {
				this.teamBooklet.setValue(0);
			}
			String teamList = sb.toString();
			this.teamList.setValue(teamList);
			maxReportableRank.setValue(maxRank);
		}
		
	}

	/**
	 * Getters return the widget instances themselves. The setters below only replace the field
	 * reference and do not add the new widget to the layout.
	 */
	public TextSelfAdjustingFontField getEvaluator() {
		return evaluator;
	}

	public void setEvaluator(TextSelfAdjustingFontField evaluator) {
		this.evaluator = evaluator;
	}

	public TextSelfAdjustingFontField getProblem() {
		return problem;
	}

	public void setProblem(TextSelfAdjustingFontField problem) {
		this.problem = problem;
	}


	public TextSelfAdjustingFontField getTeamList() {
		return teamList;
	}

	public void setTeamList(TextSelfAdjustingFontField teamList) {
		this.teamList = teamList;
	}

	public GUIPulldownField getDivision() {
		return division;
	}

	public void setDivision(GUIPulldownField division) {
		this.division = division;
	}

	public ArrayList<String> getDivisionChoices() {
		return divisionChoices;
	}

	public void setDivisionChoices(ArrayList<String> divisionChoices) {
		this.divisionChoices = divisionChoices;
	}

	/**
	 * The list is indexed by STEPS ordinal in updateValues, so any replacement list must keep one
	 * button per step in STEPS order.
	 */
	public ArrayList<GUICheckButton> getStepsButtons() {
		return stepsButtons;
	}

	public void setStepsButtons(ArrayList<GUICheckButton> stepsButtons) {
		this.stepsButtons = stepsButtons;
	}

	public GUIPulldownField getTeamBooklet() {
		return teamBooklet;
	}

	public void setTeamBooklet(GUIPulldownField teamBooklet) {
		this.teamBooklet = teamBooklet;
	}

	public ArrayList<String> getTeamBookletChoices() {
		return teamBookletChoices;
	}

	public void setTeamBookletChoices(ArrayList<String> teamBookletChoices) {
		this.teamBookletChoices = teamBookletChoices;
	}

	public GUIVerticalContainer getParent() {
		return parent;
	}

	public void setParent(GUIVerticalContainer parent) {
		this.parent = parent;
	}

	public SessionManager getManager() {
		return manager;
	}

	public void setManager(SessionManager manager) {
		this.manager = manager;
	}

	public GUIPulldownField getMaxReportableRank() {
		return maxReportableRank;
	}
	
	public GUICheckButton getDispositionButton() {
		return dispositionButton;
	}

	public void setDispositionButton(GUICheckButton dispositionButton) {
		this.dispositionButton = dispositionButton;
	}

}

/*
 * Builds the summary page of an evaluation booklet: a left margin filler beside a vertical box
 * that holds one read-only score field for each assigned step, followed by a line with Total and
 * Rank fields. Each step's display field is wrapped in an IntAccumulatorField and added to
 * contributors, and the total accumulator is built from that list. The box sizes in
 * createStaticFields depend on steps, and createDisplayFields reads useBox, so the static layout
 * must exist before the display fields are built. setRank and setTotal update both the exposed int
 * and its on-screen field.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.guiComponents.EvalPageGUI;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIIntReadOnlyField;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;

/**
 * The summary page
 * 
 */
public class SummaryPage extends EvalPage {

	@Expose
	int rank;

	@Expose
	int total;

	private ArrayList<EvaluatorAssignments.STEPS> steps;

	private static int STEP_ENTRY_HEIGHT = 40;

	private static int STEP_ENTRY_TITLE_WIDTH = 200;

	private static int STEP_ENTRY_WIDTH = 240;

	private static int STEP_ENTRY_MAX_FONT_SIZE = 20;

	private static int TOTAL_LINE_HEIGHT = 60;
	private static int TOTAL_TITLE_WIDTH = 200;
	private static int TOTAL_ENTRY_WIDTH = 300;
	private static int TOTAL_LINE_WIDTH = 2 * TOTAL_ENTRY_WIDTH;

	private static int TOTAL_MAX_FONT_SIZE = 40;

	private static int LEFT_EDGE_SPACE_WIDTH = 10;

	private ArrayList<ReportingUnit> contributors = new ArrayList<ReportingUnit>();

	private IntAccumulatorField totalField = null;

	private IntValueField rankField = null;

	private GUIHorizontalContainer outerBox;

	private GUIVerticalContainer useBox;

	/**
	 * Leaves steps, the containers and both result fields null.
	 */
	public SummaryPage() {
	}

	public SummaryPage(ReportingUnit reportTo, boolean teamBooklet, String evaluator, String problemId,
			String division, String teamName, ArrayList<EvaluatorAssignments.STEPS> steps) {
		super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
		// Stored before create and createFramework, because the layout methods size and fill the
		// page from this list.
		this.steps = steps;
		create(FieldNames.SUMMARY_PAGE, "");
		// The summary page is built with neither a status GUI nor a helper.
		statusGUI = null;
		helper = null;
		createFramework(statusGUI, helper);
	}

	@Override
	public void createStaticFields() {
		outerBox = new GUIHorizontalContainer(guiComponent, EvalPageGUI.PAGE_WIDTH, EvalPageGUI.PAGE_HEIGHT,
				GUIComponent.BORDERS.NONE);
		addPageComponent(outerBox);
		// Height covers the total line plus one row per step, e.g. 6 steps give 60 + 6 * 40 = 300.
		int boxHeight = TOTAL_LINE_HEIGHT + (steps.size() * STEP_ENTRY_HEIGHT);
		new GUIFiller(outerBox, LEFT_EDGE_SPACE_WIDTH, boxHeight, GUIComponent.BORDERS.NONE);
		// Width is TOTAL_LINE_WIDTH, twice the total entry width, so 600.
		useBox = new GUIVerticalContainer(outerBox, TOTAL_LINE_WIDTH, boxHeight, GUIComponent.BORDERS.NONE);
		addPageComponent(useBox);
	}

	@Override
	public void createGUIComponent() {
		guiComponent = new EvalPageGUI(FieldNames.SUMMARY_PAGE);
		guiComponent.create();
		createPageIdentifier("Summary");
		// The page is flagged complete as soon as its GUI is created.
		complete = true;
	}

	@Override
	public void createReporters() {

	}

	@Override
	public void createDisplayFields() {
		// Leaves the step rows their share of useBox, e.g. 3 steps give 180 - 60 = 120.
		int scoresHeight = useBox.getHeight() - TOTAL_LINE_HEIGHT;
		GUIHorizontalContainer outerScoresBox = new GUIHorizontalContainer(useBox, TOTAL_LINE_WIDTH, scoresHeight,
				GUIComponent.BORDERS.NONE);
		addPageComponent(outerScoresBox);
		GUIVerticalContainer scoresBox = new GUIVerticalContainer(outerScoresBox, STEP_ENTRY_WIDTH, scoresHeight,
				GUIComponent.BORDERS.NONE);
		addPageComponent(scoresBox);
		// Whatever usable width remains right of the score column goes to an unnamed container
		// that only takes up space.
		int width = outerScoresBox.getUsableWidth() - STEP_ENTRY_WIDTH;
		new GUIVerticalContainer(outerScoresBox, width, scoresHeight, GUIComponent.BORDERS.NONE);
		for (EvaluatorAssignments.STEPS step : steps) {
			String baseName = "";
			String useTitle = "";
			// There is no default branch, so an unlisted step keeps an empty field name and title.
			switch (step) {
			case Step1:
				baseName = FieldNames.SUMMARY_STEP1_SCORE;
				useTitle = "Step 1";
				break;
			case Step2:
				baseName = FieldNames.SUMMARY_STEP2_SCORE;
				useTitle = "Step 2";
				break;
			case Step3:
				baseName = FieldNames.SUMMARY_STEP3_SCORE;
				useTitle = "Step 3";
				break;
			case Step4_5:
				baseName = FieldNames.SUMMARY_STEP45_SCORE;
				useTitle = "Step 4 & 5";
				break;
			case Step6:
				baseName = FieldNames.SUMMARY_STEP6_SCORE;
				useTitle = "Step 6";
				break;
			case Overall:
				baseName = FieldNames.SUMMARY_OVERALL_SCORE;
				useTitle = "Overall";
				break;
			}
			GUIIntReadOnlyField thisGUIField = new GUIIntReadOnlyField(scoresBox, 0, 3, useTitle,
					STEP_ENTRY_TITLE_WIDTH, STEP_ENTRY_WIDTH, STEP_ENTRY_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL);
			thisGUIField.setMaxFontSize(STEP_ENTRY_MAX_FONT_SIZE);
			addPageComponent(thisGUIField);
			// Each step accumulator is collected in contributors, which feeds the total built
			// after the loop.
			IntAccumulatorField thisField = new IntAccumulatorField(0, thisGUIField, teamName, baseName);
			contributors.add(thisField);
		}
		GUIHorizontalContainer totalLine = new GUIHorizontalContainer(useBox, TOTAL_LINE_WIDTH, TOTAL_LINE_HEIGHT,
				GUIComponent.BORDERS.NONE);
		addPageComponent(totalLine);

		GUIIntReadOnlyField thisGUIField = new GUIIntReadOnlyField(totalLine, 0, 3, "Total", TOTAL_TITLE_WIDTH,
				TOTAL_ENTRY_WIDTH, TOTAL_LINE_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL);
		thisGUIField.setMaxFontSize(TOTAL_MAX_FONT_SIZE);
		// Built only after the loop so the contributors list already holds every step field.
		totalField = new IntAccumulatorField(contributors, 0, thisGUIField, teamName, FieldNames.SUMMARY_OVERALL_SCORE);

		thisGUIField = new GUIIntReadOnlyField(totalLine, 0, 3, "Rank", TOTAL_TITLE_WIDTH, TOTAL_ENTRY_WIDTH,
				TOTAL_LINE_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL);
		thisGUIField.setMaxFontSize(TOTAL_MAX_FONT_SIZE);
		thisGUIField.setFontSize(TOTAL_MAX_FONT_SIZE);
		rankField = new IntValueField(0, thisGUIField, teamName, FieldNames.SUMMARY_RANK);
	}

	@Override
	public void customize() {

	}

	/**
	 * Keeps the stored rank and the displayed Rank field in step; rankField is null until
	 * createDisplayFields has run.
	 */
	public void setRank(int value) {
		rank = value;
		rankField.setValue(value);
	}

	public int getRank() {
		return rank;
	}

	public int getTotal() {
		return total;
	}

	/**
	 * Writes the stored total and the Total field together; totalField is also null before
	 * createDisplayFields.
	 */
	public void setTotal(int total) {
		this.total = total;
		totalField.setValue(total);
	}

	/**
	 * Returns the live list, so changes by callers affect this page's contributors.
	 */
	public ArrayList<ReportingUnit> getContributors() {
		return contributors;
	}

	@Override
	public IntAccumulatorField getTotalField() {
		return totalField;
	}
}

/*
 * Builds the Step 4 evaluation page, which scores a team's rough-draft criteria. The page has a
 * top region of scoring panels beside fixed explanation text, and a bottom region with one score
 * line per criterion, a summary box and a comment area. createStaticFields lays out the containers
 * and read-only texts and stores them in fields; createReporters then fills those same containers
 * with fields bound to reporters, so it must run after createStaticFields. Per-criterion fields
 * feed two combiners and a grid choice, these feed the three summary values, and those feed the
 * page total returned by getTotalField.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.SwingConstants;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.guiComponents.CompletionIndicator;
import selravo.bookletEvaluation.guiComponents.EvalPageGUI;
import selravo.bookletEvaluation.guiComponents.GUIChoiceArray;
import selravo.bookletEvaluation.guiComponents.GUIComponent.BORDERS;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIIntReadOnlyField;
import selravo.bookletEvaluation.guiComponents.GUIReadOnlyChoiceArray;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.Step4Helper;
import selravo.bookletEvaluation.guiComponents.Step4PageStatusGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyArea;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontArea;

/**
 * A panel which implements Evaluation Step 4, evaluating the student teams
 * rough-draft criteria.
 */
public class Step4Page extends EvalPage {

	/**
	 * Horizontal padding in pixels, used when splitting the inner box width into text blocks.
	 */
	private static int INDENT = 3;
	private static int SCORING_EXPLANATION_HEIGHT = 105;
	private static int SCORING_EXPLANATION_WIDTH = 260;
	private static int RELEVANCE_EXPLANATION_HEIGHT = 110;
	private static int RELVEVANCE_TITLE_HEIGHT = 20;
	private static int TOP_BOX_VERTICAL_SPACING=3;
	/**
	 * The top-box heights are multiples of the inherited LINE_HEIGHT, so the whole top layout
	 * scales with it.
	 */
	private static int CORRECTLY_WRITTEN_HEIGHT=3 * LINE_HEIGHT;
	private static int CORRECTLY_WRITTEN_TITLE_WIDTH=200;
	private static int RELEVANCE_HEIGHT=2 * LINE_HEIGHT;
	/**
	 * The grid box holds a title row of GRID_HEIGHT minus LINE_HEIGHT, then one line of choice
	 * buttons.
	 */
	private static int GRID_HEIGHT=TOP_BOX_VERTICAL_SPACING + 4 * LINE_HEIGHT ;
	/**
	 * This is the sum of the three score containers plus one spacer after each, since
	 * createGeneralScoresContainer adds a filler below every box. If LINE_HEIGHT were 20, it would
	 * be 60 + 40 + 83 + 9 = 192.
	 */
	private static int TOP_BOX_HEIGHT=CORRECTLY_WRITTEN_HEIGHT + RELEVANCE_HEIGHT +
		GRID_HEIGHT + 3 * TOP_BOX_VERTICAL_SPACING;
	/**
	 * The left column gets whatever page width is not taken by the right-hand explanation panels.
	 */
	private static int TOP_BOX_WIDTH=EvalPageGUI.PAGE_WIDTH - SCORING_EXPLANATION_WIDTH;
	/* Width and widthOffsets */
	private static int EXPLANATION_WIDTH=190;
	/**
	 * This is the width left for the inner box after the explanation panel on the left of each
	 * score container.
	 */
	private static int INNER_WIDTH=TOP_BOX_WIDTH - EXPLANATION_WIDTH;
	private static int INNER_OFFSET_WIDTH=INNER_WIDTH - 2 * INDENT;
	/**
	 * Four grid title blocks share the inner width, with five indents held back for the spaces
	 * around them.
	 */
	private static int TEXT_BLOCK_WIDTH=(INNER_WIDTH - 5 * INDENT)/4;
	/* bottom box sizes */
	private static int SUMMARY_BOX_WIDTH=250;
	private static int SUMMARY_BOX_HEIGHT=130;
	private static int SUMMARY_TITLE_HEIGHT=30;
	private static int SCORES_LINE_HEIGHT=LINE_HEIGHT + 3;
	/**
	 * There is one line per criterion, plus one extra line for the Totals row that createReporters
	 * adds after the loop.
	 */
	private static int SCORES_BOX_HEIGHT=(1 + GlobalValues.NUM_CRITERIA) * SCORES_LINE_HEIGHT;
	private static int SCORES_BOX_WIDTH=400;
	/**
	 * The bottom-left column stacks the scores box above the summary box, so the bottom region
	 * needs both heights.
	 */
	private static int BOTTOM_BOX_HEIGHT=SCORES_BOX_HEIGHT + SUMMARY_BOX_HEIGHT;
	/* containers */

	private GUIHorizontalContainer topOuterBox;
	private GUIVerticalContainer topLeftBox;
	private GUIVerticalContainer topRightBox;
	private GUIHorizontalContainer bottomBox;
	private GUIVerticalContainer bottomLeftBox;
	private GUIVerticalContainer correctlyWrittenBox;
	private GUIVerticalContainer relevanceBox;
	private GUIVerticalContainer gridBox;
	private GUIVerticalContainer summaryBox;
	private GUIVerticalContainer scoresBox;

	/* objects for relational fields */
	private ValidCombinerField correctlyWrittenCombiner;
	/**
	 * Each criterion's relevance field is registered here in the createReporters loop, so the
	 * total relevance drives the choice-array display.
	 */
	private ValueCombinerField relevanceCombiner;

	/* organizational leaves */
	private GUIChoiceArray gridChoice;
	/**
	 * Stays null until createReporters runs, so getTotalField returns null before then.
	 */
	private IntAccumulatorField totalField;
	
	/**
	 *  A do-nothing constructor.
	 */
	public Step4Page() {
		super();
	}

	/**
	 * The basic constructor.
	 * @param reportTo the object which this page repots to
	 * @param teamBooklet is true if this is a student team booklet
	 */
	public Step4Page(ReportingUnit reportTo,
			boolean teamBooklet, String evaluator,
			String problemId, String division, String teamName) {
		// statusGUI and helper are assigned before create and createFramework, which receive them.
		// createReporters later casts statusGUI to Step4PageStatusGUI, so that cast relies on this
		// constructor.
		super(reportTo, teamBooklet, evaluator,
				problemId, division, teamName);
		statusGUI=new Step4PageStatusGUI();
		helper=new Step4Helper(teamName);
		create(FieldNames.STEP45_PAGE,"");
		createFramework(statusGUI, helper);
	}

	/**
	 * This method does not fill display fields for print page.
	 */
	public void createDisplayFields() {
	}

	/**
	 *  This generates a <code>EvalPageGUI</code> object
	 *  for use to display and edit data in the on-line booklet.
	 */
	public void createGUIComponent() {
		// The page GUI must be created before createPageIdentifier adds its identifier to it.
		guiComponent=new EvalPageGUI("Step 4");
		guiComponent.create();
		createPageIdentifier("Step 4");
	}

	/**
	 * This method fills the page with the containers and
	 * read-only texts which form the structure of the page.
	 */
	public void createStaticFields() {
		/* create the regions */
		int topHeight=SCORING_EXPLANATION_HEIGHT + RELEVANCE_EXPLANATION_HEIGHT;
		// The top region must fit both the left stack plus a title line and the two right-hand
		// explanation panels. If LINE_HEIGHT were 20, height2 would be 212 against 215 for the
		// right side, so 215 would be used.
		int height2=TOP_BOX_HEIGHT + LINE_HEIGHT;
		if (height2 > topHeight)
			topHeight=height2;
		int fullWidth=EvalPageGUI.PAGE_WIDTH;
		topOuterBox = new GUIHorizontalContainer(guiComponent, fullWidth,
				topHeight, BORDERS.NONE);
		addPageComponent(topOuterBox);
		int width=fullWidth - SCORING_EXPLANATION_WIDTH;
		topLeftBox = new GUIVerticalContainer(topOuterBox, width,
				topHeight, BORDERS.NONE);
		addPageComponent(topLeftBox);
		topRightBox = new GUIVerticalContainer(topOuterBox,
				SCORING_EXPLANATION_WIDTH, topHeight, BORDERS.NONE);
		addPageComponent(topRightBox);
		
		bottomBox = new GUIHorizontalContainer(guiComponent, fullWidth,
				BOTTOM_BOX_HEIGHT, BORDERS.NONE);
		addPageComponent(bottomBox);
		// bottomLeftBox is not passed to addPageComponent itself; only its children are.
		bottomLeftBox = new GUIVerticalContainer(bottomBox, SCORES_BOX_WIDTH, 
							bottomBox.getUsableHeight(), BORDERS.NONE);
		scoresBox= new GUIVerticalContainer(bottomLeftBox, SCORES_BOX_WIDTH,
				 SCORES_BOX_HEIGHT, BORDERS.LINE);
		addPageComponent(scoresBox);
		// The space left below the scores box in the bottom-left column becomes the summary box.
		int useHeight=bottomLeftBox.getUsableHeight() - SCORES_BOX_HEIGHT;
		GUIHorizontalContainer hBox=new GUIHorizontalContainer(
				bottomLeftBox, SCORES_BOX_WIDTH, useHeight, BORDERS.NONE);
		addPageComponent(hBox);
		summaryBox= new GUIVerticalContainer(hBox,SUMMARY_BOX_WIDTH,
				useHeight, BORDERS.LINE);
		addPageComponent(summaryBox);
		/* fill top boxes */
		createScoringExplanation();
		createCategoriesDisplay();
		// Each call appends a bordered box plus a spacer to topLeftBox, so these three calls fix
		// the top-to-bottom order: correctly written, relevance, then grid.
		GUIHorizontalContainer correctlyWrittenOuterBox=
			createGeneralScoresContainer(CORRECTLY_WRITTEN_HEIGHT);
		addPageComponent(correctlyWrittenOuterBox);
		StringBuffer sb=new StringBuffer("Correctly Written");
		sb.append(" - Measure of degree, single ");
		sb.append("dimension, worded in desired direction");
		createExplanation(sb.toString(),
				correctlyWrittenOuterBox, correctlyWrittenOuterBox.getUsableHeight());
		correctlyWrittenBox=createInnerBox(correctlyWrittenOuterBox,
				correctlyWrittenOuterBox.getUsableHeight());
		addPageComponent(correctlyWrittenBox);
		sb=new StringBuffer("One point is awarded for each correctly written criterion.");
		sb.append("A correctly written criterion MUST include a superlative - \"st\" word");
		sb.append(", focus on a single dimension, and indicates the desired direction.");
		TextReadOnlyArea title=new TextReadOnlyArea(
				correctlyWrittenBox, correctlyWrittenBox.getUsableWidth(), 2 * LINE_HEIGHT,
				BORDERS.NONE, sb.toString());
		addPageComponent(title);
		GUIHorizontalContainer relevanceOuterBox=
			createGeneralScoresContainer(RELEVANCE_HEIGHT);
		addPageComponent(relevanceOuterBox);
		sb=new StringBuffer("Relevance to the UP");
		createExplanation(sb.toString(), 
				relevanceOuterBox, RELEVANCE_HEIGHT);
		relevanceBox=createInnerBox(relevanceOuterBox,RELEVANCE_HEIGHT);
		addPageComponent(relevanceBox);
		sb=new StringBuffer("Total Relevancy Points from the table below =");
		createInnerTextLine(sb.toString(),relevanceBox);
		GUIHorizontalContainer gridOuterBox=
			createGeneralScoresContainer(GRID_HEIGHT);
		addPageComponent(gridOuterBox);
		sb=new StringBuffer("Correctly Used");
		createExplanation(sb.toString(),
				gridOuterBox, GRID_HEIGHT);
		gridBox=createInnerBox(gridOuterBox, GRID_HEIGHT);
		addPageComponent(gridBox);
		int titlesHeight=GRID_HEIGHT - LINE_HEIGHT;
		// This row holds the four grid-error captions, from worst to best, above the choice line
		// that createReporters adds to gridBox.
		GUIHorizontalContainer titles=new GUIHorizontalContainer(
				gridBox, gridBox.getUsableWidth(), 
				titlesHeight,BORDERS.NONE);
		addPageComponent(titles);
		sb=new StringBuffer("Grid has 3 or more errors; ");
		sb.append("top solution is not used in Step 6");
		createInnerTextBox(titles,sb.toString(),titlesHeight);
		sb=new StringBuffer("Grid contains 2 errors");
		createInnerTextBox(titles,sb.toString(),titlesHeight);
		sb=new StringBuffer("Grid contains 1 error");
		createInnerTextBox(titles,sb.toString(),titlesHeight);
		sb=new StringBuffer("Grid contains no errors");
		createInnerTextBox(titles,sb.toString(),titlesHeight);

		/* column titles for the scores and comment areas */
		useHeight=topLeftBox.getUsableHeight() -
			(CORRECTLY_WRITTEN_HEIGHT + RELEVANCE_HEIGHT + GRID_HEIGHT +
					3 * TOP_BOX_VERTICAL_SPACING);
		GUIHorizontalContainer titleBox=new GUIHorizontalContainer(
				topLeftBox,topLeftBox.getWidth(),useHeight,BORDERS.LINE);
		addPageComponent(titleBox);
		// The column widths use the same CriteriaGroup percentages of SCORES_BOX_WIDTH, so these
		// titles line up with the per-criterion score columns below.
		int width1=SCORES_BOX_WIDTH * CriteriaGroup.NUMBER_PERCENT/100;
		GUIHorizontalContainer spacer=new GUIHorizontalContainer(
				titleBox, width1, useHeight, BORDERS.NONE);
		addPageComponent(spacer);
		int width2=SCORES_BOX_WIDTH * CriteriaGroup.CORRECTLY_WRITTEN_PERCENT/100;
		String titleString="Correctly Written";
		TextReadOnlyField titleField=new TextReadOnlyField(titleBox,
				width2, useHeight, BORDERS.NONE, titleString.length(),
				titleString);
		addPageComponent(titleField);
		int width3=SCORES_BOX_WIDTH * CriteriaGroup.CRITERIA_RELEVANCE_PERCENT/100;
		titleString="Relevance";
		titleField=new TextReadOnlyField(titleBox,
				width3, useHeight, BORDERS.NONE, titleString.length(),
				titleString);
		addPageComponent(titleField);
		int width4=SCORES_BOX_WIDTH * CriteriaGroup.TOTAL_POINTS_PERCENT/100;
		titleString="Relevance Points";
		titleField=new TextReadOnlyField(titleBox,
				width4, useHeight, BORDERS.NONE, titleString.length(),
				titleString);
		addPageComponent(titleField);
		// The comment title takes whatever width of topLeftBox the four score columns leave over.
		int commentTitleWidth=topLeftBox.getWidth() -
			(width1 + width2 + width3 + width4);
		String commentTitleString="STEP 4 & 5 COMMENTS";
		TextReadOnlyField commentTitle=new TextReadOnlyField(
				titleBox,commentTitleWidth,useHeight,BORDERS.NONE,
				commentTitleString.length(), "STEP 4 & 5 COMMENTS");
		commentTitle.setMaxFontSize(15);
		commentTitle.setHorizontalAlignment(SwingConstants.CENTER);
		addPageComponent(commentTitle);
	
		/* summary title */
		String summaryTitle="Step 4 & 5 Scores";
		TextReadOnlyField summaryTitleField=new TextReadOnlyField(
				summaryBox, SUMMARY_BOX_WIDTH, SUMMARY_TITLE_HEIGHT, 
				BORDERS.NONE, 20, summaryTitle.length(),summaryTitle);
		addPageComponent(summaryTitleField);
	}

	/**
	 * This method creates <code>Reporter</code> objects
	 * which a responsible for data updates.
	 */
	public void createReporters() {
		Step4PageStatusGUI thisStatusGUI=
			(Step4PageStatusGUI) statusGUI;
		/* create summary boxes */
		int titlesWidth=2*SUMMARY_BOX_WIDTH/3;
		// Each summary row shows one integer; titlesWidth gives two thirds of the box width to the
		// label.
		GUIIntReadOnlyField correctlyWrittenSum=
			new GUIIntReadOnlyField(summaryBox, 0, 2,"Correctly Written",
					titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, BORDERS.NONE);
		// These IntValueFields start at zero and are updated through the combiners and the grid
		// choice registered with them below.
		IntValueField correctlyWrittenSumField= new IntValueField(0,
				correctlyWrittenSum, teamName, FieldNames.STEP45_CORRECTLY_WRITTEN_TOTAL);
		addPageComponent(correctlyWrittenSum);
		GUIIntReadOnlyField relevanceSum=
			new GUIIntReadOnlyField(summaryBox, 0, 2,
					"Relevance",titlesWidth, SUMMARY_BOX_WIDTH,
					LINE_HEIGHT, BORDERS.NONE);
		IntValueField relevanceSumField=new IntValueField(0,
				 relevanceSum,  teamName, FieldNames.STEP45_RELEVANCE_POINTS_FIELD);
		addPageComponent(relevanceSum);
		GUIIntReadOnlyField gridSum=
			new GUIIntReadOnlyField(summaryBox, 0, 2,
					"Correctly Used",titlesWidth, SUMMARY_BOX_WIDTH,
					LINE_HEIGHT, BORDERS.NONE);
		IntValueField gridSumField= new IntValueField(0,
				gridSum,  teamName, FieldNames.STEP45_CORRECTLY_USED);
		addPageComponent(gridSum);
		// The total row gets what is left of the summary box after its title and three one-line
		// rows. With LINE_HEIGHT 20 this is 130 - 90 = 40 pixels.
		int totalScoreHeight=SUMMARY_BOX_HEIGHT -
			(SUMMARY_TITLE_HEIGHT + 3 * LINE_HEIGHT);
		GUIIntReadOnlyField totalScore=new GUIIntReadOnlyField(
				summaryBox, 0, 1, "Step 4 & 5  Total",titlesWidth,
				SUMMARY_BOX_WIDTH, totalScoreHeight, BORDERS.LINE);
		totalScore.setMaxFontSize(20);
		// The page total accumulates the three summary fields registered with it, and it is then
		// added to the page's own reporters.
		totalField=new IntAccumulatorField(totalScore,
			 teamName, FieldNames.STEP45_TOTAL);
		totalField.addReporter(correctlyWrittenSumField);
		totalField.addReporter(relevanceSumField);
		totalField.addReporter(gridSumField);		
		addReporter(totalField);
		
		/* create the correctlyWritten combiner and indicator field */
		GUIReadOnlyChoiceArray correctlyWrittenChoiceArray=
			createCorrectlyWrittenIndicator(correctlyWrittenBox);
		// The combiner drives the read-only choice array, and it is registered under both the
		// summary value and the Totals count, so both take their value from it.
		correctlyWrittenCombiner=
			new ValidCombinerField(correctlyWrittenChoiceArray,
					 teamName, FieldNames.STEP45_CORRECTLY_WRITTEN_COMBINER);
		correctlyWrittenSumField.addReporter(correctlyWrittenCombiner);
		addPageComponent(correctlyWrittenChoiceArray);
		// The offset is set after the array is added to the page, with the array built for slots
		// 0..NUM_CRITERIA.
		correctlyWrittenChoiceArray.setOffset(1);

		/* create the relevance combiner and indicator field */
		GUIReadOnlyChoiceArray relevanceChoiceArray=
			createRelevanceIndicator(relevanceBox);
		relevanceCombiner=
			new ValueCombinerField(relevanceChoiceArray,
					teamName, FieldNames.STEP45_RELEVANCE_COMBINER);
		relevanceSumField.addReporter(relevanceCombiner);
		addPageComponent(relevanceChoiceArray);
		relevanceChoiceArray.setOffset(1);


		/* create the gridChoice selector and activator */
		int width=gridBox.getUsableWidth();
		gridChoice=new GUIChoiceArray(gridBox, width, LINE_HEIGHT);
		int singleChoice=width/4;
		int doubleChoice=width/8;
		int[] choiceWidths=new int[]{doubleChoice,doubleChoice,
				singleChoice,singleChoice,singleChoice};
		// The selected grid choice supplies the Correctly Used summary value and marks the grid
		// indicator on the status GUI.
		SelectedChoiceField gridChoiceField=
			new SelectedChoiceField(gridChoice,teamName,
					FieldNames.STEP45_CORRECTLY_CHOICE);
		gridChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
		addPageComponent(gridChoice);
		gridSumField.addReporter(gridChoiceField);
		gridChoiceField.setIndicator(thisStatusGUI.getGridComplete());

		/* create the criteria scoring container objects */
		ReportingContainer scoringContainer=new ReportingContainer(scoresBox, teamName);
		scoringContainer.setIndicator(thisStatusGUI.getCriteriaComplete());
		/* get the completion indicators for each criterion */
		ArrayList<CompletionIndicator> correctlyWrittenIndicators=
			thisStatusGUI.getCorrectlyWrittenComplete();
		ArrayList<CompletionIndicator> relevanceIndicators=
			thisStatusGUI.getRelevanceComplete();
		// Indicator lists are read by index i, so each status list needs at least NUM_CRITERIA
		// entries. Criteria are numbered from 1 in CriteriaGroup.
		for (int i=0; i<GlobalValues.NUM_CRITERIA; i++) {
			GUIHorizontalContainer thisLine=new GUIHorizontalContainer(
					scoresBox, SCORES_BOX_WIDTH, SCORES_LINE_HEIGHT, BORDERS.LINE);
			addPageComponent(thisLine);
			CriteriaGroup thisScore=new CriteriaGroup(thisLine, i+1, teamName);
			scoringContainer.addReporter(thisScore);
			// Every criterion's relevance and correctly-written fields are registered with the
			// shared combiners, which turn them into the page-level counts.
			relevanceCombiner.addReporter(thisScore.getRelevanceField());
			correctlyWrittenCombiner.addReporter(thisScore.getCorrectlyWrittenField());
			thisScore.setCorrectlyWrittenIndicator(correctlyWrittenIndicators.get(i));
			thisScore.setRelevanceIndicator(relevanceIndicators.get(i));
		}
		/* create final summation line together with comment area */
		GUIHorizontalContainer rawSummationsBox=new GUIHorizontalContainer(
				scoresBox, SCORES_BOX_WIDTH, SCORES_LINE_HEIGHT, BORDERS.LINE);
		addPageComponent(rawSummationsBox);
		String titleString="Totals";
		int useWidth1=50;
		int useWidth2=70;
		GUIIntReadOnlyField correctlyWrittenCount=new GUIIntReadOnlyField(
				rawSummationsBox, 0, 1, titleString, useWidth1, useWidth2, 
				LINE_HEIGHT, BORDERS.NONE);
		addPageComponent(correctlyWrittenCount);
		IntValueField correctlyWrittenCountField=new IntValueField(0, correctlyWrittenCount,
				 teamName, FieldNames.STEP45_CORRECTLY_WRITTEN_SUM);
		correctlyWrittenCountField.addReporter(correctlyWrittenCombiner);
		int useWidth3=140;
		// This blank container pushes the relevance total right, so it sits under the relevance
		// column.
		GUIHorizontalContainer filler=new GUIHorizontalContainer(
				rawSummationsBox, useWidth3, SCORES_LINE_HEIGHT, BORDERS.NONE);
		addPageComponent(filler);
		int useWidth4=100;
		int useWidth5=120;
		GUIIntReadOnlyField relevanceTotal=new GUIIntReadOnlyField(
				rawSummationsBox, 0, 2, "",useWidth4, useWidth5, SCORES_LINE_HEIGHT,
				BORDERS.NONE);
		addPageComponent(relevanceTotal);
		IntValueField relevanceTotalField=new IntValueField(0, relevanceTotal,
				teamName, FieldNames.STEP45_RELEVANCE_POINTS_SUM);
		relevanceTotalField.addReporter(relevanceCombiner);
		// The comment area fills the bottom region beside the scores column, at full bottom
		// height. It is registered as a reporter rather than with addPageComponent, and its
		// completion feeds the comment indicator.
		int commentWidth=EvalPageGUI.PAGE_WIDTH - SCORES_BOX_WIDTH;
		TextSelfAdjustingFontArea comment=new TextSelfAdjustingFontArea(
				bottomBox,commentWidth,BOTTOM_BOX_HEIGHT,BORDERS.RAISEDBEVEL, "",80);
		comment.setToolTip("Provide comment about Steps 4 and 5, this is not optional");
		TextField commentField=new TextField(comment, teamName, FieldNames.STEP45_COMMENT);
		addReporter(commentField);
		commentField.setIndicator(thisStatusGUI.getCommentComplete());
	}

	/**
	 * This method creates a short statement of rough-draft
	 * scoring criteria.
	 */
	private void createScoringExplanation() {
		// This panel sits at the top of topRightBox; createCategoriesDisplay adds the relevance
		// legend below it.
		GUIVerticalContainer vBox=new GUIVerticalContainer(
				topRightBox,SCORING_EXPLANATION_WIDTH,
				SCORING_EXPLANATION_HEIGHT, BORDERS.LINE);
		addPageComponent(vBox);
		StringBuffer sb=new StringBuffer(
				"\"Correctly Written\" points are for structure only; must include all:\n");
		sb.append("A. includes a superlative - \"st\" word\n");
		sb.append("B. focus on a single dimension (no more than one \"st\" superlative)\n");
		sb.append("C. indicate the desired direction");
		TextReadOnlyArea scoringExplanation=new TextReadOnlyArea(vBox,
				vBox.getUsableWidth(), vBox.getUsableHeight(),					
				BORDERS.EMPTY, sb.toString());
		addPageComponent(scoringExplanation);
	}

	/**
	 * This method creates a short statement of rough-draft categories
	 * and their associated scores.
	 */
	private void createCategoriesDisplay() {
		GUIVerticalContainer vBox=new GUIVerticalContainer(
				topRightBox,SCORING_EXPLANATION_WIDTH,
				RELEVANCE_EXPLANATION_HEIGHT, BORDERS.LINE);
		addPageComponent(vBox);
		
		StringBuffer sb=new StringBuffer("Relevance Scores");
		TextReadOnlyField relevanceTitle=new TextReadOnlyField(
				vBox,SCORING_EXPLANATION_WIDTH, RELVEVANCE_TITLE_HEIGHT, 
				BORDERS.NONE);
		relevanceTitle.setMaxFontSize(14);
		relevanceTitle.setExpectedLength(sb.toString().length());
		relevanceTitle.update(sb.toString());
		relevanceTitle.setHorizontalAlignment(SwingConstants.CENTER);
		addPageComponent(relevanceTitle);
		// The legend list gets the panel's usable height minus the title line.
		int height=vBox.getUsableHeight() - RELVEVANCE_TITLE_HEIGHT;
		// These point values match the relevance range used by createRelevanceIndicator, where
		// each criterion adds at most 3 points.
		sb=new StringBuffer("A = Advanced (3 pts)\n");
		sb.append("M = Modified (2 pts)\n");
		sb.append("G=Generic (1 pt)\n");
		sb.append("NR= Not Relevant (0)\n");
		sb.append("D = Duplicate (0)");
		TextReadOnlyArea list=new TextReadOnlyArea(vBox,
				vBox.getUsableWidth(), height, 
				BORDERS.EMPTY, sb.toString());
		addPageComponent(list);
	}
	/**
	 * This method creates a horizonal container box
	 * for the scoring explanation and inner components,
	 * followed by a spacer below it.
	 * @param height is the height of the outer box
	 * @return the outer box
	 */
	private GUIHorizontalContainer createGeneralScoresContainer(int height) {
		// A fixed-height spacer follows every box, which is why TOP_BOX_HEIGHT and the title-row
		// height account for three vertical spacings.
		GUIHorizontalContainer box=new GUIHorizontalContainer(
					topLeftBox,TOP_BOX_WIDTH, height,BORDERS.LINE);
		addPageComponent(box);
		GUIFiller filler=new GUIFiller(
				topLeftBox, TOP_BOX_WIDTH, TOP_BOX_VERTICAL_SPACING,
				BORDERS.NONE);
		addPageComponent(filler);
		return box;
	}

	/**
	 * This method creates the explanation component for
	 * the container <code>box</code>
	 * @param text is the text of the explation
	 * @param box is the container of the explanation
	 * @param height is the height of the container
	 */
	private void createExplanation(String text,
		GUIHorizontalContainer box, int height) {
		// The explanation takes a fixed EXPLANATION_WIDTH at the left, and createInnerBox fills
		// the remaining INNER_WIDTH beside it.
		TextReadOnlyArea explanation=new
		TextReadOnlyArea(box,EXPLANATION_WIDTH,
				height, BORDERS.LINE, text);
		addPageComponent(explanation);
	}

	/**
	 * This method creates the vertical inner component box
	 * for the container <code>box</code>
	 * @param box is the container
	 * @param height is the height of the inner box
	 * @return the inner box
	 */
	private GUIVerticalContainer createInnerBox(GUIHorizontalContainer box,
		int height) {
		GUIVerticalContainer innerBox=new GUIVerticalContainer(
				box, INNER_WIDTH,height, BORDERS.LINE);
		addPageComponent(innerBox);
		return innerBox;
	}

	/**
	 * This method creates a service text box line
	 * for the container <code>box</code>
	 * @param text is the text of the line
	 * @param box is the container
	 */	
	private void createInnerTextLine(String text, GUIVerticalContainer box) {
		// The width is INNER_OFFSET_WIDTH, which leaves one INDENT on each side of the inner box.
		TextReadOnlyArea textLine=new TextReadOnlyArea(box,
				INNER_OFFSET_WIDTH, LINE_HEIGHT, BORDERS.NONE,text);
		addPageComponent(textLine);
	}

	/**
	 * This method creates a service text box
	 * for the second level container <code>box</code>
	 * @param box is the container
	 * @param text is the text of the explanation
	 * @param height is the height of the text box
	 */
	private void createInnerTextBox(GUIHorizontalContainer box,
			String text, int height) {
		// Each caption is followed by a 10-pixel bordered filler that acts as a visible divider
		// between the four grid captions.
		TextReadOnlyArea textLine=new TextReadOnlyArea(box,
				TEXT_BLOCK_WIDTH - INDENT, height, BORDERS.NONE,text);
		addPageComponent(textLine);
		GUIFiller gap=new GUIFiller(box,10,height,BORDERS.LINE);
		addPageComponent(gap);
	}

	/**
	 * This method creates the indicator for the general number
	 * of correctly written criteria.
	 * @param vBox is the object to which this object is added
	 * @return the <code>GUIReadOnlyChoiceArray</code> instance
	 */
	private GUIReadOnlyChoiceArray createCorrectlyWrittenIndicator(
			GUIVerticalContainer vBox) {
		GUIHorizontalContainer hBox= new GUIHorizontalContainer(
				vBox, INNER_WIDTH,LINE_HEIGHT, BORDERS.NONE);
		addPageComponent(hBox);
		String titleText="Number of correctly written criteria =";
		// The label has a fixed 200-pixel width, and the choice array gets the rest of
		// INNER_WIDTH.
		TextReadOnlyField title=new TextReadOnlyField(hBox,CORRECTLY_WRITTEN_TITLE_WIDTH,
				LINE_HEIGHT,BORDERS.NONE, titleText.length(), titleText);
		addPageComponent(title);
		int width=INNER_WIDTH - CORRECTLY_WRITTEN_TITLE_WIDTH;
		GUIReadOnlyChoiceArray choiceArray=new
		GUIReadOnlyChoiceArray(hBox,width, LINE_HEIGHT,
				BORDERS.NONE);
		addPageComponent(choiceArray);
		// There is one slot for each possible count, from 0 to NUM_CRITERIA correctly written
		// criteria. With 10 criteria and 200 pixels, that gives 11 slots of 18 pixels each.
		int numSlots=GlobalValues.NUM_CRITERIA + 1;
		int choiceWidth=width/numSlots;
		int[] choiceWidths=new int[numSlots];
		Arrays.fill(choiceWidths,choiceWidth);
		choiceArray.createChoiceUnits(LINE_HEIGHT, choiceWidths, 0);
		return choiceArray;
	}

	/**
	 * This method creates the indicator for the total
	 * relevance points of the criteria.
	 * @param vBox is the object to which this object is added
	 * @return the <code>GUIReadOnlyChoiceArray</code> instance
	 */
	private GUIReadOnlyChoiceArray createRelevanceIndicator(
			GUIVerticalContainer vBox) {
		GUIHorizontalContainer hBox= new GUIHorizontalContainer(
				vBox, INNER_WIDTH,LINE_HEIGHT, BORDERS.NONE);
		addPageComponent(hBox);
		// There is no label in this row, because the text line placed above it in relevanceBox
		// acts as the title, so the array uses the full usable width.
		int width=hBox.getUsableWidth();
		GUIReadOnlyChoiceArray choiceArray = new 
		GUIReadOnlyChoiceArray(hBox, width,LINE_HEIGHT,
				BORDERS.NONE);
		addPageComponent(choiceArray);
		// Each criterion scores 0 to 3 relevance points, so the total runs from 0 to 3 times
		// NUM_CRITERIA. With 10 criteria that gives 31 slots, each one pixel width divided by 31.
		int numSlots=3*GlobalValues.NUM_CRITERIA + 1;
		int choiceWidth=width/numSlots;
		int[] choiceWidths=new int[numSlots];
		Arrays.fill(choiceWidths,choiceWidth);
		choiceArray.createChoiceUnits(LINE_HEIGHT, choiceWidths,0);
		return choiceArray;
	}
	/**
	 * This page needs no special customization of its
	 * <code>Reporter</code> objects.
	 */
	public void customize() {
	}

	/**
	 * This gets the main evaluation score for this page.
	 * @see selravo.bookletEvaluation.baseComponents.reporters.EvalPage#getTotalField()
	 */
	public IntAccumulatorField getTotalField() {
		// This is null until createReporters has built the accumulator.
		return totalField;	
	}
}

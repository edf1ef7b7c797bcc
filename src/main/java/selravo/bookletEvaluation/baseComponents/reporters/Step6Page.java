/*
 * Builds the Step 6 scoring page of an evaluation booklet. The top of the page is a grid of five
 * rated categories. Each category row holds an explanation column, four descriptive text columns
 * and a strip of choice units. The bottom band has a score summary on the left and a comment area
 * on the right. createStaticFields lays out the containers and stores the five category boxes in
 * fields, and createReporters reads those fields to place the choice arrays and scores, so it must
 * run after createStaticFields. The reporters form a tree: each category's SelectedChoiceField is
 * registered with an IntValueField, the five IntValueFields with the total IntAccumulatorField,
 * and the total and the comment TextField with the page itself.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;

import selravo.bookletEvaluation.guiComponents.EvalPageGUI;
import selravo.bookletEvaluation.guiComponents.GUIChoiceArray;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIIntReadOnlyField;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.Step6Helper;
import selravo.bookletEvaluation.guiComponents.Step6PageStatusGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyArea;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontArea;

public class Step6Page extends EvalPage
{
	/**
	 * INDENT is subtracted three times from the inner width before that width is split into four
	 * text columns. It is subtracted again from each column's own width in createInnerTextBox.
	 */
	private static int INDENT = 3;
	
	/**
	 * Each category row is four lines tall. createStaticFields gives all but the last LINE_HEIGHT
	 * of the inner box to the descriptive text, and createReporters fills that last line with a
	 * choice array.
	 */
	private static int RELEVANCE_HEIGHT = LINE_HEIGHT * 4;
	private static int EFFECTIVENESS_HEIGHT = LINE_HEIGHT * 4;
	private static int IMPACT_HEIGHT = LINE_HEIGHT * 4;
	private static int HUMANENESS_HEIGHT = LINE_HEIGHT * 4;
	private static int DEVELOPMENT_HEIGHT = LINE_HEIGHT * 4;
	
	private static int TOP_BOX_VERTICAL_SPACING = 3;
	/**
	 * Counts everything stacked in topOuterBox: five rows of four lines (20 lines), five fillers
	 * of 3 pixels from createGeneralScoresContainer, and the Comments heading of LINE_HEIGHT + 3.
	 * The sum is 21 * LINE_HEIGHT + 18 pixels, so adding, removing or resizing a row means
	 * updating this sum.
	 */
	private static int TOP_BOX_HEIGHT = RELEVANCE_HEIGHT + EFFECTIVENESS_HEIGHT + IMPACT_HEIGHT +
		HUMANENESS_HEIGHT + DEVELOPMENT_HEIGHT + LINE_HEIGHT + 6 * TOP_BOX_VERTICAL_SPACING;
	
	private static int TOP_BOX_WIDTH = EvalPageGUI.PAGE_WIDTH;
	
	private static int EXPLANATION_WIDTH = 190;
	
	/**
	 * The explanation column plus the inner box adds up to exactly TOP_BOX_WIDTH, which is the
	 * width of each category row.
	 */
	private static int INNER_WIDTH = TOP_BOX_WIDTH - EXPLANATION_WIDTH;
	/**
	 * Integer division drops any remainder. For example, an INNER_WIDTH of 600 gives (600 - 9) / 4
	 * = 147, and each text area is then drawn 144 wide.
	 */
	private static int TEXT_BLOCK_WIDTH = (INNER_WIDTH - 3 * INDENT) / 4;
	
	private static int SUMMARY_TITLE_HEIGHT = 30;
	private static int SUMMARY_TOTAL_HEIGHT = 30;
	private static int SUMMARY_BOX_WIDTH = 250;
	/**
	 * Stacks a 30-pixel title, five score lines of one line each and a 30-pixel total.
	 * createReporters recovers the total's height by subtracting the title and the five lines back
	 * out of this value.
	 */
	private static int SUMMARY_BOX_HEIGHT = SUMMARY_TITLE_HEIGHT + SUMMARY_TOTAL_HEIGHT +
		5 * LINE_HEIGHT;
	
	/**
	 * The bottom band is exactly as tall as the summary box, and the comment area on its right is
	 * created with this same height.
	 */
	private static int BOTTOM_BOX_HEIGHT = SUMMARY_BOX_HEIGHT;
	
	/**
	 * Parent of every category row and of the Comments heading. createGeneralScoresContainer reads
	 * it, so it must be created before the first row.
	 */
	private GUIVerticalContainer topOuterBox;
	private GUIHorizontalContainer bottomBox;
	/**
	 * Receives the Step 6 Scores title in createStaticFields, then the five category scores and
	 * the total in createReporters.
	 */
	private GUIVerticalContainer bottomLeftBox;

	/**
	 * Assigned in createStaticFields and read in createReporters as parents of the choice arrays.
	 * The usable width of relevanceBox also sets the unit widths for all five arrays.
	 */
	private GUIVerticalContainer relevanceBox;
	private GUIVerticalContainer effectivenessBox;
	private GUIVerticalContainer impactBox;
	private GUIVerticalContainer humanenessBox;
	private GUIVerticalContainer developmentBox;
	
	/**
	 * Assigned in createReporters. They stay null on a page built with the default constructor.
	 */
	private GUIChoiceArray relevanceChoice;
	private GUIChoiceArray effectivenessChoice;
	private GUIChoiceArray impactChoice;
	private GUIChoiceArray humanenessChoice;
	private GUIChoiceArray developmentChoice;

	/**
	 * Each field is registered with its category's IntValueField and given a completion indicator
	 * from the status GUI.
	 */
	private SelectedChoiceField relevanceChoiceField;
	private SelectedChoiceField effectivenessChoiceField;
	private SelectedChoiceField impactChoiceField;
	private SelectedChoiceField humanenessChoiceField;
	private SelectedChoiceField developmentChoiceField;
	
	/**
	 * Root of the score reporter tree, registered with the page and returned by getTotalField. It
	 * stays null until createReporters runs.
	 */
	private IntAccumulatorField totalField;
	
	/**
	 *	default constructor
	 */
	public Step6Page ( )
	{
	}

	/**
	 *	constructor
	 */
	public Step6Page ( ReportingUnit reportTo, boolean teamBooklet,
		String evaluator, String problemId, String division, String teamName )
	{
		super ( reportTo, teamBooklet, evaluator, problemId, division, teamName );

		// createReporters casts statusGUI to Step6PageStatusGUI, so it must be this type. It and
		// helper are both assigned before createFramework, which receives them as arguments.
		statusGUI = new Step6PageStatusGUI ( );
		helper = new Step6Helper ( teamName );
		create ( FieldNames.STEP6_PAGE, "" );
		createFramework ( statusGUI, helper );
	}

	/**
	 *	create display fields
	 */
	public void createDisplayFields ( )
	{
	}

	/**
	 *	create GUI component for top level container
	 */
	public void createGUIComponent ( )
	{
		// createStaticFields uses guiComponent as the parent of topOuterBox and bottomBox, so this
		// component must exist before that method runs.
		guiComponent = new EvalPageGUI ( "Step 6" );
		guiComponent.create ( );

		createPageIdentifier ( "Step 6" );
	}
	
	/**
	 *	create static fields
	 */
	public void createStaticFields ( )
	{
		// create an outer frame for the top half of the page
		topOuterBox = new GUIVerticalContainer ( guiComponent, TOP_BOX_WIDTH, TOP_BOX_HEIGHT,
			GUIComponent.BORDERS.NONE );
		topOuterBox.getGuiComponent ( ).setBackground ( Color.black );
		// Every container and field here is passed to addPageComponent, in addition to having its
		// parent given in its constructor, and this includes nested ones.
		addPageComponent ( topOuterBox );
		
		// create an outer frame for the bottom half of the page
		bottomBox = new GUIHorizontalContainer ( guiComponent, TOP_BOX_WIDTH, BOTTOM_BOX_HEIGHT,
			GUIComponent.BORDERS.NONE );
		addPageComponent ( bottomBox );
		
		// create a left component for the "Step 6 Scores" box
		bottomLeftBox = new GUIVerticalContainer ( bottomBox, SUMMARY_BOX_WIDTH, bottomBox.getUsableHeight ( ),
			GUIComponent.BORDERS.NONE );

		// create relevance category row, its title box and its inner box
		GUIHorizontalContainer relevanceOuterBox = createGeneralScoresContainer ( RELEVANCE_HEIGHT );
		// All five rows are built the same way: the row with its trailing filler, a left
		// explanation, the inner box, then a titles strip with four text columns. The columns run
		// from the weakest description to the strongest.
		addPageComponent ( relevanceOuterBox );

		StringBuffer sb = new StringBuffer ( "Relevance - Measures the action plan's " );
		sb.append ( "relationship to the Underlying Problem" );
		createExplanation ( sb.toString ( ), relevanceOuterBox, relevanceOuterBox.getUsableHeight ( ) );
		
		relevanceBox = createInnerBox ( relevanceOuterBox, relevanceOuterBox.getUsableHeight ( ) );
		addPageComponent ( relevanceBox );

		// The titles strip takes the inner box's usable height minus one line. The remaining
		// LINE_HEIGHT is exactly the height of the choice array that createReporters adds to
		// relevanceBox later.
		int titlesHeight = relevanceBox.getUsableHeight ( ) - LINE_HEIGHT;
		GUIHorizontalContainer titles = new GUIHorizontalContainer ( relevanceBox,
			relevanceBox.getUsableWidth ( ), titlesHeight, GUIComponent.BORDERS.NONE );
		addPageComponent ( titles );
		
		// sb is rebuilt for each text. Each createInnerTextBox call appends one column and its gap
		// to titles, so the order of these calls sets the column order.
		sb = new StringBuffer ( "The action plan does not address the UP" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );
	
		sb = new StringBuffer ( "Action plan has some relation to the UP; " );
		sb.append ( "another solution might be better" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		sb = new StringBuffer ( "Action plan does a good job of addressing " );
		sb.append ( "the UP" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		sb = new StringBuffer ( "Action plan has an excellent relationship to " );
		sb.append ( "the UP" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );
		
		// create effectiveness category row, its title box and its inner box
		GUIHorizontalContainer effectivenessOuterBox = createGeneralScoresContainer ( EFFECTIVENESS_HEIGHT );
		addPageComponent ( effectivenessOuterBox );
		
		sb = new StringBuffer ( "Effectiveness - Measures the potential ability of the " );
		sb.append ( "action plan to sucessfully solve the Underlying Problem" );
		createExplanation ( sb.toString ( ), effectivenessOuterBox, effectivenessOuterBox.getUsableHeight ( ) );
		
		effectivenessBox = createInnerBox ( effectivenessOuterBox, effectivenessOuterBox.getUsableHeight ( ) );
		addPageComponent ( effectivenessBox );

		// The titlesHeight and titles variables are reused for each row. The earlier strip was
		// already passed to its parent and to addPageComponent, so overwriting the local variable
		// loses nothing.
		titlesHeight = effectivenessBox.getUsableHeight ( ) - LINE_HEIGHT;
		titles = new GUIHorizontalContainer ( effectivenessBox,
			effectivenessBox.getUsableWidth ( ), titlesHeight, GUIComponent.BORDERS.NONE );
		addPageComponent ( titles );
		
		sb = new StringBuffer ( "Action plan does little to solve the UP" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );
	
		sb = new StringBuffer ( "Action plan solves some aspects of the UP" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		sb = new StringBuffer ( "Action plan adequately solves UP" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		sb = new StringBuffer ( "Action plan creatively solves UP" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		// create impact category row, its title box and its inner box
		GUIHorizontalContainer impactOuterBox = createGeneralScoresContainer ( IMPACT_HEIGHT );
		addPageComponent ( impactOuterBox );

		sb = new StringBuffer ( "Impact - measures the positive effect of the action " );
		sb.append ( "plan on the Future Scenem" );

		createExplanation ( sb.toString ( ), impactOuterBox, impactOuterBox.getUsableHeight ( ) );
		
		impactBox = createInnerBox ( impactOuterBox, impactOuterBox.getUsableHeight ( ) );
		addPageComponent ( impactBox );

		titlesHeight = impactBox.getUsableHeight ( ) - LINE_HEIGHT;
		titles = new GUIHorizontalContainer ( impactBox,
			impactBox.getUsableWidth ( ), titlesHeight, GUIComponent.BORDERS.NONE );
		addPageComponent ( titles );
		
		sb = new StringBuffer ( "Action plan has no effect on Future Scene; " );
		sb.append ( "UP scored very low in adequacy" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		sb = new StringBuffer ( "Effect on the Future Scene is not strong; " );
		sb.append ( "UP low in adequacy" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );
	
		sb = new StringBuffer ( "Action plan has effect on Future Scene; " );
		sb.append ( "UP of average adequacy" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		sb = new StringBuffer ( "Plan has strong impact on Future Scene; " );
		sb.append ( "UP high in adequacy" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		// create humaneness category row, its title box and its inner box
		GUIHorizontalContainer humanenessOuterBox = createGeneralScoresContainer ( HUMANENESS_HEIGHT );
		addPageComponent ( humanenessOuterBox );
		
		sb = new StringBuffer ( "Humaneness - measures the productive, positive potential " );
		sb.append ( "of the action plan" );
		createExplanation ( sb.toString ( ), humanenessOuterBox, humanenessOuterBox.getUsableHeight ( ) );
		
		humanenessBox = createInnerBox ( humanenessOuterBox, humanenessOuterBox.getUsableHeight ( ) );
		addPageComponent ( humanenessBox );

		titlesHeight = humanenessBox.getUsableHeight ( ) - LINE_HEIGHT;
		titles = new GUIHorizontalContainer ( humanenessBox,
			humanenessBox.getUsableWidth ( ), titlesHeight, GUIComponent.BORDERS.NONE );
		addPageComponent ( titles );
		
		sb = new StringBuffer ( "Negative or destructive action plan" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );
	
		sb = new StringBuffer ( "Action plan is neutral, neither constructive " );
		sb.append ( "nor destructive" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		sb = new StringBuffer ( "Constructive potential evident" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		sb = new StringBuffer ( "Action plan is positive and constructive" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );
		
		// create development category row, its title box and its inner box
		GUIHorizontalContainer developentOuterBox = createGeneralScoresContainer ( DEVELOPMENT_HEIGHT );
		addPageComponent ( developentOuterBox );
		
		sb = new StringBuffer ( "Development of the Action Plan - The degree to which the " );
		sb.append ( "team explains its plan" );
		createExplanation ( sb.toString ( ), developentOuterBox, developentOuterBox.getUsableHeight ( ) );
		
		developmentBox = createInnerBox ( developentOuterBox, developentOuterBox.getUsableHeight ( ) );
		addPageComponent ( developmentBox );

		titlesHeight = developmentBox.getUsableHeight ( ) - LINE_HEIGHT;
		titles = new GUIHorizontalContainer ( developmentBox,
			developmentBox.getUsableWidth ( ), titlesHeight, GUIComponent.BORDERS.NONE );
		addPageComponent ( titles );
		
		sb = new StringBuffer ( "Mimimal description of plan; team rewrites " );
		sb.append ( "Step 3 solution idea" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		sb = new StringBuffer ( "Plan provides some elaboration; more support " );
		sb.append ( "of ideas is needed" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );
	
		sb = new StringBuffer ( "Plan illustrates the who, what, why and how " );
		sb.append ( "elements in detail" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		sb = new StringBuffer ( "Plan is structured and well elaborated detailing " );
		sb.append ( "more than the basic W-W-W-H elements" );
		createInnerTextBox ( titles, sb.toString ( ), titlesHeight );

		// After the five rows, titlesHeight and titles are reused for a heading strip of one line
		// plus spacing. This strip is the last item counted in TOP_BOX_HEIGHT.
		titlesHeight = LINE_HEIGHT + TOP_BOX_VERTICAL_SPACING;
		titles = new GUIHorizontalContainer ( topOuterBox,
			topOuterBox.getUsableWidth ( ), titlesHeight, GUIComponent.BORDERS.NONE );
		addPageComponent ( titles );
		
		// The spacer is SUMMARY_BOX_WIDTH wide, so the Comments heading lines up over the comment
		// area. In the bottom band, that area follows the summary box of the same width.
		GUIHorizontalContainer spacer = new GUIHorizontalContainer ( titles,
			SUMMARY_BOX_WIDTH, titlesHeight, GUIComponent.BORDERS.NONE );
		addPageComponent ( spacer );
		
		// This is the width left in the strip after the spacer, and it matches commentWidth in
		// createReporters when the strip's usable width equals the page width.
		int width = titles.getUsableWidth ( ) - SUMMARY_BOX_WIDTH;
		
		String titleString = "Comments";
		// The field's size argument is the heading's own length.
		TextReadOnlyField titleField = new TextReadOnlyField ( titles, width,
			titles.getUsableHeight ( ), GUIComponent.BORDERS.LINE,
			titleString.length ( ), titleString );
		addPageComponent ( titleField );
		titleField.setMaxFontSize ( 15 );
		// 0 centers the title horizontally
		titleField.setHorizontalAlignment ( 0 );

		// create the title field for the "Step 6 Scores" box
		String summaryTitle = "Step 6 Scores";
		// Added to bottomLeftBox before createReporters adds the score lines, so the title comes
		// first in that box.
		TextReadOnlyField summaryTitleField = new TextReadOnlyField ( bottomLeftBox,
			bottomLeftBox.getUsableWidth ( ), SUMMARY_TITLE_HEIGHT, GUIComponent.BORDERS.NONE,
			20, summaryTitle.length ( ), summaryTitle );
		addPageComponent ( summaryTitleField );
	}

	/**
	 * Adds the interactive and computed parts of the page: five score lines and a total in
	 * bottomLeftBox, a choice array under each category's texts, and the comment area. It relies
	 * on bottomLeftBox, bottomBox and the five category boxes having been assigned by
	 * createStaticFields; otherwise the first of these calls on a field fails with a
	 * NullPointerException.
	 */
	public void createReporters ( )
	{
		// The cast holds because the constructor assigns a Step6PageStatusGUI. Its getters supply
		// the completion indicators given to each choice field and to the comment field.
		Step6PageStatusGUI thisStatusGUI = (Step6PageStatusGUI) statusGUI;

		// 2 * 250 / 3 = 166 after integer division. Each score line is 250 wide and receives this
		// value as its title width.
		int titlesWidth = 2 * SUMMARY_BOX_WIDTH / 3;
		GUIIntReadOnlyField relevanceSum = new GUIIntReadOnlyField ( bottomLeftBox, 0, 2,
			"Relevance", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT,
			GUIComponent.BORDERS.NONE );
		// Each IntValueField starts at 0 and wraps its read-only display. These fields are not
		// registered with the page directly; they are reached through totalField below.
		IntValueField relevanceSumField = new IntValueField ( 0, relevanceSum, teamName,
			FieldNames.STEP6_RELEVANCE );
		addPageComponent ( relevanceSum );
		
		GUIIntReadOnlyField effectivenessSum = new GUIIntReadOnlyField ( bottomLeftBox, 0, 2,
			"Effectiveness", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT,
			GUIComponent.BORDERS.NONE );
		IntValueField effectivenessSumField = new IntValueField ( 0, effectivenessSum, teamName,
			FieldNames.STEP6_EFFECTIVENESS );
		addPageComponent ( effectivenessSum );
		
		GUIIntReadOnlyField impactSum = new GUIIntReadOnlyField ( bottomLeftBox, 0, 2,
			"Impact", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT,
			GUIComponent.BORDERS.NONE );
		IntValueField impactSumField = new IntValueField ( 0, impactSum, teamName,
			FieldNames.STEP6_IMPACT );
		addPageComponent ( impactSum );
		
		GUIIntReadOnlyField humanenessSum = new GUIIntReadOnlyField ( bottomLeftBox, 0, 2,
			"Humaneness", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT,
			GUIComponent.BORDERS.NONE );
		IntValueField humanenessSumField = new IntValueField ( 0, humanenessSum, teamName,
			FieldNames.STEP6_HUMANENESS );
		addPageComponent ( humanenessSum );
		
		GUIIntReadOnlyField developmentSum = new GUIIntReadOnlyField ( bottomLeftBox, 0, 2,
			"Development", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT,
			GUIComponent.BORDERS.NONE );
		IntValueField developmentSumField = new IntValueField ( 0, developmentSum, teamName,
			FieldNames.STEP6_DEVELOPMENT );
		addPageComponent ( developmentSum );

		// This works out to SUMMARY_TOTAL_HEIGHT, which is 30, so the total takes exactly what the
		// summary box has left after the title and the five lines.
		int totalScoreHeight = SUMMARY_BOX_HEIGHT - ( SUMMARY_TITLE_HEIGHT +
			5 * LINE_HEIGHT );
		GUIIntReadOnlyField totalScore = new GUIIntReadOnlyField ( bottomLeftBox, 0, 1,
			"Step 6 Total", titlesWidth, SUMMARY_BOX_WIDTH, totalScoreHeight,
			GUIComponent.BORDERS.LINE );
		totalScore.setMaxFontSize ( 20 );
		// The five category fields are registered with the total in category order, and the total
		// is then registered with the page.
		totalField = new IntAccumulatorField ( totalScore, teamName, FieldNames.STEP6_TOTAL );
		totalField.addReporter ( relevanceSumField );
		totalField.addReporter ( effectivenessSumField );
		totalField.addReporter ( impactSumField );
		totalField.addReporter ( humanenessSumField );
		totalField.addReporter ( developmentSumField );
		addReporter ( totalField );
		addPageComponent ( totalScore );

		// All unit widths are fractions of relevanceBox's width. All five inner boxes use
		// INNER_WIDTH, so one width serves every array. For example, a width of 600 gives single =
		// 150, double = 75 and triple = 50. When the width is not divisible by 24, the units can
		// fall short of it: a width of 601 still gives units that sum to 600.
		int width = relevanceBox.getUsableWidth ( );
		int singleChoice = width / 4;
		int doubleChoice = width / 8;
		int tripleChoice = width / 12;
		
		relevanceChoice = new GUIChoiceArray ( relevanceBox, width, LINE_HEIGHT );
		// 1/4 + 1/8 + 1/8 + 1/4 + 1/4 spans the full width in five units, with the second quarter
		// split into two halves. The effectiveness and impact arrays reuse this same array.
		int[] choiceWidths = { singleChoice, doubleChoice, doubleChoice,
			singleChoice, singleChoice };
		relevanceChoiceField = new SelectedChoiceField ( relevanceChoice, teamName, FieldNames.STEP6_RELEVANCE_CHOICE );
		relevanceChoice.createChoiceUnits ( LINE_HEIGHT, choiceWidths );
		addPageComponent ( relevanceChoice );
		// The choice field is registered with the category's sum field rather than with the page,
		// so it is part of the page's reporters only through the sum field and the total.
		relevanceSumField.addReporter ( relevanceChoiceField );
		relevanceChoiceField.setIndicator ( thisStatusGUI.getRelevanceComplete ( ) );
		
		effectivenessChoice = new GUIChoiceArray ( effectivenessBox, width, LINE_HEIGHT );
		effectivenessChoiceField = new SelectedChoiceField ( effectivenessChoice, teamName, FieldNames.STEP6_EFFECTIVENESS_CHOICE );
		effectivenessChoice.createChoiceUnits ( LINE_HEIGHT, choiceWidths );
		addPageComponent ( effectivenessChoice );
		effectivenessSumField.addReporter ( effectivenessChoiceField );
		effectivenessChoiceField.setIndicator ( thisStatusGUI.getEffectivenessComplete ( ) );
		
		impactChoice = new GUIChoiceArray ( impactBox, width, LINE_HEIGHT );
		impactChoiceField = new SelectedChoiceField ( impactChoice, teamName, FieldNames.STEP6_IMPACT_CHOICE );
		impactChoice.createChoiceUnits ( LINE_HEIGHT, choiceWidths );
		addPageComponent ( impactChoice );
		impactSumField.addReporter ( impactChoiceField );
		impactChoiceField.setIndicator ( thisStatusGUI.getImpactComplete ( ) );
		
		humanenessChoice = new GUIChoiceArray ( humanenessBox, width, LINE_HEIGHT );
		// 1/8 + 1/8 + 3/4 spans the full width in five units, with the first quarter split into
		// two halves.
		int[] humanenessChoiceWidths = { doubleChoice, doubleChoice,
			singleChoice, singleChoice, singleChoice };
		humanenessChoiceField = new SelectedChoiceField ( humanenessChoice, teamName, FieldNames.STEP6_HUMANENESS_CHOICE );
		humanenessChoice.createChoiceUnits ( LINE_HEIGHT, humanenessChoiceWidths );
		addPageComponent ( humanenessChoice );
		humanenessSumField.addReporter ( humanenessChoiceField );
		humanenessChoiceField.setIndicator ( thisStatusGUI.getHumanenessComplete ( ) );
		
		developmentChoice = new GUIChoiceArray ( developmentBox, width, LINE_HEIGHT );
		// Six twelfths cover half the width and four eighths cover the other half, giving ten
		// units. The first two quarters are each split into thirds and the last two into halves.
		int[] developmentChoiceWidths = { tripleChoice, tripleChoice, tripleChoice, tripleChoice,
			tripleChoice, tripleChoice,
			doubleChoice, doubleChoice, doubleChoice, doubleChoice };
		developmentChoiceField = new SelectedChoiceField ( developmentChoice, teamName, FieldNames.STEP6_DEVELOPMENT_CHOICE );
		developmentChoice.createChoiceUnits ( LINE_HEIGHT, developmentChoiceWidths );
		addPageComponent ( developmentChoice );
		developmentSumField.addReporter ( developmentChoiceField );
		developmentChoiceField.setIndicator ( thisStatusGUI.getDevelopmentComplete ( ) );

		// Page width minus the summary width, the same width as the Comments heading in the top
		// box.
		int commentWidth = EvalPageGUI.PAGE_WIDTH - SUMMARY_BOX_WIDTH;
		TextSelfAdjustingFontArea comment = new TextSelfAdjustingFontArea ( bottomBox, commentWidth, BOTTOM_BOX_HEIGHT,
			GUIComponent.BORDERS.RAISEDBEVEL, "", 80 );
		comment.setToolTip ( "Provide comment about Step 6, this is not optional" );
		// Unlike the scores, the comment's TextField is registered directly with the page and gets
		// its own completion indicator.
		TextField commentField = new TextField ( comment, teamName, FieldNames.STEP6_COMMENT );
		addPageComponent ( comment );
		addReporter ( commentField );
		commentField.setIndicator ( thisStatusGUI.getCommentComplete ( ) );
	}
	
	/**
	 * Adds a full-width bordered row to topOuterBox followed by a spacing filler, so each call
	 * adds height + 3 to the top box, as counted in TOP_BOX_HEIGHT. It returns the row so callers
	 * can add the explanation and inner box to it.
	 */
	private GUIHorizontalContainer createGeneralScoresContainer ( int height )
	{
		GUIHorizontalContainer box = new GUIHorizontalContainer ( topOuterBox, TOP_BOX_WIDTH,
			height, GUIComponent.BORDERS.LINE );
		addPageComponent ( box );
		
		GUIFiller filler = new GUIFiller ( topOuterBox, TOP_BOX_WIDTH, TOP_BOX_VERTICAL_SPACING,
			GUIComponent.BORDERS.NONE );
		addPageComponent ( filler );
		
		return box;
	}
	
	/**
	 * Adds a bordered read-only area EXPLANATION_WIDTH wide. Each row calls this before
	 * createInnerBox, so the explanation is added to the row first.
	 */
	private void createExplanation ( String text, GUIHorizontalContainer box, int height )
	{
		TextReadOnlyArea explanation = new TextReadOnlyArea ( box, EXPLANATION_WIDTH,
			height, GUIComponent.BORDERS.LINE, text );
		addPageComponent ( explanation );
	}

	/**
	 * The inner box is INNER_WIDTH wide, so together with the explanation it fills the row's
	 * TOP_BOX_WIDTH.
	 */
	private GUIVerticalContainer createInnerBox ( GUIHorizontalContainer box, int height )
	{
		GUIVerticalContainer innerBox = new GUIVerticalContainer ( box, INNER_WIDTH, height,
			GUIComponent.BORDERS.LINE );
		addPageComponent ( innerBox );
		return innerBox;
	}

	/**
	 * Each call appends a text area TEXT_BLOCK_WIDTH - INDENT wide and a 10-pixel bordered filler
	 * of the same height. For example, a TEXT_BLOCK_WIDTH of 147 gives a 144-wide text area.
	 */
	private void createInnerTextBox ( GUIHorizontalContainer box, String text, int height )
	{
		TextReadOnlyArea textLine = new TextReadOnlyArea ( box, TEXT_BLOCK_WIDTH - INDENT,
			height, GUIComponent.BORDERS.NONE, text );
		addPageComponent ( textLine );
		GUIFiller gap = new GUIFiller ( box, 10, height, GUIComponent.BORDERS.LINE );
		addPageComponent ( gap );
	}
	
	/**
	 * Empty: this page has no customisation step of its own.
	 */
	public void customize ( )
	{
	}
	
	/**
	 *	standard getter method for totalField
	 */
	public IntAccumulatorField getTotalField ( )
	{
		// Returns null if createReporters has not run, for example on a page built with the
		// default constructor.
		return totalField;
	}

	/**
	 * Like getTotalField, this returns null until createReporters has assigned impactChoiceField.
	 */
	public SelectedChoiceField getImpactChoiceField ( )
	{
		return impactChoiceField;
	}
}

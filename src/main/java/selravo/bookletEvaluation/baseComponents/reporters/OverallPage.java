/*
 * Builds the "Overall" evaluation page, where a booklet is rated on three criteria (research,
 * creative strength, futuristic thinking) and given a comment. Each criterion gets an explanation
 * column, four level descriptions and a row of ten choice boxes. Ratings flow from each
 * SelectedChoiceField into an IntValueField in the summary box, and from there into one
 * IntAccumulatorField total that is registered with the page as a reporter. The comment TextField
 * is registered the same way, and every reporter drives a completion indicator on
 * OverallPageStatusGUI. createStaticFields must run before createReporters, because the reporters
 * are placed into containers the static step builds.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;

import javax.swing.JTextField;

import selravo.bookletEvaluation.guiComponents.EvalPageGUI;
import selravo.bookletEvaluation.guiComponents.GUIChoiceArray;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIIntReadOnlyField;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.OverallHelper;
import selravo.bookletEvaluation.guiComponents.OverallPageStatusGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyArea;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontArea;

public class OverallPage extends EvalPage
{
private static int INDENT = 3;      // indentation of research, creativity, futuristic
/**
 * Each criterion row is four text lines high: three lines for the level descriptions and one line
 * left for the choice array added in createReporters.
 */
private static int RESEARCH_HEIGHT = 4*LINE_HEIGHT;
private static int CREATIVE_HEIGHT = 4*LINE_HEIGHT;
private static int FUTURISTIC_HEIGHT = 4*LINE_HEIGHT;
private static int TOP_BOX_VERTICAL_SPACING = 3;
/**
 * Sums every child of topOuterBox: three rows of 4*LINE_HEIGHT, the titles row (LINE_HEIGHT+3) and
 * three 3px fillers. That is 13*LINE_HEIGHT+12, so with LINE_HEIGHT 20 it is 272.
 */
private static int TOP_BOX_HEIGHT = RESEARCH_HEIGHT+CREATIVE_HEIGHT+FUTURISTIC_HEIGHT+LINE_HEIGHT + 4*TOP_BOX_VERTICAL_SPACING;
private static int TOP_BOX_WIDTH = EvalPageGUI.PAGE_WIDTH;
private static int EXPLANATION_WIDTH = 190;
/**
 * Width left for the four level descriptions after the fixed 190px explanation column takes its
 * share of the full page width.
 */
private static int INNER_WIDTH = TOP_BOX_WIDTH-EXPLANATION_WIDTH;
// width of text boxes within research, creative and futuristic containers
private static int TEXT_BLOCK_WIDTH = (INNER_WIDTH-3*INDENT)/4;

private static int SUMMARY_TITLE_HEIGHT = 30;
private static int SUMMARY_TOTAL_HEIGHT = 30;     // height of total score field
private static int SUMMARY_BOX_WIDTH = 250;
/**
 * Title (30) plus three per-criterion score rows (LINE_HEIGHT each) plus the total (30). This is
 * exactly the stack that createStaticFields and createReporters put into summaryBox.
 */
private static int SUMMARY_BOX_HEIGHT = SUMMARY_TITLE_HEIGHT+SUMMARY_TOTAL_HEIGHT+3*LINE_HEIGHT;
private static int COMMENT_BOX_HEIGHT = 200;
/**
 * The comment area fills the whole bottom row, so the row's height is the comment height. The
 * summary column is padded up to this height with a filler.
 */
private static int BOTTOM_BOX_HEIGHT = COMMENT_BOX_HEIGHT;

// top boxes
private GUIVerticalContainer topOuterBox;
// bottom box with summary and comments
private GUIHorizontalContainer bottomBox;
private GUIVerticalContainer bottomLeftBox; // holds the summary box
private GUIVerticalContainer summaryBox;
// just one general row of checkbox choices and corresponding explanation
private GUIVerticalContainer researchBox;
private GUIVerticalContainer creativeBox;
private GUIVerticalContainer futuristicBox;
private GUIChoiceArray researchChoice;
private GUIChoiceArray creativeChoice;
private GUIChoiceArray futuristicChoice;
// reporting units of corresponding checkbox choices
private SelectedChoiceField researchChoiceField;
private SelectedChoiceField creativeChoiceField;
private SelectedChoiceField futuristicChoiceField;
/**
 * Created in createReporters and null before it runs. getTotalField hands out this same instance.
 */
private IntAccumulatorField totalField;

/**
 * Leaves every component null: no layout or reporters are built.
 */
public OverallPage()
{
}

public OverallPage(ReportingUnit reportTo, boolean teamBooklet, String evaluator, String problemId, String division, String teamName)
{
    super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
    // createReporters later casts statusGUI to OverallPageStatusGUI, so this constructor has to
    // assign that exact type.
    statusGUI = new OverallPageStatusGUI();
    helper = new OverallHelper(teamName);
    create(FieldNames.OVERALL_PAGE, "");
    createFramework(statusGUI, helper);
}

public void createDisplayFields()
{
}

/**
 * Creates the main GUI component of the page and its page identifier.
 */
public void createGUIComponent()
{
    guiComponent = new EvalPageGUI("Overall");
    guiComponent.create();
    createPageIdentifier("Overall");
}

/**
 * Order matters here. topOuterBox must exist before createGeneralScoresContainer is called, since
 * that helper adds its rows to it. researchBox, creativeBox, futuristicBox and summaryBox are
 * stored in fields because createReporters appends to them afterwards.
 */
public void createStaticFields()
{
    // box at the top representation research, creative and futuristic
    topOuterBox = new GUIVerticalContainer(guiComponent, TOP_BOX_WIDTH, TOP_BOX_HEIGHT, GUIComponent.BORDERS.NONE);
    topOuterBox.getGuiComponent().setBackground(Color.black);
    addPageComponent(topOuterBox);
    bottomBox = new GUIHorizontalContainer(guiComponent, TOP_BOX_WIDTH, BOTTOM_BOX_HEIGHT, GUIComponent.BORDERS.NONE);
    addPageComponent(bottomBox);
    // The left column of the bottom row is SUMMARY_BOX_WIDTH wide; the comment area added in
    // createReporters takes the remaining PAGE_WIDTH-250.
    bottomLeftBox = new GUIVerticalContainer(bottomBox, SUMMARY_BOX_WIDTH, BOTTOM_BOX_HEIGHT, GUIComponent.BORDERS.LINE);
    addPageComponent(bottomLeftBox);
    // add research applied box
    GUIHorizontalContainer researchOuterBox = createGeneralScoresContainer(RESEARCH_HEIGHT);
    addPageComponent(researchOuterBox);
    StringBuffer sb = new StringBuffer("Research Applied - Relevant terms ");
    sb.append("and ideas");
    String text = sb.toString();
    createExplanation(text, researchOuterBox, researchOuterBox.getUsableHeight());
    // creates the inner research area containing the score check boxes for research
    researchBox = createInnerBox(researchOuterBox, researchOuterBox.getUsableHeight());
    addPageComponent(researchBox);
    // the row with the descriptions of the different scores
    int titlesHeight = researchBox.getUsableHeight()-LINE_HEIGHT;
    GUIHorizontalContainer titles = new GUIHorizontalContainer(researchBox, researchBox.getUsableWidth(), titlesHeight, GUIComponent.BORDERS.NONE);
    addPageComponent(titles);
    sb = new StringBuffer("Minimal evidence of research terms, concepts, ");
    sb.append("issues, trends");
    text = sb.toString();
    // Each of the four calls takes TEXT_BLOCK_WIDTH-INDENT plus a 10px gap, so the descriptions
    // sit side by side in level order.
    createInnerTextBox(titles, text, titlesHeight);
    sb = new StringBuffer("Average evidence of research terms, concepts, ");
    sb.append("trends for age group");
    text = sb.toString();
    createInnerTextBox(titles, text, titlesHeight);
    sb = new StringBuffer("Notable evidence of research terms, concepts, ");
    sb.append("trends");
    text = sb.toString();
    createInnerTextBox(titles, text, titlesHeight);
    sb = new StringBuffer("Evidence of research and thorough knowledge ");
    sb.append("of topic readily apparent");
    text = sb.toString();
    createInnerTextBox(titles, text, titlesHeight);
    // add creative strength box
    GUIHorizontalContainer creativeOuterBox = createGeneralScoresContainer(CREATIVE_HEIGHT);
    addPageComponent(creativeOuterBox);
    sb = new StringBuffer("Creative Strength - Original, productive thinking");
    text = sb.toString();
    createExplanation(text, creativeOuterBox, creativeOuterBox.getUsableHeight());
    creativeBox = createInnerBox(creativeOuterBox, creativeOuterBox.getUsableHeight());
    addPageComponent(creativeBox);
    titlesHeight = creativeBox.getUsableHeight()-LINE_HEIGHT;
    titles = new GUIHorizontalContainer(creativeBox, creativeBox.getUsableWidth(), titlesHeight, GUIComponent.BORDERS.NONE);
    addPageComponent(titles);
    sb = new StringBuffer("Minimal evidence of creative thinking");
    text = sb.toString();
    createInnerTextBox(titles, text, titlesHeight);
    sb = new StringBuffer("Some attempt at creative thinking evident ");
    sb.append("in parts of booklet");
    text = sb.toString();
    createInnerTextBox(titles, text, titlesHeight);
    sb = new StringBuffer("Innovative thinking, insightful ideas; ");
    sb.append("parts of booklet go beyond the ordinary");
    text = sb.toString();
    createInnerTextBox(titles, text, titlesHeight);
    sb = new StringBuffer("Strong displays of inventive, ingenious ");
    sb.append("ideas throughout the booklet");
    text = sb.toString();
    createInnerTextBox(titles, text, titlesHeight);
    // add futuristic thinking box
    GUIHorizontalContainer futuristicOuterBox = createGeneralScoresContainer(FUTURISTIC_HEIGHT);
    addPageComponent(futuristicOuterBox);
    sb = new StringBuffer("Futuristic Thinking - Relevant trends and ");
    sb.append("technologies projected into the future");
    sb.append("plan on the Future Scenem");
    text = sb.toString();
    createExplanation(text, futuristicOuterBox, futuristicOuterBox.getUsableHeight());
    futuristicBox = createInnerBox(futuristicOuterBox, futuristicOuterBox.getUsableHeight());
    addPageComponent(futuristicBox);
    titlesHeight = futuristicBox.getUsableHeight()-LINE_HEIGHT;
    titles = new GUIHorizontalContainer(futuristicBox, futuristicBox.getUsableWidth(), titlesHeight, GUIComponent.BORDERS.NONE);
    addPageComponent(titles);
    sb = new StringBuffer("Minimal evidence of futuristic trends ");
    sb.append("or technologies");
    text = sb.toString();
    createInnerTextBox(titles, text, titlesHeight);
    sb = new StringBuffer("Average futuristic ideas for age group");
    text = sb.toString();
    createInnerTextBox(titles, text, titlesHeight);
    sb = new StringBuffer("Futuristic concepts present throughout ");
    sb.append("booklet");
    text = sb.toString();
    createInnerTextBox(titles, text, titlesHeight);
    sb = new StringBuffer("Excellent futuristic concepts that ");
    sb.append("indicate how ideas impact future society");
    text = sb.toString();
    createInnerTextBox(titles, text, titlesHeight);
    // add titles above "comments", "summary" etc. boxes
    titlesHeight = LINE_HEIGHT+TOP_BOX_VERTICAL_SPACING;
    titles = new GUIHorizontalContainer(topOuterBox, topOuterBox.getUsableWidth(), titlesHeight, GUIComponent.BORDERS.NONE);
    addPageComponent(titles);
    // just filler above "summary" box
    int fillerWidth = SUMMARY_BOX_WIDTH;
    // Reserves SUMMARY_BOX_WIDTH on the left of the titles row, so the "Comments" title lines up
    // with the comment area rather than with the summary column.
    GUIHorizontalContainer filler = new GUIHorizontalContainer(titles, fillerWidth, titlesHeight, GUIComponent.BORDERS.NONE);
    // comments title just above "comment area" box
    int width = titles.getUsableWidth()-SUMMARY_BOX_WIDTH;
    String titleString = "Comments";
    TextReadOnlyField titleField = new TextReadOnlyField(titles, width, titles.getUsableHeight(), GUIComponent.BORDERS.LINE, titleString.length(), titleString);
    addPageComponent(titleField);
    titleField.setMaxFontSize(15);
    titleField.setHorizontalAlignment(JTextField.CENTER);
    // add little empty gap below summary
    int fillerHeight = BOTTOM_BOX_HEIGHT-SUMMARY_BOX_HEIGHT;
    filler = new GUIHorizontalContainer(bottomLeftBox, bottomLeftBox.getUsableWidth(), fillerHeight, GUIComponent.BORDERS.NONE);
    addPageComponent(filler);
    // add summary box left of comments bottom
    summaryBox = new GUIVerticalContainer(bottomLeftBox, bottomLeftBox.getUsableWidth(), SUMMARY_BOX_HEIGHT, GUIComponent.BORDERS.NONE);
    addPageComponent(summaryBox);
    // add "overall scores" title above scores of research, creativity etc
    String summaryTitle = "Overall Scores";
    TextReadOnlyField summaryTitleField = new TextReadOnlyField(summaryBox, bottomLeftBox.getUsableWidth(), SUMMARY_TITLE_HEIGHT, GUIComponent.BORDERS.NONE, 20, summaryTitle.length(), summaryTitle);
    addPageComponent(summaryTitleField);
}

/**
 * Reads summaryBox, researchBox, creativeBox, futuristicBox and bottomBox, so it fails with a null
 * reference if createStaticFields has not run first. It builds a two-level tree of reporters:
 * choices feed the per-criterion sums, and the sums feed the total.
 */
public void createReporters()
{
    OverallPageStatusGUI thisStatusGUI = (OverallPageStatusGUI)statusGUI;
    // add the summary packet of reporting GUI field (research, creativity, futurism and their total score)
    int titlesWidth = 3*SUMMARY_BOX_WIDTH/4;
    GUIIntReadOnlyField researchSum = new GUIIntReadOnlyField(summaryBox, 0, 2, "Research Applied", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
    IntValueField researchSumField = new IntValueField(0, researchSum, teamName, FieldNames.OVERALL_RESEARCH);
    addPageComponent(researchSum);
    GUIIntReadOnlyField creativeSum = new GUIIntReadOnlyField(summaryBox, 0, 2, "Creative Strength", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
    IntValueField creativeSumField = new IntValueField(0, creativeSum, teamName, FieldNames.OVERALL_CREATIVE);
    addPageComponent(creativeSum);
    GUIIntReadOnlyField futuristicSum = new GUIIntReadOnlyField(summaryBox, 0, 2, "Futuristic Thinking", titlesWidth, SUMMARY_BOX_WIDTH, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
    IntValueField futuristicSumField = new IntValueField(0, futuristicSum, teamName, FieldNames.OVERALL_FUTURISTIC);
    addPageComponent(futuristicSum);
    // Equals SUMMARY_TOTAL_HEIGHT (30): the summary box height minus the title and the three score
    // rows.
    int totalScoreHeight = SUMMARY_BOX_HEIGHT-(SUMMARY_TITLE_HEIGHT+3*LINE_HEIGHT);
    GUIIntReadOnlyField totalScore = new GUIIntReadOnlyField(summaryBox, 0, 1, "Overall Total Points", titlesWidth, SUMMARY_BOX_WIDTH, totalScoreHeight, GUIComponent.BORDERS.LINE);
    totalScore.setMaxFontSize(20);
    totalField = new IntAccumulatorField(totalScore, teamName, FieldNames.OVERALL_TOTAL);
    // The total is fed only through the three sum fields. Only totalField, not the sums, is
    // registered with the page.
    totalField.addReporter(researchSumField);
    totalField.addReporter(creativeSumField);
    totalField.addReporter(futuristicSumField);
    addReporter(totalField);
    addPageComponent(totalScore);

    // add research choice
    int width = researchBox.getUsableWidth();
    // Splits the choice row in two halves: six units of width/12 and four of width/8. For a width
    // of 800 that gives 66 and 100, so 6*66+4*100 = 796, a few pixels short because of integer
    // division.
    int doubleChoice = width/8;
    int tripleChoice = width/12;
    researchChoice = new GUIChoiceArray(researchBox, width, LINE_HEIGHT);
    // distribute choice widths to multiple choice check box units
    int[] choiceWidths = {tripleChoice,tripleChoice,tripleChoice,tripleChoice,tripleChoice,tripleChoice,doubleChoice,doubleChoice,doubleChoice,doubleChoice};
    researchChoiceField = new SelectedChoiceField(researchChoice, teamName, FieldNames.OVERALL_RESEARCH);
    researchChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
    addPageComponent(researchChoice);
    // Links the check box selection to its summary row. The total then picks the value up through
    // the sum field.
    researchSumField.addReporter(researchChoiceField);
    // The status GUI's research indicator follows whether a research choice has been made; the
    // creative and futuristic rows below repeat this pattern with their own indicators.
    researchChoiceField.setIndicator(thisStatusGUI.getResearchComplete());
    // add creativity choice
    creativeChoice = new GUIChoiceArray(creativeBox, width, LINE_HEIGHT);
    creativeChoiceField = new SelectedChoiceField(creativeChoice, teamName, FieldNames.OVERALL_CREATIVE);
    creativeChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
    addPageComponent(creativeChoice);
    creativeSumField.addReporter(creativeChoiceField);
    creativeChoiceField.setIndicator(thisStatusGUI.getCreativeComplete());
    // add futuristic choice
    futuristicChoice = new GUIChoiceArray(futuristicBox, width, LINE_HEIGHT);
    futuristicChoiceField = new SelectedChoiceField(futuristicChoice, teamName, FieldNames.OVERALL_FUTURISTIC);
    futuristicChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
    addPageComponent(futuristicChoice);
    futuristicSumField.addReporter(futuristicChoiceField);
    futuristicChoiceField.setIndicator(thisStatusGUI.getFuturisticComplete());

    // add comment field
    int commentWidth = EvalPageGUI.PAGE_WIDTH-SUMMARY_BOX_WIDTH;
    TextSelfAdjustingFontArea comment = new TextSelfAdjustingFontArea(bottomBox, commentWidth, BOTTOM_BOX_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL, "", 80);
    comment.setToolTip("Provide comment about booklet, this is not optional");
    TextField commentField = new TextField(comment, teamName, FieldNames.OVERALL_COMMENT);
    addPageComponent(comment);
    // The comment is registered as its own page reporter, separate from the score total, and
    // drives the comment-complete indicator.
    addReporter(commentField);
    commentField.setIndicator(thisStatusGUI.getCommentComplete());
}

/**
 * Appends a bordered full-width row to topOuterBox and then a 3px filler below it. Each call
 * therefore adds height+3 to the stack, which is why TOP_BOX_HEIGHT counts
 * 3*TOP_BOX_VERTICAL_SPACING for the three rows.
 */
private GUIHorizontalContainer createGeneralScoresContainer(int height)
{
    GUIHorizontalContainer box = new GUIHorizontalContainer(topOuterBox, TOP_BOX_WIDTH, height, GUIComponent.BORDERS.LINE);
    addPageComponent(box);
    GUIFiller filler = new GUIFiller(topOuterBox, TOP_BOX_WIDTH, TOP_BOX_VERTICAL_SPACING, GUIComponent.BORDERS.NONE);
    addPageComponent(filler);
    return box;
}

private void createExplanation(String text, GUIHorizontalContainer box, int height)
{
    TextReadOnlyArea explanation = new TextReadOnlyArea(box, EXPLANATION_WIDTH, height, GUIComponent.BORDERS.LINE, text);
    addPageComponent(explanation);
}

/**
 * Fills the row to the right of the explanation column, so a row is EXPLANATION_WIDTH+INNER_WIDTH
 * = TOP_BOX_WIDTH wide.
 */
private GUIVerticalContainer createInnerBox(GUIHorizontalContainer box, int height)
{
    GUIVerticalContainer innerBox = new GUIVerticalContainer(box, INNER_WIDTH, height, GUIComponent.BORDERS.LINE);
    addPageComponent(innerBox);
    return innerBox;
}

/**
 * Adds one level description followed by a 10px bordered gap. It is called four times per
 * criterion, filling the titles row from left to right.
 */
private void createInnerTextBox(GUIHorizontalContainer box, String text, int height)
{
    TextReadOnlyArea textLine = new TextReadOnlyArea(box, TEXT_BLOCK_WIDTH-INDENT, height, GUIComponent.BORDERS.NONE, text);
    addPageComponent(textLine);
    GUIFiller gap = new GUIFiller(box, 10, height, GUIComponent.BORDERS.LINE);
    addPageComponent(gap);
}

public void customize()
{
}

/**
 * Returns null until createReporters has run.
 */
public IntAccumulatorField getTotalField()
{
    return totalField;
}

// returns the checkbox choice field that defines the rating for futuristic thinking
public SelectedChoiceField getImpactChoiceField()
{
    return futuristicChoiceField;
}
}

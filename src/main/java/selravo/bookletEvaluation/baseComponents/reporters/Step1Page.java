package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JLabel;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.guiComponents.CompletionIndicator;
import selravo.bookletEvaluation.guiComponents.EvalPageGUI;
import selravo.bookletEvaluation.guiComponents.GUIChoiceArray;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIComponent.BORDERS;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIIntReadOnlyField;
import selravo.bookletEvaluation.guiComponents.GUIReadOnlyChoiceArray;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.Step1Helper;
import selravo.bookletEvaluation.guiComponents.Step1PageStatusGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyArea;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontArea;

/**
 * Step 1 page for the evaluation booklet
 *
 */
public class Step1Page extends EvalPage
{
  /**
   *  Size of indent to indicate components are nested
   */
  private static int INDENT = 2;
  
  /**
   * Size of column on left side that holds scores for categories of challenges
   */
  private static int LEFT_COLUMN = 10;
  
  
  /*
   *  Size of the scoring explanation at upper right
   */
  private static int SCORING_EXPLANATION_HEIGHT = 100;
  private static int SCORING_EXPLANATION_WIDTH = 250;
  /**
   * The scoring explanation and category list share this left edge, so the right column ends
   * exactly at the page's right edge.
   */
  private static int SCORING_EXPLANATION_LEFT = EvalPageGUI.PAGE_WIDTH - SCORING_EXPLANATION_WIDTH;
  
  /*
   * Size of field that shows legal categories for each challenge category scored
   */
  private static int CATEGORY_BOX_LEFT = SCORING_EXPLANATION_LEFT;
  private static int CATEGORY_BOX_WIDTH = SCORING_EXPLANATION_WIDTH;
  private static int CATEGORY_BOX_HEIGHT = 125;
  
  /*
   * Title for that explanation.
   */
  private static int CATEGORY_TITLE_HEIGHT = 20;
  
  // For the first list details.
  private static int CATEGORY_LIST1_LEFT = INDENT;
  /**
   * Two lists split the category box with an INDENT margin on each side. For example, (250 - 2*2)
   * / 2 = 123.
   */
  private static int CATEGORY_LIST1_WIDTH = (CATEGORY_BOX_WIDTH - (2 * CATEGORY_LIST1_LEFT)) / 2;
  
  // For the second list of items
  private static int CATEGORY_LIST2_LEFT = CATEGORY_LIST1_LEFT + CATEGORY_LIST1_WIDTH + INDENT;
  /**
   * The second list takes what is left after its left edge and one trailing INDENT. For example,
   * 250 - (127 + 2) = 121, so the two lists differ by two pixels.
   */
  private static int CATEGORY_LIST2_WIDTH = (CATEGORY_BOX_WIDTH - (CATEGORY_LIST2_LEFT + INDENT));
  
  
  /*
   * Three boxes with explanations of evaluation criteria for fluency, flexibility and clarity
   */
  private static int TOP_BOX_HEIGHT = 3 * (LINE_HEIGHT + INDENT);
  /**
   * Clarity needs four rows: three for the text blocks of createInnerTextBox and one left over for
   * the clarity choice row.
   */
  private static int CLARITY_BOX_HEIGHT = 4 * LINE_HEIGHT;
  private static int TOP_BOX_VERTICAL_SPACING = 3;
  /**
   * The left column runs from the page edge up to the category box, so left and right columns
   * together fill PAGE_WIDTH.
   */
  private static int TOP_BOX_WIDTH = CATEGORY_BOX_LEFT;
  private static int EXPLANATION_WIDTH = 190;
  
  /*
   * Metrics for main text block
   */
  private static int INNER_BOX_LEFT = EXPLANATION_WIDTH;
  /**
   * Inner boxes take the width left beside the 190-wide explanation area.
   */
  private static int INNER_WIDTH = TOP_BOX_WIDTH - INNER_BOX_LEFT;
  private static int INNER_OFFSET_WIDTH = INNER_WIDTH - (2 * INDENT);
  
  /*
   * Metrics for text blocks in categories test on the third explanation
   */
  private static int TEXT_BLOCK_WIDTH = (INNER_WIDTH - (5 * INDENT)) / 4;
  
  /*
   * Metrics for summary region at lower left.
   */
  private static int SUMMARY_BOX_WIDTH = 200;
  private static int SUMMARY_BOX_HEIGHT = 140;
  private static int SUMMARY_TITLE_HEIGHT = 30;
  
  /*
   * Table of scores for the challenges.
   */
  private static int SCORES_BOX_HEIGHT = 18 * LINE_HEIGHT;
  private static int SCORES_BOX_WIDTH = EvalPageGUI.PAGE_WIDTH - LEFT_COLUMN;
  /**
   * The scores box is divided into one row per team challenge plus two. Integer division drops the
   * remainder, so the rows can fall a few pixels short of SCORES_BOX_HEIGHT.
   */
  private static int SCORES_LINE_HEIGHT = SCORES_BOX_HEIGHT / (GlobalValues.TeamChallenges + 2);
  
  
  /*
   * Fields for recording number of valid challenges
   */
  private static int COUNT_FIELD_WIDTH = 180;
  private static int COUNT_FIELD_TITLE_WIDTH = 120;
  
  private static String POINTS_AWARDED_STRING = "Number of points awarded =";
  private static int POINTS_AWARDED_WIDTH = 165;
  
  /**
   * Number of challenges in booklet
   */
  private int numChallenges;
    
  
  /*
   * Top level nested containers of GUI
   */
  private GUIHorizontalContainer topOuterBox;
  private GUIVerticalContainer topLeftBox;
  private GUIVerticalContainer topRightBox;
  private GUIHorizontalContainer bottomBox;
  
  /*
   * Nested boxes for explanations
   */
  private GUIVerticalContainer fluencyBox;
  private GUIVerticalContainer flexibilityBox;
  private GUIVerticalContainer clarityBox;
  private GUIVerticalContainer summaryBox;
  private GUIVerticalContainer scoresBox;
  private ValidCombinerField validCombiner;
  private GUIIntReadOnlyField validCountField;

  private int fluencyCellWidth;

  private GUIChoiceArray clarityChoice;
  private IntAccumulatorField totalField;
  
  
  /**
   * Construct an empty step 1 page
   */
  public Step1Page()
  {
    // Leaves every container and field null; only the full constructor builds the page.
    super();
  }
  
  /**
   * Construct the components of a step 1 page starting with its framework
   * @param reportTo              Reporting unit for this page, if not null
   * @param teamBooklet           True if booklet has team evaluation version
   * @param evaluator             Name of evaluator
   * @param problemId             Problem being evaluated
   * @param division              Division the team is evaluated in
   * @param teamName              Name of the team being evaluated
   */
  public Step1Page(ReportingUnit reportTo,
               boolean teamBooklet, String evaluator, String problemId, String division, String teamName)
  {
    super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
    
    // This count sizes the status indicators, the per-challenge row loop and the scoreIndicators
    // lookups. All three must agree.
    this.numChallenges = teamBooklet ? GlobalValues.TeamChallenges : GlobalValues.IndividualChallenges;
      
    // statusGUI and helper must exist before createFramework, which receives them.
    this.statusGUI = new Step1PageStatusGUI(numChallenges);
    helper = new Step1Helper(teamName);
    // createStaticFields must run before createReporters. createReporters adds into summaryBox,
    // scoresBox, bottomBox and clarityBox and reads fluencyCellWidth, all of which are set in
    // createStaticFields.
    create(FieldNames.STEP1_PAGE, "");
    createFramework(statusGUI, helper);
  }
 
  /**
   * Step 1 has no display-only fields; every field it records is built in createReporters.
   */
  @Override
  public void createDisplayFields()
  {
  }

  @Override
  public void createGUIComponent()
  {
    // Create top level component
    guiComponent = new EvalPageGUI("Step 1");
    guiComponent.create();
    // Add page identifier
    createPageIdentifier("Step 1");
    }


  @Override
  /*
   * Add reporter fields
   */
  public void createReporters()
  {
    /*
     * Summary box of scores.
     */
    Step1PageStatusGUI thisStatusGUI = (Step1PageStatusGUI) statusGUI;
    // Titles take two thirds of the summary width, so the value column gets the other third. For
    // example, 2*200/3 = 133.
    int titlesWidth = (2 * SUMMARY_BOX_WIDTH)/ 3;
    GUIIntReadOnlyField fluencySum = new GUIIntReadOnlyField(summaryBox, 0, 2, "Fluency", titlesWidth,
        SUMMARY_BOX_WIDTH, LINE_HEIGHT, BORDERS.NONE);
    IntValueField fluencySumField = new IntValueField(0, fluencySum, 
        teamName, FieldNames.STEP1_FLUENCY);
    
    GUIIntReadOnlyField flexibilitySum = new GUIIntReadOnlyField(summaryBox, 0, 2, "Flexibility", titlesWidth,
        SUMMARY_BOX_WIDTH, LINE_HEIGHT, BORDERS.NONE);
    IntValueField flexibilitySumField = new IntValueField(0, flexibilitySum, 
        teamName, FieldNames.STEP1_FLEXIBILITY);
    
    
    // Create orginality subsection
    GUIHorizontalContainer originalityBox = new GUIHorizontalContainer(summaryBox, 
        SUMMARY_BOX_WIDTH, LINE_HEIGHT + 2, BORDERS.NONE);
    addPageComponent(originalityBox);
    
    // Create originality score field
    int firstHalfWidth = (2 * titlesWidth) / 3;
    int firstTitleWidth = (2 * firstHalfWidth)/ 3;
    GUIIntReadOnlyField originalsField = 
        new GUIIntReadOnlyField(originalityBox, 0, 2, "Originality", firstTitleWidth,
            firstHalfWidth, LINE_HEIGHT, BORDERS.NONE);
    addPageComponent(originalsField);
    ValidCombinerField originalCombiner = new ValidCombinerField(originalsField, 
        teamName, FieldNames.STEP1_ORIGINAL_COMBINER);

      // Create multiplication factor of 3
    GUIIntReadOnlyField originalValueField = new GUIIntReadOnlyField(originalityBox, 0, 2, " x 3 =",
          titlesWidth - firstHalfWidth, SUMMARY_BOX_WIDTH - firstHalfWidth,
              LINE_HEIGHT, BORDERS.NONE);
    OrginalityValueField orginalityValueField = new OrginalityValueField(0, originalValueField,
          teamName, FieldNames.STEP1_ORIGINALITY_TOTAL);
    // Add multiplier trigger when valid changes.
    orginalityValueField.addReporter(originalCombiner);
    
    /*
     * Create clarity fields with choice for rating clarity
     */
    GUIIntReadOnlyField clarityScore = new GUIIntReadOnlyField(summaryBox, 0, 1, "Clarity", titlesWidth,
        SUMMARY_BOX_WIDTH, LINE_HEIGHT, BORDERS.NONE);
     // The clarity score reports from the choice row, so selecting a clarity cell feeds the score
     // and from there the total.
     IntValueField clarityField = new IntValueField(0, clarityScore,
         teamName, FieldNames.STEP1_CLARITY);
     // Add choice array 
     clarityChoice = createClarityChoice();
     SelectedChoiceField clarityChoiceField = new SelectedChoiceField(clarityChoice,
         teamName, FieldNames.STEP1_CLARITY_CHOICE);
     // Add that value field as listener to choice
     clarityField.addReporter(clarityChoiceField);
     // The choice should be updated whenever status changes but this is not accurate trigger
     // As user could simply select previously selected box again...(needs revision)
     clarityChoiceField.setIndicator(thisStatusGUI.getClarityComplete());
    
    
    // Create totalField field for Step 1 Score
    int totalScoreHeight = (SUMMARY_BOX_HEIGHT -
        (SUMMARY_TITLE_HEIGHT + (4 * LINE_HEIGHT)));
    GUIIntReadOnlyField totalScore = new GUIIntReadOnlyField(summaryBox, 0, 1, "Step 1 Total", titlesWidth,
        SUMMARY_BOX_WIDTH, (totalScoreHeight), GUIComponent.BORDERS.LINE);
    totalScore.setMaxFontSize(20);
    totalField = new IntAccumulatorField(
        totalScore, teamName, FieldNames.STEP1_TOTAL);
    // Hook up trigger fields 
    totalField.addReporter(fluencySumField);
    totalField.addReporter(flexibilitySumField);
    totalField.addReporter(orginalityValueField);
    totalField.addReporter(clarityField);
    // Registering the total with the page is what getTotalField's value is reported through.
    addReporter(totalField);
    
    // End of summary fields
    
    
    /*
     * Remaining scores box is for category score per challenge
     */
    // Amount available for categories, if individual should only have eight lines
    int height = 16 * SCORES_LINE_HEIGHT;
    if  (!teamBooklet)
      height = height - (8 * SCORES_LINE_HEIGHT);
    // Title row
    // Container for title row
    GUIHorizontalContainer scoresTitleBox = new GUIHorizontalContainer(scoresBox, EvalPageGUI.PAGE_WIDTH, LINE_HEIGHT,
          BORDERS.LINE);
    int useWidth1 = 70;
    addPageComponent(scoresTitleBox);
    
   // Add blank first component to align with score fields
    GUIHorizontalContainer spacer1 = new GUIHorizontalContainer
        (scoresTitleBox, useWidth1, LINE_HEIGHT, BORDERS.NONE);
    addPageComponent(spacer1);
    
    // Add field to align with categories
    int useWidth2 = 160;
    String titleString = "Category / P / W / S / D";

    TextReadOnlyField categoriesTitle = new TextReadOnlyField(scoresTitleBox, useWidth2, LINE_HEIGHT, 
        BORDERS.NONE, titleString.length(), titleString) ;
    addPageComponent(categoriesTitle);
    
   // Add field to align with numerical score
    int useWidth3 = 50;
    titleString = "Original";
    categoriesTitle = new TextReadOnlyField(scoresTitleBox, useWidth3, LINE_HEIGHT, 
        BORDERS.NONE, titleString.length(), titleString) ;
    addPageComponent(categoriesTitle);

   // Add title to align with explanation comment for scores 
    int useWidth4 = EvalPageGUI.PAGE_WIDTH - (useWidth1 + useWidth2 + useWidth3);
    titleString = "Feedback on Step 1 Challenges" ;
    categoriesTitle = new TextReadOnlyField(scoresTitleBox, useWidth4, LINE_HEIGHT, 
        BORDERS.NONE, titleString.length(), titleString) ;
    addPageComponent(categoriesTitle);
    // Center this
    categoriesTitle.setHorizontalAlignment(JLabel.CENTER);
    
    // Create box to holds rows (not same width as scoresBox since this does not hold title
    GUIVerticalContainer scoreEntriesBox = new GUIVerticalContainer(scoresBox,
        EvalPageGUI.PAGE_WIDTH, height, BORDERS.NONE);
    addPageComponent(scoreEntriesBox);
 
    GUIHorizontalContainer rawSummationsBox = new GUIHorizontalContainer(scoresBox,
        EvalPageGUI.PAGE_WIDTH, LINE_HEIGHT, BORDERS.LINE);
    // Count of valid scores
    this.validCountField = new GUIIntReadOnlyField(rawSummationsBox, 0, 2, "Valid Challenges", COUNT_FIELD_TITLE_WIDTH,
        COUNT_FIELD_WIDTH, SCORES_LINE_HEIGHT, BORDERS.NONE);
    addPageComponent(validCountField);
    // Add "watcher" to track valid challenges.  Watches categories field
    this.validCombiner = new ValidCombinerField(validCountField,
        teamName, FieldNames.STEP1_VALID_COMBINER);
    
    // Number of categories.
    GUIIntReadOnlyField categoriesField = new GUIIntReadOnlyField(rawSummationsBox, 0, 2, 
        "Categories", COUNT_FIELD_TITLE_WIDTH,
        COUNT_FIELD_WIDTH, SCORES_LINE_HEIGHT, BORDERS.NONE);
    addPageComponent(categoriesField);
    CategoriesCombinerField categoriesCombiner = new CategoriesCombinerField(
        categoriesField, teamName, FieldNames.STEP1_CATEGORIES_COMBINER);
    
    // Title for Comment field on final row
    int commentTitleWidth = EvalPageGUI.PAGE_WIDTH - (COUNT_FIELD_WIDTH + COUNT_FIELD_WIDTH);
    TextReadOnlyField commentTitle = new TextReadOnlyField(rawSummationsBox,
        commentTitleWidth, SCORES_LINE_HEIGHT, BORDERS.NONE, 7, "COMMENTS");
    commentTitle.setMaxFontSize(15);
    commentTitle.setHorizontalAlignment(JLabel.CENTER);
    addPageComponent(commentTitle);

    // Fluency indicator
    GUIReadOnlyChoiceArray fluencyChoiceArray = createFluencyIndicator();
    // Fields that will report to the indicator.
    FluencyAndElaborationCombinerField fluencyCombiner = new FluencyAndElaborationCombinerField
        (fluencyChoiceArray, teamName, FieldNames.STEP1_FLUENCY_COMBINER);
    // Add trigger on valid change
    fluencySumField.addReporter(fluencyCombiner);
    addPageComponent(fluencyChoiceArray);
    
    // Flexibility indicator
    GUIReadOnlyChoiceArray flexibilityChoiceArray = createFlexibilityIndicator();
    // Fields that will report to the indicator.
    FlexibilityCombinerField flexibilityCombiner = new FlexibilityCombinerField
        (flexibilityChoiceArray, teamName, FieldNames.STEP1_FLEXIBILITY_COMBINER);
    // Same chain for flexibility: category fields to flexibilityCombiner to flexibilitySumField to
    // totalField.
    flexibilitySumField.addReporter(flexibilityCombiner);
    addPageComponent(flexibilityChoiceArray);
    
    /*
     * Add one entry per challenge.
     */
    /*
     * The reportingContainer gets a completed indicator for score table field
     * passed to each of the ChallengeGroup reporting units attached below
     * to ensure that table has all required items filled out not just each row.
     */
    ReportingContainer scoringContainer = new ReportingContainer(scoreEntriesBox, teamName);
    // The container-level indicator tracks the whole table, separately from the per-row indicators
    // set in the loop.
    scoringContainer.setIndicator(thisStatusGUI.getChallengesComplete());
    // Set up mutable indicators
    ArrayList<CompletionIndicator> scoreIndicators = thisStatusGUI.getChallengeComplete();
// One row per challenge. Challenge numbers passed to ChallengeGroup are 1-based (i + 1).
for (int i=0; i < numChallenges; i++)
{
  GUIHorizontalContainer thisLine = new GUIHorizontalContainer(scoreEntriesBox,
      SCORES_BOX_WIDTH, SCORES_LINE_HEIGHT, BORDERS.LINE);
  addPageComponent(thisLine);
  // Combines selected category and comment fields
  ChallengeGroup thisScore = new ChallengeGroup(thisLine, i + 1, teamName);
  // Add the categories redistrubtion reporter to this category field
  thisScore.addCategoryListener(categoriesCombiner);
  // Add valid challenges listener either piece will trigger
  thisScore.addCategoryListener(validCombiner);
  // Add the original field as a trigger if it changes
  thisScore.addOriginalListener(originalCombiner);
  // Fluency Indicator listens to these
  thisScore.addCategoryListener(fluencyCombiner);
  // Flexibility listens to these or its own category
  thisScore.addCategoryListener(flexibilityCombiner);
  // Add the challenge to listen to a valid challenge change
  validCombiner.addReporter(thisScore.getCategoryField());
  // Each combiner is wired both ways. It is added as a listener on the row and the row's field is
  // added as its reporter, so the combiner can be triggered by the row and can also read it.
  categoriesCombiner.addReporter(thisScore.getCategoryField());
  originalCombiner.addReporter(thisScore.getOriginalField());
  fluencyCombiner.addReporter(thisScore.getCategoryField());
  flexibilityCombiner.addReporter(thisScore.getCategoryField());
  
  
  // The status GUI was built with numChallenges, so index i always has a matching indicator.
  thisScore.setPulldownIndicator(scoreIndicators.get(i));
  scoringContainer.addReporter(thisScore);
  // Add that to all comments because they should have non-null coments if they exist
  addReporter(thisScore.getCommentField());  
  }


  /*
   * The only "regular" comment on a step follows this table
   */
  int commentWidth = EvalPageGUI.PAGE_WIDTH - SUMMARY_BOX_WIDTH;
  TextSelfAdjustingFontArea comment = 
    new TextSelfAdjustingFontArea(bottomBox, commentWidth, SUMMARY_BOX_HEIGHT,
    BORDERS.RAISEDBEVEL,  "", 80);
  comment.setToolTip("Provide comment about Step 1, this is not optional");
  TextField commentField = new TextField(comment, teamName, FieldNames.STEP1_COMMENT);
  // Registering with the page makes this comment part of the page's reported fields.
  addReporter(commentField);
  // Set indicator
  commentField.setIndicator(thisStatusGUI.getCommentComplete());
  
    }
 

  @Override
  public void createStaticFields()
  {
    /*
     * Create top level containers for main boxes within page
     */
    // for explanatory text
    int topHeight = SCORING_EXPLANATION_HEIGHT + CATEGORY_BOX_HEIGHT;
    // The left column stacks two top boxes with their spacers, the clarity box and the one-line
    // originality explanation. The taller of that stack and the right column (100 + 125 = 225)
    // sets the height for both columns.
    int height2 = 2 * (TOP_BOX_HEIGHT + TOP_BOX_VERTICAL_SPACING) + CLARITY_BOX_HEIGHT
        + LINE_HEIGHT;
    if (height2 > topHeight)
      topHeight = height2;
    
    int fullWidth = EvalPageGUI.PAGE_WIDTH;
    topOuterBox = new GUIHorizontalContainer(guiComponent, fullWidth, topHeight, BORDERS.NONE);
    topOuterBox.getGuiComponent().setBackground(Color.black);
    addPageComponent(topOuterBox);
    
    // Left component is wider, accomodates explanation components
    int width = fullWidth - SCORING_EXPLANATION_WIDTH;
    topLeftBox = new GUIVerticalContainer(topOuterBox, width, topHeight, BORDERS.NONE);
    topLeftBox.getGuiComponent().setBackground(Color.blue);
    addPageComponent(topLeftBox);
    
    // Right component is for explanation of scoring and the list of categories
    topRightBox = new GUIVerticalContainer(topOuterBox, SCORING_EXPLANATION_WIDTH, topHeight, 
        BORDERS.NONE);
    addPageComponent(topRightBox);
    
    // Set up container for table of scores
    int scoresHeight = SCORES_BOX_HEIGHT;
    // For individualBooklet, need only eight challenges
    if  (!teamBooklet)
      scoresHeight = scoresHeight - (8 * SCORES_LINE_HEIGHT);
    scoresBox = new GUIVerticalContainer(guiComponent, fullWidth, scoresHeight, BORDERS.LINE);
    scoresBox.getGuiComponent().setBackground(Color.GREEN);
    addPageComponent(scoresBox);
    
    // Correspondingly, a container at the bottom for instructions and summary
    bottomBox = new GUIHorizontalContainer(guiComponent, fullWidth, SUMMARY_BOX_HEIGHT, BORDERS.NONE);
    addPageComponent(bottomBox);
    bottomBox.getGuiComponent().setBackground(Color.MAGENTA);
    
    /*
     * Add the three explanation boxes and content on the left
     */
    createScoringExplanation();
    createCategoriesDisplay();
    // first box - fluency definitions
    GUIHorizontalContainer fluencyOuterBox = 
        createGeneralScoresContainer(TOP_BOX_HEIGHT);
    addPageComponent(fluencyOuterBox);
    StringBuffer sb = new StringBuffer("Fluency - A Yes challenge is a logical cause or effect ");
    sb.append("of the situations in the Future Scene");
    createExplanation(sb.toString(), fluencyOuterBox, TOP_BOX_HEIGHT);
    // Create inner box within this explanation composed of only one text block
    fluencyBox = createInnerBox(fluencyOuterBox, TOP_BOX_HEIGHT);
    addPageComponent(fluencyBox);
    sb = new StringBuffer("Fluency - A Yes challenge is a logical cause or effect ");
    sb.append("of the situations in the Future Scene");
    createInnerTextLine(sb.toString(), fluencyBox);
    // The label count must match the indicator cells in createFluencyIndicator: 10 for team and 8
    // for individual. Otherwise the labels and cells will not line up.
    String[] optionsStrings = null;
    if (teamBooklet)
    {
      // These must have exactly 10
      String[] teamOptionsStrings = {"1","2","3","4","5-6","7-8","9-10","11-12","13-14","15-16"};
      optionsStrings = teamOptionsStrings;
    }
    else
    {
      String[] individualOptionsStrings = {"1","2","3","4","5","6","7","8"};
      optionsStrings = individualOptionsStrings;
    }
    String titleString = "Number of Yes challenges:";
    // The returned width is (INNER_WIDTH - 165) divided by the label count. It becomes the cell
    // width for both the fluency and flexibility indicators.
    int width2 = createSegmentedInnerTextLine(fluencyBox, POINTS_AWARDED_WIDTH, titleString, optionsStrings);
    // Set size of buttons 
    fluencyCellWidth = width2;
    
    // Second box - flexibility definitions
    GUIHorizontalContainer flexibilityOuterBox = 
        createGeneralScoresContainer(TOP_BOX_HEIGHT);
    addPageComponent(flexibilityOuterBox);
    sb= new StringBuffer("Flexibility - Measures the number of different categories ");
    sb.append("in Yes challenges");
    createExplanation(sb.toString(), flexibilityOuterBox, TOP_BOX_HEIGHT);
    // Create inner box within this explanation composed of only one text block
    flexibilityBox = createInnerBox(flexibilityOuterBox, TOP_BOX_HEIGHT);
    addPageComponent(flexibilityBox);
    sb= new StringBuffer("Flexibility is determined by totalling the number of different ");
    sb.append("categories identifier. ");
    createInnerTextLine(sb.toString(), flexibilityBox);
    titleString = "Number of distinct categories:";
    // Flexibility reuses fluencyCellWidth, so its label count must equal the fluency label count
    // for each booklet type (10 or 8).
    String[] optionsStrings2 = null;
    if (teamBooklet)
    {
      // These must have exactly 10
      String[] teamOptionsStrings2 = {"1","2","3","4","5","6","7","8","9","10"};
      optionsStrings2 = teamOptionsStrings2;
    }
    else
    {
      String[] individualOptionsStrings2 = {"1","2","3","4","5","6","7","8"};
      optionsStrings2 = individualOptionsStrings2;
    }

    createSegmentedInnerTextLine(flexibilityBox,
        POINTS_AWARDED_WIDTH, titleString, optionsStrings2);
    
    // Third box - Clarity
    // Create this container with more space
    GUIHorizontalContainer clarityOuterBox = 
        createGeneralScoresContainer(CLARITY_BOX_HEIGHT);
    addPageComponent(clarityOuterBox);
    sb= new StringBuffer("Clarity - Tells what the concern is, why it is a concern and ");
    sb.append("relates to it the Future Scene");
    createExplanation(sb.toString(), clarityOuterBox, CLARITY_BOX_HEIGHT);
    // Create inner box within this explanation composed of four text blocks
    clarityBox = createInnerBox(clarityOuterBox, CLARITY_BOX_HEIGHT);
    addPageComponent(clarityBox);
    
    // One LINE_HEIGHT is left below these titles for the clarity choice row added in
    // createReporters.
    GUIHorizontalContainer clarityTitlesBox = 
        new GUIHorizontalContainer(clarityBox,
            INNER_WIDTH, CLARITY_BOX_HEIGHT - LINE_HEIGHT, BORDERS.NONE);
    addPageComponent(clarityTitlesBox);
    
    sb = new StringBuffer("Hard to determine what the challenge is; cause-effect reasoning ");
    sb.append("may be absent or incorrect");
    createInnerTextBox(clarityTitlesBox, sb.toString());
    sb= new StringBuffer("Most convey basic idea, but lack detail; cause-effect reasoning ");
    sb.append("vague or takes leaps");
    createInnerTextBox(clarityTitlesBox, sb.toString());
    sb = new StringBuffer("Clear explanation; some detail; most cause-effect relationships ");
    sb.append("make sense");
    createInnerTextBox(clarityTitlesBox, sb.toString());
    sb = new StringBuffer("Well written; clear descriptions with detail; logical cause-effect ");
    sb.append("relationships");
    createInnerTextBox(clarityTitlesBox, sb.toString());
    
    /*
     * Add originality description at bottom of the top left pane.
     */
    // Originality
    sb = new StringBuffer("Originality - Three bonus points may be awarded to any Yes challenge ");
    sb.append("that shows unique creativity or insight");
    String originalityText = sb.toString();
    // Added after the three explanation boxes, so it sits at the bottom of the left column.
    TextReadOnlyField originalExplanation = new TextReadOnlyField(topLeftBox, 
        TOP_BOX_WIDTH, LINE_HEIGHT, BORDERS.LINE, originalityText.length(),
        originalityText);
    addPageComponent(originalExplanation);
    
    
    /*
     * A summary box is on the bottom left 
     */
    summaryBox = new GUIVerticalContainer(bottomBox, SUMMARY_BOX_WIDTH, SUMMARY_BOX_HEIGHT, BORDERS.LINE);
    addPageComponent(summaryBox);
    String summaryTitle = "Step 1 Scores";
    TextReadOnlyField summaryTitleField = new TextReadOnlyField(summaryBox, SUMMARY_BOX_WIDTH,
        SUMMARY_TITLE_HEIGHT, BORDERS.NONE, 20, summaryTitle.length(), summaryTitle);
    addPageComponent(summaryTitleField);
    
  }

  /**
   * Explain meaning of Yes/Perhaps/... fields for each challenge in this page 
   */
  private void createScoringExplanation()
  {
    StringBuffer sb= new StringBuffer("Yes - challenge has a chance of occurring\n");
    sb.append("Perhaps - meaning is ambiguous\n");
    sb.append("Why - challenge does not relate to future scene\n");
    sb.append("Solution - statement is a solution to a challenge\n");
    sb.append("Duplicate - challenge is too similar to another Yes challenge");
    TextReadOnlyArea scoringExplanation = 
        
        new TextReadOnlyArea(topRightBox, SCORING_EXPLANATION_WIDTH, SCORING_EXPLANATION_HEIGHT,
            BORDERS.LINE, sb.toString());
        addPageComponent(scoringExplanation);
    }
  
  /**
   * Explain what categories are
   */
  private void createCategoriesDisplay()
  {
    // Create a container
    GUIVerticalContainer categoryBox = new GUIVerticalContainer(topRightBox, 
        CATEGORY_BOX_WIDTH, CATEGORY_BOX_HEIGHT, BORDERS.LINE);
    addPageComponent(categoryBox);
    // Title above list
    StringBuffer sb = new StringBuffer("Category List");
    TextReadOnlyField categoryTitle = new TextReadOnlyField(categoryBox,
        CATEGORY_BOX_WIDTH, CATEGORY_TITLE_HEIGHT, BORDERS.NONE);
    categoryTitle.setMaxFontSize(14);
    // The expected length is set before update so the field is sized for the text it is about to
    // show.
    categoryTitle.setExpectedLength(sb.toString().length());
    categoryTitle.update(sb.toString());
    categoryTitle.setHorizontalAlignment(JLabel.CENTER);
    addPageComponent(categoryTitle);
    
    // Create container for lists
    int height = (CATEGORY_BOX_HEIGHT - CATEGORY_TITLE_HEIGHT);
    GUIHorizontalContainer categoryLists = new GUIHorizontalContainer(categoryBox,
          CATEGORY_BOX_WIDTH, height, BORDERS.NONE);
    addPageComponent(categoryLists);
    // First field has nine items
    sb = new StringBuffer("1. Arts & Aesthetics\n");
    sb.append("2. Basic Needs\n");
    sb.append("3. Business & Commerce\n");
    sb.append("4. Communication\n");
    sb.append("5. Defense\n");
    sb.append("6. Economics\n");
    sb.append("7. Education\n");
    sb.append("8. Environment\n");
    sb.append("9. Ethics & Religion");
    // The text is supplied through update after setMaxFontSize rather than in the constructor, so
    // it is shown under the 9-point cap.
    TextReadOnlyArea categoryList1 = 
        new TextReadOnlyArea(categoryLists,
            CATEGORY_LIST1_WIDTH, height, BORDERS.NONE, "dummy");
        addPageComponent(categoryList1);
        categoryList1.setMaxFontSize(9);
        categoryList1.update(sb.toString());
    
        // Second field has nine items
        sb = new StringBuffer("10. Government & Politics\n");
        sb.append("11. Law & Justice\n");
        sb.append("12. Miscellaneous\n");
        sb.append("13. Physical Health\n");
        sb.append("14. Psychological Health\n");
        sb.append("15. Recreation\n");
        sb.append("16. Social Relationships\n");
        sb.append("17. Technology\n");
        sb.append("18. Transportation");
        TextReadOnlyArea categoryList2 = 
            new TextReadOnlyArea(categoryLists,
                CATEGORY_LIST2_WIDTH, height, BORDERS.NONE, "dummy");
            addPageComponent(categoryList2);
            categoryList2.setMaxFontSize(9);
            categoryList2.update(sb.toString());
    
  }
  
  /**
   * @param height              Height of this section
   * @return                    Container for section created
   */
  private GUIHorizontalContainer createGeneralScoresContainer(
      int height)
  {
    GUIHorizontalContainer box = new GUIHorizontalContainer(topLeftBox, 
        TOP_BOX_WIDTH, height, BORDERS.LINE);
    addPageComponent(box);
    // Create filler space between regions
    GUIFiller filler = new GUIFiller(
        topLeftBox, TOP_BOX_WIDTH, TOP_BOX_VERTICAL_SPACING, BORDERS.NONE);
    addPageComponent(filler);
    return box;
  }
  
  /**
   * Create explanation in general box above a region.
   * @param text                  Text describing item for this region
   * @param box                   Head outer component for this region
   * @param height                Height of this region
   */
  private void createExplanation(String text, GUIHorizontalContainer box, int height)
  {
    TextReadOnlyArea explanation = new TextReadOnlyArea(box, EXPLANATION_WIDTH, height, 
        BORDERS.LINE, text);
    addPageComponent(explanation);
  }
  
  /**
   * @param box                   Outer explanation box for this area
   * @param height                Height of region for inner box
   * @return                      Inner box container
   */
  private GUIVerticalContainer createInnerBox(GUIHorizontalContainer box, int height)
  {
    GUIVerticalContainer innerBox = new GUIVerticalContainer(box, 
        INNER_WIDTH, height, BORDERS.LINE);
    addPageComponent(innerBox);
    return innerBox;
  }
  
  /**
   * Add simple one-line explanation region at top
   * @param text              Text to use
   * @param box               Inner box this is in
   */
  private void createInnerTextLine(String text, GUIVerticalContainer box)
  {
    TextReadOnlyArea textLine = 
        new TextReadOnlyArea(box,
      INNER_OFFSET_WIDTH, LINE_HEIGHT, BORDERS.NONE, text);
    addPageComponent(textLine);
  }
  
  /**
   * @param box                     Box to add the text block to
   * @param text                    Text to add
   */
  private void createInnerTextBox(GUIHorizontalContainer box, String text)
  {
    int height = 3 * LINE_HEIGHT;
    TextReadOnlyArea textLine = 
        new TextReadOnlyArea(box,
      TEXT_BLOCK_WIDTH - INDENT, height, BORDERS.NONE, text);
    addPageComponent(textLine);
    // Add filler 
    GUIFiller gap = new GUIFiller(box, 10, height, BORDERS.LINE);
    addPageComponent(gap);

  }
  
  /**
   * Helper method for fields that have writing in left portion
   * and choice fields on right.  Shows how to set up choice fields in right region
   * @param box                   Box to add the line to
   * @param titleWidth            Full width of title field
   * @param title                 Title to display
   * @param text2                 Additional labels
   * @return                      Width of those choice fields in case other lines want to align
   */
  private int createSegmentedInnerTextLine
        (GUIVerticalContainer box, int titleWidth, String title, String[] text2)
  {
    GUIHorizontalContainer hBox = new GUIHorizontalContainer(box, INNER_WIDTH, LINE_HEIGHT, BORDERS.NONE);
    addPageComponent(hBox);
    
    // Title component
    TextReadOnlyField titleField = new TextReadOnlyField(hBox, titleWidth, LINE_HEIGHT, BORDERS.NONE,
        title.length(), title);
    addPageComponent(titleField);
    
    // Creates similar text fields with offset
    int width = (INNER_WIDTH - titleWidth) / text2.length;
    // Add subsequent texts with proper dimension
   for (String thisString : text2)
   {
     TextReadOnlyField otherField = new TextReadOnlyField(hBox, width, LINE_HEIGHT, BORDERS.NONE,
         thisString.length(), thisString);
     otherField.setHorizontalAlignment(JLabel.CENTER);
     addPageComponent(otherField);
   }
   // Callers that need matching cell widths rely on this value.
   return width;
  }
  
  /**
   * Create the indicator showing points awarded for fluency
   * @return                      Choice array for the indicator
   */
  private GUIReadOnlyChoiceArray createFluencyIndicator()
  {
    // Need container for this line
    GUIHorizontalContainer hBox = new GUIHorizontalContainer(fluencyBox, INNER_WIDTH, LINE_HEIGHT, BORDERS.NONE);
    addPageComponent(hBox);
    
    // Title component
    TextReadOnlyField title = new TextReadOnlyField(hBox, POINTS_AWARDED_WIDTH, LINE_HEIGHT, BORDERS.NONE,
        POINTS_AWARDED_STRING.length(), POINTS_AWARDED_STRING);
    addPageComponent(title);
    
    // Remainder of width 
    int width = INNER_WIDTH - POINTS_AWARDED_WIDTH;
    GUIReadOnlyChoiceArray choiceArray = new GUIReadOnlyChoiceArray(hBox, width, LINE_HEIGHT, BORDERS.NONE);
    addPageComponent(choiceArray);
    
    // Team only uses 10 and individual eight
    if (teamBooklet)
    {
      // Ten equal cells, matching the ten team option labels placed above them.
      int[] choiceWidths = {
          fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth,
          fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth};

      choiceArray.createChoiceUnits(LINE_HEIGHT, choiceWidths);
      
    }
    else
    {
      // individual with double column offset
      int[] choiceWidths = {
          fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth,
          fluencyCellWidth, fluencyCellWidth, fluencyCellWidth};
      choiceArray.setOffset(INDENT * -1);
      choiceArray.createChoiceUnits(LINE_HEIGHT, choiceWidths, 3);
    }

    return choiceArray;
  }
  
  /**
   * Create similar indicator for flexibility
   * @return                      Choice array for the indicator
   */
  private GUIReadOnlyChoiceArray createFlexibilityIndicator()
  {
    // Need container for this line
    GUIHorizontalContainer hBox = new GUIHorizontalContainer(flexibilityBox, INNER_WIDTH, LINE_HEIGHT, BORDERS.NONE);
    addPageComponent(hBox);
    
    // Title component
    TextReadOnlyField title = new TextReadOnlyField(hBox, POINTS_AWARDED_WIDTH, LINE_HEIGHT, BORDERS.NONE,
        POINTS_AWARDED_STRING.length(), POINTS_AWARDED_STRING);
    addPageComponent(title);
    
    // Remainder of width 
    int width = INNER_WIDTH - POINTS_AWARDED_WIDTH;
    GUIReadOnlyChoiceArray choiceArray = new GUIReadOnlyChoiceArray(hBox, width, LINE_HEIGHT, BORDERS.NONE);
    addPageComponent(choiceArray);
    

    int[] choiceWidths = {
        fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth,
          fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth, fluencyCellWidth};
    // Team only uses 10 and individual eight
    if (!teamBooklet)
      choiceWidths = Arrays.copyOf(choiceWidths, 8);

    choiceArray.createChoiceUnits(LINE_HEIGHT, choiceWidths);
      
    return choiceArray;
  }
  
  /**
   * @return                      Choice array for selecting number of points awarded to clarity scoring 
   */
  private GUIChoiceArray createClarityChoice()
  {
    GUIChoiceArray choice = new GUIChoiceArray(clarityBox, INNER_WIDTH, LINE_HEIGHT);
    // The inner width is split into four sections under the four clarity text blocks. The first
    // two sections get three cells each and the last two get two: 6*(s/3) + 4*(s/2) ≈ 4s. For
    // example, with INNER_WIDTH 400, s = 100, space3 = 33 and space2 = 50, giving 198 + 200 = 398.
    int sectionWidth = INNER_WIDTH / 4;
    int space3 = sectionWidth / 3;
    int space2 = sectionWidth / 2;
    int[] choiceWidths = {space3, space3, space3, space3, space3, space3, space2, space2, space2, space2};
    choice.createChoiceUnits(LINE_HEIGHT, choiceWidths);
    addPageComponent(choice);
    return choice;
  }
  
  /**
   * Nothing additional to customize. 
   */
  @Override
  public void customize()
  {
    

  }

/**
 * @return    Accumulator for the Step 1 total
 */
  @Override
  public IntAccumulatorField getTotalField()
  {
    // Null until createReporters has run, and always null for a page made with the empty
    // constructor.
    return totalField;
  }


  
}

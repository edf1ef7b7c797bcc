/*
 * Builds the Step 3 scoring page of an evaluation booklet: a top area with fluency, elaboration
 * and flexibility explanations and point scales beside a scoring key and category list, a scores
 * area with one row per challenge, and a bottom area holding the summary totals and a comment box.
 * createStaticFields lays out the containers and fixed text and sets the shared container fields
 * and fluencyCellWidth, which createReporters then reads, so it must have run before
 * createReporters. In createReporters each challenge row feeds combiner fields for valid,
 * elaborated, category, original, fluency and flexibility counts. The fluency, elaboration and
 * flexibility combiners are bound to choice-array indicators and report into sum fields, which
 * together with the originality value report into the Step 3 total accumulator. The inherited
 * teamBooklet flag selects the row count, the scale labels and the number of indicator cells
 * throughout.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.SwingConstants;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.guiComponents.CompletionIndicator;
import selravo.bookletEvaluation.guiComponents.EvalPageGUI;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIIntReadOnlyField;
import selravo.bookletEvaluation.guiComponents.GUIReadOnlyChoiceArray;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.Step3Helper;
import selravo.bookletEvaluation.guiComponents.Step3PageStatusGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyArea;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontArea;

public class Step3Page
  extends EvalPage
{

    /**
     * Pixel margin used on both sides of the two category columns and, doubled, to shrink the
     * inner text lines.
     */
    private static int INDENT = 3;
    
    private static int LEFT_COLUMN = 10;
   
    
    private static int SCORING_EXPLANATION_HEIGHT = 105;

    private static int SCORING_EXPLANATION_WIDTH = 260;
    
    /**
     * Right-hand column (scoring key above category list) is pinned to the right edge of the page;
     * everything to its left belongs to the score boxes.
     */
    private static int SCORING_EXPLANATION_LEFT = EvalPageGUI.PAGE_WIDTH - SCORING_EXPLANATION_WIDTH;
    
    private static int CATEGORY_BOX_LEFT = SCORING_EXPLANATION_LEFT;
  
    private static int CATEGORY_BOX_WIDTH = SCORING_EXPLANATION_WIDTH;
    
    private static int CATEGORY_BOX_HEIGHT =  115;
    
    private static int CATEGORY_TITLE_HEIGHT = 20;
    
    private static int CATEGORY_LIST1_LEFT = INDENT;
    /**
     * Two category columns share the 260-pixel box minus an INDENT on each outer side: (260 -
     * 2*3)/2 = 127 pixels, with integer division.
     */
    private static int CATEGORY_LIST1_WIDTH = (CATEGORY_BOX_WIDTH - 2*CATEGORY_LIST1_LEFT)/2;

    /**
     * Second column starts one INDENT after the first ends (3 + 127 + 3 = 133) and takes what is
     * left minus a trailing INDENT: 260 - (133 + 3) = 124.
     */
    private static int CATEGORY_LIST2_LEFT = CATEGORY_LIST1_LEFT + CATEGORY_LIST1_WIDTH + INDENT;
    private static int CATEGORY_LIST2_WIDTH = CATEGORY_BOX_WIDTH -(CATEGORY_LIST2_LEFT + INDENT);

    
    /**
     * Each general score box holds three lines (explanation text, option labels, points
     * indicator), each given LINE_HEIGHT plus an INDENT.
     */
    private static int TOP_BOX_HEIGHT = 3*(LINE_HEIGHT + INDENT);

    private static int TOP_BOX_VERTICAL_SPACING = 3;
    
    /**
     * Left score boxes span exactly the width left of the right-hand column, so the two columns
     * together fill PAGE_WIDTH.
     */
    private static int TOP_BOX_WIDTH = CATEGORY_BOX_LEFT;

    private static int EXPLANATION_WIDTH = 190;

    private static int INNER_BOX_LEFT = EXPLANATION_WIDTH ;
    
    /**
     * Inside each score box the explanation area takes the first 190 pixels and the inner box gets
     * the rest; the inner box, its option labels and its indicator all use this width.
     */
    private static int INNER_WIDTH = TOP_BOX_WIDTH - INNER_BOX_LEFT;
    
    /**
     * Inner text lines are narrowed by an INDENT on each side so they sit inside the inner box's
     * border.
     */
    private static int INNER_OFFSET_WIDTH = INNER_WIDTH - 2*INDENT;
    
    private static int SUMMARY_BOX_WIDTH = 200;
    
    private static int SUMMARY_BOX_HEIGHT = 140;
    
    private static int SUMMARY_TITLE_HEIGHT = 30;
    
    /**
     * Scores area is sized as 18 lines regardless of booklet type; individual booklets subtract
     * rows later.
     */
    private static int SCORES_BOX_HEIGHT = 18*LINE_HEIGHT;
  
    private static int SCORES_BOX_WIDTH = EvalPageGUI.PAGE_WIDTH - LEFT_COLUMN;
    
    /**
     * Row height divides the scores area among the challenges plus two extra rows; integer
     * division drops any remainder pixels.
     */
    private static int SCORES_LINE_HEIGHT = SCORES_BOX_HEIGHT/(GlobalValues.TeamChallenges + 2);
    
    private static int COUNT_FIELD_WIDTH = 180;
    
    private static int COUNT_FIELD_TITLE_WIDTH = 120;

    /**
     * Label shared by the fluency, elaboration and flexibility indicator rows, drawn in a field
     * POINTS_AWARDED_WIDTH wide that matches the title width of the option label rows above so
     * their cells line up.
     */
    private static  String POINTS_AWARDED_STRING = "Number of points awarded =";

    private static int POINTS_AWARDED_WIDTH = 165;
    
    /**
     * Set in the constructor before create is called; it decides how many solution rows
     * createReporters builds and how many status indicators it expects.
     */
    private int numChallenges;
    
    private GUIHorizontalContainer topOuterBox;
   
    private GUIVerticalContainer topLeftBox;
    
    private GUIVerticalContainer topRightBox;
  
    private GUIHorizontalContainer bottomBox;
    
    private GUIVerticalContainer fluencyBox;
   
    private GUIVerticalContainer flexibilityBox;
   
    
    private GUIVerticalContainer elaborationBox;
  
    private GUIVerticalContainer summaryBox;
 
    private GUIVerticalContainer scoresBox;
    
    /**
     * Counts from the category fields of all rows, displayed in the Valid Solutions field of the
     * summation row.
     */
    private ValidCombinerField validCombiner;


    /**
     * Counts from the elaborated fields of all rows, displayed in the Elaborated field of the
     * summation row.
     */
    private ValidCombinerField elaboratedCombiner;
    
    private GUIIntReadOnlyField validCountField;
    
    private GUIIntReadOnlyField elaboratedCountField ;
    
    /**
     * Cell width computed by createSegmentedInnerTextLine for the option labels; both indicator
     * builders reuse it so each indicator cell sits under its label, and it stays 0 until
     * createStaticFields has run.
     */
    private int fluencyCellWidth;

    /**
     * Accumulator for the Step 3 total; it stays null until createReporters runs, and
     * getTotalField exposes it.
     */
    private IntAccumulatorField totalField;
    
    public Step3Page()
      { super();
      }
    
    public Step3Page(ReportingUnit reportTo, boolean teamBooklet, String evaluator, String problemId,
               String division, String teamName)
      { super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
        // Must be assigned before statusGUI is built and before create runs, since both the status
        // GUI's per-challenge indicators and the row loop depend on it.
        numChallenges = teamBooklet? GlobalValues.TeamChallenges : GlobalValues.IndividualChallenges;
        statusGUI  = new Step3PageStatusGUI(numChallenges);
        helper = new Step3Helper(teamName);
        // Page setup is triggered here and createFramework follows, so the status GUI and helper
        // have to exist first.
        create(FieldNames.STEP3_PAGE,"");
        createFramework(statusGUI,helper);
      }

    @Override
    public void createDisplayFields()
      {
      }

    @Override
    public void createGUIComponent()
      { guiComponent = new EvalPageGUI("Step 3");
        guiComponent.create();
        createPageIdentifier("Step 3");
      }

    @Override
    public void createReporters()
      { Step3PageStatusGUI thisStatusGUI = (Step3PageStatusGUI) statusGUI;
      
        // Summary row titles take two thirds of the 200-pixel summary box: 2*200/3 = 133 pixels.
        int titlesWidth = 2*SUMMARY_BOX_WIDTH/3;
        
        // Fluency
        
        GUIIntReadOnlyField fluencySum = new GUIIntReadOnlyField(summaryBox, 0,2,
                                   "Fluency",titlesWidth,SUMMARY_BOX_WIDTH,LINE_HEIGHT,
                                    GUIComponent.BORDERS.NONE);
        // Holds the fluency points and later gets fluencyCombiner as its reporter, so its value
        // follows the fluency indicator.
        IntValueField fluencySumField = new IntValueField(0,fluencySum,teamName,
                                             FieldNames.STEP3_FLUENCY);
      
        
        // Elaboration
        
        GUIIntReadOnlyField elaborationSum = new GUIIntReadOnlyField(summaryBox, 0,2,
                                            "Elaboration",titlesWidth,SUMMARY_BOX_WIDTH,LINE_HEIGHT,
                                            GUIComponent.BORDERS.NONE);
        IntValueField elaborationSumField = new IntValueField(0,elaborationSum,teamName,
                                               FieldNames.STEP3_ELABORATION);
      
        // Flexibility
        
        GUIIntReadOnlyField flexibilitySum = new GUIIntReadOnlyField(summaryBox, 0,2,
                                                "Flexibility",titlesWidth,SUMMARY_BOX_WIDTH,LINE_HEIGHT,
                                                GUIComponent.BORDERS.NONE);
        IntValueField flexibilitySumField = new IntValueField(0,flexibilitySum,teamName,
                                               FieldNames.STEP3_FLEXIBILITY);
        
        // Originality
        
        GUIHorizontalContainer originalityBox = new GUIHorizontalContainer(summaryBox, SUMMARY_BOX_WIDTH, 
                                  LINE_HEIGHT+2,GUIComponent.BORDERS.NONE);
        addPageComponent(originalityBox);
        
        // Originality row splits into a count part and a multiplier part: firstHalfWidth = 2*133/3
        // = 88, with a title of 2*88/3 = 58 inside it; the " x 3 =" part then gets a 133 - 88 = 45
        // title in a 200 - 88 = 112 wide field.
        int firstHalfWidth = 2*titlesWidth/3;
      
        int firstTitleWidth = 2*firstHalfWidth/3;
      
        GUIIntReadOnlyField originalsField = new GUIIntReadOnlyField(originalityBox, 0,2,
                              "Originality",firstTitleWidth,firstHalfWidth,LINE_HEIGHT,
                               GUIComponent.BORDERS.NONE);
        addPageComponent(originalsField);
        
        // Counts the original marks of all rows (each row's original field is added in the loop
        // below) and shows the count in originalsField.
        ValidCombinerField originalCombiner = new ValidCombinerField(originalsField,teamName,FieldNames.STEP3_ORGINAL_COMBINER);
         
        GUIIntReadOnlyField originalValueField = new GUIIntReadOnlyField(originalityBox, 0,2,
                                   " x 3 =",titlesWidth-firstHalfWidth,SUMMARY_BOX_WIDTH-firstHalfWidth,LINE_HEIGHT,
                                                 GUIComponent.BORDERS.NONE);
         
        // Shown after the " x 3 =" label, this value is fed by originalCombiner and is itself one
        // of the four reporters of the Step 3 total.
        OrginalityValueField orginalityValueField = new OrginalityValueField(0,originalValueField,teamName,
                                              FieldNames.STEP3_ORIGINALITY_TOTAL);
        
        orginalityValueField.addReporter(originalCombiner);
        
        
        // Total  
        
        int totalScoreHeight = SUMMARY_BOX_HEIGHT - (SUMMARY_TITLE_HEIGHT + 4*LINE_HEIGHT);
               
        // Total field fills whatever height the summary box has left after its 30-pixel title and
        // the four score lines: 140 - (30 + 4*LINE_HEIGHT).
        GUIIntReadOnlyField totalScore  = new  GUIIntReadOnlyField(summaryBox, 0,1,
                                   "Step 3 Total",titlesWidth,SUMMARY_BOX_WIDTH,
                                   totalScoreHeight,GUIComponent.BORDERS.LINE);
        
        totalScore.setMaxFontSize(20);
        
        // Total is built from the four category values registered below; dropping one of these
        // addReporter calls leaves that category out of the total.
        totalField = new IntAccumulatorField(totalScore,teamName,FieldNames.STEP3_TOTAL);
        
        totalField.addReporter(fluencySumField);
        totalField.addReporter(flexibilitySumField);
        totalField.addReporter(orginalityValueField);
        totalField.addReporter(elaborationSumField);
   
        // Registering the total with the page makes it part of the page's reported fields
        // alongside the per-row comment fields and the Step 3 comment.
        addReporter(totalField);
        
        // Entries area height is a fixed 16 rows for team booklets; individual booklets drop 8 of
        // them, matching the same reduction applied to scoresBox in createStaticFields.
        int height = 16 * SCORES_LINE_HEIGHT;
        
        if (!teamBooklet) height -= 8 * SCORES_LINE_HEIGHT;
        
        // Add titles
        
        GUIHorizontalContainer scoresTitleBox = new GUIHorizontalContainer(scoresBox, EvalPageGUI.PAGE_WIDTH,
                                           LINE_HEIGHT,GUIComponent.BORDERS.LINE);
      
        // Column header widths are fixed pixel counts; a blank 70-pixel spacer comes first, and
        // the feedback title takes whatever the first four leave: PAGE_WIDTH - (70 + 145 + 65 +
        // 50).
        int useWidth1 =70;
        
        addPageComponent(scoresTitleBox);
        
        GUIHorizontalContainer spacer1 = new GUIHorizontalContainer(scoresTitleBox, useWidth1,
                                               LINE_HEIGHT,GUIComponent.BORDERS.NONE);
        addPageComponent(spacer1);
        
        int useWidth2 = 145;
        
        // Category/P/W/D
        
        String titleString = "Category / P / W / D";
        
        TextReadOnlyField categoriesTitle = new  TextReadOnlyField(scoresTitleBox, useWidth2,LINE_HEIGHT,
                                                    GUIComponent.BORDERS.NONE,
                                                    titleString.length(),titleString);
       
        addPageComponent(categoriesTitle);
   
        int useWidth3 = 65;
        
        // "Elaborated"
        titleString = "Elaborated";
       
        
        categoriesTitle = new  TextReadOnlyField(scoresTitleBox, useWidth3,LINE_HEIGHT,
                                                    GUIComponent.BORDERS.NONE,
                                                    titleString.length(),titleString);
        addPageComponent(categoriesTitle);
        
        int useWidth4 = 50;
        
        // "Original"
        
        titleString = "Original";
        
        categoriesTitle = new  TextReadOnlyField(scoresTitleBox, useWidth4,LINE_HEIGHT,
                                                        GUIComponent.BORDERS.NONE,
                                                        titleString.length(),titleString); 
        addPageComponent(categoriesTitle);
        
        int useWidth5 = EvalPageGUI.PAGE_WIDTH - (useWidth1 + useWidth2 + useWidth3 + useWidth4);
        
        // "Feedback on Step 3 Solutions"
        
        titleString = "Feedback on Step 3 Solutions";
        
        categoriesTitle = new  TextReadOnlyField(scoresTitleBox, useWidth5,LINE_HEIGHT,
                                                          GUIComponent.BORDERS.NONE,
                                                          titleString.length(),titleString); 
        addPageComponent(categoriesTitle);
        
        // Only the feedback title is centred; the other headers keep the text field's default
        // alignment.
        categoriesTitle.setHorizontalAlignment(SwingConstants.CENTER);
        
        // Add scores box
        
        GUIVerticalContainer scoreEntriesBox   = new GUIVerticalContainer(scoresBox, EvalPageGUI.PAGE_WIDTH,
                                            height,GUIComponent.BORDERS.NONE);
        addPageComponent(scoreEntriesBox);
        
        // Add totals
        
        GUIHorizontalContainer rawSummationsBox = new GUIHorizontalContainer(scoresBox, EvalPageGUI.PAGE_WIDTH,
                                          LINE_HEIGHT,GUIComponent.BORDERS.LINE);
        
        // Summation row holds three 180-pixel count fields, each with a 120-pixel title, followed
        // by the COMMENTS label.
        validCountField = new GUIIntReadOnlyField(rawSummationsBox, 0,2,
                               "Valid Solutions",COUNT_FIELD_TITLE_WIDTH,COUNT_FIELD_WIDTH,SCORES_LINE_HEIGHT,
                                 GUIComponent.BORDERS.NONE);
      
       addPageComponent(validCountField);
       
       // Combiner displays into validCountField; its inputs are each row's category field, added
       // in the loop below.
       validCombiner = new ValidCombinerField(validCountField,teamName,FieldNames.STEP3_VALID_COMBINER);
     
       elaboratedCountField = new GUIIntReadOnlyField(rawSummationsBox, 0,2,
                              "Elaborated",COUNT_FIELD_TITLE_WIDTH,COUNT_FIELD_WIDTH,SCORES_LINE_HEIGHT,
                                 GUIComponent.BORDERS.NONE);
       addPageComponent(elaboratedCountField );
       
       elaboratedCombiner = new ValidCombinerField(elaboratedCountField,teamName,
                                  FieldNames.STEP3_ELABORATED_COMBINER);
      
       GUIIntReadOnlyField categoriesField  = new GUIIntReadOnlyField(rawSummationsBox, 0,2,
                                  "Categories",COUNT_FIELD_TITLE_WIDTH,COUNT_FIELD_WIDTH,SCORES_LINE_HEIGHT,
                                    GUIComponent.BORDERS.NONE);
       addPageComponent(categoriesField);
       
       // Counts over the category fields of every row; both the combiner and each row are wired in
       // the loop below.
       CategoriesCombinerField categoriesCombiner = new CategoriesCombinerField(categoriesField,teamName,
                                                      FieldNames.STEP3_CATEGORIES_COMBINER);
      
       // COMMENTS label fills the width the three count fields leave: PAGE_WIDTH - 3*180.
       int commentTitleWidth = EvalPageGUI.PAGE_WIDTH - (COUNT_FIELD_WIDTH + COUNT_FIELD_WIDTH + COUNT_FIELD_WIDTH);
       
       TextReadOnlyField commentTitle = new TextReadOnlyField(rawSummationsBox, commentTitleWidth,
                                                   SCORES_LINE_HEIGHT,GUIComponent.BORDERS.NONE,
                                                         7,"COMMENTS");
       commentTitle.setMaxFontSize(15);
       
       commentTitle.setHorizontalAlignment(SwingConstants.CENTER);
       
       addPageComponent(commentTitle);
       
       // Add indicators
       
        // Fluency
        
       GUIReadOnlyChoiceArray fluencyChoiceArray = createFluencyAndElaborationIndicator(fluencyBox);
      
       // Fluency combiner is bound to the indicator placed in fluencyBox; it takes every row's
       // category field as input and itself reports into fluencySumField.
       FluencyAndElaborationCombinerField fluencyCombiner = new FluencyAndElaborationCombinerField(
                                   fluencyChoiceArray, teamName,FieldNames.STEP3_FLUENCY_COMBINER);
       fluencySumField.addReporter(fluencyCombiner);
       
       addPageComponent(fluencyChoiceArray);
       
        // Elaboration
       
       GUIReadOnlyChoiceArray elaborationChoiceArray = createFluencyAndElaborationIndicator(elaborationBox);
       
       // Elaboration combiner works like the fluency one but takes each row's elaborated field
       // instead of its category field.
       FluencyAndElaborationCombinerField elaborationCombiner = new FluencyAndElaborationCombinerField(
                                   elaborationChoiceArray, teamName,FieldNames.STEP3_ELABORATED_CHOICE);
       elaborationSumField.addReporter(elaborationCombiner);
       
       addPageComponent(elaborationChoiceArray);  
             
        // Flexibility
       
       GUIReadOnlyChoiceArray flexibilityChoiceArray = createFlexibilityIndicator();
       
       // Flexibility combiner also takes each row's category field, so category input feeds valid,
       // category, fluency and flexibility counts at once.
       FlexibilityCombinerField flexibilityCombiner = new FlexibilityCombinerField(
                                      flexibilityChoiceArray,teamName,FieldNames.STEP3_FLEXIBILITY_COMBINER);
            
       flexibilitySumField.addReporter(flexibilityCombiner);
     
       addPageComponent(flexibilityChoiceArray);        
             
        // Originality was handled earlier
        
       // Add score containers
       
       ReportingContainer scoringContainer = new  ReportingContainer(scoreEntriesBox,teamName);
       
       // Overall challenges-complete indicator goes on the container; per-row indicators are set
       // on each SolutionGroup below.
       scoringContainer.setIndicator(thisStatusGUI.getChallengesComplete());
       
       // Must hold at least numChallenges entries, since the loop reads index i for each row; the
       // status GUI was built with numChallenges in the constructor.
       ArrayList<CompletionIndicator>  scoreIndicators = thisStatusGUI.getChallengeComplete();
       
       int i;
       
       // One bordered line and one SolutionGroup per challenge, numbered from 1, each
       // SCORES_LINE_HEIGHT tall.
       for (i=0; i <numChallenges; ++i)
         {  
           GUIHorizontalContainer thisLine = new GUIHorizontalContainer(scoreEntriesBox, SCORES_BOX_WIDTH,
                                                   SCORES_LINE_HEIGHT, GUIComponent.BORDERS.LINE);
           addPageComponent(thisLine);
           
           SolutionGroup thisScore = new SolutionGroup(thisLine, i+1,teamName);
       
           // Each combiner is wired in two matching steps: registered as a listener on the row
           // here, and given the row's matching field as a reporter below; a combiner added to
           // only one side is wired to the row in one direction only.
           thisScore.addCategoryListener(categoriesCombiner);
           thisScore.addCategoryListener(validCombiner);
           // Originality is listened to separately from categories and elaborated marks, and only
           // originalCombiner uses it.
           thisScore.addOriginalListener(originalCombiner);
           thisScore.addCategoryListener(fluencyCombiner);
           thisScore.addCategoryListener(flexibilityCombiner);
           thisScore.addElaboratedListener(elaborationCombiner);
           thisScore.addElaboratedListener(elaboratedCombiner);
           
           validCombiner.addReporter(thisScore.getCategoryField());
           categoriesCombiner.addReporter(thisScore.getCategoryField());
           originalCombiner.addReporter(thisScore.getOriginalField());
           fluencyCombiner.addReporter(thisScore.getCategoryField());
           flexibilityCombiner.addReporter(thisScore.getCategoryField());
           elaborationCombiner.addReporter(thisScore.getElaboratedField());
           elaboratedCombiner.addReporter(thisScore.getElaboratedField());
           // Index i pairs this row with its own completion indicator in the status GUI.
           thisScore.setIndicator(scoreIndicators.get(i));
       
           scoringContainer.addReporter(thisScore);
           
           // Each row's comment field is registered directly with the page, not through the
           // scoring container.
           addReporter(thisScore.getCommentField());
         }
         
        // Add comment field
        
        int commentWidth = EvalPageGUI.PAGE_WIDTH - SUMMARY_BOX_WIDTH;
        
        // Comment box fills the bottom area beside the 200-pixel summary box, so its width is
        // PAGE_WIDTH - 200.
        TextSelfAdjustingFontArea comment = new TextSelfAdjustingFontArea(bottomBox, commentWidth, SUMMARY_BOX_HEIGHT,
                                  GUIComponent.BORDERS.RAISEDBEVEL,"",80);
        
        // Tooltip marks the Step 3 comment as required; its state is tracked by the
        // comment-complete indicator set below.
        comment.setToolTip("Provide comment about Step 3, this is not optional");
        
        TextField commentField = new TextField(comment,teamName,FieldNames.STEP3_COMMENT);
        
        addReporter(commentField);
        
        commentField.setIndicator(thisStatusGUI.getCommentComplete());
      }

    
    @Override
    public void createStaticFields()
      {
        // Top area is tall enough for both the right-hand explanations and the three score boxes
        int topHeight = SCORING_EXPLANATION_HEIGHT + CATEGORY_BOX_HEIGHT;
        
        // Three score boxes each followed by a spacer, plus one line for the originality
        // explanation under them.
        int topBoxesHeight  = 3*(TOP_BOX_HEIGHT + TOP_BOX_VERTICAL_SPACING) + LINE_HEIGHT;
       
        // Top area takes the taller of the right-hand column (105 + 115 = 220) and the left-hand
        // stack, so neither side is clipped.
        if (topBoxesHeight > topHeight) topHeight = topBoxesHeight;
        
        int fullWidth = EvalPageGUI.PAGE_WIDTH;
        
        topOuterBox = new GUIHorizontalContainer(guiComponent, fullWidth,
                                                topHeight, GUIComponent.BORDERS.NONE);
        // Background colours are set on the top, left, scores and bottom containers.
        topOuterBox.getGuiComponent().setBackground(Color.black);
        addPageComponent(topOuterBox);
        
        int width = fullWidth - SCORING_EXPLANATION_WIDTH;
        
        topLeftBox = new GUIVerticalContainer(topOuterBox, width,topHeight,GUIComponent.BORDERS.NONE);
        topLeftBox.getGuiComponent().setBackground(Color.blue);
        addPageComponent(topLeftBox);
        
        topRightBox = new GUIVerticalContainer(topOuterBox,SCORING_EXPLANATION_WIDTH,topHeight,
                                     GUIComponent.BORDERS.NONE);
        addPageComponent(topRightBox);
      
       int scoresHeight = SCORES_BOX_HEIGHT;
       
       // Same 8-row reduction as the entries box in createReporters; both must change together or
       // the rows overflow or leave a gap.
       if (!teamBooklet) scoresHeight -= 8*SCORES_LINE_HEIGHT;
        
       scoresBox = new GUIVerticalContainer(guiComponent,fullWidth,
                                               scoresHeight, GUIComponent.BORDERS.LINE);
       scoresBox.getGuiComponent().setBackground(Color.GREEN);
       addPageComponent(scoresBox);
       
       // Containers are added to the page in top, scores, bottom order, which is their order in
       // guiComponent; summaryBox is placed inside bottomBox further down.
       bottomBox = new GUIHorizontalContainer(guiComponent,fullWidth,SUMMARY_BOX_HEIGHT,
                       GUIComponent.BORDERS.NONE);
       addPageComponent(bottomBox);
       
       bottomBox.getGuiComponent().setBackground(Color.MAGENTA);
        
       // Scoring key is added to topRightBox before the category list, so it appears above it.
       createScoringExplanation();
       
       createCategoriesDisplay();
      
       // Add general fluency components
       
       GUIHorizontalContainer fluencyOuterBox = createGeneralScoresContainer(TOP_BOX_HEIGHT);
       addPageComponent(fluencyOuterBox);
       
       StringBuffer sb = new StringBuffer("Fluency - A relevant solution idea addresses the KVP and supports the purpose.");

       createExplanation(sb.toString(),fluencyOuterBox,TOP_BOX_HEIGHT);
       
       // Kept in a field because createReporters later adds the fluency indicator row to this box.
       fluencyBox = createInnerBox(fluencyOuterBox,TOP_BOX_HEIGHT);
       addPageComponent(fluencyBox);
       
       sb = new StringBuffer("Fluency - A Yes challenge is a logical cause or effect ");
       sb.append("of the situations in the Future Scene");
        
       createInnerTextLine(sb.toString(),fluencyBox);
       
       // Team booklets get a 10-step scale with ranges from 5-6 upward, individual booklets 8
       // single values; elaboration reuses this same array.
       String[] optionsStrings = null;
       
       if (teamBooklet)
           {  String[] teamOptionsStrings = { "1", "2", "3", "4", "5-6", "7-8", "9-10", "11-12","13-14","15-16" };
              optionsStrings = teamOptionsStrings;
   
           }
       else
           { String[] individualOptionsStrings = { "1", "2", "3", "4", "5","6","7","8"};
             optionsStrings = individualOptionsStrings;
           }
       
       String titleString = "Number of relevant solutions:";
      
       // Return value is the width of one option cell and becomes the cell width for the
       // indicators added later in createReporters.
       fluencyCellWidth = createSegmentedInnerTextLine(fluencyBox,POINTS_AWARDED_WIDTH,titleString,optionsStrings);
        
       // Add General Elaboration containers
       
       GUIHorizontalContainer elaboratinOuterBox = createGeneralScoresContainer(TOP_BOX_HEIGHT);
       addPageComponent(elaboratinOuterBox);
       
       sb = new StringBuffer("Elaboration - Any relevant solution idea that includes at ");
       sb.append("least three of the who, what, why, how, where, and when elements");
        
       createExplanation(sb.toString(),elaboratinOuterBox, TOP_BOX_HEIGHT);
       
       elaborationBox = createInnerBox(elaboratinOuterBox, TOP_BOX_HEIGHT);
       addPageComponent(elaborationBox);
       
       sb = new StringBuffer("Elaboration is determined by totaling the number of elaborated solutions ");
       sb.append("in relevant solution ideas:");
       
       createInnerTextLine(sb.toString(),elaborationBox);
       
       // Recomputed for elaboration with the same box width, title width and options, so it yields
       // the same cell width as for fluency.
       fluencyCellWidth = createSegmentedInnerTextLine(elaborationBox,POINTS_AWARDED_WIDTH,titleString,optionsStrings);
        
       // Add Flexibility components
       
       GUIHorizontalContainer flexibilityOuterBox = createGeneralScoresContainer(TOP_BOX_HEIGHT);
       addPageComponent(flexibilityOuterBox);
      
       sb = new StringBuffer("Flexibility - Measures the number of different categories in relevant solution ideas");
       
       createExplanation(sb.toString(),flexibilityOuterBox, TOP_BOX_HEIGHT);
       
       flexibilityBox = createInnerBox(flexibilityOuterBox, TOP_BOX_HEIGHT);
       addPageComponent(flexibilityBox);
       
       sb = new StringBuffer("Flexibility is determined by totalling the number of different ");
       sb.append("categories identifier. ");
       
       createInnerTextLine(sb.toString(),flexibilityBox);
       
       titleString = "Number of distinct categories:";
       
       String[] optionsStrings2 =null;
       
       if (teamBooklet) {  
           String[] teamOptionsStrings2 = { "1", "2", "3", "4", "5","6","7","8","9","10" };
           optionsStrings2 = teamOptionsStrings2;
         }
       else 
           { String[] individualOptionsStrings2 = { "1", "2", "3", "4", "5","6","7","8"};
             optionsStrings2 = individualOptionsStrings2;
           }
       
       // Flexibility labels also come in 10 or 8 entries, and the flexibility indicator reuses
       // fluencyCellWidth rather than this return value.
       createSegmentedInnerTextLine(flexibilityBox,POINTS_AWARDED_WIDTH,titleString,optionsStrings2);
       
       // Originality

       sb = new StringBuffer("Originality - Three bonus points may be awarded to any Yes challenge ");
       sb.append("that shows unique creativity or insight");
       
       String originalityText = sb.toString();
       
       // Originality has no inner box here; its explanation is a single full-width line under the
       // three score boxes, and its values sit in the summary box.
       TextReadOnlyField originalExplanation = new TextReadOnlyField(topLeftBox, TOP_BOX_WIDTH, LINE_HEIGHT,
                                                GUIComponent.BORDERS.LINE, originalityText.length(),originalityText);
       addPageComponent(originalExplanation);
      
       // Create summation box
       
       summaryBox = new GUIVerticalContainer(bottomBox,
                            SUMMARY_BOX_WIDTH, SUMMARY_BOX_HEIGHT,GUIComponent.BORDERS.LINE);
       // summaryBox must exist before createReporters, which places the four score lines and the
       // total inside it.
       addPageComponent(summaryBox);
       
     
       // Summation title
       
       String summaryTitle = "Step 3 Scores";
     
       // Title is 30 pixels tall, the SUMMARY_TITLE_HEIGHT that createReporters subtracts when
       // sizing the total field.
       TextReadOnlyField summaryTitleField = new TextReadOnlyField(summaryBox,SUMMARY_BOX_WIDTH,
                        SUMMARY_TITLE_HEIGHT,GUIComponent.BORDERS.NONE,20,summaryTitle.length(),summaryTitle);
       addPageComponent(summaryTitleField);
        
      }
    
    /**
     * Builds the multi-line scoring key as one text area in topRightBox, 105 pixels tall, with
     * each term on its own line.
     */
    private void createScoringExplanation()
      {  StringBuffer sb = new StringBuffer("Relevant - solution idea answers the KVP and ");
         sb.append("supports the purpose, connection to purpose is obvious or easily inferred\n");
         sb.append("Elaboration - solution idea explains at least three of who,");
         sb.append("what whay and how elements\n");
         sb.append("Perhaps - relationship to KVP and purpose is unclear\n");
         sb.append("Why - not related to KVP\n");
         sb.append("Duplicate - solution idea is too similar to another relevant solution");
         
         TextReadOnlyArea scoringExplanation = new TextReadOnlyArea(topRightBox,
                               SCORING_EXPLANATION_WIDTH, SCORING_EXPLANATION_HEIGHT,
                                GUIComponent.BORDERS.LINE,  sb.toString());
         addPageComponent(scoringExplanation);     
      }
    
    /**
     * Builds the bordered Category List box under the scoring key: a centred 20-pixel title over
     * two columns holding categories 1 to 9 and 10 to 18.
     */
    private void createCategoriesDisplay()
      {
        GUIVerticalContainer categoryBox = new GUIVerticalContainer(topRightBox,
                                   CATEGORY_BOX_WIDTH, CATEGORY_BOX_HEIGHT, GUIComponent.BORDERS.LINE);
        addPageComponent(categoryBox);
        
        StringBuffer sb = new StringBuffer("Category List");
      
        TextReadOnlyField categoryTitle = new TextReadOnlyField(categoryBox, CATEGORY_BOX_WIDTH,
                                                CATEGORY_TITLE_HEIGHT,GUIComponent.BORDERS.NONE);
        categoryTitle.setMaxFontSize(14);
        
        // Expected length is set from the title text before update supplies that text.
        categoryTitle.setExpectedLength(sb.toString().length());
        categoryTitle.update(sb.toString());
        categoryTitle.setHorizontalAlignment(SwingConstants.CENTER);
     
        addPageComponent(categoryTitle);
        
        // Columns get the box height minus the title: 115 - 20 = 95 pixels.
        int height = CATEGORY_BOX_HEIGHT - CATEGORY_TITLE_HEIGHT;
        
        GUIHorizontalContainer categoryLists = new GUIHorizontalContainer(categoryBox,CATEGORY_BOX_WIDTH,
                                      height, GUIComponent.BORDERS.NONE);
        addPageComponent(categoryLists);
       
        sb = new StringBuffer("1. Arts & Aesthetics\n");
        sb.append("2. Basic Needs\n");
        sb.append("3. Business & Commerce\n");
        sb.append("4. Communication\n");
        sb.append("5. Defense\n");
        sb.append("6. Economics\n");
        sb.append("7. Education\n");
        sb.append("8. Environment\n");
        sb.append("9. Ethics & Religion");
        
        // Area is constructed with placeholder text; the real list is supplied by update after the
        // maximum font size is set.
        TextReadOnlyArea categoryList1 = new TextReadOnlyArea(categoryLists,  CATEGORY_LIST1_WIDTH, height,
                                       GUIComponent.BORDERS.NONE,  "dummy");
        addPageComponent(categoryList1);
        
        categoryList1.setMaxFontSize(9);
        
        categoryList1.update(sb.toString());
       
        sb =  new StringBuffer("10. Government & Politics\n");
        sb.append("11. Law & Justice\n");
        sb.append("12. Miscellaneous\n");
        sb.append("13. Physical Health\n");
        sb.append("14. Psychological Health\n");
        sb.append("15. Recreation\n");
        sb.append("16. Social Relationships\n");
        sb.append("17. Technology\n");
        sb.append("18. Transportation"); 
       
        TextReadOnlyArea categoryList2 = new TextReadOnlyArea(categoryLists,  CATEGORY_LIST2_WIDTH, height,
                                                  GUIComponent.BORDERS.NONE,  "dummy");
        addPageComponent(categoryList2);
        categoryList2.setMaxFontSize(9);
        categoryList2.update(sb.toString());
        
      }
    
    
    /**
     * Adds one bordered full-width box to the left column, followed by a TOP_BOX_VERTICAL_SPACING
     * filler, so every score box is followed by its gap.
     */
    private GUIHorizontalContainer createGeneralScoresContainer(int height)
      {
        GUIHorizontalContainer  box = new GUIHorizontalContainer(topLeftBox,TOP_BOX_WIDTH, height, GUIComponent.BORDERS.LINE);
        addPageComponent(box);
       
        GUIFiller filler = new GUIFiller(topLeftBox,TOP_BOX_WIDTH,TOP_BOX_VERTICAL_SPACING,GUIComponent.BORDERS.NONE);
        addPageComponent(filler);
        
        return box;
      }
   
    /**
     * Explanation area takes the fixed EXPLANATION_WIDTH at the left of the score box, leaving
     * INNER_WIDTH for the inner box.
     */
    private void createExplanation(String text, GUIHorizontalContainer box, int height)
     {
        TextReadOnlyArea explanation = new TextReadOnlyArea(box, EXPLANATION_WIDTH, height,
                                              GUIComponent.BORDERS.LINE, text);
        addPageComponent(explanation);
     }
    
    /**
     * Inner box spans the same height as its outer score box and is added to it after the
     * explanation area, so it sits to the right.
     */
    private GUIVerticalContainer createInnerBox(GUIHorizontalContainer box, int height)
     {
       GUIVerticalContainer innerBox = new GUIVerticalContainer(box,INNER_WIDTH,
                                              height,GUIComponent.BORDERS.LINE);
       addPageComponent(innerBox);
    
       return innerBox;
     }
    
    /**
     * Adds a one-line text area narrowed by INDENT on each side to the top of the inner box.
     */
    private void createInnerTextLine(String text, GUIVerticalContainer box)
      {
       TextReadOnlyArea  textLine = new  TextReadOnlyArea(box, INNER_OFFSET_WIDTH, LINE_HEIGHT,
                                        GUIComponent.BORDERS.NONE,text);
       addPageComponent(textLine);
      }
     
    
    
    /**
     * Adds a row of a title followed by one centred label per option and returns the per-option
     * width: the box's usable width minus the title, divided by the option count, e.g. 405 usable,
     * 165 title and 10 options give 24 per cell; callers always pass 8 or 10 options.
     */
    private int createSegmentedInnerTextLine(GUIVerticalContainer box, int titleWidth, 
                               String title, String[] options)
     { 
       // Row width comes from the box's usable width rather than INNER_WIDTH, so borders of the
       // inner box are taken into account.
       GUIHorizontalContainer hBox = new GUIHorizontalContainer(box,box.getUsableWidth(), LINE_HEIGHT,
                                         GUIComponent.BORDERS.NONE);
       addPageComponent(hBox);
       
       TextReadOnlyField titleField = new TextReadOnlyField(hBox, titleWidth, LINE_HEIGHT,
                                          GUIComponent.BORDERS.NONE,title.length(),title);
       addPageComponent(titleField);
       
       int width = (box.getUsableWidth() - titleWidth)/options.length;
       
       for (String thisString : options)
        {
          TextReadOnlyField otherField = new TextReadOnlyField(hBox, width, LINE_HEIGHT,
                                           GUIComponent.BORDERS.NONE,thisString.length(),thisString);
          otherField.setHorizontalAlignment(SwingConstants.CENTER);
          addPageComponent(otherField);
        }
       
       return width;
     }
    
    /**
     * Adds a points row to the given box: the points-awarded label followed by a choice array with
     * one cell per scale step, each fluencyCellWidth wide so cells line up under the option
     * labels.
     */
    private GUIReadOnlyChoiceArray createFluencyAndElaborationIndicator(GUIVerticalContainer vBox)
     {
       GUIHorizontalContainer hBox  = new GUIHorizontalContainer(vBox,INNER_WIDTH, LINE_HEIGHT,GUIComponent.BORDERS.NONE);
       addPageComponent(hBox);
       
       TextReadOnlyField title =  new TextReadOnlyField(hBox, POINTS_AWARDED_WIDTH, LINE_HEIGHT,
                                      GUIComponent.BORDERS.NONE,POINTS_AWARDED_STRING.length(),
                                              POINTS_AWARDED_STRING);
       addPageComponent(title);
       
       // Choice array takes the inner width minus the label width.
       int width = INNER_WIDTH - POINTS_AWARDED_WIDTH;
       
       GUIReadOnlyChoiceArray choiceArray = new GUIReadOnlyChoiceArray(hBox, width, LINE_HEIGHT,
                                               GUIComponent.BORDERS.NONE);
       addPageComponent(choiceArray);
       
       // Ten cells for team booklets and eight for individual, matching the option label arrays
       // built in createStaticFields.
       if (teamBooklet) {
              int[]choiceWidths = { fluencyCellWidth,fluencyCellWidth,fluencyCellWidth,fluencyCellWidth,
                                    fluencyCellWidth,fluencyCellWidth,fluencyCellWidth,fluencyCellWidth,
                                    fluencyCellWidth,fluencyCellWidth };
              choiceArray.createChoiceUnits(LINE_HEIGHT,choiceWidths);
            }
       else { 
              int[] choiceWidths = { fluencyCellWidth,fluencyCellWidth,fluencyCellWidth,fluencyCellWidth,
                                     fluencyCellWidth,fluencyCellWidth,fluencyCellWidth,fluencyCellWidth};
              // Individual layout also differs in the offset and the extra argument passed to the
              // choice array, neither used on the team path.
              choiceArray.setOffset(-2);
              choiceArray.createChoiceUnits(LINE_HEIGHT,choiceWidths,3);
             }
       
       return choiceArray;
     }
    
    /**
     * Same layout as the fluency and elaboration indicator but always placed in flexibilityBox.
     */
    private GUIReadOnlyChoiceArray createFlexibilityIndicator()
     {
      GUIHorizontalContainer hBox  = new GUIHorizontalContainer(flexibilityBox,
                                         INNER_WIDTH, LINE_HEIGHT,GUIComponent.BORDERS.NONE);
      addPageComponent(hBox);
      
      TextReadOnlyField title = new TextReadOnlyField(hBox, POINTS_AWARDED_WIDTH, LINE_HEIGHT,
                                  GUIComponent.BORDERS.NONE,POINTS_AWARDED_STRING.length(),
                                        POINTS_AWARDED_STRING);
      addPageComponent(title);
     
      int width = INNER_WIDTH - POINTS_AWARDED_WIDTH;
      
      GUIReadOnlyChoiceArray choiceArray = new GUIReadOnlyChoiceArray(hBox, width, LINE_HEIGHT,
                                             GUIComponent.BORDERS.NONE);
      addPageComponent(choiceArray);
     
      // Ten equal cells are built first; individual booklets keep only the first eight via
      // Arrays.copyOf.
      int[] choiceWidths = { fluencyCellWidth,fluencyCellWidth,fluencyCellWidth,fluencyCellWidth,
                             fluencyCellWidth,fluencyCellWidth,fluencyCellWidth,fluencyCellWidth,
                             fluencyCellWidth,fluencyCellWidth};
      // team uses 10 and individual eight
      if (!teamBooklet)
          choiceWidths = Arrays.copyOf(choiceWidths, 8);
      choiceArray.createChoiceUnits(LINE_HEIGHT,choiceWidths);
      
      return choiceArray;
     }
    
    
    /**
     * No page-specific customisation; createDisplayFields is likewise empty because all fields are
     * built in createStaticFields and createReporters.
     */
    @Override
    public void customize()
      {
      }

    /**
     * Returns null until createReporters has assigned totalField.
     */
    @Override
    public IntAccumulatorField getTotalField() { return totalField; }
    
    
  }

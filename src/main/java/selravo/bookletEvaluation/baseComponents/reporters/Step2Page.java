/*
 * Builds the Step 2 evaluation page: a grid of six scored rubric rows, a five-row recording
 * section, and a bottom strip with a free comment area beside a score summary. createGUIComponent
 * makes the page container, createStaticFields hangs the boxes and rubric text on it, and
 * createReporters fills those boxes with input widgets and wires them into reporting fields. Each
 * step uses containers made by the one before, so they must run in that order. Row scores pass
 * from a choice array through a SelectedChoiceField into a per-category IntValueField, and the six
 * category fields report into one IntAccumulatorField that the page registers. The Future Scene
 * Parameters score is the one exception: it comes from a combiner over three parameter groups, not
 * from a clicked choice array.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Color;

import javax.swing.JLabel;

import selravo.bookletEvaluation.guiComponents.EvalPageGUI;
import selravo.bookletEvaluation.guiComponents.GUIChoiceArray;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIIntReadOnlyField;
import selravo.bookletEvaluation.guiComponents.GUIPulldownField;
import selravo.bookletEvaluation.guiComponents.GUIReadOnlyChoiceArray;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.Step2Helper;
import selravo.bookletEvaluation.guiComponents.Step2PageStatusGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyArea;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontArea;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontField;

public class Step2Page extends EvalPage
{
    
    /**
     * Width used for the three top-level boxes and for every recording row, so all of them span
     * the full page width.
     */
    private static int FULL_WIDTH = EvalPageGUI.PAGE_WIDTH;
    /**
     * Extra height added to each score row and to each choice-array strip. createBlockArray
     * subtracts LINE_HEIGHT + SELECTOR_HEIGHT from an inner box, so the choice arrays built in
     * createReporters at that same height fill the strip left below the rubric text.
     */
    private static int SELECTOR_HEIGHT = 2;
    private static int VERTICAL_SPACER_WIDTH = 10;
    
    /**
     * A three-line row gives one line to the selector strip and leaves about two lines for rubric
     * text.
     */
    private static int CONDITION_SCORE_HEIGHT = 3 * LINE_HEIGHT + SELECTOR_HEIGHT;
    private static int STEM_AND_KVP_SCORE_HEIGHT = 3 * LINE_HEIGHT + SELECTOR_HEIGHT;
    private static int PURPOSE_SCORE_HEIGHT = 3 * LINE_HEIGHT + SELECTOR_HEIGHT;
    private static int FSP_SCORE_HEIGHT = 3 * LINE_HEIGHT + SELECTOR_HEIGHT;
    /**
     * Focus and adequacy rows get six lines because their rubric texts are much longer, which
     * leaves about five lines of text above the selector.
     */
    private static int FOCUS_SCORE_HEIGHT = (6 * LINE_HEIGHT) + SELECTOR_HEIGHT;
    private static int ADEQUACY_SCORE_HEIGHT = (6 * LINE_HEIGHT) + SELECTOR_HEIGHT;
    /**
     * Sums to 24 * LINE_HEIGHT + 12. Four rows of 3L+2 give 12L+8 and two rows of 6L+2 give 12L+4.
     * Changing any row height changes topBox with it, so the six row boxes keep filling topBox.
     */
    private static int TOP_BOX_HEIGHT = CONDITION_SCORE_HEIGHT + STEM_AND_KVP_SCORE_HEIGHT
        + PURPOSE_SCORE_HEIGHT + FSP_SCORE_HEIGHT + FOCUS_SCORE_HEIGHT + ADEQUACY_SCORE_HEIGHT;
    /**
     * Five recording rows, each LINE_HEIGHT high, are stacked in this box by createReporters.
     */
    private static int RECORDING_BOX_HEIGHT = 5 * LINE_HEIGHT;
    private static int RECORDING_TITLE_WIDTH = 180; // only for box labels
    private static int STEM_PULLDOWN_WIDTH = 160;
    private static int FSP_BOX_WIDTH = 250;
    /**
     * The bottom box takes what is left of the page: PAGE_HEIGHT - (24L+12 + 5L + 5) = PAGE_HEIGHT
     * - 29L - 17. Nothing clamps this value, so a larger LINE_HEIGHT shrinks both the bottom box
     * and the total-score field derived from it.
     */
    private static int BOTTOM_BOX_HEIGHT = EvalPageGUI.PAGE_HEIGHT - (TOP_BOX_HEIGHT + RECORDING_BOX_HEIGHT + 5);
    private static int EXPLANATION_WIDTH = 190;
    /**
     * EXPLANATION_WIDTH plus INNER_WIDTH equals PAGE_WIDTH, so each score row splits into a
     * 190-wide label column and an inner box that takes the rest.
     */
    private static int INNER_WIDTH = EvalPageGUI.PAGE_WIDTH - EXPLANATION_WIDTH; 
    /**
     * Summary column width. The bottom comment area is made PAGE_WIDTH minus this, so the two fill
     * the bottom box side by side.
     */
    private static int SUMMARY_BOX_WIDTH = 200;
    private static int SUMMARY_TITLE_HEIGHT = 23;
    
    /**
     * Top-level containers are assigned in createStaticFields, and createReporters dereferences
     * them, so they are null until createStaticFields has run.
     */
    private GUIVerticalContainer topBox;
    private GUIVerticalContainer recordingBox;
    private GUIHorizontalContainer bottomBox;
    private GUIHorizontalContainer conditionScoreBox;
    private GUIHorizontalContainer stemAndKVPScoreBox;
    private GUIHorizontalContainer purposeScoreBox;
    private GUIHorizontalContainer FSPScoreBox;
    private GUIHorizontalContainer FocusScoreBox;
    private GUIHorizontalContainer AdequacyScoreBox;
    private GUIVerticalContainer summaryBox;
    /**
     * Right-hand part of each score row. It holds the rubric text blocks at the top and, once
     * createReporters runs, the choice array in the strip below them.
     */
    private GUIVerticalContainer conditionInnerBox;
    private GUIVerticalContainer stemAndKVPInnerBox;
    private GUIVerticalContainer purposeInnerBox;
    private GUIVerticalContainer FSPInnerBox;
    private GUIVerticalContainer focusInnerBox;
    private GUIVerticalContainer adequacyInnerBox;
    
  
    /**
     * Choice arrays the evaluator clicks to score a row. FSPReadOnlyChoice is instead set by the
     * FSP combiner from the three parameter groups.
     */
    private GUIChoiceArray conditionPhraseChoice;
    private GUIChoiceArray stemAndKVPChoice;
    private GUIReadOnlyChoiceArray FSPReadOnlyChoice;
    private GUIChoiceArray purposeChoice;
    private GUIChoiceArray focusChoice;
    private GUIChoiceArray adequacyChoice;
    /**
     * Collects the six category sum fields and is the only score field the page registers
     * directly.
     */
    private IntAccumulatorField totalField;
    private IntValueField adequacySumField; // combined with selected choices field
    private TextField KVP; // this is available for later steps
    private TextField Purpose; // this is available for later steps
    

    /**
     * Builds no components: every field stays null and each getter returns null.
     */
    public Step2Page()
    {
        super();
    }    

    /**
     * The status GUI and helper are assigned before create(...) and createFramework(...).
     * createReporters casts statusGUI to Step2PageStatusGUI and takes every completion indicator
     * from it, so it must already be that type. The helper is given this.teamName as it stands
     * after the super call.
     */
    public Step2Page(ReportingUnit reportTo, boolean teamBooklet, String evaluator, String problemId, String division, String teamName)
    {
        super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
        this.statusGUI = new Step2PageStatusGUI();
        this.helper = new Step2Helper(this.teamName);
        create(FieldNames.STEP2_PAGE, "");
        createFramework(statusGUI, helper);
    }
    
    /**
     * Nothing is added here on this page. All widgets come from createStaticFields and
     * createReporters.
     */
    @Override
    public void createDisplayFields()
    {
        
    }

    @Override
    public void createGUIComponent()
    {
        // guiComponent must exist before createStaticFields, which hangs topBox, recordingBox and
        // bottomBox on it.
        this.guiComponent = new EvalPageGUI("Step 2");
        guiComponent.create();
        createPageIdentifier("Step 2");
    }

    @Override
    public void createReporters()
    {
        // Throws ClassCastException if statusGUI is any other type. The full constructor assigns a
        // Step2PageStatusGUI.
        Step2PageStatusGUI thisStatusGUI = (Step2PageStatusGUI)statusGUI;
      // RATING SCHEDULE & SUMMARY BOX
        int titlesWidth = 2 * SUMMARY_BOX_WIDTH / 3;
        
        // Each summary line gives its title a column of 2 * 200 / 3 = 133 (400 / 3, truncated)
        // inside the 200-wide field. Each read-only field is paired with an IntValueField that
        // starts at 0 and is stored under its own FieldNames key.
        GUIIntReadOnlyField conditionPhraseSum = new GUIIntReadOnlyField(summaryBox, //container
                                                0, //value
                                                2, //offset
                                                "Condition Phrase", //titleText
                                                titlesWidth, //titleWidth
                                                SUMMARY_BOX_WIDTH, //plotWidth
                                                LINE_HEIGHT, //plotHeight
                                                GUIComponent.BORDERS.NONE); //border
        // Starts at 0 and gets the condition choice field as its reporter further down, once the
        // choice array exists.
        IntValueField conditionPhraseSumField = new IntValueField(0, conditionPhraseSum, teamName, FieldNames.STEP2_CONDITION_PHRASE_SUM);
        
        
        GUIIntReadOnlyField stemAndKVPSum = new GUIIntReadOnlyField(summaryBox, 
                                                0, //value
                                                2, //offset
                                                "Stem/KVP", //titleText
                                                titlesWidth, //titleWidth
                                                SUMMARY_BOX_WIDTH, //plotWidth
                                                LINE_HEIGHT, //plotHeight
                                                GUIComponent.BORDERS.NONE); //border
        IntValueField stemAndKVPSumField = new IntValueField(0, stemAndKVPSum, teamName, FieldNames.STEP2_STEM_SUM);
        
        
        GUIIntReadOnlyField purposeSumScore = new GUIIntReadOnlyField(summaryBox, 
                                                0, //value
                                                1, //offset
                                                "Purpose", //titleText
                                                titlesWidth, //titleWidth
                                                SUMMARY_BOX_WIDTH, //plotWidth
                                                LINE_HEIGHT, //plotHeight
                                                GUIComponent.BORDERS.NONE); //border
        IntValueField purposeSumField = new IntValueField(0, purposeSumScore, teamName, FieldNames.STEP2_PURPOSE_SUM);
        
        
        GUIIntReadOnlyField FSPSumScore = new GUIIntReadOnlyField(summaryBox, 
                                                0, //value
                                                1, //offset
                                                "FSP", //titleText
                                                titlesWidth, //titleWidth
                                                SUMMARY_BOX_WIDTH, //plotWidth
                                                LINE_HEIGHT, //plotHeight
                                                GUIComponent.BORDERS.NONE); //border
        IntValueField FSPSumField = new IntValueField(0, FSPSumScore, teamName, FieldNames.STEP2_FSP_SUM);
        
        GUIIntReadOnlyField focusSumScore = new GUIIntReadOnlyField(summaryBox, 
                                                0, //value
                                                1, //offset
                                                "Focus", //titleText
                                                titlesWidth, //titleWidth
                                                SUMMARY_BOX_WIDTH, //plotWidth
                                                LINE_HEIGHT, //plotHeight
                                                GUIComponent.BORDERS.NONE); //border
        IntValueField focusSumField = new IntValueField(0, focusSumScore, teamName, FieldNames.STEP2_FOCUS_SUM);
        
        
        GUIIntReadOnlyField adequacySumScore = new GUIIntReadOnlyField(summaryBox, 
                                                0, //value
                                                1, //offset
                                                "Adequacy", //titleText
                                                titlesWidth, //titleWidth
                                                SUMMARY_BOX_WIDTH, //plotWidth
                                                LINE_HEIGHT, //plotHeight
                                                GUIComponent.BORDERS.NONE); //border
        // Kept as a member, unlike the other five category fields, so getAdequacySumField can
        // return it.
        adequacySumField = new IntValueField(0, adequacySumScore, teamName, FieldNames.STEP2_ADEQUACY_SUM);
        
        // The total field takes whatever height the summary box has left after its title and six
        // summary lines. For example, a 200-high bottom box with LINE_HEIGHT 20 leaves 200 - (23 +
        // 120) = 57.
        int totalScoreHeight = BOTTOM_BOX_HEIGHT - (SUMMARY_TITLE_HEIGHT + 6 * LINE_HEIGHT);
        GUIIntReadOnlyField totalScore = new GUIIntReadOnlyField(summaryBox, 
                                                0, //value
                                                1, //offset
                                                "Step 2 Total", //titleText
                                                titlesWidth, //titleWidth
                                                SUMMARY_BOX_WIDTH, //plotWidth
                                                totalScoreHeight, //plotHeight
                                                GUIComponent.BORDERS.LINE); //border
        // Caps the font of the larger total display at 20.
        totalScore.setMaxFontSize(20);
        // All six category fields report into totalField, and only totalField is added to the
        // page. The category scores therefore reach the page only through it.
        totalField = new IntAccumulatorField(totalScore, teamName, FieldNames.STEP2_TOTAL);
        totalField.addReporter(conditionPhraseSumField);
        totalField.addReporter(stemAndKVPSumField);
        totalField.addReporter(purposeSumField);
        totalField.addReporter(FSPSumField);
        totalField.addReporter(focusSumField);
        totalField.addReporter(adequacySumField);
        this.addReporter(totalField);
        
        
        // ADD LISTENERS TO CHOICE FIELDS (conditionPhrase, stem, purpose, focus, & adequacy
        int selectorHeight = LINE_HEIGHT + SELECTOR_HEIGHT;
        // One width serves all six selector arrays. This holds because createInnerBox builds every
        // inner box with INNER_WIDTH and a LINE border.
        int selectorWidth = conditionInnerBox.getUsableWidth();
        // Height LINE_HEIGHT + SELECTOR_HEIGHT matches the strip that createBlockArray leaves
        // below the rubric text.
        conditionPhraseChoice = new GUIChoiceArray(conditionInnerBox, selectorWidth, selectorHeight);
        // The condition, stem/KVP and purpose arrays set a value offset of 1. The focus and
        // adequacy arrays do not, so keep that difference when editing any of them.
        conditionPhraseChoice.setValueOffset(1);
        // Three choice widths pair with the three rubric blocks that createStaticFields puts in
        // the condition row.
        int[] choiceWidths = threeChoiceLayout(selectorWidth);
        conditionPhraseChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths); // height will spill over
        this.addPageComponent(conditionPhraseChoice);
        // Wraps the array under STEP2_CONDITION_PHRASE_CHOICE and becomes the reporter of the
        // condition sum field. A click in the array reaches the total through sum field and
        // accumulator.
        SelectedChoiceField conditionPhraseChoiceField = new SelectedChoiceField(conditionPhraseChoice, teamName, FieldNames.STEP2_CONDITION_PHRASE_CHOICE);
        conditionPhraseSumField.addReporter(conditionPhraseChoiceField);
        // The condition sum field drives the matching completion indicator on the status GUI.
        conditionPhraseSumField.setIndicator(thisStatusGUI.getConditionPhraseScoredComplete());
        
        stemAndKVPChoice = new GUIChoiceArray(stemAndKVPInnerBox, selectorWidth, selectorHeight);
        // Four widths pair with the four stem/KVP rubric blocks.
        choiceWidths = fourChoiceLayout(selectorWidth);
        stemAndKVPChoice.setValueOffset(1);
        stemAndKVPChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths); // height will spill over
        this.addPageComponent(stemAndKVPChoice);
        SelectedChoiceField stemAndKVPChoiceField = new SelectedChoiceField(stemAndKVPChoice, teamName, FieldNames.STEP2_STEM_CHOICE);
        stemAndKVPSumField.addReporter(stemAndKVPChoiceField);
        stemAndKVPSumField.setIndicator(thisStatusGUI.getStemAndKVPScoredComplete());
        
        purposeChoice = new GUIChoiceArray(purposeInnerBox, selectorWidth, selectorHeight);
        // Four widths pair with the four purpose rubric blocks.
        choiceWidths = fourChoiceLayout(selectorWidth);
        purposeChoice.setValueOffset(1);
        purposeChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths); // height will spill over
        this.addPageComponent(purposeChoice);
        SelectedChoiceField purposeChoiceField = new SelectedChoiceField(purposeChoice, teamName, FieldNames.STEP2_PURPOSE_CHOICE);
        purposeSumField.addReporter(purposeChoiceField);
        purposeSumField.setIndicator(thisStatusGUI.getPurposeScoredComplete());
        
        focusChoice = new GUIChoiceArray(focusInnerBox, selectorWidth, selectorHeight);
        // The focus row has four rubric blocks and uses three_three_two_two_ChoiceLayout, not the
        // even four-way layout.
        choiceWidths = three_three_two_two_ChoiceLayout(selectorWidth);
        focusChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths); // height will spill over
        this.addPageComponent(focusChoice);
        SelectedChoiceField focusChoiceField = new SelectedChoiceField(focusChoice, teamName, FieldNames.STEP2_FOCUS_CHOICE);
        focusSumField.addReporter(focusChoiceField);
        focusSumField.setIndicator(thisStatusGUI.getFocusScoredComplete());
        
        adequacyChoice = new GUIChoiceArray(adequacyInnerBox, selectorWidth, selectorHeight);
        // Adequacy uses the same layout as focus. Both rows have four blocks and the six-line
        // height.
        choiceWidths = three_three_two_two_ChoiceLayout(selectorWidth);
        adequacyChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths); // height will spill over
        this.addPageComponent(adequacyChoice);
        SelectedChoiceField adequacyChoiceField = new SelectedChoiceField(adequacyChoice, teamName, FieldNames.STEP2_ADEQUACY_CHOICE);
        adequacySumField.addReporter(adequacyChoiceField);
        adequacySumField.setIndicator(thisStatusGUI.getAdequacyScoredComplete());
        
        
        // CONDITION PHRASE RECORDING
        int remainingWidth = FULL_WIDTH - RECORDING_TITLE_WIDTH;
        // Each recording row is a bordered horizontal box LINE_HEIGHT high. Five of them fill
        // RECORDING_BOX_HEIGHT. The 180-wide title takes the left, and the input gets FULL_WIDTH -
        // 180.
        GUIHorizontalContainer recordingHBox = new GUIHorizontalContainer(recordingBox, 
                                          FULL_WIDTH,    //boxWidth, 
                                          LINE_HEIGHT,    //boxHeight,
                                          GUIComponent.BORDERS.LINE); //use border
        this.addPageComponent(recordingHBox);
        // The height is read from recordingBox, not from the row box, and is read again after each
        // new row is added.
        int interiorHeight = recordingBox.getUsableHeight();
        String title = "Condition Phrase";
        // maxCharLength is the title's own length, so the label is sized for exactly its text.
        TextReadOnlyField recordingTitle = new TextReadOnlyField(recordingHBox, //container
                                                       RECORDING_TITLE_WIDTH,  //guicomponentWidth
                                                       interiorHeight,  //guicomponentHeight
                                                       GUIComponent.BORDERS.NONE, //noBorder
                                                       title.length(),  // maxCharLength
                                                       title); 
        this.addPageComponent(recordingTitle);
         // Free-text input capped at 60 characters. It fills the row width left after the title.
         TextSelfAdjustingFontField conditionPhrase = new TextSelfAdjustingFontField(recordingHBox, 
                                                  remainingWidth, //guiComponentWidth, 
                                                  interiorHeight,   //guiComponentHeight, 
                                                  GUIComponent.BORDERS.NONE,  //borders, 
                                                  "",   //text, 
                                                  60);  //maxCharLength)
        conditionPhrase.setToolTip("Type condition phrase (or key parts) here");
        TextField conditionPhraseField = new TextField(conditionPhrase, teamName, FieldNames.STEP2_CONDITION_PHRASE);
        conditionPhraseField.setIndicator(thisStatusGUI.getConditionPhraseRecordedComplete());
        // Recording fields report straight to the page rather than into totalField. They only
        // drive their own completion indicators.
        this.addReporter(conditionPhraseField);
        
    // STEM RECORDING
        recordingHBox = new GUIHorizontalContainer(recordingBox, 
                                          FULL_WIDTH,    //boxWidth, 
                                          LINE_HEIGHT,    //boxHeight,
                                          GUIComponent.BORDERS.LINE); //use border
        this.addPageComponent(recordingHBox);
        interiorHeight = recordingBox.getUsableHeight();
        title = "Stem";
        recordingTitle = new TextReadOnlyField(recordingHBox, //container
                                         RECORDING_TITLE_WIDTH,  //guicomponentWidth
                                         interiorHeight,  //guicomponentHeight
                                         GUIComponent.BORDERS.NONE, //noBorder
                                         title.length(),  // maxCharLength
                                         title); 
        this.addPageComponent(recordingTitle);
        // The stem is picked from a 160-wide pulldown. The rest of this row is left empty.
        GUIPulldownField stemPulldown = new GUIPulldownField(recordingHBox,
                                        STEM_PULLDOWN_WIDTH, //componentWidth
                                        interiorHeight, //componentHeight
                                        GUIComponent.BORDERS.NONE);  //noBorder
        stemPulldown.setToolTip("Select KVP stem");                               
        // Wraps the pulldown as a reporting field tied to the stem-recorded indicator.
        StemChoiceField stem = new StemChoiceField(stemPulldown, teamName, FieldNames.STEP2_STEM_CHOICE);
        stem.setIndicator(thisStatusGUI.getStemRecordedComplete());
        this.addReporter(stem);
        
    // KEY VERB PHRASE RECORDING
        recordingHBox = new GUIHorizontalContainer(recordingBox, 
                                          FULL_WIDTH,    //boxWidth, 
                                          LINE_HEIGHT,    //boxHeight,
                                          GUIComponent.BORDERS.LINE); //use border
        this.addPageComponent(recordingHBox);
        interiorHeight = recordingBox.getUsableHeight();
        title = "Key Verb Phrase (KVP)";
        recordingTitle = new TextReadOnlyField(recordingHBox, //container
                                         RECORDING_TITLE_WIDTH,  //guicomponentWidth
                                         interiorHeight,  //guicomponentHeight
                                         GUIComponent.BORDERS.NONE, //noBorder
                                         title.length(),  // maxCharLength
                                         title); 
        this.addPageComponent(recordingTitle);
         TextSelfAdjustingFontField KVPField = new TextSelfAdjustingFontField(recordingHBox, 
                                                  remainingWidth, //guiComponentWidth, 
                                                  interiorHeight,   //guiComponentHeight, 
                                                  GUIComponent.BORDERS.NONE,  //borders, 
                                                  "",   //text, 
                                                  60);  //maxCharLength)
        KVPField.setToolTip("Record KVP here, it will be available in Helpers for later steps");
        // Kept as a member so getKVP can return it after createReporters has run.
        KVP = new TextField(KVPField, teamName, FieldNames.STEP2_KVP);
        KVP.setIndicator(thisStatusGUI.getKvpRecordedComplete());
        this.addReporter(KVP);
        
        
    // PURPOSE RECORDING
        recordingHBox = new GUIHorizontalContainer(recordingBox, 
                                          FULL_WIDTH,    //boxWidth, 
                                          LINE_HEIGHT,    //boxHeight,
                                          GUIComponent.BORDERS.LINE); //use border
        this.addPageComponent(recordingHBox);
        interiorHeight = recordingBox.getUsableHeight();
        title = "Purpose";
        recordingTitle = new TextReadOnlyField(recordingHBox, //container
                                         RECORDING_TITLE_WIDTH,  //guicomponentWidth
                                         interiorHeight,  //guicomponentHeight
                                         GUIComponent.BORDERS.NONE, //noBorder
                                         title.length(),  // maxCharLength
                                         title); 
        this.addPageComponent(recordingTitle);
         TextSelfAdjustingFontField purposeField = new TextSelfAdjustingFontField(recordingHBox, 
                                                  remainingWidth, //guiComponentWidth, 
                                                  interiorHeight,   //guiComponentHeight, 
                                                  GUIComponent.BORDERS.NONE,  //borders, 
                                                  "",   //text, 
                                                  60);  //maxCharLength)
        purposeField.setToolTip("Record purpose here, it will be available in Helpers for later steps");
        // Kept as a member so getPurpose can return it after createReporters has run.
        Purpose = new TextField(purposeField, teamName, FieldNames.STEP2_PURPOSE);
        Purpose.setIndicator(thisStatusGUI.getPurposeRecordedComplete());
        this.addReporter(Purpose);
        
    // FUTURE SCENE PARAMETERS
        recordingHBox = new GUIHorizontalContainer(recordingBox, 
                                          FULL_WIDTH,    //boxWidth, 
                                          LINE_HEIGHT,    //boxHeight,
                                          GUIComponent.BORDERS.LINE); //use border
        this.addPageComponent(recordingHBox);
        interiorHeight = recordingBox.getUsableHeight();
        title = "Future Scene Parameters";
        recordingTitle = new TextReadOnlyField(recordingHBox, //container
                                         RECORDING_TITLE_WIDTH,  //guicomponentWidth
                                         interiorHeight,  //guicomponentHeight
                                         GUIComponent.BORDERS.NONE, //noBorder
                                         title.length(),  // maxCharLength
                                         title); 
        this.addPageComponent(recordingTitle);
        // CREATE FSP LABEL BOXES 
        GUIHorizontalContainer topicBox = new GUIHorizontalContainer(recordingHBox, //guiHContainer, 
                  FSP_BOX_WIDTH,   // boxWidth, 
                  interiorHeight, //boxHeight, 
                  GUIComponent.BORDERS.NONE);
        // The topic, place and time boxes are nested inside this row at 250 wide each, after the
        // 180-wide title.
        this.addPageComponent(topicBox);
        title = "Topic"; 
        // The group builds its own widgets inside topicBox. It reports to the page, and its valid
        // field and pulldown are wired into the FSP combiner further down.
        FutureSceneParameterGroup topicGroup = new FutureSceneParameterGroup(topicBox, title, teamName);
        this.addReporter(topicGroup);
        topicGroup.setIndicator(thisStatusGUI.getTopicScoredComplete());
        
        title = "Place";
        GUIHorizontalContainer placeBox = new GUIHorizontalContainer(recordingHBox, //guiHContainer, 
                  FSP_BOX_WIDTH,   // boxWidth, 
                  interiorHeight, //boxHeight, 
                  GUIComponent.BORDERS.NONE);
        this.addPageComponent(placeBox);
        FutureSceneParameterGroup placeGroup = new FutureSceneParameterGroup(placeBox, title, teamName);
        this.addReporter(placeGroup);
        placeGroup.setIndicator(thisStatusGUI.getPlaceScoredComplete());
        
        title = "Time";
        GUIHorizontalContainer timeBox = new GUIHorizontalContainer(recordingHBox, //guiHContainer, 
                  FSP_BOX_WIDTH,   // boxWidth, 
                  interiorHeight, //boxHeight, 
                  GUIComponent.BORDERS.NONE);
        this.addPageComponent(timeBox);
        FutureSceneParameterGroup timeGroup = new FutureSceneParameterGroup(timeBox, title, teamName);
        this.addReporter(timeGroup);
        timeGroup.setIndicator(thisStatusGUI.getTimeScoredComplete());
        // CREATE COMMENT LABEL FOR FSP
        int useWidth = FULL_WIDTH - (RECORDING_TITLE_WIDTH + 3 * FSP_BOX_WIDTH);
        title = "COMMENTS";
        // The comments label takes the width left in the row: FULL_WIDTH - (180 + 3 * 250) =
        // FULL_WIDTH - 930. For example, a 1000-wide page leaves 70.
        TextReadOnlyField commentTitle = new TextReadOnlyField(recordingHBox, //container
                                        useWidth, 
                                        interiorHeight,
                                        GUIComponent.BORDERS.LINE,
                                        title.length(), //maxCharLength, 
                                        title);
        commentTitle.setHorizontalAlignment(JLabel.CENTER);
        this.addPageComponent(commentTitle);
        /*
         * The FSP choice array is read-only and gets its updates from
         * the three FSP groups.
         */
        FSPReadOnlyChoice = new GUIReadOnlyChoiceArray(FSPInnerBox, selectorWidth, LINE_HEIGHT, GUIComponent.BORDERS.NONE);
        choiceWidths = threeChoiceLayout(selectorWidth); 
        FSPReadOnlyChoice.createChoiceUnits(LINE_HEIGHT, choiceWidths, 0); //last parameter is itemSelected
        this.addPageComponent(FSPReadOnlyChoice);
        
        // The combiner adds each group's valid field as a reporter and listens to each group's
        // valid pulldown, so a change in any of the three reaches it. It writes its result into
        // FSPReadOnlyChoice.
        ValidCombinerField FSPCombiner = new OffsetValidCombinerField(FSPReadOnlyChoice, teamName, FieldNames.STEP2_FSP_COMBINER, -1, 0);
        FSPCombiner.addReporter(timeGroup.getValidField());
        timeGroup.getValidPulldown().addListener(FSPCombiner); 
        FSPCombiner.addReporter(placeGroup.getValidField());
        placeGroup.getValidPulldown().addListener(FSPCombiner);
        FSPCombiner.addReporter(topicGroup.getValidField());
        topicGroup.getValidPulldown().addListener(FSPCombiner);
        // Links the combiner into the FSP sum field, so the parameter groups feed the Step 2 total
        // the same way a clicked row does.
        FSPSumField.addReporter(FSPCombiner);
        
    // BOTTOM COMMENT ROW
        int commentWidth = EvalPageGUI.PAGE_WIDTH - SUMMARY_BOX_WIDTH;
        // Sits in bottomBox after the summary column added in createStaticFields. Its width is
        // PAGE_WIDTH - 200, so the two together span the page width at the full bottom-box height,
        // with up to 80 characters.
        TextSelfAdjustingFontArea comment = new TextSelfAdjustingFontArea(bottomBox, 
                                             commentWidth, 
                                             BOTTOM_BOX_HEIGHT,
                                             GUIComponent.BORDERS.RAISEDBEVEL, 
                                             "", 
                                             80);
        comment.setToolTip("Provide comment about Step 2, this is not optional");                                
        // The Step 2 comment reports directly to the page and drives the comment-complete
        // indicator.
        TextField commentField = new TextField(comment, teamName, FieldNames.STEP2_COMMENT);
        this.addReporter(commentField);
        commentField.setIndicator(thisStatusGUI.getCommentComplete());
    }

    @Override
    public void createStaticFields()
    {
        // The three top-level boxes are stacked in guiComponent. Their heights add up to
        // PAGE_HEIGHT - 5.
        topBox = new GUIVerticalContainer(guiComponent, FULL_WIDTH, TOP_BOX_HEIGHT, GUIComponent.BORDERS.LINE);
        this.addPageComponent(topBox);
  topBox.getGuiComponent().setBackground(Color.blue);
        recordingBox = new GUIVerticalContainer(guiComponent, FULL_WIDTH, RECORDING_BOX_HEIGHT, GUIComponent.BORDERS.LINE);
        this.addPageComponent(recordingBox);
        bottomBox = new GUIHorizontalContainer(guiComponent, FULL_WIDTH, BOTTOM_BOX_HEIGHT, GUIComponent.BORDERS.LINE);
        this.addPageComponent(bottomBox);
        
        // Rows use topBox's usable width, so they fit inside its border rather than FULL_WIDTH.
        int innerWidth = topBox.getUsableWidth();
        // The six row boxes have the heights that sum to TOP_BOX_HEIGHT, in rubric order from top
        // to bottom.
        conditionScoreBox = new GUIHorizontalContainer(topBox, innerWidth, CONDITION_SCORE_HEIGHT, GUIComponent.BORDERS.LINE);
        this.addPageComponent(conditionScoreBox);
        stemAndKVPScoreBox = new GUIHorizontalContainer(topBox, innerWidth, STEM_AND_KVP_SCORE_HEIGHT, GUIComponent.BORDERS.LINE);
        this.addPageComponent(stemAndKVPScoreBox);
        purposeScoreBox = new GUIHorizontalContainer(topBox, innerWidth, PURPOSE_SCORE_HEIGHT, GUIComponent.BORDERS.LINE);
        this.addPageComponent(purposeScoreBox);
        FSPScoreBox = new GUIHorizontalContainer(topBox, innerWidth, FSP_SCORE_HEIGHT, GUIComponent.BORDERS.LINE);
        this.addPageComponent(FSPScoreBox);
        FocusScoreBox = new GUIHorizontalContainer(topBox, innerWidth, FOCUS_SCORE_HEIGHT, GUIComponent.BORDERS.LINE);
        this.addPageComponent(FocusScoreBox);
        AdequacyScoreBox = new GUIHorizontalContainer(topBox, innerWidth, ADEQUACY_SCORE_HEIGHT, GUIComponent.BORDERS.LINE);
        this.addPageComponent(AdequacyScoreBox);
        
          
        // CONDITION PHRASE ROW
        String explanation = "Condition Phrase (CP)";
        // Every row follows the same pattern: explanation column, inner box, block array, then
        // text blocks. Only the last block has no spacer after it. The block count here must agree
        // with the choice layout chosen for the same row in createReporters.
        createExplanation(explanation, conditionScoreBox, CONDITION_SCORE_HEIGHT);
        conditionInnerBox = createInnerBox(conditionScoreBox, CONDITION_SCORE_HEIGHT);
        GUIHorizontalContainer blockArray = createBlockArray(conditionInnerBox);
        String title = "Condition phrase not present";
        // The third argument is the row's block count, so each block's width is computed from the
        // same total.
        createInnerTextBlock(blockArray, title, 3, true);
        title = "Does not use accurate information or does not relate to KVP";
        createInnerTextBlock(blockArray, title, 3, true);
        title = "CP present, uses accurate information from the Future Scene, and related to KVP";
        createInnerTextBlock(blockArray, title, 3, false);
        
        // STEM AND KEY VERB PHRASE ROW
        explanation = "Stem & Key Verb Phrase (KVP)";
        createExplanation(explanation, stemAndKVPScoreBox, STEM_AND_KVP_SCORE_HEIGHT);
        stemAndKVPInnerBox = createInnerBox(stemAndKVPScoreBox, STEM_AND_KVP_SCORE_HEIGHT);
        blockArray = createBlockArray(stemAndKVPInnerBox);
        title = "Key verb phrase not present";
        createInnerTextBlock(blockArray, title, 4, true);
        title = "Present but has multiple verb phrases";
        createInnerTextBlock(blockArray, title, 4, true);
        title = "Present but has multiple objects or  modifiers";
        createInnerTextBlock(blockArray, title, 4, true);
        title = "Present and contains a single active verb or verb phrase";
        createInnerTextBlock(blockArray, title, 4, false);
        
        // PURPOSE ROW
        explanation = "Purpose (P)";
        createExplanation(explanation, purposeScoreBox, PURPOSE_SCORE_HEIGHT);
        purposeInnerBox = createInnerBox(purposeScoreBox, PURPOSE_SCORE_HEIGHT);
        blockArray = createBlockArray(purposeInnerBox);
        title = "Not present";
        createInnerTextBlock(blockArray, title, 4, true);
        title = "Present but more than one or repeats KVP";
        createInnerTextBlock(blockArray, title, 4, true);
        title = "Present but no clear relationship to KVP";
        createInnerTextBlock(blockArray, title, 4, true);
        title = "Present and singlular with logical relation to KVP";
        createInnerTextBlock(blockArray, title, 4, false);
        
        // FUTURE SCENE PARAMETERS ROW
        explanation = "Future Scene Parameters";
        createExplanation(explanation, FSPScoreBox, FSP_SCORE_HEIGHT);
        FSPInnerBox = createInnerBox(FSPScoreBox, FSP_SCORE_HEIGHT);
        blockArray = createBlockArray(FSPInnerBox);
        title = "0 or 1 parameter present";
        createInnerTextBlock(blockArray, title, 3, true);
        title = "2 parameters present";
        createInnerTextBlock(blockArray, title, 3, true);
        title = "Topic, place, and time present";
        createInnerTextBlock(blockArray, title, 3, false);
        
        // FOCUS OF UNDERLYING PROBLEM ROW
        explanation = "Focus of Underlying Problem";
        createExplanation(explanation, FocusScoreBox, FOCUS_SCORE_HEIGHT);
        // Long rubric texts are assembled in a StringBuffer. The first focus text includes a line
        // break after its first clause.
        StringBuffer sb;
focusInnerBox = createInnerBox(FocusScoreBox, FOCUS_SCORE_HEIGHT);
        blockArray = createBlockArray(focusInnerBox);
        sb = new StringBuffer("Restates, broadens or ignores FS 1\n");
        sb.append("No purpose or not connected to KVP; ");
        sb.append("Purpose repeats the KVP and/or CP 1 2 3");
        createInnerTextBlock(blockArray, sb.toString(), 4, true);
        sb = new StringBuffer("Too broad or too narrow KVP with stated purpose; ");
        sb.append("UP not clearly worded; multiple KVP or purpose");
        createInnerTextBlock(blockArray, sb.toString(), 4, true);
        sb = new StringBuffer("UP contains a good KVP, the goal or pupose is evident, ");
        sb.append("and addresses Future Scene charge");
        createInnerTextBlock(blockArray, sb.toString(), 4, true);
        sb = new StringBuffer("Excellent KVP that ties directly into a well defined, ");
        sb.append("clearly written purpose and addresses Future Scene charge");
        createInnerTextBlock(blockArray, sb.toString(), 4, false);
        
        // ADEQUACY OF UNDERLYING PROBLEM ROW
        explanation = "Adequacy of Underlying Problem";
        createExplanation(explanation, AdequacyScoreBox, ADEQUACY_SCORE_HEIGHT);
        adequacyInnerBox = createInnerBox(AdequacyScoreBox, ADEQUACY_SCORE_HEIGHT);
        blockArray = createBlockArray(adequacyInnerBox);
        // The first adequacy block repeats the first focus text. Only the comma after "broadens"
        // differs.
        sb = new StringBuffer("Restates, broadens, or ignores FS 1\n");
        sb.append("No purpose or not connected to KVP; ");
        sb.append("Purpose repeats the KVP and/or CP 1 2 3");
        createInnerTextBlock(blockArray, sb.toString(), 4, true);
        title = "Identifies a minor issue within the Future Scene";
        createInnerTextBlock(blockArray, title, 4, true);
        title = "Identifies an appropriate issue within the Future Scene";
        createInnerTextBlock(blockArray, title, 4, true);
        title = "Identifies a major or important issue within the Future Scene";
        createInnerTextBlock(blockArray, title, 4, false);
        
        
        // SUMMARY BOX
        summaryBox = new GUIVerticalContainer(bottomBox, SUMMARY_BOX_WIDTH, BOTTOM_BOX_HEIGHT, GUIComponent.BORDERS.LINE);
        this.addPageComponent(summaryBox);
        String summaryTitle = "Step 2 Scores";
        // The summary title uses a six-argument TextReadOnlyField constructor with a height of
        // SUMMARY_TITLE_HEIGHT, the same 23 that createReporters subtracts when sizing the total
        // field.
        TextReadOnlyField summaryTitleField = new TextReadOnlyField(summaryBox,
                                                            SUMMARY_BOX_WIDTH,
                                                            SUMMARY_TITLE_HEIGHT,
                                                            GUIComponent.BORDERS.NONE,
                                                            20,
                                                            summaryTitle.length(),
                                                            summaryTitle);
        this.addPageComponent(summaryTitleField);
        
        
    }

    
    /**
     * This is for long text explanations on the top box
     * @param text
     * @param box
     * @param height 
     */
    protected void createExplanation(String text, GUIHorizontalContainer box, int height)
    {
        // The explanation fills the row's full height at 190 wide, with its font capped at 18.
        TextReadOnlyArea explanation = new TextReadOnlyArea(box, EXPLANATION_WIDTH, height, GUIComponent.BORDERS.LINE, text);
        explanation.setMaxFontSize(18);
        this.addPageComponent(explanation);
    }
    
    private GUIVerticalContainer createInnerBox(GUIHorizontalContainer box, int height)
    {
        // The inner box takes the rest of the row, PAGE_WIDTH - 190, at the row's full height,
        // with a LINE border that createReporters relies on when sizing selectors.
        GUIVerticalContainer innerBox = new GUIVerticalContainer(box, INNER_WIDTH, height, GUIComponent.BORDERS.LINE);
        this.addPageComponent(innerBox);
        return innerBox;
    }

    /**
     * Breaks box into totalAreas of equal width, includes a spacer in each end
     * except last block
     * @param box 
     * @param text
     * @param totalAreas
     * @param addSpacer - add spacer on right of block
     */
    private void createInnerTextBlock(GUIHorizontalContainer box, String text,
              int totalAreas, boolean addSpacer)
    {
        int height = box.getUsableHeight();
        // Reserves a spacer width for every area, though only totalAreas - 1 spacers are added.
        // For a usable width of 800 and 4 areas, each block is (800 - 40) / 4 = 190, and the three
        // spacers take 30, using 790 of 800.
        int usableWidth = box.getUsableWidth() - (totalAreas * VERTICAL_SPACER_WIDTH);
        int useWidth = usableWidth / totalAreas;
        TextReadOnlyArea textArea = new TextReadOnlyArea(box, useWidth, height, GUIComponent.BORDERS.EMPTY, text);
        this.addPageComponent(textArea);
        // Each spacer is a 10-wide GUIFiller with a LINE border, drawn as a divider between
        // neighbouring blocks.
        if (addSpacer)
        {
            GUIFiller gap = new GUIFiller(box, VERTICAL_SPACER_WIDTH, height, GUIComponent.BORDERS.LINE);
            this.addPageComponent(gap);
        }
    }
    
    /**
     * Own height must be set before calling this
     * @param innerBox
     * @return contents height will be height of box - (linehight + selectorheight)
     */
    private GUIHorizontalContainer createBlockArray(GUIVerticalContainer innerBox)
    {
        // For a three-line row of 3L+2, this leaves roughly 2L for text (less any border). Below
        // it is an L+2 strip that the choice array fills.
        int boxHeight = innerBox.getUsableHeight();
        int blockHeight = boxHeight - (LINE_HEIGHT + SELECTOR_HEIGHT);
        GUIHorizontalContainer blockArray = new GUIHorizontalContainer(innerBox, innerBox.getUsableWidth(), blockHeight, GUIComponent.BORDERS.NONE);
        this.addPageComponent(blockArray);
        return blockArray;
    }
    
    
    /**
     * Nothing is customised on this page.
     */
    @Override
    public void customize()
    {

    }
    
    public IntValueField getAdequacySumField()
    {
        // Null until createReporters has run.
        return adequacySumField;
    }

    @Override
    public IntAccumulatorField getTotalField()
    {
        // Null until createReporters has run.
        return totalField;
    }

    public TextField getKVP()
    {
        // The recorded KVP text field. Null until createReporters has run.
        return KVP;
    }

    public TextField getPurpose()
    {
        // The recorded purpose text field. Null until createReporters has run.
        return Purpose;
    }
}

/*
 * Shows completion status for Step 2 as two bordered rows of indicators, one for scored components
 * and one for recorded components, each led by a read-only title. The constructor builds all
 * thirteen indicators through create(). pageComplete() reports true only when every one of them
 * reads complete, and the getters return those same indicator objects.
 */
package selravo.bookletEvaluation.guiComponents;

import selravo.bookletEvaluation.guiComponents.GUIComponent.BORDERS;

public class Step2PageStatusGUI extends EvalPageStatusGUI{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Font size ceiling applied to both row titles and every indicator label.
	 */
	private static int MAX_INDICATOR_FONT_SIZE = 12;
	private static int ENTRY_HEIGHT = 20;
	private static int INDICATOR_WIDTH = 102;
	private static int INDICATOR_TITLE_WIDTH = 65;
	/**
	 * Row height is the 20 px entry height plus 8, so 28 px per row.
	 */
	private static int BOX_HEIGHT = ENTRY_HEIGHT+8;
	private static int TITLE_WIDTH = 140;
	
	/**
	 * Every indicator stays null until create() runs from the constructor. After construction all
	 * thirteen are set, which pageComplete() relies on because it calls each one without a null
	 * check.
	 */
	private CompletionIndicator conditionPhraseScoredComplete = null;
	private CompletionIndicator conditionPhraseRecordedComplete = null;
	private CompletionIndicator stemAndKVPScoredComplete = null;
	private CompletionIndicator stemRecordedComplete = null;
	private CompletionIndicator kvpRecordedComplete = null;
	private CompletionIndicator purposeScoredComplete = null;
	private CompletionIndicator purposeRecordedComplete = null;
	private CompletionIndicator topicScoredComplete = null;
	private CompletionIndicator placeScoredComplete = null;
	private CompletionIndicator timeScoredComplete = null;
	private CompletionIndicator focusScoredComplete = null;
	private CompletionIndicator adequacyScoredComplete = null;
	private CompletionIndicator commentComplete = null;
	
	public Step2PageStatusGUI(){
		super();
		create();
	}
	
	private void create(){
		// The outer vertical container stacks the two rows, and its height is 2*28+5 = 61 px: the
		// two rows plus 5 px spare. frame and BOX_WIDTH come from the superclass.
		GUIVerticalContainer bigBox = new GUIVerticalContainer(frame, BOX_WIDTH, (2*BOX_HEIGHT)+5, BORDERS.NONE);
		
		//Add Scoring//
		GUIHorizontalContainer scoringBox = new GUIHorizontalContainer(bigBox, BOX_WIDTH, BOX_HEIGHT, BORDERS.LOWEREDBEVEL);
		//Add Recording
		GUIHorizontalContainer recordingBox = new GUIHorizontalContainer(bigBox, BOX_WIDTH, BOX_HEIGHT, BORDERS.LOWEREDBEVEL);
		
		//Titles
		String titleString = "Scored Components";
		// Both rows are built with the same width, height and border, so the scoring row's usable
		// height is read once and reused for every title and indicator in both rows.
		int useHeight = scoringBox.getUsableHeight();
		TextReadOnlyField scoringField = new TextReadOnlyField(scoringBox, TITLE_WIDTH, useHeight, BORDERS.NONE, titleString.length(), titleString);
		scoringField.setMaxFontSize(MAX_INDICATOR_FONT_SIZE);
		// titleString is reassigned before the second title field is built, so that field's length
		// argument is taken from the new text rather than the first title.
		titleString = "Recorded Components";
		TextReadOnlyField recordedField = new TextReadOnlyField(recordingBox, TITLE_WIDTH, useHeight, BORDERS.NONE, titleString.length(), titleString);
		recordedField.setMaxFontSize(MAX_INDICATOR_FONT_SIZE);
		
		//Components
		conditionPhraseScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "Condition", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		// The scoring row holds the 140 px title plus eight 102 px indicators, 140 + 8*102 = 956
		// px. Changing the count or the widths here changes how much of BOX_WIDTH the row needs.
		stemAndKVPScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "KVP and Stem", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		purposeScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "Purpose", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		topicScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "Topic", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		placeScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "Place", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		timeScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "Time", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		focusScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "Focus", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		adequacyScoredComplete = new CompletionIndicator(scoringBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "Adequacy", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);

		// The recording row holds the title plus five indicators, 140 + 5*102 = 650 px. Stem and
		// key verb get separate indicators here, although the scoring row covers them with a
		// single one.
		conditionPhraseRecordedComplete = new CompletionIndicator(recordingBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "Condition", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		stemRecordedComplete = new CompletionIndicator(recordingBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "Stem", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		kvpRecordedComplete = new CompletionIndicator(recordingBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "Key Verb", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		purposeRecordedComplete = new CompletionIndicator(recordingBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "Purpose", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
		commentComplete = new CompletionIndicator(recordingBox, INDICATOR_WIDTH, useHeight, BORDERS.NONE, "Comment", INDICATOR_TITLE_WIDTH, MAX_INDICATOR_FONT_SIZE);
	}
	
	@Override
	public boolean pageComplete(){
		// Chains all thirteen indicators with &&, so once one returns false the remaining
		// isComplete() calls are skipped and the result is false. An indicator added in create()
		// needs a matching line here, or it will not count toward completion.
		boolean allComplete = conditionPhraseScoredComplete.isComplete();
		allComplete = allComplete && stemAndKVPScoredComplete.isComplete();
		allComplete = allComplete && conditionPhraseRecordedComplete.isComplete();
		allComplete = allComplete && stemRecordedComplete.isComplete();
		allComplete = allComplete && kvpRecordedComplete.isComplete();
		allComplete = allComplete && purposeScoredComplete.isComplete();
		allComplete = allComplete && purposeRecordedComplete.isComplete();
		allComplete = allComplete && topicScoredComplete.isComplete();
		allComplete = allComplete && placeScoredComplete.isComplete();
		allComplete = allComplete && timeScoredComplete.isComplete();
		allComplete = allComplete && focusScoredComplete.isComplete();
		allComplete = allComplete && adequacyScoredComplete.isComplete();
		allComplete = allComplete && commentComplete.isComplete();
		return allComplete;
	}

	/**
	 * Returns the class's fixed serialization id, 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Each getter returns the indicator object built in create() itself, not a copy. Whatever a
	 * caller changes on it is what this panel displays and what pageComplete() reads.
	 */
	public CompletionIndicator getConditionPhraseScoredComplete() {
		return conditionPhraseScoredComplete;
	}


	public CompletionIndicator getConditionPhraseRecordedComplete() {
		return conditionPhraseRecordedComplete;
	}


	public CompletionIndicator getStemAndKVPScoredComplete() {
		return stemAndKVPScoredComplete;
	}


	public CompletionIndicator getStemRecordedComplete() {
		return stemRecordedComplete;
	}


	public CompletionIndicator getKvpRecordedComplete() {
		return kvpRecordedComplete;
	}


	public CompletionIndicator getPurposeScoredComplete() {
		return purposeScoredComplete;
	}


	public CompletionIndicator getPurposeRecordedComplete() {
		return purposeRecordedComplete;
	}


	public CompletionIndicator getTopicScoredComplete() {
		return topicScoredComplete;
	}


	public CompletionIndicator getPlaceScoredComplete() {
		return placeScoredComplete;
	}


	public CompletionIndicator getTimeScoredComplete() {
		return timeScoredComplete;
	}


	public CompletionIndicator getFocusScoredComplete() {
		return focusScoredComplete;
	}

	public CompletionIndicator getAdequacyScoredComplete() {
		return adequacyScoredComplete;
	}

	public CompletionIndicator getCommentComplete() {
		return commentComplete;
	}
}

/*
 * Builds one challenge row from four parts: a read-only line number, a category pulldown, a YES
 * pulldown for originality and a free-text comment. Each part's width is a percentage of the
 * container's width. Building waits until both a nonzero line number and a container are present,
 * so either setLineNumber or setGuiComponent can start it. A non-null categoryField stops a second
 * build. setValue marks the row complete for positive values and then runs the OriginalLogic that
 * customize() builds from the category and originality fields, so customize must have run first.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.CompletionIndicator;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIPulldownField;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontField;

public class ChallengeGroup extends ReportingUnit {
	/**
	 * The widths, in percent of the container: number 3, category 20, originality 5, and the
	 * comment takes the remaining 72.
	 */
	private static int NUMBER_PERCENT = 3;
	private static int CATEGORY_PERCENT = 20;
	private static int ORIGINAL_PERCENT = 5;
	/**
	 * This is passed to the comment's TextSelfAdjustingFontField as its expected text length.
	 */
	private static int COMMENT_EXPECTED_LENGTH = 30;
	private int containerWidth;
	private int containerHeight;
	private int lineNumber = 0;
	private String categoryFieldName = null;
	private String commentFieldName = null;
	private String originalFieldName = null;
	private String indicatorName = null;
	private TextReadOnlyField lineNumberField = null;
	private ChallengeChoiceField categoryField = null;
	private YesChoiceField originalField = null;
	private TextField commentField = null;
	
	private OriginalLogic originalLogic = null;
	
	public ChallengeGroup(){
		super();
	}
	
	public ChallengeGroup(String teamName){
		super(teamName);
	}
	
	public ChallengeGroup(GUIComponent guiComponent, int lineNumber, String teamName){
		super(guiComponent, teamName);
		setLineNumber(lineNumber);
		createComponents();
	}
	
	private void createComponents(){
		// categoryField stays null until createReporters assigns it, so it acts as the
		// already-built guard.
		if(lineNumber!=0 && guiComponent!=null){
			if(categoryField==null){
				// The container size is captured here so the width arithmetic in
				// createStaticFields and createReporters can use it.
				containerHeight = guiComponent.getHeight();
		        containerWidth = guiComponent.getWidth();
				create(fieldName, indicatorName);
			}
		}
	}
	
	public void setLineNumber(int lineNumber){
		this.lineNumber = lineNumber;
		// Each field name is a step-1 prefix with the line number appended, so every row gets
		// distinct names.
		categoryFieldName = FieldNames.STEP1_CATEGORY_ENTRY + lineNumber;
		originalFieldName = FieldNames.STEP1_ORIGINAL_ENTRY + lineNumber;
		commentFieldName = FieldNames.STEP1_COMMENT_ENTRY + lineNumber;
		indicatorName = "Challenge " + lineNumber;
		// If a container is already set, setting the number is enough to build the row.
		createComponents();
	}
	
	public void setGuiComponent(GUIComponent guiComponent){
		this.guiComponent = guiComponent;
		createComponents();
	}

	public void createStaticFields() {
		// Example: a container 500 wide gives 15 for the number, 100 for the category, 25 for
		// originality and 360 for the comment. Integer division truncates, so the parts can sum to
		// less than the full width.
		int useWidth = (containerWidth*NUMBER_PERCENT)/100;
		lineNumberField = new TextReadOnlyField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.LINE, 2, String.valueOf(lineNumber));
	}

	public void createGUIComponent() {;}

	public void createReporters() {
		int useWidth = (containerWidth*CATEGORY_PERCENT)/100;
		GUIPulldownField categoryPulldown = new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		categoryPulldown.setToolTip("Select category of valid challenge or reason why it is not valid");
		categoryField = new ChallengeChoiceField(categoryPulldown, teamName, categoryFieldName);
		addReporter(categoryField);
		useWidth = (containerWidth*ORIGINAL_PERCENT)/100;
		GUIPulldownField originalPulldown = new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		originalPulldown.setToolTip("Select YES if challenge shows particular insight, leave blank otherwise");
		originalField = new YesChoiceField(originalPulldown, teamName, originalFieldName);
		setFieldName(teamName, originalFieldName);
		// Registers this group as the originality field's report target.
		originalField.addReportTo(this);
		useWidth = (containerWidth*(100-(CATEGORY_PERCENT+ORIGINAL_PERCENT+NUMBER_PERCENT)))/100;
		TextSelfAdjustingFontField comment = new TextSelfAdjustingFontField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE, " ", COMMENT_EXPECTED_LENGTH);
		comment.setToolTip("Optional comment about challenge, see Helpers for values to copy and paste");
		commentField = new TextField("", comment, teamName, commentFieldName);
		setFieldName(teamName, commentFieldName);
		// The comment is optional, so it counts as complete from the start.
		commentField.setComplete(true);
	}

	public void createDisplayFields() {;}

	public void customize() {
		// setValue calls originalLogic.check(), so it depends on this having run; before that,
		// originalLogic is null.
		originalLogic = new OriginalLogic(categoryField, originalField);
	}
	
	public void addCategoryListener(ReportingUnit listener){
		categoryField.addListener(listener);
	}
	
	public void addOriginalListener(ReportingUnit listener){
		originalField.addListener(listener);
	}

	public void setValue(String value) {;}

	public void setValue(int value) {
		boolean complete;
		// A positive value counts as complete, and 0 (the blank first choice) counts as
		// incomplete.
		if(value>0) complete = true;
		else complete = false;
		updateComplete(complete);
		// The check runs on every value change, after completeness has been updated.
		originalLogic.check();
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getIndicatorName() {
		return indicatorName;
	}

	public void setIndicatorName(String indicatorName) {
		this.indicatorName = indicatorName;
	}
	
	public void setPulldownIndicator(CompletionIndicator indicator){
		categoryField.setIndicator(indicator);
	}

	public ChallengeChoiceField getCategoryField() {
		return categoryField;
	}

	public void setCategoryField(ChallengeChoiceField categoryField) {
		this.categoryField = categoryField;
	}

	public YesChoiceField getOriginalField() {
		return originalField;
	}

	public void setOriginalField(YesChoiceField originalField) {
		this.originalField = originalField;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public TextField getCommentField() {
		return commentField;
	}

	public void setCommentField(TextField commentField) {
		this.commentField = commentField;
	}

	public boolean isComplete() {
		// Only the category pulldown decides whether the row is complete; the originality and
		// comment fields are not consulted.
		return categoryField.isComplete();
	}

}

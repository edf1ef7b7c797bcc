/*
 * Builds one numbered row of solution-rating fields: a read-only line number, pulldowns for
 * category, elaboration and originality, and a free-text comment, each sized as a share of the
 * container width. Building waits until both a nonzero line number and a GUI component are set,
 * and runs at most once. Setting the line number derives every field name and the indicator name
 * from it. A call to setValue(int) reruns the original and elaborated checks and then reports
 * completion, which counts only the category and elaborated fields.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.CompletionIndicator;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIPulldownField;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontField;

/**
 * Group of part 2 variables, including checkoff whether a particular solution is good.
 */
public class SolutionGroup extends ReportingUnit
{
	/**
	 * Percentages of containerWidth; the comment field takes the remaining 100-(3+20+5+5) = 67
	 * percent.
	 */
	private static int NUMBER_PERCENT = 3;
	private static int CATEGORY_PERCENT = 20;
	private static int ELABORATED_PERCENT = 5;
	private static int ORIGINAL_PERCENT = 5;
	
	private static int COMMENT_EXPECTED_LENGTH = 30;
	
	private int containerWidth;
	private int containerHeight;
	
	/**
	 * Zero means no line number yet, and createComponents does nothing while it stays zero.
	 */
	private int lineNumber = 0;
	
	private String categoryFieldName = null;
	private String commentFieldName = null;
	private String elaboratedFieldName = null;
	private String originalFieldName = null;
	private String indicatorName = null;

	private TextReadOnlyField lineNumberField = null;
	private SolutionChoiceField categoryField = null;
	private YesNoChoiceField elaboratedField = null;
	private YesChoiceField originalField = null;
	private TextField commentField = null;
	
	private OriginalLogic originalLogic = null;
	private ElaboratedLogic elaboratedLogic = null;
	
	
	/**
	 * No-argument constructor.
	 */
	public SolutionGroup()
	{
		
	}
	
	/**
	 * Constructor without a GUI component, so no GUI fields are created.
	 */
	public SolutionGroup( String teamName)
	{
		super( teamName);
	}
	
	public SolutionGroup( GUIComponent guiComponent, int lineNumber, String teamName)
	{
		super( guiComponent, teamName);
		setLineNumber(lineNumber);
		this.createComponents();
	}
	
	/**
	 * If we have all the necessary pieces, create the components.
	 */
	private void createComponents()
	{
		if (lineNumber==0)
			return;
		if (guiComponent==null)
			return;
		// A non-null category field means the components were already built, so repeated calls
		// from setLineNumber or setGuiComponent do not build them twice.
		if (categoryField!=null)
			return;
		
		// Sizes are read once here, so later size changes of guiComponent do not resize the
		// fields.
		this.containerHeight = guiComponent.getHeight();
		this.containerWidth = guiComponent.getWidth();
		
	    this.create( fieldName, indicatorName);
	}

	
	public void setLineNumber(int lineNumber) 
	{
		this.lineNumber = lineNumber;
		
		String base = FieldNames.STEP3_CATEGORY_ENTRY;
		categoryFieldName = base+lineNumber;
		base = FieldNames.STEP3_ORIGINAL_ENTRY;
		originalFieldName = base+lineNumber;
		base = FieldNames.STEP3_COMMENT_ENTRY;
		commentFieldName = base+lineNumber;
		base = FieldNames.STEP3_ELABORATED_ENTRY;
		elaboratedFieldName = base+lineNumber;
		indicatorName = "Challenge "+lineNumber;
		
		// In the three-argument constructor this runs before the constructor's own
		// createComponents call, which then returns early at the category-field check if this call
		// built the row.
		this.createComponents();
	}
	
	@Override
	public void setGuiComponent(GUIComponent guiComponent) 
	{
		this.guiComponent = guiComponent;
		this.createComponents();
	}


	@Override
	public void createStaticFields() 
	{
		// Integer arithmetic truncates: a 600-pixel container gives 600*3/100 = 18 pixels.
		int useWidth = containerWidth*NUMBER_PERCENT/100;
		
		lineNumberField = new TextReadOnlyField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.LINE, 2, String.valueOf(lineNumber) );
	}

	@Override
	public void createGUIComponent() 
	{
		// performed outside class
	}

	@Override
	public void createReporters()  
	{
		// With a 600-pixel container the widths are 120 here, 30 for elaborated and 30 for
		// original.
		int useWidth = containerWidth*CATEGORY_PERCENT/100;
		GUIPulldownField categoryPulldown = new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		categoryPulldown.setToolTip("Select category if valid or reason why solution is invalid");
		categoryField = new SolutionChoiceField(categoryPulldown, teamName, categoryFieldName);
		this.addReporter(categoryField);
		
		useWidth = containerWidth*ELABORATED_PERCENT/100;
		GUIPulldownField elaboratedPulldown = new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		elaboratedPulldown.setToolTip("Select if valid solution was properly elaborated");
		elaboratedField = new YesNoChoiceField(elaboratedPulldown, teamName, elaboratedFieldName);
		this.addReporter(elaboratedField);
		
		useWidth = containerWidth*ORIGINAL_PERCENT/100;
		GUIPulldownField originalPulldown = new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		originalPulldown.setToolTip("Select YES if solution shows particular insight, optional field");
		originalField = new YesChoiceField(originalPulldown, teamName, originalFieldName);
		originalField.addReportTo(this);
		
		// Continuing the 600-pixel example, 600*67/100 = 402 pixels for the comment.
		useWidth = containerWidth*(100-(CATEGORY_PERCENT+ELABORATED_PERCENT+ORIGINAL_PERCENT+NUMBER_PERCENT))/100;
		TextSelfAdjustingFontField comment = new TextSelfAdjustingFontField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE, " ", COMMENT_EXPECTED_LENGTH);
		comment.setToolTip("Optional comment about solution");
		commentField = new TextField("", comment, teamName, commentFieldName);
		// The comment starts empty and is optional, so it is marked complete from the start.
		commentField.setComplete(true);
		
	}

	@Override
	public void createDisplayFields() 
	{
		
	}

	@Override
	public void customize()
	{
		// Both logic objects read categoryField, so they need createReporters to have run, and
		// setValue(int) needs them to exist.
		originalLogic = new OriginalLogic(categoryField, originalField);
		elaboratedLogic = new ElaboratedLogic(categoryField, elaboratedField);
	}
	
	public void addCategoryListener( ReportingUnit listener)
	{
		// categoryField is null until createReporters runs, so listeners can only be added after
		// the row is built; the same holds for the next two methods.
		categoryField.addListener(listener);
	}
	
	public void addOriginalListener( ReportingUnit listener)
	{
		originalField.addListener(listener);
	}

	public void addElaboratedListener( ReportingUnit listener)
	{
		elaboratedField.addListener(listener);
	}

	
	@Override
	public void setValue(String value) 
	{
		
	}

	@Override
	public void setValue(int value) 
	{
		// The int argument is ignored; each call re-evaluates the dependent fields from the
		// current category choice before recomputing completion.
		originalLogic.check();
		elaboratedLogic.check();
		// Completion is recomputed after the checks so it reflects any changes they made.
		this.updateComplete(this.isComplete());
	}

	@Override
	public String getFieldName() 
	{
		return fieldName;
	}

	@Override
	public void setFieldName(String fieldName) 
	{
		this.fieldName = fieldName;
	}

	public String getIndicatorName() 
	{
		return indicatorName;
	}

	public void setIndicatorName(String indicatorName) 
	{
		this.indicatorName = indicatorName;
	}

	@Override
	public void setIndicator(CompletionIndicator indicator) {
		this.indicator = indicator;
	}

	public SolutionChoiceField getCategoryField() 
	{
		return categoryField;
	}

	public void setCategoryField(SolutionChoiceField categoryField) 
	{
		this.categoryField = categoryField;
	}

	public YesChoiceField getOriginalField() 
	{
		return originalField;
	}

	public YesNoChoiceField getElaboratedField() 
	{
		return elaboratedField;
	}

	public void setElaboratedField(YesNoChoiceField elaboratedField) {
		this.elaboratedField = elaboratedField;
	}

	public void setOriginalField(YesChoiceField originalField) {
		this.originalField = originalField;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	/**
	 * Both fields must already exist, since this dereferences them without a null check.
	 */
	@Override
	public boolean isComplete() 
	{
		// the original field is optional, so only category and elaborated count
		boolean complete = categoryField.isComplete() && elaboratedField.isComplete();

		return complete;
	}

	public TextField getCommentField() {
		return commentField;
	}

	public void setCommentField(TextField commentField) {
		this.commentField = commentField;
	}

	
	
}

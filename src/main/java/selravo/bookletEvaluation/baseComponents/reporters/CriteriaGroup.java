/*
 * Lays out and wires one numbered criteria row of an evaluation form: a line-number label, a
 * yes/no pulldown for whether the criteria is correctly written, a relevance pulldown and a
 * read-only points label. Setting the line number derives every per-row field name by appending
 * the number to shared prefixes. Building waits until both a nonzero line number and a container
 * component are present, so setLineNumber and setGuiComponent may come in either order. Column
 * widths are fixed shares of the container width, and the row counts as complete only when both
 * pulldowns report complete.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import javax.swing.JLabel;

import selravo.bookletEvaluation.guiComponents.CompletionIndicator;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIPulldownField;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;

public class CriteriaGroup extends ReportingUnit {
	
	/**
	 * Column shares of the container width in percent; the four add up to 100, so a width of 400
	 * gives columns of 20, 100, 120 and 160 pixels.
	 */
	public static int NUMBER_PERCENT = 5;
	public static int CORRECTLY_WRITTEN_PERCENT = 25;
	public static int CRITERIA_RELEVANCE_PERCENT = 30;
	public static int TOTAL_POINTS_PERCENT = 40;
	
	private int containerWidth;
	private int containerHeight;
	private int lineNumber = 0;
	private TextReadOnlyField lineNumberField = null;
	private YesNoChoiceField correctlyWrittenField = null;
	private CriteriaRelevanceChoiceField relevanceField = null;
	private IntValueField relevancePointsField = null;
	private ValueCombinerField relevanceCombiner = null;
	private String correctlyWrittenFieldName;
	private String applicabilityFieldName;
	private String relevancePointsFieldName;
	private String relevanceCombinerName;
	private String indicatorName;
	
	public CriteriaGroup(){
		super();
	}

	public CriteriaGroup(String teamName){
		super(teamName);
	}
	
	public CriteriaGroup(GUIComponent guiComponent, int lineNumber, String teamName){
		super(guiComponent, teamName);
		setLineNumber(lineNumber);
	}
	
	private void createComponents(){
		// Whichever setter supplies the last missing piece triggers creation, and a line number of
		// 0 leaves the row unbuilt; the container size is read at that moment.
		if(lineNumber!=0 && guiComponent!=null){
				containerHeight = guiComponent.getHeight();
		        containerWidth = guiComponent.getWidth();
				// indicatorName is set only by setLineNumber, so row 3 passes "Criteria 3" here
				// along with the inherited fieldName.
				create(fieldName, indicatorName);
		}
	}
	
	public void setLineNumber(int lineNumber){
		this.lineNumber = lineNumber;
		// Each name is a shared prefix plus the line number, so rows 3 and 13 get distinct names
		// such as prefix+"3" and prefix+"13".
		correctlyWrittenFieldName = FieldNames.STEP45_CORRECTLY_WRITTEN_ENTRY + lineNumber;
		applicabilityFieldName = FieldNames.STEP45_APPLICABILITY_ENTRY + lineNumber;
		relevancePointsFieldName = FieldNames.STEP45_RELEVANCE_POINTS_FIELD + lineNumber;
		relevanceCombinerName = FieldNames.STEP45_APPLICABILITY_COMBINER + lineNumber;
		indicatorName = "Criteria " + lineNumber;
		createComponents();
	}
	
	public void setGuiComponent(GUIComponent guiComponent){
		this.guiComponent = guiComponent;
		createComponents();
	}

	public void createStaticFields() {
		// Integer division truncates, so a width of 250 gives 12 rather than 12.5, and the columns
		// can sum to a few pixels less than the container.
		int useWidth = (containerWidth*NUMBER_PERCENT)/100;
		lineNumberField = new TextReadOnlyField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.LINE, 2, String.valueOf(lineNumber));
	}

	public void createGUIComponent() {;}

	public void createReporters() {
		int useWidth = (containerWidth*CORRECTLY_WRITTEN_PERCENT)/100;
		GUIPulldownField correctlyWrittenPulldown = new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		correctlyWrittenPulldown.setToolTip("Select YES or NO depending upon whether the criteria is correctly written");
		correctlyWrittenField = new YesNoChoiceField(correctlyWrittenPulldown, teamName, correctlyWrittenFieldName);
		addReporter(correctlyWrittenField);
		useWidth = (containerWidth*CRITERIA_RELEVANCE_PERCENT)/100;
		GUIPulldownField relevancePulldown = new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		relevancePulldown.setToolTip("Select relevance of criteria");
		relevanceField = new CriteriaRelevanceChoiceField(relevancePulldown, teamName, applicabilityFieldName);
		addReporter(relevanceField);
		useWidth = (containerWidth*TOTAL_POINTS_PERCENT)/100;
		TextReadOnlyField points = new TextReadOnlyField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE, 1, " ");
		points.setHorizontalAlignment(JLabel.CENTER);
		// The points field and the combiner share one label, and the combiner is fed by the
		// relevance pulldown; only the two pulldowns are added as reporters of this row itself.
		relevancePointsField = new IntValueField(0, points, teamName, relevancePointsFieldName);
		relevanceCombiner = new ValueCombinerField(points, teamName, relevanceCombinerName);
		relevanceCombiner.addReporter(relevanceField);
	}

	public void createDisplayFields() {;}

	public void customize() {;}
	
	/**
	 * Listeners and indicators attach to fields built in createReporters, so these calls belong
	 * after the row has been created.
	 */
	public void addCorrectlyWrittenListener(ReportingUnit listener){
		correctlyWrittenField.addListener(listener);
	}
	public void addRelevanceListener(ReportingUnit listener){
		relevanceField.addListener(listener);
	}

	public void setValue(String value) {;}

	/**
	 * The passed value is ignored; the call only recomputes completeness from both pulldowns and
	 * forwards it.
	 */
	public void setValue(int value) {
		updateComplete(isComplete());
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	
	public void setCorrectlyWrittenIndicator(CompletionIndicator indicator){
		correctlyWrittenField.setIndicator(indicator);
	}
	
	public void setRelevanceIndicator(CompletionIndicator indicator){
		relevanceField.setIndicator(indicator);
	}

	public int getLineNumber() {
		return lineNumber;
	}
	
	/**
	 * Depends on createReporters having built both pulldown fields; either one being incomplete
	 * makes the whole row incomplete.
	 */
	public boolean isComplete(){
		boolean complete;
		if(correctlyWrittenField.isComplete() && relevanceField.isComplete()) complete = true;
		else complete = false;
		return complete;
	}

	public int getContainerWidth() {
		return containerWidth;
	}

	public int getContainerHeight() {
		return containerHeight;
	}

	public TextReadOnlyField getLineNumberField() {
		return lineNumberField;
	}

	public YesNoChoiceField getCorrectlyWrittenField() {
		return correctlyWrittenField;
	}

	public CriteriaRelevanceChoiceField getRelevanceField() {
		return relevanceField;
	}

	public IntField getTotalPointsField() {
		return relevancePointsField;
	}

	public ValueCombinerField getTotalCombiner() {
		return relevanceCombiner;
	}


}

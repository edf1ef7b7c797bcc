/*
 * Builds one row of a parameter form: a read-only title, a yes/no pulldown and a text box, each
 * sized as a share of the container width, with the pulldown and text box wrapped in reporters
 * added to this group. Building waits until a GUI component is present, given either by the
 * three-argument constructor or by setGuiComponent. customize then links the text and yes/no
 * reporters through an FSParameterLogic held in a LogicContainer, so it relies on createReporters
 * having run first.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIPulldownField;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontField;

public class FutureSceneParameterGroup extends ReportingUnit
{
	/**
	 * Shares of the container width, summing to 100. Integer division truncates, so a width of 99
	 * gives 19, 19 and 59, leaving 2 pixels unused.
	 */
	private static int TITLE_PERCENT = 20;
	private static int PULLDOWN_PERCENT = 20;
	private static int TEXT_PERCENT = 60;
	private static int EXPECTED_TEXT_LENGTH = 12;

	private int containerWidth; //width of container
	private int containerHeight;
	private String title;
	
	private YesNoChoiceField validField = null;
	private TextField valueField = null;

	private FSParameterLogic parametersLogic = null;

	private LogicContainer logicContainer;
	
	private GUIPulldownField validPulldown = null;


	//empty constructor; used during reflection
	public FutureSceneParameterGroup()
	{}
	
	//empty constructor; remaining fields must be set later
	public FutureSceneParameterGroup(String teamName)
	{
		super(teamName);
	}
	
	
	public FutureSceneParameterGroup(GUIComponent guiComponent, String title, String teamName)
	{
		super(guiComponent, teamName);
		// title is assigned before createComponents because the field-building methods read it for
		// the label and the field names.
		this.title = title;
		createComponents();
	}
	
	
	private void createComponents()
	{
		// Without a GUI component there is nothing to measure, so building is deferred until
		// setGuiComponent supplies one.
		if(guiComponent == null)
			return;
		
		// validField is only assigned in createReporters, so once it is set a later
		// setGuiComponent does not build the controls again.
		if(validField != null) //h'mm... Hopefully, we will never need to recreate the components
			return;	
		
		// Dimensions are read once here; a later change to the container's size does not alter the
		// widths computed from them.
		containerHeight = guiComponent.getHeight();
		containerWidth = guiComponent.getWidth();
		
		create(fieldName, "");
	}

	
	public void setGuiComponent(GUIComponent guiComponent)
	{
		this.guiComponent = guiComponent;
		createComponents();
	}
	
	public void createStaticFields()
	{
		int useWidth = containerWidth * TITLE_PERCENT / 100;
		
		// The title's length is passed as the field's text length, so a null title throws a
		// NullPointerException here.
		@SuppressWarnings("unused")
		TextReadOnlyField field = new TextReadOnlyField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.LINE, title.length(), title);
		
	}
	
	
	public void createGUIComponent()
	{
		;  //nothing
	}
	
	
	public void createReporters()
	{
		int useWidth = containerWidth * PULLDOWN_PERCENT / 100;
		
		validPulldown = new GUIPulldownField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE);
		validPulldown.setToolTip("Select NO if valid parameter was not provided, or type parameter into text field if valid");

		String fieldName;
		// Names are a fixed prefix plus the title, so two groups with the same title and team get
		// identical field names.
		fieldName = FieldNames.STEP2_FSP_PULLDOWN + title;
		validField = new YesNoChoiceField(validPulldown, teamName, fieldName);
		addReporter(validField);
		
		useWidth = containerWidth * TEXT_PERCENT / 100;
		
		fieldName = FieldNames.STEP2_FSP_TEXT + title;
		TextSelfAdjustingFontField valueTextField = new TextSelfAdjustingFontField(guiComponent, useWidth, containerHeight, GUIComponent.BORDERS.NONE, "", EXPECTED_TEXT_LENGTH);
		valueTextField.setToolTip("Type valid parameter value, or leave blank and select NO from pulldown if invalid");
		valueField = new TextField("", valueTextField, teamName, fieldName);
		addReporter(valueField);

	}
	
	public void createDisplayFields()
	{
		; //nothing
	}
	
	public void customize()
	{
		// Uses both reporters built in createReporters; if that has not run, both arguments are
		// null.
		parametersLogic = new FSParameterLogic(valueField, validField);
		
		logicContainer = new LogicContainer(parametersLogic);
		// Only valueField is added to the container; validField takes part only as an argument to
		// FSParameterLogic.
		logicContainer.addReporter(valueField);
		
	}
	
	
	//valueField should connect right to the logic function. 
	public void setValue(String value)
	{
		// The String overload calls updateComplete, while the int overload calls setComplete; both
		// then pass the value on through reportTo.
		updateComplete();
		reportTo(value);
	}
	
	public void setValue(int value)
	{
		setComplete();
		reportTo(value);
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public YesNoChoiceField getValidField() {
		return validField;
	}

	public GUIPulldownField getValidPulldown() {
		return validPulldown;
	}

}

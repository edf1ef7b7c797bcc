package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.ArrayList;

import selravo.bookletEvaluation.guiComponents.GUIIntReadOnlyField;

public class IntAccumulatorField extends IntField
{
	private ValueCombinerField combiner = new ValueCombinerField();

	//empty constructor; used during reflection
	public IntAccumulatorField()
	{}
	
	public IntAccumulatorField(ArrayList<ReportingUnit> contributors)
	{
		super();
		this.reporters = contributors;
	}
	
	public IntAccumulatorField(ArrayList<ReportingUnit> contributors, int value, GUIIntReadOnlyField guiComponent, String teamName,
			String nameBase) 
	{
		super(value, guiComponent, teamName, nameBase);
	
		setReporters(contributors);
		combiner.addReportTo(this);
		combiner.setFieldName(teamName, nameBase+"Combiner");
	}
	
	public IntAccumulatorField(GUIIntReadOnlyField guiComponent, String teamName,
			String nameBase) 
	{
		super(guiComponent, teamName, nameBase);
	
		combiner.addReportTo(this);
		combiner.setFieldName(teamName, nameBase+"Combiner");
	}
	
	
	public IntAccumulatorField(int value, GUIIntReadOnlyField guiComponent, String teamName,
			String nameBase) 
	{
		/*
		 * A field accumulating values of constituent reporters.
		 * Adding the field using the addReportTo method
		 * 
		 */
		
		super(value, guiComponent, teamName, nameBase);
		
		combiner.addReportTo(this);
		combiner.setFieldName(teamName, nameBase+"Combiner");
	}
	
	public IntAccumulatorField(int value)
	{
		super(value);
	}
	
	//adds to the combiner, taking the combiner out of the chain
	//could be handled better...
	public void addReporter(ReportingUnit reporter)
	{
		this.reporters.add(reporter);
		//don't report directly; add to combiner
		
		reporter.deleteReportTo(this);
		combiner.addReporter(reporter);
	}
	
	public void setValue(int value)
	{
		update(value);
	}
	
	public void update(int value)
	{
		this.intValue = value;
		reportTo(value);
		getGuiComponent().update(value);
	}
	
	
	public void createStaticFields()
	{
		; //nothing
	}
	
	public void createGUIComponent()
	{
		;  //nothing
	}
	
	
	public void createReporters()
	{
		//nothing
	}
	
	public void createDisplayFields()
	{
		; //nothing
	}
	
	
	public void customize()
	{
		; //nothing
	}

	
	
	
	public void setReporters(ArrayList<ReportingUnit> reporters)
	{
		for(ReportingUnit thisReporter: reporters)
		{
			addReporter(thisReporter);
		}
	}
	

}

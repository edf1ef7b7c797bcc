package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

/**
 * Counts all valid categories, provides the count to report to.
 */
public class LinearCombinerField extends CombinerField
{
	
	public LinearCombinerField()
	{
		;
	}
	
	public LinearCombinerField(GUIComponent guiComponent, String teamName,
			String nameBase) 
	{
		
		super(guiComponent, teamName, nameBase);
	}
	
	

	
	public void createReporters()
	{
		;
	}
	
	
	/**
	 * Does nothing.
	 */
	public void createDisplayFields()
	{
		;
	}

	/**
	 * Does nothing
	 */
	public void customize()
	{
		;
	}


	/**
	 * Counts the reporters whose category is VALID_CATEGORY or above; the count is then provided in the guiComponent and to report to.
	 * @param value -- ignored
	 */
	public void setValue(int value)
	{
		int total = 0;
		for(ReportingUnit thisReporter:reporters)
		{
			EnumeratedChoiceField thisChoice = (EnumeratedChoiceField)thisReporter;
			if(thisChoice.getCategory() >= EnumeratedChoiceField.VALID_CATEGORY)
				total++;
		}
		
		guiComponent.update(total);
		reportTo(total);
	}
	
	public void setValue(String value)
	{
		;
	}

}

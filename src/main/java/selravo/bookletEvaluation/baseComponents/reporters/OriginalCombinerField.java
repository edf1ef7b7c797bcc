/*
 * Combiner that ignores its argument and recounts its reporters on each setValue, sending the same
 * count to the GUI and to its report targets.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

/**
 * Counts the reporters whose category is VALID_CATEGORY or above.
 *
 */
public class OriginalCombinerField extends CombinerField
{
	
	
	public OriginalCombinerField()
	{
		;
	}
	
	public OriginalCombinerField(GUIComponent guiComponent, String teamName,
			String nameBase) 
	{
		
		super(guiComponent, teamName, nameBase);
	}
	


	
	public void createReporters()
	{
		;
	}
	
	
	public void createDisplayFields()
	{
		;
	}

	
	public void customize()
	{
		;
	}


	public void setValue(int value)
	{
		int total = 0;
		for(ReportingUnit thisReporter:reporters)
		{
			// Every reporter must be an EnumeratedChoiceField, or the cast throws
			// ClassCastException.
			EnumeratedChoiceField thisChoice = (EnumeratedChoiceField)thisReporter;
			if(thisChoice.getCategory() >= EnumeratedChoiceField.VALID_CATEGORY)
				total++;
		}
		
		guiComponent.update(total);
		
		// For example, with two of three reporters at VALID_CATEGORY or above, both the GUI and
		// the targets receive 2.
		reportTo(total);
	}
	
	public void setValue(String value)
	{
		// Text input is dropped here, unlike IntField, which parses it.
		; //nothing
	}

}

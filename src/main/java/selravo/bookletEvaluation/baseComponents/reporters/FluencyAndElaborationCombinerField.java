package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.baseComponents.GlobalValues;
import selravo.bookletEvaluation.guiComponents.GUIComponent;

/**
 * Maps value of number of valid ideas to a scale score for elaboration and fluency.
 */
public class FluencyAndElaborationCombinerField extends CombinerField
{
	private int[] teamMap; //last index is max idea Group size
	private int[] individualMap; //last index is max idea count for an individual
	
	
	
	public FluencyAndElaborationCombinerField()
	{
		super();
		teamMap = new int[]{0, 1, 2, 3, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10};
		individualMap = new int[]{0, 3, 4, 5, 6, 7, 8, 9, 10};
	}
	
	public FluencyAndElaborationCombinerField(
			GUIComponent guiComponent, String teamName, String nameBase)
	{
		super(guiComponent, teamName, nameBase);
		teamMap = new int[]{0, 1, 2, 3, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10};
		individualMap = new int[]{0, 3, 4, 5, 6, 7, 8, 9, 10};
	}
	
	public void createReporters()
	{
		//nothing
	}
	
	public void createDisplayFields()
	{
		//nothing
	}
	
	public void customize()
	{
		//nothing
	}
	
	
	
	/**
	 * Counts the valid ideas among the reporters. Depending on the number of reporters, the count is then mapped through the teamMap or the individualMap.
	 * @param value -- ignored
	 */
	public void setValue(int value)
	{
		int total = 0;
		int newValue = 0;
		
		int numReporters = reporters.size();
		for(ReportingUnit thisReporter:reporters)
		{
			EnumeratedChoiceField thisChoice = (EnumeratedChoiceField)thisReporter;
			if(thisChoice.getCategory() >= EnumeratedChoiceField.VALID_CATEGORY)
				total++;
		}
		
		if(numReporters > GlobalValues.IndividualChallenges) 
			newValue = teamMap[total];
		else 
			newValue = individualMap[total];
		
		
		guiComponent.update(newValue);
		reportTo(newValue);
	}
	
	public void setValue(String value)
	{
		; //shouldn't get here
	}
	
}

/*
 * Combiner that ignores the value it is given and recounts its reporters, showing the raw count
 * but reporting a shifted count clamped from below.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

public class OffsetValidCombinerField extends ValidCombinerField
{
	/**
	 * Reports the number of valid entries in reporters, shifted by offset and raised to at least minValue.
	 */

	private int offset = 0;
	private int minValue = 0;
	

	public OffsetValidCombinerField() {
		super();
		
	}

	public OffsetValidCombinerField(GUIComponent guiComponent, String teamName,
			String nameBase) {
		super(guiComponent, teamName, nameBase);
	
	}

	public OffsetValidCombinerField(GUIComponent guiComponent, String teamName,
			String nameBase, int offset, int minValue) {
		super(guiComponent, teamName, nameBase);
		this.offset = offset;
		this.minValue = minValue;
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
		// For example, 3 valid entries with offset -5 and minValue 0 show 3 on the GUI but report
		// 0.
		int newValue = total + offset;
		if(newValue < minValue)
			newValue = minValue;
		reportTo(newValue);
	}
	
	
	
}

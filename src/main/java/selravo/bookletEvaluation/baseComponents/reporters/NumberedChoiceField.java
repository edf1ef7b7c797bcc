package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIChoiceArray;

public abstract class NumberedChoiceField extends Field
{
	protected GUIChoiceArray choiceArray = null;
	protected int numChoices = 0; //set by subclass
        
	public NumberedChoiceField()
	{
		
	}

	public NumberedChoiceField(GUIChoiceArray guiComponent, String teamName,
			String nameBase) 
	{
		super(guiComponent, teamName, nameBase);
		choiceArray = guiComponent;
	}


	//sets choice 
	/**
	 * Get the value around to all, via reportTo.
	 * @param value -- the index of the category available as a choice (so it can start with 0).
	 */
	public void setValue(String value)
	{
		int index = Integer.valueOf(value);
		setValue(index);
	}
	
	/**
	 * Set the choice
	 *  
	 * @param index -- it can be 0 (the first choice, "Please select" in case of rejectable choices) or higher.
	 * Note that this is 1 more than the number of corresponding category in the enumerated choice variable.
	 */
	public void setValue(int index)
	{
		intValue = index; //0 always indicates unset
		choiceArray.setValue(index);
		reportTo(index);
		updateComplete(index > 0);
	}
	
	public void addListener(ReportingUnit listener)
	{
		choiceArray.addListener(listener);
	}

	
	/**
	 * Returns true if the corresponding enumerated variable has a category above the unset one.
	 * @return
	 */
	public boolean isValid()
	{
		if(intValue > 0)
			return true;
		else
			return false;
	}
	
	
	/**
	 * Returns the category of the corresponding enumerated choice field.
	 * @return
	 */
	public abstract int getCategory();
	
	
	public void createStaticFields()
	{
		;  //nothing
	}
	
	
	public void createGUIComponent()
	{
		; //nothing
	}
	
	public void createReporters()
	{
		; //nothing
	}
	
	
	public void createDisplayFields()
	{
		; //nothing
	}
	
}

package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIChoiceArray;
import selravo.bookletEvaluation.guiComponents.GUIComponent;

/**
 * This class simply relays choice data selected in one pulldown to a second pulldown.
 * 
 * The first pulldown just has numbers that correspond to entries in the second.
 */
public class SelectedChoiceField extends Field
{
	public SelectedChoiceField()
	{
		
	}
	
	public SelectedChoiceField( GUIComponent guiComponent, String teamName, String nameBase)
	{
		super( guiComponent, teamName, nameBase);
		GUIChoiceArray choiceArray = (GUIChoiceArray)guiComponent;
		choiceArray.addListener(this);
	}
	
	

	@Override
	public void customize() 
	{
	}

	@Override
	/**
	 * Intercept the update method so we can relay value.
	 */
	public void setValue( int value)
	{
		// adjust value for selected offset
		GUIChoiceArray choiceArray = (GUIChoiceArray)guiComponent;
		int offset = choiceArray.getValueOffset();
		intValue = value-offset;
		this.complete = true;
		this.reportTo(intValue);
		this.updateComplete();
		choiceArray.setSelected(value+offset-1);
		this.complete = true;
	}


	@Override
	public void createStaticFields() 
	{	
	}

	@Override
	public void createGUIComponent() 
	{
	}

	@Override
	public void createReporters() 
	{
	}

	@Override
	public void createDisplayFields() 
	{	
	}

	
	@Override
	/**
	 * The saved value is already shifted by the offset: shift it back before setting it.
	 */
	public void updateFromReload( ReportingUnit reloadFrom)
	{
		if (reloadFrom.intValue >= 0)
			setValue(reloadFrom.intValue + ((GUIChoiceArray)guiComponent).getValueOffset());
	}

	@Override
	/**
	 * Parse the string as an int and set it.
	 */
	public void setValue( String value)
	{
		setValue(Integer.valueOf(value).intValue());
	}

}

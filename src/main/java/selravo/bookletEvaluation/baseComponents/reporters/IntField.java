/*
 * Integer-valued field: it stores intValue, mirrors it on the GUI component, marks any indicator
 * and forwards the value to its report targets through reportTo.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIField;

public abstract class IntField extends Field
{

	//empty constructor; used during reflection
	public IntField()
	{}
	
	
	public IntField(GUIField guiComponent, String teamName, String nameBase)
	{
		super(guiComponent, teamName, nameBase);
		// The GUI's current text must be numeric, or Integer.valueOf throws NumberFormatException.
		this.intValue =  Integer.valueOf(guiComponent.getValue());
	}
	
	public IntField(int value,GUIComponent guiComponent, String teamName, String nameBase)
	{
		super(guiComponent, teamName, nameBase);
		this.intValue = value;
	}
	
	public IntField(int value)
	{
		this.intValue = value;
	}
	
	public int getValue()
	{
		return intValue;
	}
	
	//sets intValue
	public void setValue(int value) 
	{
		intValue = value;
		// Needs guiComponent to be set; the int-only constructor leaves it unset.
		guiComponent.update(value);
		if(indicator != null)
			indicator.update(true);
		reportTo(value);
	}
	
	
	
	public void setValue(String value)
	{
		// Non-numeric text throws NumberFormatException before any state changes.
		setValue(Integer.parseInt(value));
	}
	
}

/*
 * Concrete IntField whose build hooks all do nothing, so it only stores, displays and forwards
 * values through the inherited setValue.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

public class IntValueField extends IntField 
{
	
	//empty constructor; used during reflection
	public IntValueField()
	{}
	
	public IntValueField(int value, GUIComponent guiComponent, String teamName,
			String nameBase) 
	{
		super(value, guiComponent, teamName, nameBase);
	}
	
	/**
	 * Sets only the value, with no GUI component, team or name.
	 */
	public IntValueField(int value)
	{
		super(value);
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
	

}

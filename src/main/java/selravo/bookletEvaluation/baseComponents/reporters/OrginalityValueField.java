/*
 * IntField that triples every value before storing, displaying and reporting it, and always counts
 * as complete.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

public class OrginalityValueField extends IntField
{
	
	//empty constructor; used during reflection
	public OrginalityValueField()
	{}
	
	
	
	public OrginalityValueField(int value, GUIComponent guiComponent, String teamName,
			String nameBase) 
	{
		// The initial value is stored as given; tripling applies only through setValue.
		super(value, guiComponent, teamName, nameBase);
	}
	
	public OrginalityValueField(int value)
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
	
	//overrides to scale the value by 3
	public void setValue(int value)
	{
		// For example, 4 becomes 12. The inherited setValue(String) calls this override as well,
		// so "7" is stored as 21.
		super.setValue(value * 3);
	}
	
	public boolean isComplete()
	{
		// Always true, whatever the value.
		return true;
	}
	
	
}

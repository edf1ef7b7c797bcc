package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

/**
 * The part 1 stem chosen on part 1. 
 * Blank is unset, "None" is rejected, the other stems are valid.
 */
public class StemChoiceField extends EnumeratedChoiceField
{

	private String[] myChoices = {" ", "None", "How might we", "In what ways might we"};
		
	public StemChoiceField()
	{
		
	}

	public StemChoiceField( GUIComponent guiComponent, String teamName, String nameBase)
	{
		super( guiComponent, teamName, nameBase);
		this.setupPulldown(myChoices, 0);
	}
	

	@Override
	public int getCategory() 
	{
		int category = UNSET_CATEGORY;
		if ( intValue == 1)
			category = REJECTED_CATEGORY;
		if (intValue>1)
			category = VALID_CATEGORY;
		
		return category;
	}

	@Override
	public void customize() 
	{
	}

}

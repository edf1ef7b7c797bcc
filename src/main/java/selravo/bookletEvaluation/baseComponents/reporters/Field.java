package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

/**
 * Base of the fields that link one GUI component to the reporting chain.
 */
public abstract class Field extends ReportingUnit
{
	public Field()
	{
		super();
	}

	public Field( GUIComponent guiComponent, String teamName, String nameBase)
	{
		super(guiComponent, teamName);
		fieldName = createFieldName(nameBase);
	}
}

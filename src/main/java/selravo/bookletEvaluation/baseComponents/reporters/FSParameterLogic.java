package selravo.bookletEvaluation.baseComponents.reporters;

/**
 * Marks a future scene parameter valid once its value is typed, and clears that mark when the value is erased.
 * A "No" chosen by hand for a parameter with no value stays.
 */
public class FSParameterLogic extends LogicFunction
{
	private static int BLANK_CHOICE = 0;
	private static int YES_CHOICE = 2;

	public FSParameterLogic(ReportingUnit valueField, ReportingUnit validField)
	{
		super(valueField, validField);
	}

	public void check()
	{
		TextField value = (TextField)independentField;
		YesNoChoiceField valid = (YesNoChoiceField)dependentField;

		if(value.getValue().length() > 0)
		{
			if(valid.getCategory() != EnumeratedChoiceField.VALID_CATEGORY)
				valid.setValue(YES_CHOICE);
		}
		else if(valid.getCategory() == EnumeratedChoiceField.VALID_CATEGORY)
			valid.setValue(BLANK_CHOICE);
	}
}

package selravo.bookletEvaluation.baseComponents.reporters;

public class OriginalLogic extends LogicFunction
{
	public OriginalLogic()
	{
		;
	}
	
	public OriginalLogic(ReportingUnit independentField, ReportingUnit dependentField) {
		super(independentField, dependentField);
	}


	//clears the dependent choice when the independent one is rejected or unset
	public void check()
	{
		EnumeratedChoiceField independent = (EnumeratedChoiceField)independentField;
		
		int independentCategory = independent.getCategory();
		
		if(independentCategory == EnumeratedChoiceField.REJECTED_CATEGORY||
				independentCategory  == EnumeratedChoiceField.UNSET_CATEGORY ) 	//right now, whether something was set to unknown or rejected is lost 
		{
			EnumeratedChoiceField dependent = (EnumeratedChoiceField)dependentField;
			if(dependent.getCategory() > 0)
				dependent.setValue(0);
		}
	}
}

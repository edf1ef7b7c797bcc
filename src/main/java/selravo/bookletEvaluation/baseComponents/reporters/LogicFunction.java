/*
 * Base for rules that link a dependent reporter to an independent one; each subclass applies its
 * rule in check.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

public abstract class LogicFunction
{
	protected ReportingUnit independentField = null;
	protected ReportingUnit dependentField = null;
	
	/**
	 * Leaves both fields null.
	 */
	public LogicFunction()
	{
		;
	}
	
	public LogicFunction(ReportingUnit independentField, ReportingUnit dependentField) {
		this.independentField = independentField;
		this.dependentField = dependentField;
	}

	public abstract void check();

}

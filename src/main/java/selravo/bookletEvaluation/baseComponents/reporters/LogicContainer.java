/*
 * Ignores each int or string value given to it and instead runs its logic function's check, so a
 * rule can be re-evaluated whenever a watched field reports.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Container;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

public class LogicContainer extends ReportingContainer
{
	private LogicFunction logic;

	public LogicContainer()
	{
		//initializes with nulls
	}
	
	public LogicContainer(LogicFunction logic)
	{
		this.logic = logic;
	}
	
	public LogicContainer(ReportingUnit reportTo) 
	{
		super(reportTo);
	}

	
	public LogicContainer(ReportingUnit reportTo, String teamName) {
		super(reportTo, teamName);
	}

	
	public LogicContainer(String teamName) {
		super(teamName);
	}

	public LogicContainer(GUIComponent guiComponent, String teamName) {
		super(guiComponent, teamName);
	}

	public LogicContainer(Container container) {
		super(container);
	}

	public void setValue(int value)
	{
		// Only the LogicFunction constructor sets logic, so with any other constructor every
		// update does nothing.
		if (logic != null)
			logic.check();
	}

	public void setValue(String value)
	{
		if (logic != null)
			logic.check();
	}

}

/*
 * A ReportingUnit whose creation and customize hooks do nothing; it can wrap an AWT Container in a
 * GUIVerticalContainer, and its setValue overloads discard the value and only call updateComplete.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Container;

import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;

public class ReportingContainer extends ReportingUnit
{
public ReportingContainer()
{
}

public ReportingContainer(ReportingUnit reportTo)
{
    super(reportTo);
}

public ReportingContainer(ReportingUnit reportTo, String teamName)
{
    super(reportTo, teamName);
}

public ReportingContainer(String teamName)
{
    super(teamName);
}

public ReportingContainer(GUIComponent container, String teamName)
{
    super(container, teamName);
}

/**
 * Sets guiComponent directly, after the implicit no-argument superclass constructor has run.
 */
public ReportingContainer(Container container)
{
    guiComponent = new GUIVerticalContainer(container);
}

public void createStaticFields()
{
}

public void createGUIComponent()
{
}

public void createReporters()
{
}

public void createDisplayFields()
{
}

public void customize()
{
}

/**
 * The string is ignored; each call just triggers updateComplete.
 */
public void setValue(String value)
{
    updateComplete();
}

public void setValue(int value)
{
    updateComplete();
}
}

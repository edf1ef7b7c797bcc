package selravo.bookletEvaluation.baseComponents.reporters;

import java.awt.Component;

import selravo.bookletEvaluation.guiComponents.MessagePopup;

/**
 * Factory to create a ReportingUnit based on a class name.
 */
public class ReportingUnitFactory 
{
	/**
	 * Create an instance of the named class, or show an error and return null.
	 * @param className
	 * @return
	 */
	public static ReportingUnit create( String className)
	{
		ReportingUnit reporter = null;
		
		try 
		{
			// Needs a public no-argument constructor. Any failure, including a class that is not a
			// ReportingUnit, shows a popup and returns null, so callers must check for null.
			Class savedClass = Class.forName( className);
			// get the component
			reporter = (ReportingUnit)savedClass.newInstance();
		} 
		catch (Exception e) 
		{
			MessagePopup.showMessage((Component) null, "Error creating class "+className, "Internal Error", MessagePopup.MessageType.ERROR);
			e.printStackTrace();
		} 
						
		return reporter;

	}

}

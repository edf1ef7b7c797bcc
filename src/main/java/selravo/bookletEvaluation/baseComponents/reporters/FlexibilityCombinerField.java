package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.HashSet;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

/**
 * Counts the distinct valid categories among the reporters, up to the ten cells of the flexibility indicator.
 */
public class FlexibilityCombinerField extends CombinerField
{
	private static int MAX_CATEGORIES = 10;

	public FlexibilityCombinerField()
	{
		super();
	}

	public FlexibilityCombinerField(GUIComponent guiComponent, String teamName, String nameBase)
	{
		super(guiComponent, teamName, nameBase);
	}

	public void createReporters()
	{
		//nothing
	}

	public void createDisplayFields()
	{
		//nothing
	}

	public void customize()
	{
		//nothing
	}

	/**
	 * Counts the distinct valid categories, at most MAX_CATEGORIES; the count is shown and reported.
	 * @param value -- ignored
	 */
	public void setValue(int value)
	{
		HashSet<Integer> categories = new HashSet<Integer>();
		for(ReportingUnit thisReporter:reporters)
		{
			int category = ((EnumeratedChoiceField)thisReporter).getCategory();
			if(category >= EnumeratedChoiceField.VALID_CATEGORY)
				categories.add(category);
		}

		int newValue = Math.min(categories.size(), MAX_CATEGORIES);
		guiComponent.update(newValue);
		reportTo(newValue);
	}

	public void setValue(String value)
	{
		; //nothing
	}
}

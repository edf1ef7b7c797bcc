package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

/**
 * The category that part 2 solutions are sorted into, or the reason why they are invalid.
 * For this field, both category and reason the solution is rejected are displayed.
 */
public class SolutionChoiceField extends EnumeratedChoiceField 
{

	private String[] myChoices = {" ", "Blank", "Perhaps", "Why",  "Duplicate",
	       "YES   Arts and Aesthetics",
		    "YES   Basic Needs",
		    "YES   Business and Commerce",
		    "YES   Communication",
		    "YES   Defense",
		    "YES   Economics",
		    "YES   Education",
		    "YES   Environment",
		    "YES   Ethics and Religion",
		    "YES   Government and Politics",
		    "YES   Law and Justice",
		    "YES   Miscellaneous",
		    "YES   Physical Health",
		    "YES   Psychological Health",
		    "YES   Recreation",
		    "YES   Social Relationships",
		    "YES   Technology",
		    "YES   Transportation"
	};
	                        


		
	public SolutionChoiceField()
	{
		
	}

	public SolutionChoiceField( GUIComponent guiComponent, String teamName, String nameBase)
	{
		super( guiComponent, teamName, nameBase);
		this.setupPulldown(myChoices, 0);
	}
	

	/**
	 * Return the invalid reason or category, depending on what was selected
	 */
	@Override
	public int getCategory() 
	{
		int category = intValue-4;
		if (category<=-4)
			category = UNSET_CATEGORY;
		else if (category<=0)
			category = REJECTED_CATEGORY;
		return category;
	}

	@Override
	public void customize() 
	{
	}

}

/*
 * Offers a pulldown of a blank entry and "Yes", set up with 0. Every selection counts as valid,
 * and the category is intValue unchanged rather than mapped to a category constant.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

public class YesChoiceField extends EnumeratedChoiceField {

	private String[] myChoices = { " ", "Yes" };

	public YesChoiceField() {
	}

	public YesChoiceField(GUIComponent guiComponent, String teamName, String nameBase) {
		super(guiComponent, teamName, nameBase);
		setupPulldown(myChoices, 0);
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public int getCategory() {
		return intValue;
	}

	@Override
	public void customize() {

	}

}

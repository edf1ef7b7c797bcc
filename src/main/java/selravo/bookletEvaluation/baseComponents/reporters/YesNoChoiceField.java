/*
 * Offers a pulldown of blank, "No" and "Yes", set up with 0, and turns intValue into a category
 * constant for combiners and validity checks.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

public class YesNoChoiceField extends EnumeratedChoiceField {

	private String[] myChoices = { " ", "No", "Yes" };

	public YesNoChoiceField(GUIComponent guiComponent, String teamName, String nameBase) {
		super(guiComponent, teamName, nameBase);
		setupPulldown(myChoices, 0);
	}

	public YesNoChoiceField() {
		super();
	}

	@Override
	public void customize() {

	}

	@Override
	public int getCategory() {
		int category;
		// Values below 1 map to UNSET_CATEGORY and exactly 1 maps to REJECTED_CATEGORY. Anything
		// higher maps to VALID_CATEGORY, so 2 gives VALID_CATEGORY.
		if (intValue < 1) {
			category = UNSET_CATEGORY;
		} else if (intValue == 1) {
			category = REJECTED_CATEGORY;
		} else {
			category = VALID_CATEGORY;
		}
		return category;
	}

}

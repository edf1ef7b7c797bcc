/*
 * Sums its reporters and shows and reports the sum whenever setValue(int) is called, ignoring the
 * argument. Choice fields add their category number, IntFields add their value, and other reporter
 * types are skipped.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

public class ValueCombinerField extends CombinerField {

	public ValueCombinerField() {
	}

	public ValueCombinerField(GUIComponent guiComponent, String teamName, String nameBase) {
		super(guiComponent, teamName, nameBase);
	}

	@Override
	public void createReporters() {

	}

	@Override
	public void createDisplayFields() {

	}

	@Override
	public void customize() {

	}

	@Override
	public void setValue(int value) {
		int total = 0;
		for (ReportingUnit thisReporter : reporters) {
			if (thisReporter instanceof EnumeratedChoiceField) {
				EnumeratedChoiceField thisChoice = (EnumeratedChoiceField) thisReporter;
				int category = thisChoice.getCategory();
				// Choices below VALID_CATEGORY add nothing, so only valid categories contribute
				// their number.
				if (category >= EnumeratedChoiceField.VALID_CATEGORY) {
					total += category;
				}
			} else if (thisReporter instanceof IntField) {
				IntField thisField = (IntField) thisReporter;
				total += thisField.getValue();
			}
		}
		// Without a GUI component the total is still reported.
		if (guiComponent != null) {
			guiComponent.update(total);
		}
		reportTo(total);
	}

	@Override
	public void setValue(String value) {
	}
}

/*
 * Counts how many reporters hold a choice with a category of at least VALID_CATEGORY, then shows
 * and reports that count. The int argument to setValue is ignored and only triggers the recount.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

public class ValidCombinerField extends CombinerField {

	public ValidCombinerField() {
	}

	public ValidCombinerField(GUIComponent guiComponent, String teamName, String nameBase) {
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
			// Every reporter must be an EnumeratedChoiceField, since any other kind throws
			// ClassCastException.
			EnumeratedChoiceField thisChoice = (EnumeratedChoiceField) thisReporter;
			if (thisChoice.getCategory() >= EnumeratedChoiceField.VALID_CATEGORY) {
				total++;
			}
		}
		guiComponent.update(total);
		reportTo(total);

	}

	@Override
	public void setValue(String value) {
	}

}

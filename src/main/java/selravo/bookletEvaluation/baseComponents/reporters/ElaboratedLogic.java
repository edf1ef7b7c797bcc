/*
 * Enforces a dependency between two choice fields: when check() runs, the independent field's
 * category decides whether the dependent field is forced to its first real choice or cleared back
 * to the placeholder.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

public class ElaboratedLogic extends LogicFunction {
    
    public ElaboratedLogic(){
    }
    
    public ElaboratedLogic(ReportingUnit independentField, ReportingUnit dependentField) {
        super(independentField, dependentField);
    }

    @Override
    public void check() {
        // Both fields are cast without checks, so each must be an EnumeratedChoiceField or check()
        // throws.
        EnumeratedChoiceField independent = (EnumeratedChoiceField) independentField;
        int independentCategory = independent.getCategory();
        if (independentCategory == EnumeratedChoiceField.REJECTED_CATEGORY) {
            EnumeratedChoiceField dependent = (EnumeratedChoiceField) dependentField;
            if (dependent.getCategory() != EnumeratedChoiceField.REJECTED_CATEGORY) {
                // Index 1 makes the dependent complete, because completion requires an index above
                // 0.
                dependent.setValue(1);
            }
        } 
        if (independentCategory == EnumeratedChoiceField.UNSET_CATEGORY) {
            EnumeratedChoiceField dependent = (EnumeratedChoiceField) dependentField;
            if (dependent.getCategory() > 0) {
                // Index 0 marks the dependent incomplete; a dependent already at 0 or negative is
                // left as is.
                dependent.setValue(0);
            }
        } 
    }
}

/*
 * Combines several enumerated choice fields into a single count. setValue(int) ignores its
 * argument, walks the reporters and counts the distinct categories at or above VALID_CATEGORY. It
 * then shows that count and passes it on.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import java.util.HashMap;
import java.util.Iterator;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

public class CategoriesCombinerField extends CombinerField {
	
	public CategoriesCombinerField(){
		super();
	}
	
	public CategoriesCombinerField(GUIComponent guiComponent, String teamName, String nameBase){
		super(guiComponent, teamName, nameBase);
	}
	
	public void createDisplayFields(){;}
	public void createReporters(){;}
	public void customize(){
	}

	public void setValue(String value) {;}

	// Counts the distinct valid categories among the reporting choice fields
	public void setValue(int value) {
		// The map serves only as a set of keys, so two reporters that are both in category 3 add
		// one to the count, not two.
		HashMap<Integer, Integer> categories = new HashMap<>();
		Iterator reporterIt = reporters.iterator();
		while(reporterIt.hasNext()){
			// Every reporter must be an EnumeratedChoiceField, or this cast throws
			// ClassCastException.
			EnumeratedChoiceField thisChoice = (EnumeratedChoiceField)reporterIt.next();
			int category = thisChoice.getCategory();
			if(category>=EnumeratedChoiceField.VALID_CATEGORY) categories.put(Integer.valueOf(category), Integer.valueOf(1));
		}
		int newValue = categories.size();
		guiComponent.update(newValue);
		reportTo(newValue);
	}

}

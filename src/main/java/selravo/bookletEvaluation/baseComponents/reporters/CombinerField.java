/*
 * Abstract field base that leaves static-field and GUI-component creation empty. Subclasses such
 * as CategoriesCombinerField derive their value from their reporters.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import selravo.bookletEvaluation.guiComponents.GUIComponent;

public abstract class CombinerField extends Field {
	
	public CombinerField(){
		super();
	}

	public CombinerField(GUIComponent guiComponent, String teamName, String fieldName){
		super(guiComponent, teamName, fieldName);
	}

	public void createStaticFields() {;}

	public void createGUIComponent() {;}
	
}

package selravo.bookletEvaluation.guiComponents;

/**
 * Tabbed container holding the pages used to evaluate a booklet. This class
 * is not used as a wrapper, but instead implements a tabbed container (hence
 * the constructors).
 */
public class EvaluationBookletGUI extends GUITabbedContainer {
	
	public EvaluationBookletGUI() {
		
	}

	public EvaluationBookletGUI( GUIComponent parent, int width, int height ) {
		super( parent, width, height, BORDERS.NONE);
	}

}

/*
 * Builds the disposition page of an evaluation booklet: a header strip, a row with a "Disposition"
 * label and a pulldown for the recommended disposition, and a bordered comment box under a
 * "COMMENTS" title. The constructor sets the status GUI and helper before calling create and wires
 * the framework after it. createStaticFields must run before createReporters, which places its
 * fields inside the containers made there. The pulldown choice and the comment are reported
 * through a DispositionChoiceField and a TextField.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import javax.swing.JLabel;

import selravo.bookletEvaluation.guiComponents.DispositionHelper;
import selravo.bookletEvaluation.guiComponents.DispositionPageStatusGUI;
import selravo.bookletEvaluation.guiComponents.EvalPageGUI;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIPulldownField;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontArea;

public class DispositionPage extends EvalPage {
	/**
	 * Page width shared by the filler rows, the pulldown row and the comment box, so that all of
	 * them line up with the page.
	 */
	private static int FULL_WIDTH = EvalPageGUI.PAGE_WIDTH;
	private static int PULLDOWN_HEIGHT = 30;
	private static int PULLDOWN_TITLE_WIDTH = 100;
	private static int PULLDOWN_WIDTH = 150;
	private static int COMMENT_HEIGHT = 100;
	private static int TITLE_HEIGHT = 20;
	private static int FILLER_HEIGHT = 30;
	
	private GUIHorizontalContainer pulldownBox;
	private GUIVerticalContainer commentBox;
	private GUIHorizontalContainer commentTitleLine;

	private DispositionChoiceField disposition;
	private TextField commentField;
    
    public DispositionPage(){
    }

	public DispositionPage(ReportingUnit reportTo, boolean teamBooklet,
			String evaluator, String problemId, String division, String teamName) {
		super(reportTo, teamBooklet, evaluator, problemId, division, teamName);
        
        // Set before create because createReporters casts statusGUI to DispositionPageStatusGUI to
        // fetch the pulldown's completion indicator, and a different or null status GUI would fail
        // there.
        statusGUI = new DispositionPageStatusGUI();
        helper = new DispositionHelper(teamName);
        
		create(FieldNames.DISPOSITION_PAGE, "");
		
		// Runs after create, which must have left guiComponent as an EvalPageGUI, because
		// createFramework casts it.
		createFramework(statusGUI, helper);
	}

	@Override
	public void createDisplayFields() {
	}

	@Override
	public void createGUIComponent() {
        guiComponent = new EvalPageGUI("Disposition");
        guiComponent.create();
        createPageIdentifier("Disposition");
	}

	@Override
	public void createReporters() {
        DispositionPageStatusGUI thisStatusGUI = (DispositionPageStatusGUI) statusGUI;
        // Depends on pulldownBox from createStaticFields; if this runs earlier, pulldownBox is
        // null and the call throws NullPointerException. The label and the pulldown both take the
        // row's usable height.
        int interiorHeight = pulldownBox.getUsableHeight();
        
        String title = "Disposition";
        TextReadOnlyField dispositionTitle 
        	= new TextReadOnlyField(pulldownBox, PULLDOWN_TITLE_WIDTH, interiorHeight, GUIComponent.BORDERS.NONE, title.length(), title);
        dispositionTitle.setMaxFontSize(20);
        addPageComponent(dispositionTitle);
        
        GUIPulldownField dispositionPulldown
        	= new GUIPulldownField(pulldownBox, PULLDOWN_WIDTH, interiorHeight, GUIComponent.BORDERS.NONE);
        dispositionPulldown.setToolTip("Select recommended disposition");

        disposition = new DispositionChoiceField(dispositionPulldown, teamName, FieldNames.DISPOSITION_PULLDOWN);
        // Links the choice field to the status GUI's disposition indicator.
        disposition.setIndicator(thisStatusGUI.getDispositionComplete());
        addReporter(disposition);
                
        title = "COMMENTS";
        TextReadOnlyField commentTitle 
        	= new TextReadOnlyField(commentTitleLine, commentTitleLine.getUsableWidth(), commentTitleLine.getUsableHeight(), GUIComponent.BORDERS.LINE, title.length(), title);
        commentTitle.setHorizontalAlignment(JLabel.CENTER);
        addPageComponent(commentTitle);
        
        int commentWidth = EvalPageGUI.PAGE_WIDTH;

        TextSelfAdjustingFontArea comment 
        	= new TextSelfAdjustingFontArea(commentBox, commentWidth, COMMENT_HEIGHT-commentTitleLine.getHeight(), GUIComponent.BORDERS.RAISEDBEVEL, "", 80);
        comment.setToolTip("Provide comment about disposition, this is optional");
        commentField = new TextField(comment, teamName, FieldNames.DISPOSITION_COMMENT);
        addReporter(commentField);
        // The comment is optional, so its field is marked complete at once rather than waiting for
        // input.
        commentField.setComplete(true);
	}

	@Override
	public void createStaticFields() {
		GUIFiller filler = new GUIFiller(guiComponent, FULL_WIDTH, FILLER_HEIGHT, GUIComponent.BORDERS.NONE);
		addPageComponent(filler);
		pulldownBox = new GUIHorizontalContainer(guiComponent, FULL_WIDTH, PULLDOWN_HEIGHT, GUIComponent.BORDERS.LINE);
		addPageComponent(pulldownBox);
		filler = new GUIFiller(guiComponent, FULL_WIDTH, FILLER_HEIGHT, GUIComponent.BORDERS.NONE);
		addPageComponent(filler);
		commentBox = new GUIVerticalContainer(guiComponent, FULL_WIDTH, COMMENT_HEIGHT, GUIComponent.BORDERS.LINE);
		addPageComponent(commentBox);
        // Nested in commentBox rather than in the page, so the title sits on top of the comment
        // area inside the same bordered box.
        commentTitleLine = new GUIHorizontalContainer(commentBox, FULL_WIDTH, TITLE_HEIGHT, GUIComponent.BORDERS.LINE);
        addPageComponent(commentTitleLine);
	}
	
	@Override
	public IntField getTotalField(){
		// This page has no score total, so callers of getTotalField must handle null.
		return null;
	}
	
	public DispositionChoiceField getDisposition() {
		return disposition;
	}

	public void setDisposition(DispositionChoiceField disposition) {
		this.disposition = disposition;
	}
}

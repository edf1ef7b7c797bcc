/*
 * Dialog page for adding one team. create lays out a prompt, a text field and the standard accept
 * and cancel buttons inside the page that createBaseComponents builds. accept passes the typed
 * name to the SessionManager.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.awt.Cursor;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontField;

public class AddTeamPage extends SessionManagerPage {
	private static int PAGE_WIDTH = 300;
	private static int PAGE_HEIGHT = 200;
	private static int SPACER_HEIGHT = 30;
	private static int TEAM_LINE_HEIGHT = 35;
	private static int PROMPT_WIDTH = 85;
	private static int MAX_FONT_SIZE = 20;
	private TextSelfAdjustingFontField teamName;

	/**
	 * Builds nothing, so the components that accept reads only exist after create runs.
	 */
	public AddTeamPage() {
		super();
	}
	public AddTeamPage(SessionManager manager, SetManagerGUI pageManager){
		super(manager, pageManager);
		create();
	}

	public void create(){

		createBaseComponents("Add a Team", PAGE_WIDTH, PAGE_HEIGHT);
		GUIFiller filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);
		GUIHorizontalContainer teamLine = new GUIHorizontalContainer(page, page.getUsableWidth(), TEAM_LINE_HEIGHT , GUIComponent.BORDERS.LINE);
		String prompt = "Team Name ";
		@SuppressWarnings("unused")
		TextReadOnlyField promptField = new TextReadOnlyField(teamLine, PROMPT_WIDTH, teamLine.getUsableHeight(),
				GUIComponent.BORDERS.LINE, MAX_FONT_SIZE, prompt.length(), prompt);
		// The field takes whatever width the prompt leaves; for example, a usable line width of
		// 280 gives it 280 - 85 = 195.
		teamName = new TextSelfAdjustingFontField(teamLine, teamLine.getUsableWidth() - PROMPT_WIDTH,
				teamLine.getUsableHeight(), GUIComponent.BORDERS.LINE, "", 5);
		teamName.setToolTip("Specify a single team name");
		teamName.setMaxFontSize(MAX_FONT_SIZE);
		filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);
		createStandardButtons("Create new team", "Return without creating new team");
	}

	public void accept(){
        JPanel component = (JPanel) page.getGuiComponent();
        // The wait cursor is set before the manager call and cleared after it, so it shows for as
        // long as addTeam runs on this thread.
        component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// The name is passed exactly as typed, without the trimming applied to team lists on the
		// assignments page.
		String team = teamName.getValue();
		manager.addTeam(team);
		manager.getAddButton().releaseButton();
        component.setCursor(Cursor.getDefaultCursor());
	}




}

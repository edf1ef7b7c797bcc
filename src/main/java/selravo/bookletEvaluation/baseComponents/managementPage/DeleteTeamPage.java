/*
 * Page for picking booklets from a selectable list and deleting their teams from the
 * SessionManager. addBooklet and deleteBooklet keep the list in step with the session. accept asks
 * for confirmation, deletes the team of each selected booklet, and then returns to the help page.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.util.ArrayList;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.bookletEvaluation.guiComponents.VerifyPopup;

public class DeleteTeamPage extends SessionManagerPage {
	private static int PAGE_WIDTH = 700;
	private static int PAGE_HEIGHT = 200;
	private static int SPACER_HEIGHT = 30;
	private static int PROMPT_LINE_HEIGHT = 35;
	private static int BOOKLET_BUTTON_HEIGHT = 25;
	private static int PROMPT_WIDTH = 180;
	private static int MAX_FONT_SIZE = 20;
	/**
	 * Room for twelve booklet rows: 12 * 25 = 300.
	 */
	private static int BOOKLETS_CONTAINER_HEIGHT = 12*BOOKLET_BUTTON_HEIGHT;
	private SelectableBookletList list = null;

	public DeleteTeamPage() {
		super();
	}
	public DeleteTeamPage(SessionManager manager, SetManagerGUI pageManager){
		super(manager, pageManager);
		create();
	}

	public void create(){
		createBaseComponents("Delete Teams", PAGE_WIDTH, PAGE_HEIGHT);
		GUIFiller filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);
		String prompt = "Select booklets to delete";
		list = new SelectableBookletList(page, prompt);
		filler = new GUIFiller(page, PROMPT_WIDTH, SPACER_HEIGHT);
		createStandardButtons("Delete selected booklets", "Leave page without deleting any booklets");
	}
	
	public void addBooklet(EvaluationBooklet booklet){
		list.addBooklet(booklet, false);
	}
	
	public void deleteBooklet(String team){
		list.deleteBooklet(team);
	}
	
	public void accept(){
        JPanel component = (JPanel)page.getGuiComponent();
		// Declining the prompt skips the deletion, but the page is still left below, returning to
		// help and deactivating the delete controller.
		boolean doIt = VerifyPopup.ask(component, "Deletion will remove all scores for the team.\nIf you wish to save work to this point save your results.\nAre you ready to delete?", "Delete Team Confirmation");
		if(doIt){
			// Team names are collected first and deleted in a second loop, so the selection list
			// is not being walked while the manager removes teams.
			ArrayList<String> deleteTeams = new ArrayList<String>();
			for(SelectableBooklet thisBooklet : list.getSelections()){
				if(thisBooklet.isSelected()){
					// Two selected booklets with the same team name put that name in twice, and
					// deleteTeam is then called twice.
					deleteTeams.add(thisBooklet.getBooklet().getTeamName());
				}
			}
			for(String thisTeam : deleteTeams){
				manager.deleteTeam(thisTeam);
			}
		}
		pageManager.showItem(HelpPageController.PAGENAME);
		manager.getDeleteBookletController().deactivate();
	}
	public ArrayList<SelectableBooklet> getSelections(){
		return list.getSelections();
	}
	public SelectableBookletList getList(){
		return list;
	}
	
}

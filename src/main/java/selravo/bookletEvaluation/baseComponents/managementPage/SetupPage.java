/*
 * Builds a setup page with four tabs: entering set details by hand, loading an assignments file,
 * loading a results file, and picking booklets from a results file. A notice and the standard
 * buttons sit below the tabs. accept() acts only on the tab showing when it runs. It copies form
 * values into both the booklet set and the evaluator assignments, reads one of the files through
 * the session manager, or adds the ticked reloaded booklets as new teams. Booklets for the last
 * tab arrive through addBooklet, each as a pre-ticked check button kept in selections. After any
 * tab's action, accept shows the help page, restores the cursor and deactivates the setup
 * controller.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.awt.Cursor;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments.STEPS;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.controllers.OpenFileBrowserController;
import selravo.bookletEvaluation.baseComponents.controllers.ReloadResultController;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.GUICheckButton;
import selravo.bookletEvaluation.guiComponents.GUIComponent.BORDERS;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.GUITabbedContainer;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.MessagePopup;
import selravo.bookletEvaluation.guiComponents.MessagePopup.MessageType;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontField;

public class SetupPage extends SessionManagerPage 
{
	// constants
	private static int PAGE_WIDTH =  700;
	private static int TEXT_PROMPT_WIDTH =  400;
	private static int PAGE_HEIGHT =  200;
	private static int SPACER_HEIGHT = 30;
	private static int PROMPT_LINE_HEIGHT = 35;	
	private static int PROMPT_WIDTH = 120;
	private static int MAX_FONT_SIZE = 20;	
	private static int TAB_HEIGHT = 600;
	private static int EXTRA_BUTTON_WIDTH = 150;
	private static int BOOKLET_BUTTON_HEIGHT = 25;
	/**
	 * Twelve booklet rows of 25 give a 300-high list area.
	 */
	private static int BOOKLETS_CONTAINER_HEIGHT = 12 * BOOKLET_BUTTON_HEIGHT;
		
	// dynamic instance variables
	private TextSelfAdjustingFontField assignmentFile;
	private TextSelfAdjustingFontField resultsFile;
	private TextSelfAdjustingFontField selectedResultsFile;
	private GUIVerticalContainer bookletsContainer;
	
	/**
	 * Filled by addBooklet in call order; accept walks every entry on the last tab, and nothing
	 * here removes entries.
	 */
	ArrayList<SelectableBooklet> selections = new ArrayList<SelectableBooklet>();
	
	private GUITabbedContainer tabs;
	private NewSetupInfo newSetupInfo;
	/**
	 * Builds no components; create must run before accept, because accept reads page, tabs and the
	 * field references.
	 */
	public SetupPage()
	{	
	}
	public SetupPage(SessionManager manager, SetManagerGUI pageManager)
	{
		super(manager, pageManager);
		// create runs after the superclass constructor because it reads manager, which
		// NewSetupInfo receives.
		create();
	}
	/**
	 * Tabs are added in a fixed sequence, and accept's switch maps selected indexes 0 to 3 onto
	 * that sequence, so reordering or inserting tabs means renumbering the cases.
	 */
	public void create()
	{
		createBaseComponents("Setup", PAGE_WIDTH, PAGE_HEIGHT);
		// The filler locals are never read; passing the parent container to each constructor is
		// what puts the spacing in place.
		GUIFiller filler = new GUIFiller(page, page.getUsableWidth(), SPACER_HEIGHT);

		// tabbed pane
		tabs = new GUITabbedContainer(page, page.getUsableWidth(), TAB_HEIGHT, BORDERS.NONE);
		
			GUIVerticalContainer itemsPage = new GUIVerticalContainer(tabs, tabs.getUsableWidth(), tabs.getUsableHeight(), BORDERS.RAISEDBEVEL);
			tabs.setTabTitle("Specify Items");
			
				// NewSetupInfo owns the manual-entry widgets that accept reads in case 0; its
				// updateValues is called at the end of create and again after each successful file
				// load.
				newSetupInfo = new NewSetupInfo(itemsPage, manager);
		
			   
			// load assignments
			GUIVerticalContainer assignmentsPage = new GUIVerticalContainer(tabs, tabs.getUsableWidth(), tabs.getUsableHeight(),BORDERS.RAISEDBEVEL);
			tabs.setTabTitle("Load assignments");
					
				filler = new GUIFiller(assignmentsPage, page.getUsableWidth(), SPACER_HEIGHT);				
				
				String prompt = "Assignment file ";
				TextReadOnlyField title = new TextReadOnlyField(assignmentsPage, PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);	
				GUIHorizontalContainer assignmentLine = new GUIHorizontalContainer(assignmentsPage, assignmentsPage.getUsableWidth(), PROMPT_LINE_HEIGHT, BORDERS.LINE);
				
				prompt = "Choose File";
				GUIPushButton assignmentChooseButton = new GUIPushButton(assignmentLine, EXTRA_BUTTON_WIDTH, assignmentLine.getUsableHeight(), BORDERS.RAISEDBEVEL, prompt.length(), prompt);
				assignmentChooseButton.setToolTip("Browse for assignment file to be loaded");
				FileFilter assignmentFilter = new FileNameExtensionFilter("Assignment file", "json");
				
				// The field takes the line's usable width minus the button width, so both fit on
				// one line; a 680-wide line would leave 530 for the path.
				assignmentFile = new TextSelfAdjustingFontField(assignmentLine, assignmentLine.getUsableWidth()-EXTRA_BUTTON_WIDTH, assignmentLine.getUsableHeight(), BORDERS.LINE, "",25);				
				assignmentFile.setToolTip("Name of assignments file to load");				
				
				// The controller gets the button, the text field and a json-only filter; accept
				// later reads whatever path the field holds.
				new OpenFileBrowserController(assignmentChooseButton, assignmentsPage, assignmentFile, assignmentFilter);
				assignmentFile.setMaxFontSize(MAX_FONT_SIZE);
			
				// spacer
				filler = new GUIFiller(assignmentsPage, page.getUsableWidth(), SPACER_HEIGHT);
				
				
				
			// load results
			GUIVerticalContainer resultsPage = new GUIVerticalContainer(tabs, tabs.getUsableWidth(), tabs.getUsableHeight(),BORDERS.RAISEDBEVEL);
			tabs.setTabTitle("Load Results");
					
				filler = new GUIFiller(resultsPage, page.getUsableWidth(), SPACER_HEIGHT);				
				
				prompt = "Results file ";
				title = new TextReadOnlyField(resultsPage, PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);	
				GUIHorizontalContainer resultsLine = new GUIHorizontalContainer(resultsPage, resultsPage.getUsableWidth(), PROMPT_LINE_HEIGHT, BORDERS.LINE);
				
				prompt = "Choose File";
				GUIPushButton resultsChooseButton = new GUIPushButton(resultsLine, EXTRA_BUTTON_WIDTH, resultsLine.getUsableHeight(), BORDERS.RAISEDBEVEL, prompt.length(), prompt);
				resultsChooseButton.setToolTip("Browse for results file to load");
				FileFilter resultsFilter = new FileNameExtensionFilter("Results file", "json");
				
				resultsFile = new TextSelfAdjustingFontField(resultsLine, resultsLine.getUsableWidth()-EXTRA_BUTTON_WIDTH, resultsLine.getUsableHeight(), BORDERS.LINE, "",25);
				resultsFile.setMaxFontSize(MAX_FONT_SIZE);
				resultsFile.setToolTip("Name of results file to load");			
				
				new OpenFileBrowserController(resultsChooseButton, resultsPage, resultsFile, resultsFilter);

				// spacer
				filler = new GUIFiller(resultsPage, page.getUsableWidth(), SPACER_HEIGHT);				


			// load selected results
			GUIVerticalContainer selectiveResultsPage = new GUIVerticalContainer(tabs, tabs.getUsableWidth(), tabs.getUsableHeight(),BORDERS.RAISEDBEVEL);
			tabs.setTabTitle("Load Selected Results");
			
				filler = new GUIFiller(selectiveResultsPage, page.getUsableWidth(), SPACER_HEIGHT);				
				
				prompt = "Results file ";
				title = new TextReadOnlyField(selectiveResultsPage, PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);	
				GUIHorizontalContainer selectiveResultsLine = new GUIHorizontalContainer(selectiveResultsPage, selectiveResultsPage.getUsableWidth(), PROMPT_LINE_HEIGHT, BORDERS.LINE);
				
				prompt = "Choose File";
				GUIPushButton selectiveResultsChooseButton = new GUIPushButton(selectiveResultsLine, EXTRA_BUTTON_WIDTH, selectiveResultsLine.getUsableHeight(), BORDERS.RAISEDBEVEL, prompt.length(), prompt);
				selectiveResultsChooseButton.setToolTip("Browse for results file to load");
				FileFilter selectiveResultsFilter = new FileNameExtensionFilter("Results file", "json");
				
				selectedResultsFile = new TextSelfAdjustingFontField(selectiveResultsLine, selectiveResultsLine.getUsableWidth()-EXTRA_BUTTON_WIDTH, selectiveResultsLine.getUsableHeight(), BORDERS.LINE, "",25);
				selectedResultsFile.setMaxFontSize(MAX_FONT_SIZE);
				selectedResultsFile.setToolTip("Name of results file to load");			
				
				new OpenFileBrowserController(selectiveResultsChooseButton, selectiveResultsPage, selectedResultsFile, selectiveResultsFilter);
				
				
				prompt = "Load File";
				GUIPushButton selectiveResultsOpenButton = new GUIPushButton(selectiveResultsPage, EXTRA_BUTTON_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.RAISEDBEVEL, prompt.length(), prompt);
				selectiveResultsOpenButton.setToolTip("Read file to get list of possible teams");
				// The controller is handed this page, so it can use the public
				// getSelectedResultsFile and addBooklet below.
				new ReloadResultController(selectiveResultsOpenButton, this);
				
				prompt = "Select booklets ";
				title = new TextReadOnlyField(selectiveResultsPage, PROMPT_WIDTH, PROMPT_LINE_HEIGHT, BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);	
				title.setMaxFontSize(MAX_FONT_SIZE);
				
				// empty; filled through addBooklet
				bookletsContainer = new GUIVerticalContainer(selectiveResultsPage, PROMPT_WIDTH, BOOKLETS_CONTAINER_HEIGHT, BORDERS.LINE);	
				
				
				// spacer
				filler = new GUIFiller(selectiveResultsPage, PROMPT_WIDTH, SPACER_HEIGHT);	
			
				
				
				
				

		// notice
		prompt = "Have desired tab showing when clicking accept ";
		title = new TextReadOnlyField(page, page.getUsableWidth(), PROMPT_LINE_HEIGHT, BORDERS.NONE, MAX_FONT_SIZE, prompt.length(), prompt);	
		title.setHorizontalAlignment(SwingConstants.RIGHT);
	
		// buttons
		createStandardButtons("Perform selected action", "Leave page without any further action");		
		
		// Runs last, once every widget exists, so the first tab opens showing the current values.
		newSetupInfo.updateValues();
	}
	
	@Override
	public void accept() 
	{
		// The wait cursor is set on the page's panel before any loading and reset only after the
		// switch and the page change.
		JPanel component = (JPanel) page.getGuiComponent();
		component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));		
		
		SetManager setManager = manager.getBookletSet();
		EvaluatorAssignments evalAssignments = manager.getEvaluatorAssignments();
		
		// The index is that of the visible tab, in creation order: 0 manual entry, 1 assignments,
		// 2 results, 3 selected results.
		switch(tabs.getSelectedIndex())
		{
			case 0:
				
				String value;
				
				value = newSetupInfo.getEvaluator().getValue();
				// Each value goes to both the booklet set and the evaluator assignments so the two
				// hold the same setup.
				setManager.setEvaluatorId(value);
				evalAssignments.setEvaluatorId(value);
				
				value = newSetupInfo.getProblem().getValue();
				setManager.setProblemId(value);
				evalAssignments.setProblemId(value);				
				
				int selected = newSetupInfo.getDivision().getSelectedIndex();
				// The selected position is turned into the division text through the parallel
				// choices list; the selection index itself is not stored.
				value = newSetupInfo.getDivisionChoices().get(selected);
				setManager.setDivision(value);				
				evalAssignments.setDivision(value);
				
				selected = newSetupInfo.getMaxReportableRank().getSelectedIndex();
				// Here the selected index itself is stored as the rank, so the first entry gives
				// 0.
				setManager.setMaxReportableRank(selected);
				evalAssignments.setMaxReportableRank(selected);
				
				boolean checked = newSetupInfo.getDispositionButton().getState();
				// The disposition flag is set on the booklet set only; the evaluator assignments
				// do not receive it.
				setManager.setDispositionPage(checked);
				
				{
					ArrayList<STEPS> useSteps = new ArrayList<EvaluatorAssignments.STEPS>();

					// Check buttons are matched to STEPS constants by position: if the first and
					// third buttons are ticked, the first and third constants are kept, in enum
					// order.
					STEPS[] stepValues = STEPS.values();
					int count = 0;
					for (GUICheckButton thisButton : newSetupInfo.getStepsButtons())
					{
						if (thisButton.getState())
						{
							useSteps.add(stepValues[count]);
					
						}
						count++;
					}
					// The same list object is given to both holders.
					setManager.setValidSteps(useSteps);
					evalAssignments.setValidSteps(useSteps);
				}
				
				// team vs individual booklet
				{
					int choice = newSetupInfo.getTeamBooklet().getSelectedIndex();
					// Only index 1 means a team booklet; any other index, including 0, means an
					// individual one.
					boolean team = (choice == 1);
					setManager.setTeamBooklet(team);
					evalAssignments.setTeamBooklet(team);
				}
				
				// The team list is split on commas and each piece trimmed, so "a, b" adds "a" and
				// "b", while "a, ,b" also adds an empty name.
				for (String thisString : newSetupInfo.getTeamList().getValue().split(","))
				{
					String trimmed = thisString.trim();
					manager.addTeam(trimmed);
				}
				
				break;
				
			case 1:
				// assignment file
				String assignFile = assignmentFile.getValue();
				// Any exception is caught and shown in a popup; the values are refreshed only on
				// success, and the page still returns to help afterwards.
				try{
					manager.readAssignmentFile(assignFile);
					
					// update info
					newSetupInfo.updateValues();
				}
				catch(Exception e)
				{
					MessagePopup.showMessage(page, "Could not load assignments file "+assignFile, "Load assignments error", MessageType.ERROR);
				}
				
				break;
	
			case 2:
				// results file
				String resultsFile = this.resultsFile.getValue();
				try{
					// Same pattern as the assignments case: a failure shows a popup and skips the
					// refresh.
					manager.reloadResultsFile(resultsFile);

					newSetupInfo.updateValues();
				}
				catch(Exception e)
				{
					MessagePopup.showMessage(page, "Could not load results file "+resultsFile, "Load results error", MessageType.ERROR);
				}
				
				break;	
				
			case 3:
				// results file (selective)
				// already staged
				
				SetManager set = manager.getBookletSet();
				
				// for each selected booklet
				for (SelectableBooklet thisBooklet : selections)
				{
					
					// Unticked buttons are skipped; addBooklet ticks every button, so by default
					// all loaded booklets are added.
					if (thisBooklet.isSelected())
					{
						// get reloaded booklet
						EvaluationBooklet reloadedBooklet = thisBooklet.getBooklet();
						
						// update set info with booklet info if applicable

						if (set.getDivision() == null)
						{
							// Division, evaluator and problem are copied only while the set's
							// value is still null, so the first selected booklet supplies them and
							// later ones leave them alone.
							set.setDivision(reloadedBooklet.getDivision());
						}
						
						if (set.getEvaluatorId() == null)
						{
							set.setEvaluatorId(reloadedBooklet.getEvaluatorId());
						}
						
						if (set.getProblemId() == null)
						{
							set.setProblemId(reloadedBooklet.getProblemId());
						}
							
						// Overwritten for each selected booklet, so the last one processed decides
						// the flag.
						set.setTeamBooklet(reloadedBooklet.isTeamBooklet());
						
						// add team and then get booklet to add reloaded information 
						manager.addTeam(reloadedBooklet.getTeamName());
						
						// Relies on addTeam appending a fresh booklet to the end of the set's
						// list; the last element is taken as that booklet and filled from the
						// reloaded one.
						ArrayList<EvaluationBooklet> currentBooklets = manager.getBookletSet().getBooklets();
						
						// last one, i.e. the new one, as it was just created
						EvaluationBooklet newBooklet = currentBooklets.get(currentBooklets.size()-1);
						
						// add reloaded info to booklet
						newBooklet.updateFromReload(reloadedBooklet);
					}
				}
				
				break;
				
		}		
		
		// return to help page
		pageManager.showItem(HelpPageController.PAGENAME);

		// Reset after the page switch, and only when no exception has escaped the switch.
		component.setCursor(Cursor.getDefaultCursor()); 
	
		// deactivate current page
		manager.getSetupController().deactivate();
	}	
		
	public TextSelfAdjustingFontField getResultsFile() {
		return resultsFile;
	}
	/**
	 * Replaces the field reference that accept case 2 reads its path from.
	 */
	public void setResultsFile(TextSelfAdjustingFontField resultsFile) {
		this.resultsFile = resultsFile;
	}
	/**
	 * Public so code holding this page can read the path entered on the last tab.
	 */
	public TextSelfAdjustingFontField getSelectedResultsFile() {
		return selectedResultsFile;
	}
	public void setSelectedResultsFile(TextSelfAdjustingFontField selectedResultsFile) {
		this.selectedResultsFile = selectedResultsFile;
	}
	
	/**
	 * Creates button to select booklet when reloading results from file 
	 * @param booklet
	 */
	public void addBooklet(EvaluationBooklet booklet)
	{
		// One check button per booklet, labelled with its team name and as wide as the list
		// container.
		GUICheckButton newButton = new GUICheckButton(bookletsContainer, bookletsContainer.getUsableWidth(), BOOKLET_BUTTON_HEIGHT, BORDERS.LINE, booklet.getTeamName());
		newButton.setState(true);
		SelectableBooklet newSelectable = new SelectableBooklet(newButton, booklet);
		// The booklet is paired with its button so accept can read the tick state and the booklet
		// together, in the order they were added.
		selections.add(newSelectable);
	}
}

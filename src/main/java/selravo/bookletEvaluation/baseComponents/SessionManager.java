/*
 * Builds the left-hand command panel of the booklet evaluation tool and holds the session state
 * behind it: a SetManager of evaluation booklets and the EvaluatorAssignments that describe them.
 * Each latched command button is paired with a controller and with a page that is registered by
 * name in the set's GUI. Team additions and deletions go through this class so that the set, the
 * team button list, the print page and the delete page stay in step. The full constructor must run
 * first: it builds the GUI that addTeam and deleteTeam use, then starts a repeating Swing timer
 * that runs an AutoBackup task every ten minutes. Assignment and results files are read and
 * written by passing file names through to EvaluatorAssignments and SetManager.
 */
package selravo.bookletEvaluation.baseComponents;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.Timer;

import selravo.bookletEvaluation.baseComponents.controllers.AddBookletPageController;
import selravo.bookletEvaluation.baseComponents.controllers.BookletButtonController;
import selravo.bookletEvaluation.baseComponents.controllers.CreateAssignmentsPageController;
import selravo.bookletEvaluation.baseComponents.controllers.DeleteBookletController;
import selravo.bookletEvaluation.baseComponents.controllers.ExitController;
import selravo.bookletEvaluation.baseComponents.controllers.HelpPageController;
import selravo.bookletEvaluation.baseComponents.controllers.OptionsController;
import selravo.bookletEvaluation.baseComponents.controllers.PrintResultsPageController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveAllPageController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveBookletController;
import selravo.bookletEvaluation.baseComponents.controllers.SaveSummaryController;
import selravo.bookletEvaluation.baseComponents.controllers.SetupPageController;
import selravo.bookletEvaluation.baseComponents.managementPage.AddTeamPage;
import selravo.bookletEvaluation.baseComponents.managementPage.CreateAssignmentsPage;
import selravo.bookletEvaluation.baseComponents.managementPage.DeleteTeamPage;
import selravo.bookletEvaluation.baseComponents.managementPage.PrintResultsPage;
import selravo.bookletEvaluation.baseComponents.managementPage.SaveAllPage;
import selravo.bookletEvaluation.baseComponents.managementPage.SaveSummaryPage;
import selravo.bookletEvaluation.baseComponents.managementPage.SetupPage;
import selravo.bookletEvaluation.baseComponents.managementPage.WelcomePage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.EvalPageGUIFramework;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIFiller;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.GUILatchedPushButton;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.SessionManagerGUI;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;

/**
 * SessionManager manages the entire ZipEval session
 *
 */
public class SessionManager extends ReportingUnit {
    /**
     * Layout sizes for the panel's components; MAIN_PANEL_WIDTH is the width given to every
     * component stacked in the panel.
     */
    private static int MAIN_PANEL_WIDTH = 200;
    private static int BUTTON_HEIGHT = 40;
    private static int INTER_BUTTON_SPACE = 5;
    private static int TITLE_HEIGHT = 20;
    private static int VERTICAL_SPACER_HEIGHT = 20;
    private static int MAIN_TITLE_HEIGHT = 30;
    private static int MAIN_TITLE_MAX_FONT = 30;
    /**
     * Height of the bordered box that holds the team buttons, so it caps the visible list area
     * regardless of team count.
     */
    private static int BOOKLET_BUTTON_LIST_HEIGHT = 250;
    public static int BOOKLET_BUTTON_HEIGHT = 25;
    /**
     * Converts minutes to the millisecond units the Swing Timer expects; the backup delay is 10 *
     * 60000 = 600000 ms.
     */
    public static int MILLISECONDS_PER_MINUTE = 60000;
    /**
     * Owning application object, only stored here and returned by getParent.
     */
    private BookletEvaluation parent;
    /**
     * the set of bookletEvaluations currently being managed
     */
    private SetManager bookletSet;
    /**
     * the problem, the evaluator assigned to this problem, and the teams assigned to the evaluator
     */
    private EvaluatorAssignments evaluatorAssignments;

    /**
     * the main session manager gui
     */
    private GUIVerticalContainer sessionGUI = null;

    /**
     * file for storing all booklets in one file
     */
    private String resultsFile = null;
    private Gson gson = new Gson();
    private StatusIcons icons = new StatusIcons();

    /**
     * backup task that writes results file to alternate location at fixed intervals
     */
    private AutoBackup backupTask;
    /**
     * Backup target, set in the constructor to ZipEvalBackup.json inside the JVM's working
     * directory and changeable through setAutoBackupFileName.
     */
    private String autoBackupFileName;
    /**
     * Timer interval in milliseconds, fixed at ten minutes by the constructor.
     */
    private int backupDelay;

    /**
     * list of booklet evaluation buttons
     */
    private BookletButtonList buttonList = null;

    /**
     * command buttons
     */
    private GUILatchedPushButton setupButton;
    private GUILatchedPushButton addButton;
    private GUILatchedPushButton deleteButton;
    private GUILatchedPushButton createAssignmentsButton;
    private GUILatchedPushButton saveTeamButton;
    private GUILatchedPushButton saveAllButton;
    private GUILatchedPushButton saveSummaryButton;
    private GUILatchedPushButton printTeamButton;
    private GUILatchedPushButton printAllButton;
    private GUILatchedPushButton optionsButton;
    private GUILatchedPushButton helpButton;
    private GUIPushButton exitButton;

    /**
     * Latched command buttons that deactivateAllButtons visually releases; the exit button is a
     * plain GUIPushButton and is never added here.
     */
    private ArrayList<GUILatchedPushButton> allButtons = new ArrayList<>();
    /**
     * button currently locked pushed
     */
    private GUIPushButton currentButton;

    /**
     * controllers for each button
     */
    private SetupPageController setupController;
    private AddBookletPageController addBookletController;
    private DeleteBookletController deleteBookletController;
    private SaveBookletController saveBookletController;
    private SaveAllPageController saveAllController;
    private CreateAssignmentsPageController createAssignmentsController;
    private SaveSummaryController saveSummaryController;
    private PrintResultsPageController printResultsController;
    private SaveSummaryController printAllController;
    private OptionsController optionsController;
    private HelpPageController helpController;
    private ExitController exitController;

    /**
     * pages associated with buttons
     */
    private AddTeamPage addTeamPage;
    private DeleteTeamPage deleteTeamPage;
    private WelcomePage helpPage;
    private SetupPage setupPage;
    private CreateAssignmentsPage assignmentsPage;
    private PrintResultsPage printResultsPage;
    private SaveAllPage saveAllPage;
    private SaveSummaryPage saveSummaryPage;

    /**
     * Creates only default assignments; bookletSet, the GUI, the button list and the pages stay
     * null, so addTeam, deleteTeam, clear-dependent work and file methods need those set first.
     */
    public SessionManager() {
        evaluatorAssignments = new EvaluatorAssignments();
    }

    /**
     * The order matters: bookletSet must be assigned before createGUIComponent, which registers
     * every page in bookletSet.getGui().
     */
    public SessionManager(SetManager bookletSet, BookletEvaluation parent) {
        evaluatorAssignments = new EvaluatorAssignments();
        this.bookletSet = bookletSet;
        this.parent = parent;
        // Gives the set the valid steps of a fresh default EvaluatorAssignments before any
        // assignment file is loaded.
        this.bookletSet.setValidSteps(evaluatorAssignments.getValidSteps());
        createGUIComponent();
        // Resolves the backup location from the working directory, e.g. a working directory D
        // gives D + separator + "ZipEvalBackup.json".
        String backupDir = System.getProperty("user.dir");
        autoBackupFileName = backupDir + File.separator + "ZipEvalBackup.json";
        // The backup task receives this manager, so it runs against whatever bookletSet holds at
        // the time the timer fires.
        backupTask = new AutoBackup(this);
        backupDelay = 10 * MILLISECONDS_PER_MINUTE;
        // A Swing Timer repeats by default and fires its listener on the event dispatch thread, so
        // backups run every 600000 ms alongside GUI events.
        Timer timer = new Timer(backupDelay, backupTask);
        timer.start();
    }

    /**
     * readAssignmentFile
     * loads an assignment file, creating assignments for a team evaluator
     * @param fileName: the assignment file name
     * @throws IOException
     */
    public void readAssignmentFile(String fileName) throws IOException {
        // Replaces the current assignments with ones parsed from the file; if parsing throws, no
        // set fields have been changed yet.
        evaluatorAssignments = new EvaluatorAssignments(fileName);
        boolean teamBooklet = evaluatorAssignments.isTeamBooklet();
        boolean dispositionPage = evaluatorAssignments.isDispositionPage();
        String evaluatorId = evaluatorAssignments.getEvaluatorId();
        String problemId = evaluatorAssignments.getProblemId();
        String division = evaluatorAssignments.getDivision();
        ArrayList<String> teams = evaluatorAssignments.getTeams();
        ArrayList<EvaluatorAssignments.STEPS> validSteps = evaluatorAssignments.getValidSteps();
        // Copies every assignment property into the live set before any team is added, so booklets
        // created below see the new problem, division and steps.
        bookletSet.setEvaluatorId(evaluatorId);
        bookletSet.setTeamBooklet(teamBooklet);
        bookletSet.setProblemId(problemId);
        bookletSet.setDivision(division);
        bookletSet.setValidSteps(validSteps);
        bookletSet.setDispositionPage(dispositionPage);
        bookletSet.setMaxReportableRank(evaluatorAssignments.getMaxReportableRank());
        // Teams are added on top of any booklets already in the set; nothing is cleared first.
        for (String thisTeam : teams) {
            addTeam(thisTeam);
        }
        // Marks the set as configured only after all teams have been created.
        bookletSet.setValuesAreSet(true);
    }
    /**
     * clear()
     * clears all data and results entered into the current set
     */
    public void clear() {
        // Only these three fields get fresh objects; the results file name, the controllers and
        // the pages built by createGUIComponent are left as they were.
        bookletSet = new SetManager();
        evaluatorAssignments = new EvaluatorAssignments();
        buttonList = new BookletButtonList();
    }
    /**
     * teams and results
     */

    /**
     * writeResultsFile()
     * writes results according to existing set results file
     * @throws IOException if the file cannot be written
     */
    public void writeResultsFile() throws IOException {
        // Uses the stored name, which is null until setResultsFile or reloadResultsFile(String)
        // has set it.
        writeResultsFile(resultsFile);
    }

    /**
     * writeResultsFile(String fileName)
     * writes summary of booklets managed by the SessionManager to the indicated file in JSON format
     * @param fileName the file to write results to
     * @throws IOException if the file cannot be written
     */
    public void writeResultsFile(String fileName) throws IOException {
        // Logs the failing name to standard error and rethrows, so callers still see the
        // IOException.
        try {
            bookletSet.writeResultsFile(fileName);
        } catch (IOException e) {
            System.err.println("Unable to write to file "+ fileName);
            throw e;
        }
    }

    /**
     * reloadResultsFile(String fileName)
     * reloads results into managed booklets from a JSON results file
     * @param fileName the file to load
     * @throws IOException
     */
    public void reloadResultsFile(String fileName) throws IOException {
        // The name is stored before reading, so later no-argument writes and reloads target this
        // file even if the read below throws.
        resultsFile = fileName;
        // Parses into a separate SetManager, then merges it into the live set (passing this
        // manager) and refreshes the assignments from it, keeping the live set object and its GUI.
        SetManager reloaded = SetManager.readFromFile(fileName);
        bookletSet.update(reloaded, this);
        evaluatorAssignments.update(reloaded);
        reloaded.setValuesAreSet(true);
    }


    /**
     * reloadResultsFile()
     * reloadsResultsFile from the existing file name
     * @throws IOException
     */
    public void reloadResultsFile() throws IOException {
        // Reloads from the stored name; that name is null unless it was set earlier.
        reloadResultsFile(resultsFile);
    }

    /**
     * createAssignmentFile(String fileName)
     * creates an assignmentFile from the managed bookletSet
     * @param fileName
     * @throws IOException
     */
    public void createAssignmentFile(String fileName) throws IOException {
        // Builds a fresh assignment object from the set's evaluator, problem, division, team flag,
        // team list and valid steps, leaving the manager's own assignments untouched.
        EvaluatorAssignments assignments = new EvaluatorAssignments();
        assignments.setEvaluatorId(bookletSet.getEvaluatorId());
        assignments.setProblemId(bookletSet.getProblemId());
        assignments.setDivision(bookletSet.getDivision());
        assignments.setTeamBooklet(bookletSet.isTeamBooklet());
        assignments.setTeams(bookletSet.getTeams());
        assignments.setValidSteps(bookletSet.getValidSteps());
        assignments.writeAssignmentFile(fileName);
    }
    /**
     * Passes writeHeader through to the set; like writeResultsFile it logs the failing file name
     * and rethrows.
     */
    public void writeSummaryFile(String fileName, boolean writeHeader) throws IOException {
        try {
            bookletSet.writeSummaryFile(fileName, writeHeader);
        } catch (IOException e) {
            System.err.println("Unable to write to file "+ fileName);
            throw e;
        }
    }

    /**
     * addTeam(String teamName)
     * Creates a new managed booklet with the indicated team name
     * @param teamName the ID of the team to create
     */
    public void addTeam(String teamName) {
        // Needs createGUIComponent to have run, since buttonList, printResultsPage and
        // deleteTeamPage are created there. The set creates the booklet, the button list returns
        // its controller, the booklet is linked to that controller, then both pages get the
        // booklet.
        EvaluationBooklet booklet = bookletSet.addTeam(teamName);
        BookletButtonController thisController = buttonList.addBooklet(teamName, booklet);
        booklet.addController(thisController);
        printResultsPage.addBooklet(booklet);
        deleteTeamPage.addBooklet(booklet);
    }

    /**
     * Removes the team by name from the set, both pages and the button list, in the reverse roles
     * of addTeam.
     */
    public void deleteTeam(String teamName) {
        bookletSet.removeBooklet(teamName);
        printResultsPage.deleteBooklet(teamName);
        deleteTeamPage.deleteBooklet(teamName);
        buttonList.removeBooklet(teamName);
    }

    /**
     * cancels selection of the current button
     * releases the button and shows the help page in the right pane
     */
    public void cancelCurrentButton() {
        // instanceof is false for null and for the plain exit button, so only a latched current
        // button is released.
        if (currentButton instanceof GUILatchedPushButton) {
            GUILatchedPushButton pushButton = (GUILatchedPushButton)currentButton;
            pushButton.releaseButton();
        }
        // The help page is shown whether or not a button was released.
        bookletSet.getGui().showItem(HelpPageController.PAGENAME);
    }

    /**
     * Accessors and mutators
     */

    public SetManager getBookletSet() {
        return bookletSet;
    }

    public void setBookletSet(SetManager bookletSet) {
        this.bookletSet = bookletSet;
    }



    public GUIVerticalContainer getSessionGUI() {
        return sessionGUI;
    }

    /**
     * Takes the more specific SessionManagerGUI type but stores it in the GUIVerticalContainer
     * field, replacing the panel built by createGUIComponent.
     */
    public void setSessionGUI(SessionManagerGUI sessionGUI) {
        this.sessionGUI = sessionGUI;
    }

    public String getResultsFile() {
        return resultsFile;
    }

    public void setResultsFile(String resultsFile) {
        this.resultsFile = resultsFile;
    }

    /**
     * abstract methods required by parent
     *
     */
    @Override
    public void createStaticFields() {
    }

    /**
     * Builds the panel top to bottom. Each component attaches to its parent container in its
     * constructor, so creation order is screen order and unused locals such as filler still add
     * spacing.
     */
    @Override
    public void createGUIComponent() {
        // Root container with no parent, MAIN_PANEL_WIDTH wide and as tall as an evaluation page.
        sessionGUI = new GUIVerticalContainer(null, MAIN_PANEL_WIDTH,
                EvalPageGUIFramework.PAGE_HEIGHT, GUIComponent.BORDERS.NONE);
        String mainTitleString = "FPS Booklet Evaluation";
        // The string length is passed as the field's character count so the title fits its text,
        // capped by MAIN_TITLE_MAX_FONT.
        TextReadOnlyField mainTitle = new TextReadOnlyField(sessionGUI, MAIN_PANEL_WIDTH, MAIN_TITLE_HEIGHT,
                GUIComponent.BORDERS.LOWEREDETCHED, MAIN_TITLE_MAX_FONT, mainTitleString.length(), mainTitleString);
        GUIFiller filler = new GUIFiller(sessionGUI, MAIN_PANEL_WIDTH, VERTICAL_SPACER_HEIGHT);
        // Each command button follows the same steps: create it in sessionGUI, set its tooltip,
        // add it to allButtons, pair it with its controller, build its page on the set's GUI and
        // register that page under the controller's PAGENAME.
        String buttonTitle = "Setup";
        setupButton = new GUILatchedPushButton(sessionGUI, MAIN_PANEL_WIDTH, BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL,buttonTitle.length(), buttonTitle);
        setupButton.setToolTip("Define booklet set, load assignments or results, import results for a team");
        allButtons.add(setupButton);
        setupController = new SetupPageController(setupButton,this);
        // Pages are built on bookletSet.getGui(), so they show in the set's display area rather
        // than in this panel.
        setupPage = new SetupPage(this, bookletSet.getGui());
        bookletSet.getGui().addItem(SetupPageController.PAGENAME, setupPage.getPage());
        filler = new GUIFiller(sessionGUI, MAIN_PANEL_WIDTH, VERTICAL_SPACER_HEIGHT);
        buttonTitle = "Click on team to evaluate";
        TextReadOnlyField title = new TextReadOnlyField(sessionGUI, MAIN_PANEL_WIDTH, TITLE_HEIGHT,
                GUIComponent.BORDERS.NONE, buttonTitle.length(), buttonTitle);
        // Column header for the team buttons below, with spaces used to line labels up over the
        // team, score and rank columns.
        buttonTitle= "       Team     Score     Rank";
        title = new TextReadOnlyField(sessionGUI, MAIN_PANEL_WIDTH, TITLE_HEIGHT,
                GUIComponent.BORDERS.NONE,buttonTitle.length(),buttonTitle);
        // A bordered horizontal box of fixed height holds an inner vertical container sized to the
        // box's usable area, and the team button list fills that inner container.
        GUIHorizontalContainer buttonListGUI = new GUIHorizontalContainer(sessionGUI, MAIN_PANEL_WIDTH, BOOKLET_BUTTON_LIST_HEIGHT, GUIComponent.BORDERS.LOWEREDBEVEL);
        GUIVerticalContainer bookletListContainer = new GUIVerticalContainer(buttonListGUI,buttonListGUI.getUsableWidth(), buttonListGUI.getUsableHeight(),GUIComponent.BORDERS.NONE);
        buttonList = new BookletButtonList(bookletListContainer, this);
        buttonTitle = "Add Team";
        addButton = new GUILatchedPushButton(sessionGUI,MAIN_PANEL_WIDTH,BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL,buttonTitle.length(),buttonTitle);
        addButton.setToolTip("Add a new team to booklet set without importing results");
        addBookletController = new AddBookletPageController(addButton,this);
        allButtons.add(addButton);
        addTeamPage = new AddTeamPage(this, bookletSet.getGui());
        bookletSet.getGui().addItem(AddBookletPageController.PAGENAME,addTeamPage.getPage());

        filler = new GUIFiller(sessionGUI,MAIN_PANEL_WIDTH,INTER_BUTTON_SPACE);
        buttonTitle = "Delete a Team";
        deleteButton = new GUILatchedPushButton(sessionGUI,MAIN_PANEL_WIDTH,BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL,buttonTitle.length(), buttonTitle);
        deleteButton.setToolTip("Delete team from booklet set");
        deleteBookletController = new DeleteBookletController(deleteButton,this);
        allButtons.add(deleteButton);
        deleteTeamPage = new DeleteTeamPage(this,bookletSet.getGui());
        bookletSet.getGui().addItem(DeleteBookletController.PAGENAME,deleteTeamPage.getPage());

        // Two fillers in a row give a 5 + 20 = 25 pixel gap before the save buttons.
        filler = new GUIFiller(sessionGUI,MAIN_PANEL_WIDTH,INTER_BUTTON_SPACE);
        filler = new GUIFiller(sessionGUI,MAIN_PANEL_WIDTH,VERTICAL_SPACER_HEIGHT);
        buttonTitle = "Save Results";
        saveAllButton = new GUILatchedPushButton(sessionGUI,MAIN_PANEL_WIDTH,BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL,buttonTitle.length(),buttonTitle);
        saveAllButton.setToolTip("Write results to file in a reloadable format");
        saveAllController = new SaveAllPageController(saveAllButton,this);
        allButtons.add(saveAllButton);
        saveAllPage = new SaveAllPage(this,bookletSet.getGui());
        bookletSet.getGui().addItem(SaveAllPageController.PAGENAME,saveAllPage.getPage());

        filler = new GUIFiller(sessionGUI,MAIN_PANEL_WIDTH,VERTICAL_SPACER_HEIGHT);
        buttonTitle = "Save Summary";
        saveSummaryButton = new GUILatchedPushButton(sessionGUI,MAIN_PANEL_WIDTH,BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, buttonTitle.length(),buttonTitle);
        saveSummaryButton.setToolTip("Write summary of results in a format for use by spreadsheets and databases");
        saveSummaryController = new SaveSummaryController(saveSummaryButton,this);
        allButtons.add(saveSummaryButton);
        saveSummaryPage = new SaveSummaryPage(this,bookletSet.getGui());
        bookletSet.getGui().addItem(SaveSummaryController.PAGENAME,saveSummaryPage.getPage());

        filler = new GUIFiller(sessionGUI,MAIN_PANEL_WIDTH,VERTICAL_SPACER_HEIGHT);
        buttonTitle = "Print Results";
        // The field is printAllButton, but it drives PrintResultsPageController and the print
        // results page.
        printAllButton = new GUILatchedPushButton(sessionGUI,MAIN_PANEL_WIDTH,BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL,buttonTitle.length(),buttonTitle);
        printAllButton.setToolTip("Output printable results to file or printer");
        printResultsController = new PrintResultsPageController(printAllButton,this);
        allButtons.add(printAllButton);
        printResultsPage = new PrintResultsPage(this,bookletSet.getGui());
        bookletSet.getGui().addItem(PrintResultsPageController.PAGENAME,printResultsPage.getPage());

        filler = new GUIFiller(sessionGUI,MAIN_PANEL_WIDTH,VERTICAL_SPACER_HEIGHT);
        buttonTitle = "Create Assignments";
        createAssignmentsButton = new GUILatchedPushButton(sessionGUI,MAIN_PANEL_WIDTH,BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, buttonTitle.length(),buttonTitle);
        createAssignmentsButton.setToolTip("Create assignment files to send to evaluators");
        createAssignmentsController = new CreateAssignmentsPageController(createAssignmentsButton,this);
        allButtons.add(createAssignmentsButton);
        assignmentsPage = new CreateAssignmentsPage(this,bookletSet.getGui());
        bookletSet.getGui().addItem(CreateAssignmentsPageController.PAGENAME,assignmentsPage.getPage());

        filler = new GUIFiller(sessionGUI,MAIN_PANEL_WIDTH,VERTICAL_SPACER_HEIGHT);
        buttonTitle = "Help";
        helpButton = new GUILatchedPushButton(sessionGUI,MAIN_PANEL_WIDTH,BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, buttonTitle.length(), buttonTitle);
        helpButton.setToolTip("View help information");
        helpController = new HelpPageController(helpButton,this);
        allButtons.add(helpButton);
        // The help page is a WelcomePage stored under HelpPageController.PAGENAME, the same name
        // cancelCurrentButton shows.
        helpPage = new WelcomePage(this, bookletSet.getGui());
        bookletSet.getGui().addItem(HelpPageController.PAGENAME, helpPage.getPage());

        filler = new GUIFiller(sessionGUI,MAIN_PANEL_WIDTH,VERTICAL_SPACER_HEIGHT);
        buttonTitle = "Exit";
        // Exit is a plain push button: it has a controller but is not in allButtons and has no
        // page.
        exitButton = new GUIPushButton(sessionGUI, MAIN_PANEL_WIDTH, BUTTON_HEIGHT, GUIComponent.BORDERS.RAISEDBEVEL,buttonTitle.length(), buttonTitle);
        exitButton.setToolTip("Leave ZipEval");
        exitController = new ExitController(exitButton, this);
    }

    /**
     * Deselects every team button, then shows every latched command button as released except the
     * current one, which stays shown pushed.
     */
    public void deactivateAllButtons() {
        buttonList.deselectAll();
        for (GUILatchedPushButton thisButton : allButtons) {
            // Compared by reference; if currentButton is null or the exit button, every latched
            // button is released.
            if (thisButton != currentButton) {
                thisButton.showReleased();
            }
        }
    }

    /**
     * The ReportingUnit hooks below have empty bodies, so this class creates no reporters or
     * display fields and ignores setValue input.
     */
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
    public void setValue(String value) {
    }

    @Override
    public void setValue(int value) {
    }

    public GUILatchedPushButton getSetupButton() {
        return setupButton;
    }

    public void setSetupButton(GUILatchedPushButton setupButton) {
        this.setupButton = setupButton;
    }

    public GUILatchedPushButton getAddButton() {
        return addButton;
    }

    public void setAddButton(GUILatchedPushButton addButton) {
        this.addButton = addButton;
    }

    public GUILatchedPushButton getDeleteButton() {
        return deleteButton;
    }

    public void setDeleteButton(GUILatchedPushButton deleteButton) {
        this.deleteButton = deleteButton;
    }

    public GUILatchedPushButton getCreateAssignmentsButton() {
        return createAssignmentsButton;
    }

    public void setCreateAssignmentsButton(GUILatchedPushButton createAssignmentsButton) {
        this.createAssignmentsButton = createAssignmentsButton;
    }

    public GUILatchedPushButton getSaveTeamButton() {
        return saveTeamButton;
    }

    public void setSaveTeamButton(GUILatchedPushButton saveTeamButton) {
        this.saveTeamButton = saveTeamButton;
    }

    public GUILatchedPushButton getSaveAllButton() {
        return saveAllButton;
    }

    public void setSaveAllButton(GUILatchedPushButton saveAllButton) {
        this.saveAllButton = saveAllButton;
    }

    /**
     * Returns the save summary button as its GUIPushButton supertype; the setter still takes the
     * latched type.
     */
    public GUIPushButton getSaveSummaryButton() {
        return saveSummaryButton;
    }

    public void setSaveSummaryButton(GUILatchedPushButton saveSummaryButton) {
        this.saveSummaryButton = saveSummaryButton;
    }

    public GUIPushButton getPrintTeamButton() {
        return printTeamButton;
    }

    public void setPrintTeamButton(GUILatchedPushButton printTeamButton) {
        this.printTeamButton = printTeamButton;
    }

    public GUIPushButton getPrintAllButton() {
        return printAllButton;
    }

    public void setPrintAllButton(GUILatchedPushButton printAllButton) {
        this.printAllButton = printAllButton;
    }

    public GUILatchedPushButton getOptionsButton() {
        return optionsButton;
    }

    public void setOptionsButton(GUILatchedPushButton optionsButton) {
        this.optionsButton = optionsButton;
    }

    public EvaluatorAssignments getEvaluatorAssignments() {
        return evaluatorAssignments;
    }

    public void setEvaluatorAssignments(EvaluatorAssignments evaluatorAssignments) {
        this.evaluatorAssignments = evaluatorAssignments;
    }

    public SetupPageController getSetupController() {
        return setupController;
    }

    public void setSetupController(SetupPageController setupController) {
        this.setupController = setupController;
    }

    public DeleteBookletController getDeleteBookletController() {
        return deleteBookletController;
    }

    public void setDeleteBookletController(DeleteBookletController deleteBookletController) {
        this.deleteBookletController = deleteBookletController;
    }

    public SaveBookletController getSaveBookletController() {
        return saveBookletController;
    }

    public void setSaveBookletController(SaveBookletController saveBookletController) {
        this.saveBookletController = saveBookletController;
    }

    public SaveAllPageController getSaveAllController() {
        return saveAllController;
    }

    public void setSaveAllController(SaveAllPageController saveAllController) {
        this.saveAllController = saveAllController;
    }

    public CreateAssignmentsPageController getCreateAssignmentsController() {
        return createAssignmentsController;
    }

    public void setCreateAssignmentsController(CreateAssignmentsPageController createAssignmentsController) {
        this.createAssignmentsController = createAssignmentsController;
    }

    public SaveSummaryController getSaveSummaryController() {
        return saveSummaryController;
    }

    public void setSaveSummaryController(SaveSummaryController saveSummaryController) {
        this.saveSummaryController = saveSummaryController;
    }

    public SaveSummaryController getPrintAllController() {
        return printAllController;
    }

    public void setPrintAllController(SaveSummaryController printAllController) {
        this.printAllController = printAllController;
    }

    public OptionsController getOptionsController() {
        return optionsController;
    }

    public void setOptionsController(OptionsController optionsController) {
        this.optionsController = optionsController;
    }

    public HelpPageController getHelpController() {
        return helpController;
    }

    public void setHelpController(HelpPageController helpController) {
        this.helpController = helpController;
    }

    /**
     * Read by cancelCurrentButton and deactivateAllButtons; it stays null until setCurrentButton
     * is called.
     */
    public GUIPushButton getCurrentButton() {
        return currentButton;
    }

    public void setCurrentButton(GUIPushButton currentButton) {
        this.currentButton = currentButton;
    }

    public BookletEvaluation getParent() {
        return parent;
    }

    /**
     * Returns the backup path built in the constructor unless setAutoBackupFileName has replaced
     * it.
     */
    public String getAutoBackupFileName() {
        return autoBackupFileName;
    }

    public void setAutoBackupFileName(String autoBackupFileName) {
        this.autoBackupFileName = autoBackupFileName;
    }
}

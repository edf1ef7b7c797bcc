package selravo.bookletEvaluation.baseComponents;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments.STEPS;
import selravo.bookletEvaluation.baseComponents.deserializers.EvalPageDeserializer;
import selravo.bookletEvaluation.baseComponents.deserializers.EvaluationBookletDeserializer;
import selravo.bookletEvaluation.baseComponents.deserializers.ReportingUnitDeserializer;
import selravo.bookletEvaluation.baseComponents.deserializers.SetManagerDeserializer;
import selravo.bookletEvaluation.baseComponents.reporters.DispositionChoiceField;
import selravo.bookletEvaluation.baseComponents.reporters.DispositionPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvalPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.guiComponents.EvalPageGUIFramework;
import selravo.bookletEvaluation.guiComponents.SetManagerGUI;

/**
 * The manager of a set of evaluation booklets for a particular problem solved by the same group of students and
 * evaluated by the same evaluator using the same sequence of evaluation steps.
 * This is THE object read to or written from a file when a session is started or ended.  To give persistence, the 
 * object can be turned into json (converted from types to strings) or json can be deserialized to restore an object 
 * that maintains scores, comments and teams from earlier versions of the same session. 
 */
public class SetManager extends ReportingUnit {

	/* * * * * * * STATIC VARIABLES * * * * * * * * * * * * * * */
	 /** The width of the SetManager pane in the graphical user interface */
    private static int SET_WIDTH = EvalPageGUIFramework.PAGE_WIDTH;
    /** The height of the SetManager pane in the graphical user interface */
    private static int SET_HEIGHT = EvalPageGUIFramework.PAGE_HEIGHT;

    /** Is this a set of booklets for teams (<i>type:</i><b>boolean</b>)  */
    @Expose private boolean teamBooklet;
    /** The id of the evaluator for all booklets in this set (<i>type:</i><b>String</b>)  */
    @Expose private String evaluatorId;
    /** The problem for all booklets in this set (<i>type:</i><b>String</b>)  */
    @Expose private String problemId;
    /** The division all teams belong to (<i>type:</i><b>String</b>)  */
    @Expose private String division;
    /** All the booklets in this set */
    @Expose private ArrayList<EvaluationBooklet> booklets = new ArrayList<EvaluationBooklet>();
    /** The teams represented by this set of booklets (that the booklets describe) */
    @Expose private ArrayList<String> teams = new ArrayList<String>();
    /** The set of valid steps (specific evaluation page names) an evaluator has to complete for an evaluation to be complete */
    @Expose private ArrayList<STEPS> validSteps = new ArrayList<STEPS>();
    /** Is a disposition page to be included in the evaluation of each booklet? */
    @Expose private boolean dispositionPage;
    
    /**
     * How many top levels of rank are reported on the ranks page?  (Note that <i>"types of rank"</i> means like first place
     * vs. first place tie vs. second place vs. <i>etc.</i> - <b>not</b> individual ranks).
     */
    @Expose private int maxReportableRank;

    /** The graphical component that shows the booklets of this set */
    private SetManagerGUI gui = null;
    
    /** Have values been set for all set-wide parameters?  */
    private boolean valuesAreSet = false;

    /**
     * Null constructor. Creates only a place-holder for a set of booklets.
     */
    public SetManager() {
        // Builds only the display. There are no booklets, and valuesAreSet stays false until
        // populateWithBooklets or update fills in the set-wide values.
        createGUI();
    }

    /**
     * General constructor called when a new set of booklets is built from scratch.
     *
     * @param reportTo The component to which this manager reports (null if top object)
     * @param teamBooklet Is this a set of booklets for teams
     * @param evaluatorId The id of the evaluator for all booklets in this set
     * @param problemId The problem for all booklets in this set
     * @param division The division all teams belong to
     * @param teams The teams represented by this set of booklets (that the booklets describe)
     * @param steps The set of valid steps an evaluator has to complete for an evaluation to be complete
     * @param dispPage Is a disposition page to be included in the evaluation of each booklet?
     * @param maxReportableRank How many top levels of rank are reported on the ranks page?
     */
    public SetManager(ReportingUnit reportTo,
                      boolean teamBooklet,
                      String evaluatorId,
                      String problemId,
                      String division,
                      ArrayList<String> teams,
                      ArrayList<STEPS> steps,
                      boolean dispPage,
                      int maxReportableRank) {

        // The fields must be assigned before createGUI and createBooklets. Each booklet is built
        // from teamBooklet, evaluatorId, problemId, division, dispositionPage and validSteps, and
        // is then registered with the gui.
        super(reportTo);
        this.teamBooklet = teamBooklet;
        this.evaluatorId = evaluatorId;
        this.problemId = problemId;
        this.division = division;
        // The caller's list is stored by reference, so later addTeam and removeBooklet calls also
        // change the list the caller passed in.
        this.teams = teams;
        this.validSteps = steps;
        this.dispositionPage = dispPage;
        this.maxReportableRank = maxReportableRank;

        createGUI();
        createBooklets();
        valuesAreSet = true;
    }
    
    /**
     * Populates an empty SetManager that was created using the null constructor.
     * 
     * @param teamBooklet Is this a set of booklets for teams
     * @param evaluatorId The id of the evaluator for all booklets in this set
     * @param problemId The problem for all booklets in this set
     * @param division The division all teams belong to
     * @param dispPage Is a disposition page to be included in the evaluation of each booklet?
     * @param teams The teams represented by this set of booklets (that the booklets describe)
     * @param steps The set of valid steps an evaluator has to complete for an evaluation to be complete
     */
    public void populateWithBooklets(boolean teamBooklet,
                                     String evaluatorId,
                                     String problemId,
                                     String division,
                                     boolean dispPage,
                                     ArrayList<String> teams,
                                     ArrayList<STEPS> steps) {

        // Uses the gui made by the null constructor, which is not rebuilt here. maxReportableRank
        // is not touched by this method.
        this.teamBooklet = teamBooklet;
        this.evaluatorId = evaluatorId;
        this.problemId = problemId;
        this.division = division;
        this.teams = teams;
        this.validSteps = steps;
        this.dispositionPage = dispPage;

        // Booklets are appended to any already held, so calling this twice gives each team a
        // second booklet.
        createBooklets();
        valuesAreSet = true;
    }

    /**
     * Reads a SetManager from a json file.
     *
     * @param fileName The name of the json file
     * @return A SetManager instantiated from the file
     * @throws IOException
     */
    public static SetManager readFromFile(String fileName) throws IOException {

        // Open file and file reader
        FileReader reader = new FileReader(fileName);
        // If the FileReader constructor throws, there is nothing to close yet. After that, the
        // finally block closes the reader even when parsing fails.
        BufferedReader breader = new BufferedReader(reader);

        // Create GSON parser with SetManager deserializer and deserializers for inferior levels
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Adapters are registered for each nested type so that the whole tree of booklets and
        // pages is rebuilt through the custom deserializers, not by plain field reflection.
        gsonBuilder.registerTypeAdapter(SetManager.class, new SetManagerDeserializer());
        gsonBuilder.registerTypeAdapter(EvaluationBooklet.class, new EvaluationBookletDeserializer());
        gsonBuilder.registerTypeAdapter(EvalPage.class, new EvalPageDeserializer());
        gsonBuilder.registerTypeAdapter(ReportingUnit.class, new ReportingUnitDeserializer());
        Gson gson = gsonBuilder.create();
        
        // Build the SetManager
        SetManager reloaded;
        try {
            reloaded = gson.fromJson(breader, SetManager.class);
        } finally {
            breader.close();
        }
        
        return reloaded;
    }

    /**
     * Deserialization of rest of objects (EvaluationBooklets, pages, fields, choices, etc) builds new versions of the
     * objects and teams have changed since the booklet was written to file - so we need to update the existing booklets to
     * the status represented by the new objects.

     * @param updates The new booklets, deserialized from the <i>json</i> file
     * @param session The single evaluation SessionManager
     */
    public void update(SetManager updates,
                       SessionManager session) {

        // Set-wide values are copied before any team is added, so booklets built afterwards use
        // the reloaded settings.
        setTeamBooklet(updates.isTeamBooklet());
        setEvaluatorId(updates.getEvaluatorId());
        setProblemId(updates.getProblemId());
        setDivision(updates.getDivision());
        setMaxReportableRank(updates.getMaxReportableRank());
        
        // Add each reloaded team to the session and restore previous values/comments
        // for the pages of its booklet
        ArrayList<String> updateTeams = updates.getTeams();
        setValidSteps(updates.getValidSteps());
        setDispositionPage(updates.isDispositionPage());
        
        // The reloaded booklet at index count is paired with the session's booklet at the same
        // index. The session set's booklet order must match updateTeams, and updates.booklets
        // needs at least as many entries as updateTeams.
        int count=0;
        for(String thisTeam : updateTeams) {
        	
        	session.addTeam(thisTeam);
        	EvaluationBooklet thisBooklet = session.getBookletSet().getBooklets().get(count);
        	thisBooklet.updateFromReload(updates.booklets.get(count));
        	count++;
        }
        
        // The display is refreshed once, after every booklet has taken its reloaded values.
        gui.refresh();
       
        valuesAreSet = true;
        
    }

    @Override
    public void createStaticFields() {

    }

    @Override
    public void createReporters() {

    }

    @Override
    public void createGUIComponent() {

    }

    @Override
    public void createDisplayFields() {

    }

    @Override
    public void customize() {

    }

    /**
     * Sets the GUI tab to a fresh <code>SetManagerGUI</code>
     */
    public void createGUI() {
    	
        // An existing gui is emptied and reused rather than replaced, so guiComponent keeps
        // pointing at the same object.
        if(gui != null) {
            gui.empty();
        }
        else {
            gui = new SetManagerGUI(null, SET_WIDTH, SET_HEIGHT);
        }
        guiComponent = gui;
    }

    /**
     * Builds and adds an EvaluationBooklet for each team represented by the set.
     */
    public void createBooklets() {

    	for (String team : teams) {
    		
    		addEvaluationBooklet(team);
        }
    }

    /**
     * Removes the EvaluationBooklet of an indicated team from the present set.
     *
     * @param team The number or name of the team
     */
    public void removeBooklet(String team) {

        // The loop does not stop at the first match, so if a team name appears twice, the last
        // matching booklet is the one removed.
        EvaluationBooklet removeThis = null;

        for (EvaluationBooklet booklet : booklets) {

            // A null team throws NullPointerException here. An unknown team leaves the set
            // unchanged.
            if (team.equals(booklet.getTeamName())) {

                removeThis = booklet;

            }
        }

        if (removeThis != null) {

            gui.deleteItem(team);
            booklets.remove(removeThis);
            // This removes only the first occurrence of the name from teams.
            teams.remove(team);

        }
    }

    /**
     * Builds and adds an EvaluationBooklet for an indicated team, also adding that team to the present set.
     *
     * @param team The number or name of the team
     *
     * @return The object
     */
    public EvaluationBooklet addTeam(String team) {

        // Duplicate team names are not checked, so adding an existing team gives it a second
        // booklet.
        teams.add(team);
        return addEvaluationBooklet(team);
    }

    /**
     * Builds and adds a new EvaluationBooklet to the present set.
     *
     * @param team The name/number of the team the booklet represents
     *
     * @return The object
     */
    private EvaluationBooklet addEvaluationBooklet(String team) {

        // The booklet gets no reporting parent. Its display item is keyed by team name, which is
        // the key showPage later uses.
        EvaluationBooklet thisBooklet = new EvaluationBooklet(null, teamBooklet, evaluatorId,
                                                              problemId, division, team,
                                                              dispositionPage, validSteps);

        booklets.add(thisBooklet);
        gui.addItem(team, thisBooklet.getGuiComponent());
        return thisBooklet;
    }


    /**
     * Brings a particular page to the front of the GUI collection.
     *
     * @param pageName The name of the page to be shown.
     */
    public void showPage(String pageName) {

        gui.showItem(pageName);
    }

    /**
     * Writes the text of the present booklet collection to a designated file, noting it has been saved.
     *
     * @param fileName The name of the file to which the text is written
     *
     * @throws IOException
     */
    public void writeResultsFile(String fileName) throws IOException {

        // FileWriter without the append flag replaces any existing file content.
        FileWriter writer = new FileWriter(fileName);
        BufferedWriter bwriter = new BufferedWriter(writer);

        try {
            bwriter.write(this.toJson());
        } finally {
            bwriter.close();
        }
        // Runs only after the write and close succeed. On an IOException every booklet keeps its
        // unsaved flag.
        setUnsavedChanges(false);
        
    }

    /**
     * Writes summary (scores, ranks, step totals and dispositions) of the present booklet collection to a designated file.
     * 
     * @param fileName The name of the file to which the text is written
     * @param writeHeader Should  header row  be written into the file
     *
     * @throws IOException
     */
    public void writeSummaryFile(String fileName, boolean writeHeader) throws IOException {
    	
        // The header columns come from the first booklet. An empty set throws
        // IndexOutOfBoundsException here, before the file is opened.
        ArrayList<STEPS> validSteps = booklets.get(0).getValidSteps();

        // Open file writer
        FileWriter writer = new FileWriter(fileName);
        BufferedWriter bwriter = new BufferedWriter(writer);
        try {

        // The file is overwritten either way. Skipping the header therefore gives a file holding
        // only the data rows, not rows added to an older file.
        if(writeHeader) {
        	
        // Write header list
        bwriter.write("Division,Problem,Evaluator,Team,Score,Rank");

        // Write valid steps in header list
        for(STEPS thisStep : validSteps) {

            // With two steps and a disposition page the header reads
            // Division,Problem,Evaluator,Team,Score,Rank,<step1>,<step2>,Disposition, which is
            // nine columns.
            bwriter.write("," + thisStep.name());
        }
        
        // Write disposition column name if present
        if(booklets.get(0).isUseDispositionPage()) {
        	
        	bwriter.write(",Disposition");
        }

        // Move to new line
        bwriter.write("\n");
        
        } // end if(writeHeader)

        // Build sets of text to be written
        String basics = division + "," + problemId + "," + evaluatorId + ",";

        for (EvaluationBooklet thisBooklet : booklets) {

            // Values are joined with bare commas and no quoting. A comma inside a team name or id
            // therefore adds an extra column to that row.
            String teamStuff = thisBooklet.getTeamName() + "," + thisBooklet.getTotalScore() + "," + thisBooklet.getRank();

            // Write rows of all but comments as single line

            bwriter.write(basics + teamStuff);

            // One value is written per step page of each booklet. Rows line up with the header
            // only when every booklet has the same steps as the first.
            for (EvalPage thisPage : thisBooklet.getStepPages()) {

                bwriter.write("," + thisPage.getTotalField().getValue());
            }
            // Whether the disposition column is written is decided per booklet, while the header
            // follows the first booklet only.
            if(thisBooklet.isUseDispositionPage()) {
            	
            	DispositionPage dispPage = thisBooklet.getDispositionPage();
            	DispositionChoiceField dispField = dispPage.getDisposition();
            	bwriter.write("," + dispField.getChoice());
            }
            
            bwriter.write("\n");
        }

        } finally {
        bwriter.close();
        }
      
    }

    public boolean isTeamBooklet() {

        return teamBooklet;
    }

    public void setTeamBooklet(boolean teamBooklet) {

        this.teamBooklet = teamBooklet;
    }

    public String getEvaluatorId() {

        return evaluatorId;
    }

    public void setEvaluatorId(String evaluatorId) {

        this.evaluatorId = evaluatorId;
    }

    public String getProblemId() {

        return problemId;
    }

    public void setProblemId(String problemId) {

        this.problemId = problemId;
    }

    public ArrayList<EvaluationBooklet> getBooklets() {

        return booklets;
    }

    public void setBooklets(ArrayList<EvaluationBooklet> booklets) {

        this.booklets = booklets;
    }

    public ArrayList<String> getTeams() {

        return teams;
    }

    public void setTeams(ArrayList<String> teams) {

        this.teams = teams;
    }

    public SetManagerGUI getGui() {
		return gui;
	}

	public void setGui(SetManagerGUI gui) {
		this.gui = gui;
	}

	public ArrayList<STEPS> getValidSteps() {

        return validSteps;
    }

    public void setValidSteps(ArrayList<STEPS> validSteps) {

        this.validSteps = validSteps;
    }

    public String getDivision() {

        return division;
    }

    public void setDivision(String division) {

        this.division = division;
    }

    public boolean isValuesAreSet() {

        return valuesAreSet;
    }

    public void setValuesAreSet(boolean valuesAreSet) {
        this.valuesAreSet = valuesAreSet;
    }

    /**
     * The set holds no single value, so both setValue overrides ignore their input.
     */
    @Override
    public void setValue(String value) {
    }

    @Override
    public void setValue(int value) {
    }

    public boolean isUnsavedChanges() {
        // True if any booklet has unsaved changes. An empty set reports false.
        boolean unsavedChanges = false;
        for(EvaluationBooklet thisBooklet : booklets) {
            if(thisBooklet.isUnsavedChanges()){
                unsavedChanges = true;
            }
        }
        return unsavedChanges;
    }

    /**
     * The new status is pushed down to every booklet, because this class keeps no flag of its own.
     */
    public void setUnsavedChanges(boolean changesStatus) {
        for(EvaluationBooklet thisBooklet : booklets) {
            thisBooklet.setUnsavedChanges(changesStatus);
        }
    }

	public int getMaxReportableRank() {
		return maxReportableRank;
	}

	public void setMaxReportableRank(int maxReportableRank) {
		this.maxReportableRank = maxReportableRank;
	}

	public boolean isDispositionPage() {
		return dispositionPage;
	}

	public void setDispositionPage(boolean dispositionPage) {
		this.dispositionPage = dispositionPage;
	}

}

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

/*
 * contains information about the current evaluator
 * including which team booklets they are responsible for
 */



public class EvaluatorAssignments
    {
    /**
     * Only fields marked with this annotation are written by writeAssignmentFile, so valuesAreSet
     * is never stored in the file.
     */
    @Expose
    private boolean teamBooklet;                         //whether these are team booklets
    @Expose
    private String evaluatorId;
    @Expose
    private String problemId;
    @Expose
    private String division;
    @Expose
    ArrayList<String> teams = new ArrayList<String>();   //team names to display
    @Expose
    ArrayList<EvaluatorAssignments.STEPS> validSteps = new ArrayList<EvaluatorAssignments.STEPS>();        //steps that this evaluator is responsible for


    //keep track of values that were set later
    private boolean valuesAreSet = false;

    /**
     * Defaults to all six steps, an empty team list and a maximum reportable rank of 0;
     * valuesAreSet stays false.
     */
    public EvaluatorAssignments()
        {
        validSteps.add(STEPS.Step1);
        validSteps.add(STEPS.Step2);
        validSteps.add(STEPS.Step3);
        validSteps.add(STEPS.Step4_5);
        validSteps.add(STEPS.Step6);
        validSteps.add(STEPS.Overall);
                
        }

    /**
     * The lists are kept by reference, so later changes by the caller show up here.
     */
    public EvaluatorAssignments(boolean teamBooklet, String evaluatorId, String problemId, String division, ArrayList<String> teams, ArrayList<STEPS> validSteps, boolean dispositionPage, int maxReportableRank)
        {
        this.teamBooklet = teamBooklet;
        this.evaluatorId = evaluatorId;
        this.problemId = problemId;
        this.division = division;
        this.teams = teams;
        this.dispositionPage = dispositionPage;
        this.validSteps = validSteps;
        
        valuesAreSet = true;
        this.maxReportableRank = maxReportableRank;
        }

    /**
     * Gson builds the temporary object through the no-argument constructor, so if the file has no
     * validSteps all six default steps are kept. The reader is closed even when parsing fails, and
     * valuesAreSet stays false.
     */
    public EvaluatorAssignments(String fileName) throws IOException
        {
        //read json file
        FileReader reader = new FileReader(fileName);
        BufferedReader breader = new BufferedReader(reader);
        Gson gson = new Gson();
        EvaluatorAssignments assignments;
        try
            {
            assignments = gson.fromJson( breader, EvaluatorAssignments.class);
            }
        finally
            {
            breader.close();
            }
        teamBooklet = assignments.isTeamBooklet();
        evaluatorId = assignments.getEvaluatorId();
        problemId = assignments.getProblemId();
        division = assignments.getDivision();
        teams     = assignments.getTeams();
        validSteps = assignments.getValidSteps();
        dispositionPage = assignments.isDispositionPage();
        this.maxReportableRank = assignments.getMaxReportableRank();
        }

    //steps that are valid for this user.  Default is to assign all of them, but these can be adjusted if they
//  evaluator only scores particular steps
    public enum STEPS
        {
        Step1,
        Step2,
        Step3,
        Step4_5,
        Step6,
        Overall;

        }


    /*
     * add a step, if step was not already in list
     */
    public void addStep(STEPS step)
        {
        // Keeps the step list free of duplicates.
        if (! validSteps.contains(step))    validSteps.add(step);
        }

    /*
     * delete a step, if it was in step list
     */
    public void deleteStep(STEPS step)
        {
        if (validSteps.contains(step))    validSteps.remove(step);
        }


    /*
     * removes the steps that are not used in practice problems
     */
    public void practiceProblem()
        {
        //delete the steps not appropriate to practice problems
        deleteStep(STEPS.Step4_5);
        // From the default list this leaves Step1, Step2, Step3 and Overall.
        deleteStep(STEPS.Step6);
        }

    /*
     update the assignment based on the reloaded set manager data
     */
    public void update(SetManager reloadedSet)
        {
        // The lists are taken by reference from the reloaded set; dispositionPage keeps its
        // current value.
        this.division = reloadedSet.getDivision();
        this.problemId = reloadedSet.getProblemId();
        this.evaluatorId = reloadedSet.getEvaluatorId();
        this.teamBooklet = reloadedSet.isTeamBooklet();
        this.teams = reloadedSet.getTeams();
        this.validSteps = reloadedSet.getValidSteps();
        this.maxReportableRank = reloadedSet.getMaxReportableRank();
        
        this.valuesAreSet = true;
        }

    public boolean isTeamBooklet()
        {
        return teamBooklet;
        }

    public void setTeamBooklet(boolean teamBooklet)
        {
        this.teamBooklet = teamBooklet;
        }

    public String getEvaluatorId()
        {
        return evaluatorId;
        }

    public void setEvaluatorId(String evaluatorId)
        {
        this.evaluatorId = evaluatorId;
        }

    public String getProblemId()
        {
        return problemId;
        }

    public void setProblemId(String problemId)
        {
        this.problemId = problemId;
        }

    public ArrayList<String> getTeams()
        {
        return teams;
        }

    public void setTeams(ArrayList<String> teams)
        {
        this.teams = teams;
        }

    public ArrayList<STEPS> getValidSteps()
        {
        return validSteps;
        }

    public void setValidSteps(ArrayList<STEPS> validSteps)
        {
        this.validSteps = validSteps;
        }

    /*
     * writes the assignments contained in this file out to a json file
     *
     */
    public void writeAssignmentFile(String fileName) throws IOException
        {
        // Opening the writer empties any existing file before anything is written.
        FileWriter writer = new FileWriter(fileName);
        BufferedWriter bwriter = new BufferedWriter(writer);
        // Enum steps are written by their constant names, which must match on reading.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        try
            {
            bwriter.write(gson.toJson(this));
            }
        finally
            {
            bwriter.close();
            }

        }


    public String getDivision()
        {
        return division;
        }

    public void setDivision(String division)
        {
        this.division = division;
        }

    public boolean isValuesAreSet()
        {
        return valuesAreSet;
        }

    public void setValuesAreSet(boolean valuesAreSet)
        {
        this.valuesAreSet = valuesAreSet;
        }

    @Expose

    private boolean dispositionPage;

    @Expose
    private int maxReportableRank;

    public int getMaxReportableRank()
        {
        return maxReportableRank;
        }

    public void setMaxReportableRank(int maxReportableRank)
        {
        this.maxReportableRank = maxReportableRank;
        }

    public boolean isDispositionPage()
        {
        return dispositionPage;
        }

    public void setDispositionPage(boolean dispositionPage)
        {
        this.dispositionPage = dispositionPage;
        }
    }

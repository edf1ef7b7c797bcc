/*
 * Base for the pages of an evaluation booklet. Each page keeps the problem, evaluator, division
 * and team it belongs to, and draws them in a header strip; subclasses fill the create hooks with
 * their own fields. The @Expose fields are included when Gson serialises the page. Completion
 * flows upward: a reported value marks the page complete, asks every non-null parent to recompute,
 * and sets the page's tab icon when the first parent's GUI is a booklet GUI. Pages can also be
 * saved as PNG images and can split widths into equal choice columns.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import com.google.gson.annotations.Expose;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import selravo.bookletEvaluation.baseComponents.StatusIcons;
import selravo.bookletEvaluation.guiComponents.EvalPageGUI;
import selravo.bookletEvaluation.guiComponents.EvalPageGUIFramework;
import selravo.bookletEvaluation.guiComponents.EvalPageHelper;
import selravo.bookletEvaluation.guiComponents.EvalPageStatusGUI;
import selravo.bookletEvaluation.guiComponents.EvaluationBookletGUI;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIHorizontalContainer;
import selravo.bookletEvaluation.guiComponents.MessagePopup;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyArea;

public abstract class EvalPage extends ReportingUnit{
	protected static int LINE_HEIGHT = 19;
	/**
	 * Used both as the ImageIO format name and as the file extension in savePrintablePage.
	 */
	protected static String IMAGE_FORMAT = "PNG";
    
	protected @Expose boolean teamBooklet;
	protected @Expose String evaluator;
	protected @Expose String problemId;
	protected @Expose String division;
	
	/**
	 * Built only by createFramework, and null until a subclass calls it.
	 */
	protected EvalPageGUIFramework framework = null;
	
	protected EvalPageStatusGUI statusGUI = null;
	protected EvalPageHelper helper = null;

	protected String pageName = "";
	protected int identifierHeight = 25;
	protected int identifierFontSize = 15;
	protected int tabIndex = 0;
	protected ArrayList<GUIComponent> pageComponents = new ArrayList<GUIComponent>();
	
	/**
	 * Label texts shown before each value in the identifier strip.
	 */
	private String ProblemTitleName = "Problem";
	private String EvaluatorTitleName = "Evaluator";
	private String DivisionTitleName = "Division";
	private String TeamTitleName = "Team";
    
    public EvalPage(){
    }
	
	public EvalPage(ReportingUnit reportTo, boolean teamBooklet, String evaluator, String problemId, String division, String teamName) {
		super(reportTo, teamName);
		this.teamBooklet = teamBooklet;
		this.evaluator = evaluator;
		this.problemId = problemId;
		this.division = division;
		this.teamName = teamName;
	}

	protected void createFramework(EvalPageStatusGUI statusGUI, EvalPageHelper helper) {
        this.statusGUI = statusGUI;
        this.helper = helper;
        GUIComponent parentComponent = null;
        // Only the first parent supplies the framework's parent component; if that parent is null,
        // the framework gets a null parent.
        if (reportTo.get(0) != null) {
            parentComponent = reportTo.get(0).getGuiComponent();
            } 

		// guiComponent must already be an EvalPageGUI here, so createGUIComponent has to run
		// before this method.
		EvalPageGUI evalPage = (EvalPageGUI) guiComponent;
        framework = new EvalPageGUIFramework(parentComponent, evalPage, this.statusGUI, this.helper);
		}
	
	public void createPageIdentifier(String pageName) {
		this.pageName = pageName;
		GUIComponent guiParent = guiComponent;
		int useWidth = guiParent.getUsableWidth();
		// A usable width of 0 is treated as not yet known, and the full width is used instead; the
		// usable height below falls back the same way, to the height less 3.
		if (useWidth == 0) {
			useWidth = guiParent.getWidth();
			}
		GUIHorizontalContainer pageIdentifier = new GUIHorizontalContainer(guiParent, useWidth, identifierHeight, GUIComponent.BORDERS.RAISEDBEVEL);
		int usableHeight = pageIdentifier.getUsableHeight();
		if (usableHeight == 0) {
			usableHeight = pageIdentifier.getHeight()-3;
			}

		// Nine areas in a fixed order: a title and then a value for the problem, evaluator,
		// division and team, followed by the page name. Their widths add up to 950, with 150 for
		// the problem id and 100 for each of the others.
		TextReadOnlyArea problemTitle = new TextReadOnlyArea(pageIdentifier, 100, usableHeight, GUIComponent.BORDERS.NONE, ProblemTitleName);
		problemTitle.setFontSize(identifierFontSize);
		TextReadOnlyArea problemValue = new TextReadOnlyArea(pageIdentifier, 150, usableHeight, GUIComponent.BORDERS.NONE, problemId);
		problemValue.setFontSize(identifierFontSize);
		TextReadOnlyArea evaluatorTitle = new TextReadOnlyArea(pageIdentifier, 100, usableHeight, GUIComponent.BORDERS.NONE, EvaluatorTitleName);
		evaluatorTitle.setFontSize(identifierFontSize);
		TextReadOnlyArea evaluatorValue = new TextReadOnlyArea(pageIdentifier, 100, usableHeight, GUIComponent.BORDERS.NONE, evaluator);
		evaluatorValue.setFontSize(identifierFontSize);
		TextReadOnlyArea divisionTitle = new TextReadOnlyArea(pageIdentifier, 100, usableHeight, GUIComponent.BORDERS.NONE, DivisionTitleName);
		divisionTitle.setFontSize(identifierFontSize);
		TextReadOnlyArea divisionValue = new TextReadOnlyArea(pageIdentifier, 100, usableHeight, GUIComponent.BORDERS.NONE, division);
		divisionValue.setFontSize(identifierFontSize);
		TextReadOnlyArea teamTitle = new TextReadOnlyArea(pageIdentifier, 100, usableHeight, GUIComponent.BORDERS.NONE, TeamTitleName);
		teamTitle.setFontSize(identifierFontSize);
		TextReadOnlyArea teamNameField = new TextReadOnlyArea(pageIdentifier, 100, usableHeight, GUIComponent.BORDERS.NONE, teamName);
		teamNameField.setFontSize(identifierFontSize);
		TextReadOnlyArea pageValue = new TextReadOnlyArea(pageIdentifier, 100, usableHeight, GUIComponent.BORDERS.NONE, this.pageName);
		pageValue.setFontSize(identifierFontSize);
		}
	
	/**
	 * Measures each blank-separated part of titleString in the component's current font and
	 * returns the widths, with the first widened by half. Leading blanks stay with the word that
	 * follows them, so "  Score Max Pts" gives widths for "  Score", " Max" and " Pts". An empty
	 * string yields a single width of 0.
	 */
	public int[] alignWithString(GUIComponent titleStringComponent, String titleString) {
		ArrayList<Integer> sizes = new ArrayList<Integer>();
		boolean allBlanks = true;
		int startPos = 0;
		Font font = titleStringComponent.getGuiComponent().getFont();
		int curSize = font.getSize();
		FontMetrics fm = titleStringComponent.getGuiComponent().getFontMetrics(new Font(font.getName(), font.getStyle(), curSize));
		for (int i=0; i<titleString.length(); i++) {
			char thisChar = titleString.charAt(i);
			if (allBlanks) {
				if (thisChar != ' ') {
					allBlanks = false;
					}
				}
			else {
				// A blank after a word closes the part, and that blank starts the next part, since
				// startPos is set to i.
				if (thisChar == ' ') {
					String thisPart = titleString.substring(startPos, i);
					int stringWidth = fm.stringWidth(thisPart);
					sizes.add(stringWidth);
					allBlanks = true;
					startPos = i;
					}
				}
			}
		String thisPart = titleString.substring(startPos);
		int stringWidth = fm.stringWidth(thisPart);
		sizes.add(stringWidth);
		int[] intSizes = new int[sizes.size()];
		for (int i=0; i<sizes.size(); i++) {
			intSizes[i] = sizes.get(i);
			if (i==0) { //widen the first entry by half
				// Integer arithmetic rounds down, so a width of 41 becomes 61.
				intSizes[i] = 3*intSizes[i]/2; 
				}
			}
		return intSizes;
		}
	
	@Override
	public void createGUIComponent() {
		// Default page GUI; subclasses replace it, as DispositionPage does with its own title.
		guiComponent = new EvalPageGUI(FieldNames.STEP1_PAGE);
		}
	
	public void savePrintablePage(File parentDir) {
		// For example, team Falcons on the Disposition page writes Falcons_Disposition.PNG.
		// pageName stays empty until createPageIdentifier runs, which gives Falcons_.PNG.
		String name = teamName+"_"+pageName+"."+IMAGE_FORMAT;
		File outputFile = new File(parentDir, name);
		BufferedImage image = guiComponent.getPrintImage();
		try {
			ImageIO.write(image, IMAGE_FORMAT, outputFile);
		}
		catch (Exception e) {
			MessagePopup.showMessage(guiComponent, "Unable to write file "+outputFile.toString(), "Error saving printable file", MessagePopup.MessageType.ERROR);
		}
	}

	public boolean isTeamBooklet() {
		return teamBooklet;
		}

	public void setTeamBooklet(boolean teamBooklet) {
		this.teamBooklet = teamBooklet;
		}

	public String getEvaluator() {
		return evaluator;
		}

	public void setEvaluator(String evaluator) {
		this.evaluator = evaluator;
		}

	public String getProblemId() {
		return problemId;
		}

	public void setProblemId(String problemId) {
		this.problemId = problemId;
		}

	public String getDivision() {
		return division;
		}

	public void setDivision(String division) {
		this.division = division;
		}

	public EvalPageGUIFramework getFramework() {
		return framework;
	}

	public EvalPageStatusGUI getStatusGUI() {
		return statusGUI;
	}

	public EvalPageHelper getHelper() {
		return helper;
	}

	@Override
	public void setValue(String value){
        updateCompleteTab();
	}
	
	@Override
	public void setValue(int value){
        updateCompleteTab();
	}
    
    /**
     * Marks this page complete, then asks each non-null parent to recompute its own completion.
     */
    private void updateCompleteTab(){
        updateComplete(true);
        
        for(ReportingUnit reportTo: this.reportTo){
            if(reportTo != null){
                reportTo.updateComplete();
            }
        }
    }

    /**
     * The page's completion changes here, whichever field reports it: its tab follows.
     */
    @Override
    public void updateComplete(boolean status){
        super.updateComplete(status);

        //Update the display icon of the tab contained in the booklet
        try {
            // Only the first parent is asked. If that parent is null or its GUI is not an
            // EvaluationBookletGUI, the catch below only prints a message, so pages outside a
            // booklet still work.
            EvaluationBookletGUI bookletGUI = (EvaluationBookletGUI) this.reportTo.get(0).getGuiComponent();
            // tabIndex must match this page's tab position in the booklet, or another tab's state
            // and icon change instead.
            bookletGUI.updateComplete(complete, tabIndex);
            // Follows the complete field as the superclass call left it.
            if(complete){
                bookletGUI.setTabIcon(StatusIcons.doneIcon, tabIndex);
            }else{
                bookletGUI.setTabIcon(StatusIcons.notDoneIcon, tabIndex);
            }
        } catch(Exception e){
            System.out.println("atttempting to update tab, container is not a tab\n");
        }
    }
	
	protected void addPageComponent(GUIComponent thisUnit) {
		pageComponents.add(thisUnit);
		}

	protected int[] threeChoiceLayout(int totalWidth) {
		// Integer division drops the remainder, so 301 gives three columns of 100.
		int sectionWidth = totalWidth/3;
		int[] layout = {sectionWidth, sectionWidth, sectionWidth};
		return layout;
		}

	protected int[] fourChoiceLayout(int totalWidth) {
		int sectionWidth = totalWidth/4;
		int[] layout = {sectionWidth, sectionWidth, sectionWidth, sectionWidth};
		return layout;
		}

	protected int[] three_three_two_two_ChoiceLayout(int totalWidth) {
		int sectionWidth = totalWidth/4;
		// Splits the width into quarters, cutting two quarters into thirds and two into halves for
		// ten columns; 480 gives six columns of 40 and four of 60.
		int third = sectionWidth/3;
		int half = sectionWidth/2;
		int[] layout = {third, third, third, third, third, third, half, half, half, half};
		return layout;
		}

	@Override
	public void createStaticFields() {
	}

	@Override
	public void createReporters() {
	}

	@Override
	public void createDisplayFields() {
	}

	/**
	 * Subclasses may return null when a page has no total, as DispositionPage does.
	 */
	public abstract IntField getTotalField();

	@Override
	public void customize() {
	}

	public int getTabIndex() {
		return tabIndex;
	}

	/**
	 * Must be set to the page's tab position before any completion update, since updateComplete
	 * uses it to address the tab.
	 */
	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public String getPageName() {
		return pageName;
	}
}

package selravo.bookletEvaluation.baseComponents.reporters;

import com.google.gson.annotations.Expose;

import java.awt.print.PrinterJob;
import java.io.File;
import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments.STEPS;
import selravo.bookletEvaluation.baseComponents.StatusIcons;
import selravo.bookletEvaluation.baseComponents.controllers.BookletButtonController;
import selravo.bookletEvaluation.guiComponents.EvalPageGUIFramework;
import selravo.bookletEvaluation.guiComponents.EvalPageHelper;
import selravo.bookletEvaluation.guiComponents.EvaluationBookletGUI;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.PrintableBooklet;

/**
 * The evaluation booklet of one team: a summary page, a page per valid step and an optional disposition page,
 * each on a tab of its own. The booklet keeps the team's total score and rank.
 */
public class EvaluationBooklet extends ReportingUnit
{
	private static String BOOKLET_NAME = "EvaluationBooklet";

	@Expose private boolean teamBooklet;
	@Expose private String evaluatorId;
	@Expose private String problemId;
	@Expose private String division;
	@Expose private int totalScore;
	@Expose private int rank;
	@Expose private int reportedRank;
	@Expose private boolean useDispositionPage;
	@Expose private ArrayList<STEPS> validSteps = new ArrayList<STEPS>();

	private SummaryPage summaryPage = null;
	private ArrayList<EvalPage> stepPages = new ArrayList<EvalPage>();
	private DispositionPage dispositionPage = null;
	private BookletButtonController controller = null;
	private boolean unsavedChanges = false;

	//empty constructor; used during reflection
	public EvaluationBooklet()
	{
	}

	public EvaluationBooklet(ReportingUnit reportTo, boolean teamBooklet, String evaluatorId, String problemId,
			String division, String teamName, boolean useDispositionPage, ArrayList<STEPS> validSteps)
	{
		super(reportTo, teamName);
		this.teamBooklet = teamBooklet;
		this.evaluatorId = evaluatorId;
		this.problemId = problemId;
		this.division = division;
		this.useDispositionPage = useDispositionPage;
		this.validSteps = validSteps;
		create(BOOKLET_NAME, "");
	}

	@Override
	public void createGUIComponent()
	{
		guiComponent = new EvaluationBookletGUI(null, EvalPageGUIFramework.PAGE_WIDTH, EvalPageGUIFramework.PAGE_HEIGHT);
	}

	@Override
	public void createStaticFields()
	{
	}

	/**
	 * Build the pages, each on its own tab: the summary, one page per valid step, then the disposition page.
	 */
	@Override
	public void createReporters()
	{
		summaryPage = new SummaryPage(this, teamBooklet, evaluatorId, problemId, division, teamName, validSteps);
		addPage(summaryPage, "Summary");

		for (STEPS step : validSteps)
		{
			EvalPage page = null;
			String title = "";
			switch (step)
			{
			case Step1:
				page = new Step1Page(this, teamBooklet, evaluatorId, problemId, division, teamName);
				title = "Step 1";
				break;
			case Step2:
				page = new Step2Page(this, teamBooklet, evaluatorId, problemId, division, teamName);
				title = "Step 2";
				break;
			case Step3:
				page = new Step3Page(this, teamBooklet, evaluatorId, problemId, division, teamName);
				title = "Step 3";
				break;
			case Step4_5:
				page = new Step4Page(this, teamBooklet, evaluatorId, problemId, division, teamName);
				title = "Step 4 & 5";
				break;
			case Step6:
				page = new Step6Page(this, teamBooklet, evaluatorId, problemId, division, teamName);
				title = "Step 6";
				break;
			case Overall:
				page = new OverallPage(this, teamBooklet, evaluatorId, problemId, division, teamName);
				title = "Overall";
				break;
			}
			addPage(page, title);
			// the step's total feeds the summary line of that step
			summaryPage.getContributors().get(stepPages.size()).addReporter(page.getTotalField());
			stepPages.add(page);
		}

		if (useDispositionPage)
		{
			dispositionPage = new DispositionPage(this, teamBooklet, evaluatorId, problemId, division, teamName);
			addPage(dispositionPage, "Disposition");
		}

		summaryPage.getTotalField().addReportTo(this);
	}

	/**
	 * Title the page's tab, start it as not done, and add the page to this booklet.
	 */
	private void addPage(EvalPage page, String title)
	{
		EvaluationBookletGUI bookletGUI = (EvaluationBookletGUI) guiComponent;
		int tabIndex = bookletGUI.setTabTitle(title);
		page.setTabIndex(tabIndex);
		bookletGUI.setTabIcon(StatusIcons.notDoneIcon, tabIndex);
		addReporter(page);
	}

	@Override
	public void createDisplayFields()
	{
	}

	/**
	 * Let a very low adequacy of the underlying problem on Step 2 set Step 6's impact to its first choice,
	 * and show the KVP and purpose recorded on Step 2 in the reminders of the later pages' helpers.
	 */
	@Override
	public void customize()
	{
		if (validSteps.contains(STEPS.Step2) && validSteps.contains(STEPS.Step6))
		{
			IntValueField adequacy = ((Step2Page) stepPages.get(validSteps.indexOf(STEPS.Step2))).getAdequacySumField();
			SelectedChoiceField impact = ((Step6Page) stepPages.get(validSteps.indexOf(STEPS.Step6))).getImpactChoiceField();
			LogicContainer adequacyContainer = new LogicContainer(new AdequacyLogic(adequacy, impact));
			adequacyContainer.addReporter(adequacy);
		}

		ReportingUnit KVP = findByName(createFieldName(FieldNames.STEP2_KVP));
		ReportingUnit purpose = findByName(createFieldName(FieldNames.STEP2_PURPOSE));
		if (KVP == null)
			return;

		for (ReportingUnit thisPage : reporters)
		{
			EvalPageHelper helper = ((EvalPage) thisPage).getHelper();
			if (helper != null && helper.getKVPReminder() != null)
			{
				KVP.addReportTo(helper.getKVPReminder());
				purpose.addReportTo(helper.getPurposeReminder());
			}
		}
	}

	@Override
	public void setValue(String value)
	{
	}

	/**
	 * The summary's total: keep it and report it to the controllers.
	 */
	@Override
	public void setValue(int value)
	{
		totalScore = value;
		reportTo(value);
	}

	/**
	 * Any change on a page comes here: the booklet is unsaved and its button shows whether it is done.
	 */
	@Override
	public void updateComplete(boolean status)
	{
		super.updateComplete(status);
		unsavedChanges = true;
		if (controller != null)
			controller.update(totalScore);
	}

	public PrintableBooklet createPrintableBooklet(PrinterJob job)
	{
		ArrayList<GUIComponent> pages = new ArrayList<GUIComponent>();
		for (EvalPage thisPage : getPrintedPages())
			pages.add(thisPage.getGuiComponent());
		return new PrintableBooklet(pages, job);
	}

	/**
	 * Write each printed page as an image into the directory.
	 */
	public void savePrintableBooklet(String directory)
	{
		File parentDir = new File(directory);
		for (EvalPage thisPage : getPrintedPages())
			thisPage.savePrintablePage(parentDir);
	}

	/**
	 * The summary and the step pages; the disposition page is not printed.
	 */
	private ArrayList<EvalPage> getPrintedPages()
	{
		ArrayList<EvalPage> pages = new ArrayList<EvalPage>(stepPages);
		pages.add(0, summaryPage);
		return pages;
	}

	public ArrayList<EvalPage> getStepPages() {
		return stepPages;
	}

	public void setStepPages(ArrayList<EvalPage> stepPages) {
		this.stepPages = stepPages;
	}

	public void setSummaryPage(SummaryPage summaryPage) {
		this.summaryPage = summaryPage;
	}

	public DispositionPage getDispositionPage() {
		return dispositionPage;
	}

	public ArrayList<STEPS> getValidSteps() {
		return validSteps;
	}

	public void setValidSteps(ArrayList<STEPS> validSteps) {
		this.validSteps = validSteps;
	}

	public boolean isUseDispositionPage() {
		return useDispositionPage;
	}

	public void setUseDispositionPage(boolean useDispositionPage) {
		this.useDispositionPage = useDispositionPage;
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

	public String getDivision() {
		return division;
	}

	public void setDivision(String division) {
		this.division = division;
	}

	public int getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	/**
	 * Keep the reported rank and show it on the summary page.
	 */
	public void setReportedRank(int reportedRank) {
		this.reportedRank = reportedRank;
		if (summaryPage != null)
			summaryPage.setRank(reportedRank);
	}

	public boolean isUnsavedChanges() {
		return unsavedChanges;
	}

	public void setUnsavedChanges(boolean unsavedChanges) {
		this.unsavedChanges = unsavedChanges;
	}

	public void setController(BookletButtonController controller) {
		this.controller = controller;
	}
}

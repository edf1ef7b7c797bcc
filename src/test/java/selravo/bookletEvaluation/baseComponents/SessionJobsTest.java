/*
 * Drives the session panel's jobs through their Swing pages as an evaluator would, then checks the
 * booklet set, the team buttons and the files each job writes. Each test starts from a fresh
 * session, keeps its files in a JUnit temporary folder, and the after-each hook disposes of every
 * dialog left open. Dialogs are answered by a background thread from Gui.answer, which is started
 * before the action that opens the dialog so that it is already watching when the dialog shows.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static selravo.bookletEvaluation.Gui.all;
import static selravo.bookletEvaluation.Gui.button;
import static selravo.bookletEvaluation.Gui.click;
import static selravo.bookletEvaluation.Gui.entries;
import static selravo.bookletEvaluation.Gui.field;
import static selravo.bookletEvaluation.Gui.page;
import static selravo.bookletEvaluation.Gui.type;

import java.awt.Component;
import java.awt.Container;
import java.awt.print.PrinterJob;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import selravo.bookletEvaluation.Gui;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.baseComponents.reporters.FieldNames;
import selravo.bookletEvaluation.baseComponents.reporters.IntField;

/**
 * The session panel's jobs, driven through their pages as the evaluator uses them.
 */
public class SessionJobsTest
{
	/**
	 * JUnit fills this with a new temporary directory for each test, and every file that the jobs
	 * read or write goes there.
	 */
	@TempDir
	Path folder;

	/**
	 * JUnit creates a new test instance for each test method by default, so each test gets its own
	 * empty set.
	 */
	private SessionManager session = Gui.session();

	@AfterEach
	void closeDialogs()
	{
		// Disposes of any dialog left open, so that a failing test leaves no dialog for the next
		// test's dialog search to find.
		Gui.closeDialogs();
	}

	/**
	 * Team names in the order of the set's booklets, which is the order the assertions compare
	 * against.
	 */
	private List<String> teams(SessionManager session)
	{
		List<String> teams = new ArrayList<String>();
		for (EvaluationBooklet booklet : session.getBookletSet().getBooklets())
			teams.add(booklet.getTeamName());
		return teams;
	}

	/**
	 * Team buttons are recognised by their label, such as "A1 S = 0": the team name, then " S = "
	 * and the score. Buttons such as Setup lack that text.
	 */
	private List<String> teamButtons(SessionManager session)
	{
		List<String> texts = new ArrayList<String>();
		for (JButton button : all(session.getSessionGUI().getGuiComponent(), JButton.class))
			if (button.getText().contains(" S = "))
				texts.add(button.getText());
		return texts;
	}

	/**
	 * Setup's editable entries begin with the evaluator, problem and teams entries of tab 0, so
	 * the file entry of tab n is taken as entry 2 + n. For example, tab 2 (load results) uses
	 * entry 4.
	 */
	private void setupTab(SessionManager session, int tab, String file)
	{
		Component setup = page(session, "Setup");
		all(setup, JTabbedPane.class).get(0).setSelectedIndex(tab);
		entries(setup).get(2 + tab).setText(file);
	}

	/** Score Step 1 clarity and Step 2's condition phrase, and comment Step 1, for a team. */
	private void score(EvaluationBooklet booklet)
	{
		// The seventh clarity button (index 6) and the third condition-phrase button (index 2)
		// give clarity 7 and condition phrase 2, so the booklet's total is 9.
		click(field(booklet, FieldNames.STEP1_CLARITY_CHOICE), 6);
		click(field(booklet, FieldNames.STEP2_CONDITION_PHRASE_CHOICE), 2);
		type(field(booklet, FieldNames.STEP1_COMMENT), "Clear challenges");
	}

	private String readHelpPage(JEditorPane editor) throws Exception
	{
		// Polls up to 100 times, 50 ms apart, which is about five seconds, until the loaded page
		// contains a closing h2 tag.
		for (int tries = 0; tries < 100; tries++)
		{
			// getText can throw while the page is still loading, so the exception is caught and
			// the read is tried again.
			try
			{
				if (editor.getText().contains("</h2>"))
					break;
			}
			catch (RuntimeException stillLoading)
			{
				// the page loads on a thread of its own; read it again
			}
			Thread.sleep(50);
		}
		return editor.getText();
	}

	/** The title of the message that an action shows, or null if none shows. */
	private String messageTitle(Runnable action) throws Exception
	{
		// The answering thread records the dialog's title and then closes the dialog. If no dialog
		// shows, the title stays null.
		AtomicReference<String> title = new AtomicReference<String>();
		Thread answer = Gui.answer(dialog -> {
			title.set(dialog.getTitle());
			dialog.dispose();
		});
		action.run();
		// Waits for the watcher thread, which ends after it has handed a dialog to the event
		// thread or after its 200 tries.
		answer.join();
		return title.get();
	}

	@Test
	void startOpensTheButtonColumnAndTheWelcomeHelpPage() throws Exception
	{
		// Starts the whole application. The finally block disposes of its top frame even if an
		// assertion fails.
		BookletEvaluation zipEval = new BookletEvaluation();
		zipEval.bookletEvaluation();
		JFrame top = zipEval.getSessionFramework().getTop();
		try
		{
			assertTrue(top.isShowing());
			// Looking each button up is the check, because Gui.button throws an AssertionError
			// when no button carries that text.
			for (String name : new String[] {"Setup", "Add Team", "Delete a Team", "Save Results", "Save Summary",
					"Print Results", "Create Assignments", "Help", "Exit"})
				button(top, name);
			// The first editor pane in the frame is the help viewer, and it must show the welcome
			// help once loading finishes.
			JEditorPane help = all(top, JEditorPane.class).get(0);
			assertTrue(help.isShowing());
			assertTrue(readHelpPage(help).contains("ZipEval help"));
		}
		finally
		{
			top.dispose();
		}
	}

	/** The help page shown once it has loaded, or whatever shows after five seconds. */
	private String shownPage(JEditorPane help, String expected) throws Exception
	{
		// Polls the page URL up to 100 times, 50 ms apart, then returns whatever page is showing,
		// so a failed assertion still sees the actual page.
		for (int tries = 0; tries < 100 && !help.getPage().toString().endsWith(expected); tries++)
			Thread.sleep(50);
		return help.getPage().toString();
	}

	private void followLink(JEditorPane help, String link) throws Exception
	{
		// Resolves the link against the current page's URL and fires an activated hyperlink event,
		// as a click on that link would.
		help.fireHyperlinkUpdate(new HyperlinkEvent(help, HyperlinkEvent.EventType.ACTIVATED, new URL(help.getPage(), link)));
	}

	@Test
	void helpFollowsItsLinkAndGoesBackAndHome() throws Exception
	{
		Component welcome = page(session, "Welcome to ZipEval!");
		JEditorPane help = all(welcome, JEditorPane.class).get(0);
		assertTrue(readHelpPage(help).contains("href=\"Scoring.html\""));
		// The test uses button index 0 as Back and index 1 as Home.
		List<JButton> arrows = all(welcome, JButton.class);

		followLink(help, "Scoring.html");
		assertTrue(shownPage(help, "help/Scoring.html").endsWith("help/Scoring.html"));
		arrows.get(0).doClick();
		assertTrue(shownPage(help, "help/ZipEvalHelp.html").endsWith("help/ZipEvalHelp.html"));

		// Back on the first page stays there, and Home still works
		arrows.get(0).doClick();
		followLink(help, "Scoring.html");
		assertTrue(shownPage(help, "help/Scoring.html").endsWith("help/Scoring.html"));
		arrows.get(1).doClick();
		assertTrue(shownPage(help, "help/ZipEvalHelp.html").endsWith("help/ZipEvalHelp.html"));
	}

	@Test
	void setupSpecifyItemsCreatesABookletAndATeamButtonPerTeam()
	{
		// Teams are typed as one comma-separated string. False selects the first entry of the
		// booklet-type pulldown, and maxRank 0 selects the first rank entry.
		Gui.setup(session, "A1, B2", false, false, 0);

		assertEquals(List.of("A1", "B2"), teams(session));
		assertEquals(List.of("A1 S = 0", "B2 S = 0"), teamButtons(session));
		EvaluationBooklet booklet = session.getBookletSet().getBooklets().get(0);
		assertFalse(booklet.isTeamBooklet());
		assertEquals("E1", booklet.getEvaluatorId());
		JTabbedPane tabs = (JTabbedPane) booklet.getGuiComponent().getGuiComponent();
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < tabs.getTabCount(); i++)
			titles.add(tabs.getTitleAt(i));
		// With all steps chosen and no disposition page, the booklet has seven tabs: the summary
		// followed by six step pages.
		assertEquals(List.of("Summary", "Step 1", "Step 2", "Step 3", "Step 4 & 5", "Step 6", "Overall"), titles);
	}

	@Test
	void theDispositionBoxDecidesTheDispositionPage()
	{
		Gui.setup(session, "A1", true, true, 0);
		assertTrue(session.getBookletSet().getBooklets().get(0).isUseDispositionPage());

		SessionManager unticked = Gui.session();
		Gui.setup(unticked, "A1", false, true, 0);
		EvaluationBooklet booklet = unticked.getBookletSet().getBooklets().get(0);
		assertFalse(booklet.isUseDispositionPage());
		// Seven reporters are the summary and the six step pages that createReporters adds. A
		// ticked box would add the disposition page as an eighth.
		assertEquals(7, booklet.getReporters().size());
	}

	@Test
	void loadAssignmentsCreatesTheAssignedTeams() throws Exception
	{
		File assignments = folder.resolve("E9_PP2_assign.json").toFile();
		// The file names two teams and only the Step1 and Overall steps, so each booklet gets two
		// step pages. Its maximum reportable rank of 2 is expected to reach the set.
		Files.writeString(assignments.toPath(), "{\"teamBooklet\":true,\"evaluatorId\":\"E9\",\"problemId\":\"PP2\","
				+ "\"division\":\"Senior\",\"teams\":[\"C3\",\"D4\"],\"validSteps\":[\"Step1\",\"Overall\"],"
				+ "\"dispositionPage\":true,\"maxReportableRank\":2}");
		// Setup tab 1 reads an assignments file.
		setupTab(session, 1, assignments.getPath());
		button(page(session, "Setup"), "Accept").doClick();

		assertEquals(List.of("C3", "D4"), teams(session));
		EvaluationBooklet booklet = session.getBookletSet().getBooklets().get(1);
		assertEquals("Senior", booklet.getDivision());
		assertEquals(2, booklet.getStepPages().size());
		assertTrue(booklet.isUseDispositionPage());
		assertEquals(2, session.getBookletSet().getMaxReportableRank());
	}

	@Test
	void saveResultsWritesTheSetAsReloadableJson() throws Exception
	{
		// Scoring the first booklet marks the set as unsaved. Accept on the Save Results page
		// writes the set and clears that mark.
		Gui.setup(session, "A1, B2", false, true, 0);
		score(session.getBookletSet().getBooklets().get(0));
		assertTrue(session.getBookletSet().isUnsavedChanges());

		File results = folder.resolve("results.json").toFile();
		Component savePage = page(session, "Save Results");
		entries(savePage).get(0).setText(results.getPath());
		button(savePage, "Accept").doClick();

		assertFalse(session.getBookletSet().isUnsavedChanges());
		SetManager written = SetManager.readFromFile(results.getPath());
		assertEquals(List.of("A1", "B2"), written.getTeams());
		// Clarity 7 plus condition phrase 2 gives the reloaded first booklet a total of 9.
		assertEquals(9, written.getBooklets().get(0).getTotalScore());

		// a file that cannot be written is reported
		entries(savePage).get(0).setText(folder.resolve("missing/results.json").toString());
		// The missing subdirectory makes the write fail, and the test checks the title of the
		// resulting message.
		assertEquals("Save results error", messageTitle(() -> button(savePage, "Accept").doClick()));
	}

	@Test
	void loadResultsBringsBackScoresAndComments() throws Exception
	{
		Gui.setup(session, "A1, B2", false, true, 0);
		score(session.getBookletSet().getBooklets().get(1));
		File results = folder.resolve("results.json").toFile();
		// The file is written directly rather than through the Save Results page, then read into a
		// fresh session through Setup tab 2.
		session.writeResultsFile(results.getPath());

		SessionManager reloaded = Gui.session();
		setupTab(reloaded, 2, results.getPath());
		button(page(reloaded, "Setup"), "Accept").doClick();

		EvaluationBooklet booklet = reloaded.getBookletSet().getBooklets().get(1);
		assertEquals("B2", booklet.getTeamName());
		assertEquals(7, ((IntField) field(booklet, FieldNames.STEP1_CLARITY)).getValue());
		assertEquals(2, ((IntField) field(booklet, FieldNames.STEP2_CONDITION_PHRASE_SUM)).getValue());
		assertEquals(9, booklet.getTotalScore());
		assertEquals("Clear challenges", all(Gui.swing(field(booklet, FieldNames.STEP1_COMMENT)),
				JTextArea.class).get(0).getText());
		// B2's booklet is second in the set, yet its button, with score 9 and rank 1, comes first.
		assertEquals("B2 S = 9 R = 1", teamButtons(reloaded).get(0));
	}

	@Test
	void loadSelectedResultsImportsOnlyTheTickedTeams() throws Exception
	{
		Gui.setup(session, "A1, B2", false, true, 0);
		score(session.getBookletSet().getBooklets().get(1));
		File results = folder.resolve("results.json").toFile();
		session.writeResultsFile(results.getPath());

		SessionManager other = Gui.session();
		Component setup = page(other, "Setup");
		setupTab(other, 3, results.getPath());
		// Load File lists the teams in the file as buttons. Clicking A1 leaves only B2 to be
		// imported.
		button(setup, "Load File").doClick();
		button(setup, "A1").doClick();
		button(setup, "Accept").doClick();

		assertEquals(List.of("B2"), teams(other));
		assertEquals(9, other.getBookletSet().getBooklets().get(0).getTotalScore());
	}

	@Test
	void addTeamAddsATeamAndItsBooklet()
	{
		Gui.setup(session, "A1", false, true, 0);
		Component addPage = page(session, "Add a Team");
		entries(addPage).get(0).setText("Z9");
		button(addPage, "Accept").doClick();

		assertEquals(List.of("A1", "Z9"), teams(session));
		assertEquals(2, teamButtons(session).size());
	}

	@Test
	void deleteRemovesTheTickedTeamsOnlyAfterConfirmation() throws Exception
	{
		Gui.setup(session, "A1, B2, C3", false, true, 0);
		Component deletePage = page(session, "Delete Teams");
		button(deletePage, "B2").doClick();

		// The answering thread is started before Accept so that it presses Cancel on the
		// confirmation, and the three teams remain.
		Gui.answer("Cancel");
		button(deletePage, "Accept").doClick();
		assertEquals(List.of("A1", "B2", "C3"), teams(session));

		Container pages = (Container) session.getBookletSet().getGui().getGuiComponent();
		// The set's card count is taken before the confirmed delete, so the removed booklet shows
		// as one card fewer.
		int pageCount = pages.getComponentCount();
		Gui.answer("OK");
		button(deletePage, "Accept").doClick();
		assertEquals(List.of("A1", "C3"), teams(session));
		assertEquals(2, teamButtons(session).size());
		// the deleted team's booklet leaves the set's pages
		assertEquals(pageCount - 1, pages.getComponentCount());
	}

	@Test
	void saveSummaryWritesARowPerTeamWithOrWithoutHeader() throws Exception
	{
		Gui.setup(session, "A1, B2", true, true, 0);
		score(session.getBookletSet().getBooklets().get(0));
		// Disposition pulldown entry 2 is written as Consider in A1's row. The unscored B2 gets a
		// single space in that column.
		Gui.choose(field(session.getBookletSet().getBooklets().get(0), FieldNames.DISPOSITION_PULLDOWN), 2);
		File summary = folder.resolve("summary.csv").toFile();
		Component summaryPage = page(session, "Save Summary");
		entries(summaryPage).get(0).setText(summary.getPath());
		button(summaryPage, "Accept").doClick();

		// A1 scores 9 (Step1 7 and Step2 2) and ranks 1, while the unscored B2 ranks 2 with zeros.
		assertEquals(List.of("Division,Problem,Evaluator,Team,Score,Rank,Step1,Step2,Step3,Step4_5,Step6,Overall,Disposition",
				"Junior,P1,E1,A1,9,1,7,2,0,0,0,0,Consider",
				"Junior,P1,E1,B2,0,2,0,0,0,0,0,0, "), Files.readAllLines(summary.toPath()));

		// Clicking the header box turns the headers off, so the second write holds only the two
		// team rows.
		button(summaryPage, "Write column headers").doClick();
		button(summaryPage, "Accept").doClick();
		assertEquals(2, Files.readAllLines(summary.toPath()).size());
	}

	@Test
	void saveFilesWritesAPngPerPrintedPageOfTheTickedBooklets() throws Exception
	{
		Gui.setup(session, "A1, B2", true, true, 0);
		Component printPage = page(session, "Print or Save Printable Results");
		// Clicking B2 leaves only A1's pages to be written.
		button(printPage, "B2").doClick();
		File pictures = folder.resolve("pages").toFile();
		pictures.mkdir();

		// The file chooser is answered by selecting the pictures folder and approving it.
		Gui.answer(dialog -> {
			JFileChooser chooser = all(dialog, JFileChooser.class).get(0);
			chooser.setSelectedFile(pictures);
			chooser.approveSelection();
		});
		button(printPage, "Save Files").doClick();

		// the summary and the six steps; the disposition page is not printed
		assertEquals(List.of("A1_Overall.PNG", "A1_Step 1.PNG", "A1_Step 2.PNG", "A1_Step 3.PNG", "A1_Step 4.PNG",
				"A1_Step 6.PNG", "A1_Summary.PNG"), Files.list(pictures.toPath()).map(p -> p.getFileName().toString()).sorted().toList());
		// The printable booklet also has seven pages, because getPrintedPages leaves out the
		// disposition page.
		assertEquals(7, session.getBookletSet().getBooklets().get(0)
				.createPrintableBooklet(PrinterJob.getPrinterJob()).getNumberOfPages());
	}

	@Test
	void createAssignmentsWritesTheEvaluatorsAssignmentFile() throws Exception
	{
		Component assignPage = page(session, "Create Assignments");
		List<JTextField> entries = entries(assignPage);
		entries.get(0).setText("E9");
		entries.get(1).setText("PP2");
		entries.get(2).setText("C3, D4");
		// Clicking the box makes the written file ask for a disposition page.
		button(assignPage, "Disposition Page (not printed)").doClick();
		File assignments = folder.resolve("assign.json").toFile();
		entries.get(3).setText(assignments.getPath());
		button(assignPage, "Save Assignments File").doClick();

		EvaluatorAssignments written = new EvaluatorAssignments(assignments.getPath());
		assertEquals("E9", written.getEvaluatorId());
		assertEquals(List.of("C3", "D4"), written.getTeams());
		// The steps are left as the page offers them, and six are expected in the written file.
		assertEquals(6, written.getValidSteps().size());
		assertTrue(written.isDispositionPage());
	}

	@Test
	void exitAsksFirstWhileResultsAreUnsaved()
	{
		BookletEvaluation zipEval = new BookletEvaluation();
		zipEval.bookletEvaluation();
		JFrame top = zipEval.getSessionFramework().getTop();
		try
		{
			Gui.setup(zipEval.getSetManager(), "A1", false, true, 0);
			score(zipEval.getSetManager().getBooklets().get(0));

			// Cancel answers the unsaved-results question. The ended answering thread shows that
			// the question appeared during the click, and the frame stays displayable.
			Thread asked = Gui.answer("Cancel");
			button(top, "Exit").doClick();
			assertFalse(asked.isAlive());
			assertTrue(top.isDisplayable());
		}
		finally
		{
			top.dispose();
		}
	}

	@Test
	void autoBackupWritesTheSetWhenItHasBooklets() throws Exception
	{
		File backup = folder.resolve("ZipEvalBackup.json").toFile();
		session.setAutoBackupFileName(backup.getPath());
		AutoBackup backupTask = new AutoBackup(session);

		// With no booklets, the backup writes no file. After setup with team A1, it writes a set
		// that reads back with that team.
		backupTask.actionPerformed(null);
		assertFalse(backup.exists());

		Gui.setup(session, "A1", false, true, 0);
		backupTask.actionPerformed(null);
		assertEquals(List.of("A1"), SetManager.readFromFile(backup.getPath()).getTeams());
	}
}

/*
 * Drives a booklet's Swing scoring fields through the Gui helpers (choose a pulldown index, click
 * a radio index, type text) and then reads back page totals, summary lines, ranks, tab icons and
 * team button labels. Each test builds its booklets with Gui.setup in its own session. The private
 * helpers find a booklet by team name, its summary page as the first reporter, a step page's total
 * field, its tabbed pane, and a team button by label prefix. Some tests open a second session to
 * compare a set without Step 2, or an individual booklet.
 */
package selravo.bookletEvaluation.baseComponents.reporters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static selravo.bookletEvaluation.Gui.all;
import static selravo.bookletEvaluation.Gui.choose;
import static selravo.bookletEvaluation.Gui.click;
import static selravo.bookletEvaluation.Gui.field;
import static selravo.bookletEvaluation.Gui.type;

import java.awt.Container;
import java.awt.Window;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import selravo.bookletEvaluation.Gui;
import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.StatusIcons;

/**
 * Scoring each page of a booklet, as the evaluator does it, and what the totals, the summary, the rank,
 * the tabs and the team buttons show for it.
 */
public class ScoringTest
{
	/**
	 * Instance field, so under JUnit's default per-method lifecycle each test gets a fresh session
	 * from Gui.session().
	 */
	private SessionManager session = Gui.session();

	/**
	 * Runs after every test, failed ones included, so a Helpers dialog left open cannot be picked
	 * up by the showing-window scan in a later test.
	 */
	@AfterEach
	void closeDialogs()
	{
		Gui.closeDialogs();
	}

	/**
	 * Linear search on the exact team name; throws AssertionError instead of returning null, so a
	 * mistyped team fails at the lookup rather than later.
	 */
	private EvaluationBooklet booklet(String team)
	{
		for (EvaluationBooklet booklet : session.getBookletSet().getBooklets())
			if (booklet.getTeamName().equals(team))
				return booklet;
		throw new AssertionError("no booklet " + team);
	}

	/**
	 * teams is comma-separated and the first name is trimmed, so "A1, B2" returns A1's booklet.
	 */
	private EvaluationBooklet setUp(String teams, boolean disposition)
	{
		Gui.setup(session, teams, disposition, true, 0);
		return booklet(teams.split(",")[0].trim());
	}

	/**
	 * Depends on the summary page being reporter 0 of the booklet; any other first reporter makes
	 * this cast throw.
	 */
	private SummaryPage summary(EvaluationBooklet booklet)
	{
		return (SummaryPage) booklet.getReporters().get(0);
	}

	/**
	 * step is the step page index, not the step number: 0 is Step 1, 2 is Step 3, 5 is the overall
	 * page.
	 */
	private int summaryLine(EvaluationBooklet booklet, int step)
	{
		return ((IntField) summary(booklet).getContributors().get(step)).getValue();
	}

	/**
	 * Matching on the name plus a space keeps "A1" from matching a button for "A10"; labels read
	 * like "A1 S = 14 R = 1".
	 */
	private JButton teamButton(String team)
	{
		for (JButton button : all(session.getSessionGUI().getGuiComponent(), JButton.class))
			if (button.getText().startsWith(team + " "))
				return button;
		throw new AssertionError("no button for " + team);
	}

	private String teamButtonText(String team)
	{
		return teamButton(team).getText();
	}

	/**
	 * Tab indices used in these tests: 1 for Step 1, 3 for the Step 3 page with its Helpers
	 * button, 6 for the overall page, 7 for Disposition.
	 */
	private JTabbedPane tabs(EvaluationBooklet booklet)
	{
		return (JTabbedPane) booklet.getGuiComponent().getGuiComponent();
	}

	/**
	 * Indexes step pages only: 0 Step 1, 1 Step 2, 2 Step 3, 3 Step 4/5, 4 Step 6, 5 overall.
	 */
	private int total(EvaluationBooklet booklet, int stepPage)
	{
		return booklet.getStepPages().get(stepPage).getTotalField().getValue();
	}

	@Test
	void step1ScoresChallengesFluencyFlexibilityOriginalityAndClarity()
	{
		EvaluationBooklet booklet = setUp("A1", false);
		choose(field(booklet, FieldNames.STEP1_CATEGORY_ENTRY + 1), 6);
		choose(field(booklet, FieldNames.STEP1_CATEGORY_ENTRY + 2), 7);
		choose(field(booklet, FieldNames.STEP1_CATEGORY_ENTRY + 3), 2);
		choose(field(booklet, FieldNames.STEP1_ORIGINAL_ENTRY + 1), 1);
		// Clarity radio index 6 is worth 7, one more than its index.
		click(field(booklet, FieldNames.STEP1_CLARITY_CHOICE), 6);
		type(field(booklet, FieldNames.STEP1_COMMENT), "Clear challenges");

		// fluency 2 + flexibility 2 + originality 3 + clarity 7
		assertEquals(14, total(booklet, 0));
		assertEquals(14, summaryLine(booklet, 0));
		assertEquals(14, summary(booklet).getTotalField().getValue());
		assertEquals(14, booklet.getTotalScore());
		assertEquals("A1 S = 14 R = 1", teamButtonText("A1"));
	}

	@Test
	void step2ScoresPhrasesParametersFocusAndAdequacy()
	{
		EvaluationBooklet booklet = setUp("A1", false);
		// Phrase choices score their own index (2, 3, 2), while focus index 6 and adequacy index 8
		// score 7 and 9.
		click(field(booklet, FieldNames.STEP2_CONDITION_PHRASE_CHOICE), 2);
		click(field(booklet, FieldNames.STEP2_STEM_CHOICE), 3);
		click(field(booklet, FieldNames.STEP2_PURPOSE_CHOICE), 2);
		type(field(booklet, FieldNames.STEP2_FSP_TEXT + "Topic"), "oceans");
		type(field(booklet, FieldNames.STEP2_FSP_TEXT + "Place"), "coast");
		type(field(booklet, FieldNames.STEP2_FSP_TEXT + "Time"), "2050");
		click(field(booklet, FieldNames.STEP2_FOCUS_CHOICE), 6);
		click(field(booklet, FieldNames.STEP2_ADEQUACY_CHOICE), 8);

		// condition 2 + stem/KVP 3 + purpose 2 + parameters 2 + focus 7 + adequacy 9
		assertEquals(25, total(booklet, 1));
		// With no other page scored, the booklet total equals Step 2's total.
		assertEquals(25, booklet.getTotalScore());
	}

	@Test
	void step3ScoresSolutionsFluencyElaborationFlexibilityAndOriginality()
	{
		EvaluationBooklet booklet = setUp("A1", false);
		choose(field(booklet, FieldNames.STEP3_CATEGORY_ENTRY + 1), 5);
		choose(field(booklet, FieldNames.STEP3_CATEGORY_ENTRY + 2), 6);
		choose(field(booklet, FieldNames.STEP3_ELABORATED_ENTRY + 1), 2);
		choose(field(booklet, FieldNames.STEP3_ORIGINAL_ENTRY + 2), 1);

		// fluency 2 + elaboration 1 + flexibility 2 + originality 3
		assertEquals(8, total(booklet, 2));
		// The summary's line for Step 3 is index 2, matching the step page index.
		assertEquals(8, summaryLine(booklet, 2));
	}

	@Test
	void step45ScoresCriteriaWritingRelevanceAndUse()
	{
		EvaluationBooklet booklet = setUp("A1", false);
		choose(field(booklet, FieldNames.STEP45_CORRECTLY_WRITTEN_ENTRY + 1), 2);
		choose(field(booklet, FieldNames.STEP45_CORRECTLY_WRITTEN_ENTRY + 2), 2);
		choose(field(booklet, FieldNames.STEP45_CORRECTLY_WRITTEN_ENTRY + 3), 1);
		choose(field(booklet, FieldNames.STEP45_APPLICABILITY_ENTRY + 1), 5);
		choose(field(booklet, FieldNames.STEP45_APPLICABILITY_ENTRY + 2), 3);
		click(field(booklet, FieldNames.STEP45_CORRECTLY_CHOICE), 2);

		// correctly written 2 + relevance 3 + 1 + correctly used 3
		assertEquals(9, total(booklet, 3));
		// Only Step 4/5 is scored, so the booklet total equals that page's 9.
		assertEquals(9, booklet.getTotalScore());
		// the relevance pulldown is narrow: its font shrinks to fit "Duplicate(0 pts)"
		int fontSize = Gui.swing(field(booklet, FieldNames.STEP45_APPLICABILITY_ENTRY + 1)).getFont().getSize();
		// Only a range is asserted, so the check does not depend on the exact size the fitting
		// lands on.
		assertTrue(fontSize > 5 && fontSize < 12);
	}

	@Test
	void step6ScoresRelevanceEffectivenessImpactHumanenessAndDevelopment()
	{
		EvaluationBooklet booklet = setUp("A1", false);
		click(field(booklet, FieldNames.STEP6_RELEVANCE_CHOICE), 3);
		click(field(booklet, FieldNames.STEP6_EFFECTIVENESS_CHOICE), 2);
		click(field(booklet, FieldNames.STEP6_IMPACT_CHOICE), 1);
		click(field(booklet, FieldNames.STEP6_HUMANENESS_CHOICE), 0);
		click(field(booklet, FieldNames.STEP6_DEVELOPMENT_CHOICE), 9);

		// Each Step 6 radio scores one more than its index: clicks 3, 2, 1, 0, 9 give 4, 3, 2, 1,
		// 10, which sum to 20.
		assertEquals(4 + 3 + 2 + 1 + 10, total(booklet, 4));
	}

	@Test
	void overallScoresResearchCreativeStrengthAndFuturisticThinking()
	{
		EvaluationBooklet booklet = setUp("A1", false);
		// the score lines and their choices share a name; the choice reports to the score line
		click(field(booklet, FieldNames.OVERALL_RESEARCH).getReporters().get(0), 4);
		click(field(booklet, FieldNames.OVERALL_CREATIVE).getReporters().get(0), 7);
		click(field(booklet, FieldNames.OVERALL_FUTURISTIC).getReporters().get(0), 9);

		assertEquals(5 + 8 + 10, total(booklet, 5));
		assertEquals(23, summaryLine(booklet, 5));
	}

	@Test
	void dispositionIsChosenOnItsOwnTabAndMarksItDone()
	{
		// With disposition on, tab 7 exists and starts not done; choosing index 1 sets "Advance"
		// and turns the icon done.
		EvaluationBooklet booklet = setUp("A1", true);
		JTabbedPane tabs = tabs(booklet);
		assertEquals("Disposition", tabs.getTitleAt(7));
		assertSame(StatusIcons.notDoneIcon, tabs.getIconAt(7));

		choose(field(booklet, FieldNames.DISPOSITION_PULLDOWN), 1);

		assertEquals("Advance", booklet.getDispositionPage().getDisposition().getChoice());
		assertSame(StatusIcons.doneIcon, tabs.getIconAt(7));
	}

	@Test
	void summaryRanksTeamsByScoreAndCapsTheReportedRank()
	{
		// The last setup argument is the max rank. B2's clarity click 8 scores 9 and C3's click 3
		// scores 4, while A1 stays at 0, giving ranks 1, 2, 3.
		Gui.setup(session, "A1, B2, C3", false, true, 1);
		click(field(booklet("B2"), FieldNames.STEP1_CLARITY_CHOICE), 8);
		click(field(booklet("C3"), FieldNames.STEP1_CLARITY_CHOICE), 3);

		assertEquals(1, booklet("B2").getRank());
		assertEquals(2, booklet("C3").getRank());
		assertEquals(3, booklet("A1").getRank());
		// max rank 1: every team below the first reports rank 1 as well
		assertEquals(1, summary(booklet("C3")).getRank());
		// The team buttons show the booklet's own rank, so C3 reads R = 2 even though its summary
		// reports the capped 1.
		assertEquals("B2 S = 9 R = 1", teamButtonText("B2"));
		assertEquals("C3 S = 4 R = 2", teamButtonText("C3"));

		// Buttons are checked in container order, which must follow the score order B2, C3, A1.
		List<JButton> order = all(session.getSessionGUI().getGuiComponent(), JButton.class);
		assertTrue(order.indexOf(teamButton("B2")) < order.indexOf(teamButton("C3")));
		assertTrue(order.indexOf(teamButton("C3")) < order.indexOf(teamButton("A1")));
	}

	@Test
	void helpersShowNotesStep2RemindersAndStandardResponses()
	{
		EvaluationBooklet booklet = setUp("A1", false);
		// The KVP and purpose typed on Step 2 must reappear as text fields in the Step 3 helpers
		// dialog.
		type(field(booklet, FieldNames.STEP2_KVP), "reduce plastic waste");
		type(field(booklet, FieldNames.STEP2_PURPOSE), "so that oceans recover");

		JTabbedPane tabs = tabs(booklet);
		Gui.button(tabs.getComponentAt(3), "Helpers").doClick();

		// Keeps the last showing JDialog. If none is found, dialog stays null and getTitle throws,
		// failing the test.
		JDialog dialog = null;
		for (Window window : Window.getWindows())
			if (window instanceof JDialog && window.isShowing())
				dialog = (JDialog) window;
		assertEquals("Step 3 Helpers for A1", dialog.getTitle());
		List<String> shown = all(dialog, JTextField.class).stream().map(JTextField::getText).toList();
		assertTrue(shown.contains("Notes"));
		assertTrue(shown.contains("reduce plastic waste"));
		assertTrue(shown.contains("so that oceans recover"));
		String responses = all(dialog, JTextArea.class).stream().map(JTextArea::getText)
				.filter(text -> text.contains("Relevant")).findFirst().orElse("");
		assertTrue(responses.startsWith("Relevant - the solution idea answers the KVP"));
	}

	@Test
	void step2RemindersReachEveryLaterHelperAndNeedStep2()
	{
		EvaluationBooklet booklet = setUp("A1", true);
		type(field(booklet, FieldNames.STEP2_KVP), "reduce plastic waste");

		// subList(2, 5) covers Step 3, Step 4/5 and Step 6; the disposition helper, present
		// because disposition is on, is checked separately.
		for (EvalPage page : booklet.getStepPages().subList(2, 5))
			assertEquals("reduce plastic waste", page.getHelper().getKVPReminder().getValue());
		assertEquals("reduce plastic waste", booklet.getDispositionPage().getHelper().getKVPReminder().getValue());

		// a set without Step 2 has nothing to join
		SessionManager other = Gui.session();
		// The second checkbox on the other session's Setup page drops Step 2, leaving five step
		// pages, and the KVP field lookup returns null.
		all(Gui.page(other, "Setup"), JCheckBox.class).get(1).doClick();
		Gui.setup(other, "B2", false, true, 0);
		EvaluationBooklet noStep2 = other.getBookletSet().getBooklets().get(0);
		assertEquals(5, noStep2.getStepPages().size());
		assertNull(field(noStep2, FieldNames.STEP2_KVP));
	}

	@Test
	void flexibilityCountsDistinctValidCategoriesUpToTen()
	{
		EvaluationBooklet booklet = setUp("A1", false);
		ReportingUnit flexibility = field(booklet, FieldNames.STEP1_FLEXIBILITY);
		// Choices 6, 6 and 3 give a flexibility of only 1, so the repeated 6 adds nothing.
		choose(field(booklet, FieldNames.STEP1_CATEGORY_ENTRY + 1), 6);
		choose(field(booklet, FieldNames.STEP1_CATEGORY_ENTRY + 2), 6);
		choose(field(booklet, FieldNames.STEP1_CATEGORY_ENTRY + 3), 3);
		assertEquals(1, ((IntField) flexibility).getValue());

		for (int line = 4; line <= 15; line++)
			choose(field(booklet, FieldNames.STEP1_CATEGORY_ENTRY + line), line + 3);
		// 13 distinct categories, shown as the tenth cell
		assertEquals(10, ((IntField) flexibility).getValue());

		// an individual booklet labels eight cells, and has eight
		SessionManager individual = Gui.session();
		// The fourth setup argument false builds the individual booklet, whose two flexibility
		// combiners each hold eight child components.
		Gui.setup(individual, "I1", false, false, 0);
		EvaluationBooklet small = individual.getBookletSet().getBooklets().get(0);
		for (String indicator : new String[] {FieldNames.STEP1_FLEXIBILITY_COMBINER, FieldNames.STEP3_FLEXIBILITY_COMBINER})
			assertEquals(8, ((Container) Gui.swing(field(small, indicator))).getComponentCount());
	}

	@Test
	void futureSceneParameterIsValidOnceTypedAndBlankOnceErased()
	{
		EvaluationBooklet booklet = setUp("A1", false);
		EnumeratedChoiceField topicValid = (EnumeratedChoiceField) field(booklet, FieldNames.STEP2_FSP_PULLDOWN + "Topic");
		ReportingUnit topic = field(booklet, FieldNames.STEP2_FSP_TEXT + "Topic");
		EnumeratedChoiceField placeValid = (EnumeratedChoiceField) field(booklet, FieldNames.STEP2_FSP_PULLDOWN + "Place");
		ReportingUnit parameters = field(booklet, FieldNames.STEP2_FSP_SUM);

		// Typing into a parameter's text sets its pulldown to Yes. Topic and Place typed give a
		// parameter sum of 1.
		type(topic, "oceans");
		assertEquals("Yes", ((JComboBox) Gui.swing(topicValid)).getSelectedItem());
		type(field(booklet, FieldNames.STEP2_FSP_TEXT + "Place"), "coast");
		assertEquals(1, ((IntField) parameters).getValue());

		// Erasing the text returns the pulldown to unset and the sum to 0.
		type(topic, "");
		assertEquals(EnumeratedChoiceField.UNSET_CATEGORY, topicValid.getCategory());
		assertEquals(0, ((IntField) parameters).getValue());

		// a No chosen by hand for a parameter with no value stays
		choose(topicValid, 1);
		// Typing another parameter re-evaluates the set, yet Topic's hand-chosen No stays rejected
		// while Place stays valid.
		type(field(booklet, FieldNames.STEP2_FSP_TEXT + "Time"), "2050");
		assertEquals(EnumeratedChoiceField.REJECTED_CATEGORY, topicValid.getCategory());
		assertEquals(EnumeratedChoiceField.VALID_CATEGORY, placeValid.getCategory());
	}

	@Test
	void aPageDoneShowsOnItsTabAndTheTeamButton()
	{
		// Disposition is off here, so tab 6 is the overall page.
		Gui.setup(session, "A1", false, false, 0);
		EvaluationBooklet booklet = booklet("A1");
		JTabbedPane tabs = tabs(booklet);
		assertSame(StatusIcons.notDoneIcon, tabs.getIconAt(6));

		// The comment and the first two choices are not enough; the tab turns done only with the
		// third choice, which also marks the booklet as having unsaved changes.
		type(field(booklet, FieldNames.OVERALL_COMMENT), "Good research");
		click(field(booklet, FieldNames.OVERALL_RESEARCH).getReporters().get(0), 4);
		click(field(booklet, FieldNames.OVERALL_CREATIVE).getReporters().get(0), 4);
		assertSame(StatusIcons.notDoneIcon, tabs.getIconAt(6));
		// the last item scored is a choice
		click(field(booklet, FieldNames.OVERALL_FUTURISTIC).getReporters().get(0), 4);

		assertSame(StatusIcons.doneIcon, tabs.getIconAt(6));
		assertTrue(booklet.isUnsavedChanges());
	}

	@Test
	void anOriginalAwardedKeepsAFinishedStep1Done()
	{
		EvaluationBooklet booklet = setUp("A1", false);
		// Sixteen category lines with categories 6 to 21, plus clarity and a comment, complete
		// Step 1.
		for (int line = 1; line <= 16; line++)
			choose(field(booklet, FieldNames.STEP1_CATEGORY_ENTRY + line), line + 5);
		click(field(booklet, FieldNames.STEP1_CLARITY_CHOICE), 6);
		type(field(booklet, FieldNames.STEP1_COMMENT), "Clear challenges");
		assertSame(StatusIcons.doneIcon, tabs(booklet).getIconAt(1));

		// originals are optional
		choose(field(booklet, FieldNames.STEP1_ORIGINAL_ENTRY + 3), 1);

		assertTrue(booklet.getStepPages().get(0).isComplete());
		assertSame(StatusIcons.doneIcon, tabs(booklet).getIconAt(1));
	}

	@Test
	void aVeryLowAdequacyOnStep2SetsStep6ImpactToItsFirstChoice()
	{
		EvaluationBooklet booklet = setUp("A1", false);
		ReportingUnit impact = field(booklet, FieldNames.STEP6_IMPACT_CHOICE);
		List<JRadioButton> impactChoices = all(Gui.swing(impact), JRadioButton.class);

		// Adequacy index 1 forces Impact to its first radio, which scores 1 for Step 6, and
		// disables the third Impact choice.
		click(field(booklet, FieldNames.STEP2_ADEQUACY_CHOICE), 1);
		assertEquals(1, total(booklet, 4));
		assertTrue(impactChoices.get(0).isSelected());
		assertFalse(impactChoices.get(2).isEnabled());

		// Adequacy index 6 re-enables the third Impact choice.
		click(field(booklet, FieldNames.STEP2_ADEQUACY_CHOICE), 6);
		assertTrue(impactChoices.get(2).isEnabled());
	}
}

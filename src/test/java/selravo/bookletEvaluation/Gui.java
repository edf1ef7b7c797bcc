package selravo.bookletEvaluation;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import selravo.bookletEvaluation.baseComponents.SessionManager;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;

/**
 * Drives ZipEval's Swing components as an evaluator does: typing, choosing, clicking.
 */
public class Gui
{
	/** A session joined as ZipEval joins it: an empty set of booklets and the session panel. */
	public static SessionManager session()
	{
		return new SessionManager(new SetManager(), null);
	}

	/** All components of a type below a root, in the order they were added. */
	public static <T extends Component> List<T> all(Component root, Class<T> type)
	{
		// Walks depth first and includes the root itself. An index such as get(0) therefore
		// follows the order components were added, whether or not they are showing.
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root))
			found.add(type.cast(root));
		if (root instanceof Container)
			for (Component child : ((Container) root).getComponents())
				found.addAll(all(child, type));
		return found;
	}

	public static AbstractButton button(Component root, String text)
	{
		for (AbstractButton button : all(root, AbstractButton.class))
			if (text.equals(button.getText()))
				return button;
		// Failing here makes a missing button fail the test, so looking a button up also asserts
		// that it exists.
		throw new AssertionError("no button " + text);
	}

	/** The session page (a card of the set's GUI) with this title. */
	public static Component page(SessionManager session, String title)
	{
		return page(session.getBookletSet(), title);
	}

	public static Component page(SetManager set, String title)
	{
		// A page is any card holding a text field with the title. The first such card wins.
		JPanel cards = (JPanel) set.getGui().getGuiComponent();
		for (Component card : cards.getComponents())
			for (JTextField field : all(card, JTextField.class))
				if (title.equals(field.getText()))
					return card;
		throw new AssertionError("no page " + title);
	}

	/** The fields of a page the evaluator can type into. */
	public static List<JTextField> entries(Component page)
	{
		List<JTextField> entries = new ArrayList<JTextField>();
		// Read-only title fields are skipped, so index 0 is the first field the evaluator can type
		// into, counted across every tab of the page.
		for (JTextField field : all(page, JTextField.class))
			if (field.isEditable())
				entries.add(field);
		return entries;
	}

	/** Setup, tab Specify Items: evaluator E1, problem P1, all steps, the given teams and options, Accept. */
	public static void setup(SessionManager session, String teams, boolean disposition, boolean teamBooklet, int maxRank)
	{
		setup(session.getBookletSet(), teams, disposition, teamBooklet, maxRank);
	}

	public static void setup(SetManager set, String teams, boolean disposition, boolean teamBooklet, int maxRank)
	{
		Component setup = page(set, "Setup");
		// Puts the page on its first tab, Specify Items, before Accept is clicked.
		all(setup, JTabbedPane.class).get(0).setSelectedIndex(0);
		List<JTextField> entries = entries(setup);
		entries.get(0).setText("E1");
		entries.get(1).setText("P1");
		entries.get(2).setText(teams);
		JCheckBox dispositionBox = (JCheckBox) button(setup, "Disposition Page (not printed)");
		// The box is clicked only when it differs from the wanted state. doClick toggles it and
		// fires its listeners, so clicking unconditionally could leave it wrong.
		if (dispositionBox.isSelected() != disposition)
			dispositionBox.doClick();
		List<JComboBox> choices = all(setup, JComboBox.class);
		// Only the second and third pulldowns are set. Index 1 picks the team booklet and 0 the
		// individual one. maxRank is used as an index, so it must lie within that pulldown or
		// setSelectedIndex throws.
		choices.get(1).setSelectedIndex(teamBooklet ? 1 : 0);
		choices.get(2).setSelectedIndex(maxRank);
		button(setup, "Accept").doClick();
	}

	/** The field of a booklet with this base name. */
	public static ReportingUnit field(EvaluationBooklet booklet, String baseName)
	{
		return booklet.findByName(booklet.createFieldName(baseName));
	}

	public static Component swing(ReportingUnit field)
	{
		return field.getGuiComponent().getGuiComponent();
	}

	/** Pick an entry of the field's pulldown. */
	public static void choose(ReportingUnit field, int index)
	{
		((JComboBox) swing(field)).setSelectedIndex(index);
	}

	/** Click a radio button (0 is the first) of the field's choice array. */
	public static void click(ReportingUnit field, int unit)
	{
		// A press time of 0 avoids doClick's default pause.
		all(swing(field), JRadioButton.class).get(unit).doClick(0);
	}

	public static void type(ReportingUnit field, String text)
	{
		((JTextComponent) swing(field)).setText(text);
	}

	/** Answer the next dialog that shows, on the event thread. */
	public static Thread answer(Consumer<JDialog> answer)
	{
		Thread thread = new Thread(() -> {
			// Polls up to 200 times at 50 ms, about ten seconds. If no dialog shows, the thread
			// ends without answering.
			for (int tries = 0; tries < 200; tries++)
			{
				// The search runs off the event thread because the action that opens a modal
				// dialog blocks its caller until the dialog closes. The answer itself is posted to
				// the event thread.
				for (Window window : Window.getWindows())
					if (window instanceof JDialog && window.isShowing())
					{
						SwingUtilities.invokeLater(() -> answer.accept((JDialog) window));
						// Only the first showing dialog found is answered.
						return;
					}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		});
		thread.start();
		return thread;
	}

	/** Answer the next dialog by clicking one of its buttons. */
	public static Thread answer(String buttonText)
	{
		return answer(dialog -> button(dialog, buttonText).doClick());
	}

	public static void closeDialogs()
	{
		// Disposes every dialog, shown or not. A dialog left by one test then cannot be picked up
		// by the next test's answer thread.
		for (Window window : Window.getWindows())
			if (window instanceof JDialog)
				window.dispose();
	}
}

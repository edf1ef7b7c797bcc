/*
 * Opens a standalone window that shows a SetManager's GUI built from fixed sample data: a
 * reporting container on the frame, six evaluation steps and three team identifiers. Closing the
 * frame ends the program through EXIT_ON_CLOSE. The class also implements WindowListener, and only
 * its windowClosed handler has a body.
 */
package miveRex;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;

import javax.swing.JFrame;

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.baseComponents.reporters.ReportingContainer;
import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;

public class BookletSetTest implements WindowListener {

	public static void main(String[] args) {
		JFrame top = new JFrame();
		top.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		ReportingUnit fake = new ReportingContainer(top);
		ArrayList<EvaluatorAssignments.STEPS> steps = new ArrayList<>();
		steps.add(EvaluatorAssignments.STEPS.Step1);
		steps.add(EvaluatorAssignments.STEPS.Step2);
		steps.add(EvaluatorAssignments.STEPS.Step3);
		steps.add(EvaluatorAssignments.STEPS.Step4_5);
		steps.add(EvaluatorAssignments.STEPS.Step6);
		steps.add(EvaluatorAssignments.STEPS.Overall);
		ArrayList<String> teams = new ArrayList<>();
		teams.add("S1");
		teams.add("S2");
		teams.add("S100");
		SetManager set = new SetManager(fake, true, "me", "test", "senior", teams, steps, true, 3);
		// SetManager's GUI wrapper yields the Swing component that goes into the frame, and pack
		// comes after the add so the frame is sized to that component.
		top.add(set.getGuiComponent().getGuiComponent());
		top.pack();
		top.setVisible(true);
	}

	@Override
	public void windowActivated(WindowEvent event) {
	}

	@Override
	public void windowClosed(WindowEvent event) {
		// Ends the JVM once a window this listener is attached to has been closed.
		System.exit(0);
	}

	@Override
	public void windowClosing(WindowEvent event) {
	}

	@Override
	public void windowDeactivated(WindowEvent event) {
	}

	@Override
	public void windowDeiconified(WindowEvent event) {
	}

	@Override
	public void windowIconified(WindowEvent event) {
	}

	@Override
	public void windowOpened(WindowEvent event) {
	}
}

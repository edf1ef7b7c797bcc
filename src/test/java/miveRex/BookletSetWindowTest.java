/*
 * Runs BookletSetTest's main and checks the window it leaves showing: the window holds three
 * tabbed booklets, and the visible one has every page.
 */
package miveRex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

import selravo.bookletEvaluation.Gui;

public class BookletSetWindowTest
{
	@Test
	void theWindowShowsTheBookletsOfTeamsS1S2AndS100()
	{
		BookletSetTest.main(new String[0]);
		JFrame window = null;
		// The last showing JFrame that Frame.getFrames returns is taken as the window under test.
		for (Frame frame : Frame.getFrames())
			if (frame instanceof JFrame && frame.isShowing())
				window = (JFrame) frame;
		try
		{
			List<JTabbedPane> booklets = Gui.all(window, JTabbedPane.class);
			assertEquals(3, booklets.size());
			// the booklet shown has every step and a disposition page
			JTabbedPane shown = booklets.stream().filter(JTabbedPane::isShowing).findFirst().get();
			// Eight tabs are the summary, six step pages and the disposition page, so the
			// disposition page sits at index 7.
			assertEquals(8, shown.getTabCount());
			assertEquals("Disposition", shown.getTitleAt(7));
			assertTrue(window.getContentPane().getComponent(0).isShowing());
		}
		finally
		{
			window.dispose();
		}
	}
}

/*
 * Loads the help home page from the classpath into a read-only editor pane, wraps it in a scroll
 * pane and adds that to the given panel. Link clicks go to a listener that is also given the home
 * page URL. A load failure shows an error popup instead of throwing.
 */
package selravo.bookletEvaluation.baseComponents;

import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import selravo.bookletEvaluation.guiComponents.MessagePopup;

/**
 * Shows the help pages in a panel and follows their links.
 */
public class HelpPageFrame
    {
    private static String HOME_PAGE = "help/ZipEvalHelp.html";

    private JEditorPane editorPane;
    private ActivatedHyperlinkListener hyperlinkListener;

    public HelpPageFrame(JPanel panel)
        {
        URL homeURL = this.getClass().getClassLoader().getResource(HOME_PAGE);
        editorPane = new JEditorPane();
        editorPane.setEditable(false);
        // The listener is registered before setPage, so links on the first page shown are already
        // followed.
        hyperlinkListener = new ActivatedHyperlinkListener(editorPane, homeURL);
        editorPane.addHyperlinkListener(hyperlinkListener);

        try
            {
            editorPane.setPage(homeURL);
            }
        catch (IOException ioException)
            {
            MessagePopup.showMessage(editorPane, "Could not load help page " + HOME_PAGE, "Help system error", MessagePopup.MessageType.ERROR);
            }

        JScrollPane scrollPane = new JScrollPane(editorPane);
        // The scroll pane takes the panel's preferred size, so the help fills the space set aside
        // for it.
        scrollPane.setPreferredSize(panel.getPreferredSize());
        panel.add(scrollPane);
        }

    public ActivatedHyperlinkListener getHyperlinkListener()
        {
        return hyperlinkListener;
        }
    }

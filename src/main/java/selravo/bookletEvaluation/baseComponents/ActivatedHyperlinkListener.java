package selravo.bookletEvaluation.baseComponents;

import java.io.IOException;
import java.net.URL;
import java.util.Stack;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;

import selravo.bookletEvaluation.guiComponents.MessagePopup;

/**
 * A simple hyperlink listener for a web browser panel
 */

public class ActivatedHyperlinkListener implements HyperlinkListener
    {
    private JEditorPane editorPane;
    private Stack<URL> pageStack = new Stack<URL>();  //keep track of where we have been (no fancy forward-backward at this point)

    //constructors
    public ActivatedHyperlinkListener(JEditorPane editorPane)
        {
        this.editorPane = editorPane;
        }


    public ActivatedHyperlinkListener(JEditorPane editorPane, URL homePageURL)
        {
        this.editorPane = editorPane;
        pageStack.push(homePageURL);           //add home page
        }

    @Override
    public void hyperlinkUpdate(HyperlinkEvent hyperlinkEvent)
        {
        HyperlinkEvent.EventType type = hyperlinkEvent.getEventType();

        if ( type == HyperlinkEvent.EventType.ACTIVATED)
            {
            URL url = hyperlinkEvent.getURL();
            loadURL(url);
            }
        }

    public void loadURL(URL url)
        {
        Document doc = editorPane.getDocument();	 //for recovering in case we can't set the page

        try
            {
            editorPane.setPage(url);             //load new page
            pageStack.push(url);                    //add to page stack
            }

        catch (IOException ioException)
            {
            MessagePopup.showMessage(editorPane, "Could not load file" + url.toString(), "Help system error", MessagePopup.MessageType.ERROR);
            editorPane.setDocument(doc);            //revert to whatever was displayed before
            }
        }


    public void loadPreviousPage()
        {
        if (pageStack.size() < 2) return;       //on the first page there is nothing to go back to
        pageStack.pop();                        //current page
        loadURL(pageStack.pop());               //load and add previous page
        }

    public void loadHomePage()
        {
        URL thisURL = pageStack.firstElement();           //home page
        while (pageStack.size() > 1) pageStack.pop();          //empty the stack, except for home page
        loadURL(thisURL);

        }

    }

/*
 * Keeps the booklet buttons of a session in a sorted list and mirrors that order into a vertical
 * panel. Adding or removing a booklet calls update, which sorts the controllers, assigns ranks and
 * rebuilds the panel only when the sorted list differs from the snapshot in oldList. The manager
 * supplies the maximum reportable rank and the current selection, and SessionManager supplies the
 * button height.
 */
package selravo.bookletEvaluation.baseComponents;

import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

import selravo.bookletEvaluation.baseComponents.controllers.BookletButtonController;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.GUIBookletButton;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;

public class BookletButtonList
    {
    private GUIVerticalContainer listPanel;       //  scrolling panel for buttons showing booklets
    private ArrayList<BookletButtonController>booklets = new ArrayList<BookletButtonController>();   //kept sorted on every update
    /**
     * Snapshot of the order last drawn; update compares against it to skip redundant rebuilds.
     */
    private ArrayList<BookletButtonController>oldList = new ArrayList<BookletButtonController>();
    private SessionManager manager;

    public BookletButtonList()
        {
        }

    public BookletButtonList(GUIVerticalContainer listPanel, SessionManager manager)
        {
        this.listPanel = listPanel;
        this.manager = manager;
        }

    public BookletButtonController addBooklet(String teamName, EvaluationBooklet booklet)
        {
        //create button
        GUIBookletButton thisButton = new GUIBookletButton(listPanel, listPanel.getUsableWidth(), SessionManager.BOOKLET_BUTTON_HEIGHT,
                GUIComponent.BORDERS.RAISEDBEVEL, teamName, StatusIcons.notDoneIcon);
        thisButton.getButton().setHorizontalTextPosition(SwingConstants.LEFT);  //text to left of icon
        thisButton.setToolTip("Evaluate booklet for " + teamName);   //create button tool tip

        BookletButtonController thisController = new BookletButtonController(thisButton,booklet, this, manager);

        //add to sorted booklet array list
        addBooklet(thisController);
        return thisController;
        }

    public void addBooklet(BookletButtonController thisBooklet)
        {
        booklets.add(thisBooklet);
        update();
        }
    
    public void removeBooklet(String teamName)
        {
        BookletButtonController removeThis = null;
        for(BookletButtonController thisBooklet : booklets)
            {
            // If several booklets share the team name, the last match is removed; with no match,
            // the list and panel stay untouched.
            if (thisBooklet.getBooklet().getTeamName().contentEquals(teamName))
                {
                removeThis = thisBooklet;
                }
            }
        if (removeThis != null)
            {
            booklets.remove(removeThis);
            update();
            }
        }


    /*
    method that updates the list of booklet buttons and the booklet list
    assumes that button listeners and icons are properly set
    updates buttons and sorts booklet array if necessary
     */
    public void update()
        {
        // Sorting uses the controllers' natural ordering and runs before the comparison, so a
        // reordering forces a redraw.
        Collections.sort(booklets);
        
        int count = 1;
        int maxRank = manager.getBookletSet().getMaxReportableRank();
        
        // Ranks and button text are reassigned only inside this branch, so a call that leaves the
        // list equal to oldList changes nothing.
        if (! booklets.equals(oldList))        //  re-draw only if something has changed
            {
            oldList.clear();
            JPanel panel = (JPanel) listPanel.getGuiComponent();
            panel.removeAll();                                   //remove all buttons

            for (BookletButtonController thisBooklet : booklets)        //re-build panel
                {
                int reportedRank = count;
                // A max rank of zero or less means no cap; with maxRank 3, the fifth booklet gets
                // rank 5 but reported rank 3.
                if (maxRank > 0)
                    {
                    reportedRank = Math.min(count, maxRank);
                    }
                
                
                thisBooklet.getBooklet().setRank(count);        				//set new rank
                thisBooklet.getBooklet().setReportedRank(reportedRank);
                
                GUIBookletButton bookletButton = thisBooklet.getButton();

                // Only booklets with a positive total score get their rank written into the button
                // text; unscored ones keep their current text.
                if (thisBooklet.getBooklet().getTotalScore() > 0)
                    {
                    bookletButton.setTeamRank(count);
                    bookletButton.updateButtonText();
                    }
                
                oldList.add(thisBooklet);
                panel.add(thisBooklet.getButton().getGuiComponent());
                count ++;
                }
            // After removeAll and add, revalidate and repaint make Swing lay out and draw the new
            // button order.
            panel.revalidate();
            panel.repaint();
            }

        }

    public void deselectAll()
        {
        // Clears the manager's current selection before showing every button released.
        manager.setCurrentButton(null);
        for (BookletButtonController thisBooklet : booklets)
            {
            thisBooklet.getButton().showReleased();
            }
        }

    public SessionManager getManager()
        {
        return manager;
        }
    }

/*
 * Shows a titled, bordered column of check buttons, one per evaluation booklet, and keeps each
 * button paired with its booklet. The constructors record the parent, size and title, then
 * create() adds the title field and the column container to the parent. addBooklet() appends a
 * button labelled with the team name and stores the pair in selections. deleteBooklet() finds a
 * pair by team name and removes both the button and the pair. Callers read the check states
 * through getSelections().
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import java.util.ArrayList;

import javax.swing.JPanel;

import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.GUICheckButton;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIVerticalContainer;
import selravo.bookletEvaluation.guiComponents.TextReadOnlyField;

public class SelectableBookletList
{
	private static int BOOKLET_BUTTON_HEIGHT = 25;
	private static int PROMPT_WIDTH = 180;
	private static int PROMPT_LINE_HEIGHT = 35;
	private static int MAX_FONT_SIZE = 20;
	/**
	 * The default column height holds twelve buttons: 12 × 25 = 300 pixels.
	 */
	private static int BOOKLETS_CONTAINER_HEIGHT = 12 * BOOKLET_BUTTON_HEIGHT;

	private GUIVerticalContainer bookletsContainer;
	/**
	 * Holds the booklet pairs in the order they were added; getSelections() hands out this same
	 * list, not a copy.
	 */
	private ArrayList<SelectableBooklet> selections = new ArrayList<SelectableBooklet>();
	private String title;
	private int width;
	private int height;
	private GUIComponent parent;

	public SelectableBookletList()
	{

	}

	public SelectableBookletList(GUIComponent parent, String title)
	{
		this.title = title;
		this.width = PROMPT_WIDTH;
		this.height = BOOKLETS_CONTAINER_HEIGHT;
		this.parent = parent;
		create();
	}

	public SelectableBookletList(GUIComponent parent, int width, int height, String title)
	{
		this.title = title;
		this.width = width;
		this.height = height;
		this.parent = parent;
		create();
	}

	private void create()
	{
		// The title field and the column container are both children of the supplied parent, so
		// the parent must exist before construction.
		TextReadOnlyField titleField = new TextReadOnlyField(parent, width, PROMPT_LINE_HEIGHT, GUIComponent.BORDERS.NONE, MAX_FONT_SIZE, title.length(), title);
		titleField.setMaxFontSize(MAX_FONT_SIZE);

		bookletsContainer = new GUIVerticalContainer(parent, width, height, GUIComponent.BORDERS.LINE);
	}

	public void addBooklet(EvaluationBooklet booklet, boolean selected)
	{
		// The button spans the column's usable width and uses the booklet's team name both as its
		// label and as the key that deleteBooklet() matches on.
		GUICheckButton newButton = new GUICheckButton(bookletsContainer, bookletsContainer.getUsableWidth(), BOOKLET_BUTTON_HEIGHT, GUIComponent.BORDERS.LINE, booklet.getTeamName());
		newButton.setState(selected);
		newButton.setToolTip("Check to select booklet for " + booklet.getTeamName());
		SelectableBooklet newSelectable = new SelectableBooklet(newButton, booklet);

		selections.add(newSelectable);
	}

	public void deleteBooklet(String teamName)
	{
		SelectableBooklet removeThis = null;
		// The loop does not stop at the first hit, so if several booklets share a team name, the
		// last match in the list is removed and the others stay.
		for (SelectableBooklet thisSelectable : selections)
		{
			// The match is exact and case-sensitive; an unknown name leaves removeThis null and
			// nothing changes.
			if (thisSelectable.getBooklet().getTeamName().contentEquals(teamName))
			{
				removeThis = thisSelectable;
			}

		}

		if (removeThis != null)
		{
			bookletsContainer.removeComponent(removeThis.getCheckButton());
			selections.remove(removeThis);
			JPanel panel = (JPanel) bookletsContainer.getGuiComponent();
			// After a child is removed, revalidate() and repaint() make Swing lay out and draw the
			// column again so the button disappears at once.
			panel.revalidate();
			panel.repaint();
		}
	}

	public GUIVerticalContainer getBookletsContainer()
	{
		return bookletsContainer;
	}

	public void setBookletsContainer(GUIVerticalContainer bookletsContainer)
	{
		this.bookletsContainer = bookletsContainer;
	}

	public ArrayList<SelectableBooklet> getSelections()
	{
		return selections;
	}

	public void setSelections(ArrayList<SelectableBooklet> selections)
	{
		this.selections = selections;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public int getWidth()
	{
		return width;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public int getHeight()
	{
		return height;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

	public GUIComponent getParent()
	{
		return parent;
	}

	public void setParent(GUIComponent parent)
	{
		this.parent = parent;
	}

}

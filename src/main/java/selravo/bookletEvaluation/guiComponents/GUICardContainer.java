/*
 * Holds several components stacked as named cards in one panel, with one shown at a time. create
 * builds the panel, its CardLayout and the name map, so it must run before addItem. The map keeps
 * each name's component so deleteItem can find what to remove and getTabCount can count the cards.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.CardLayout;
import java.awt.Component;
import java.util.HashMap;

import javax.swing.JPanel;

public class GUICardContainer extends GUIComponent {

  protected CardLayout layout;
  protected JPanel panel;
  protected HashMap<String, GUIComponent> nameMap;

  public GUICardContainer() {
    super();
  }

  public GUICardContainer(GUIComponent parent) {
    super(parent);
  }

  public GUICardContainer(int width, int height) {
    super(width, height);
  }

  public GUICardContainer(GUIComponent parent, int width, int height) {
    super(parent, width, height);
  }

  public GUICardContainer(GUIComponent parent, int width, int height, BORDERS border) {
    super(parent, width, height, border);
  }

  public GUICardContainer(Component container) {
    super(container);
  }

  public void update(int value) {
  }

  public void update(String value) {
  }

  public void create() {
    panel = new JPanel();
    guiComponent = panel;

    layout = new CardLayout();
    panel.setLayout(layout);

    nameMap = new HashMap<String, GUIComponent>();
  }

  public void addItem(String pageName, GUIComponent item) {
    // A newly added card is shown at once, and reusing a name replaces its map entry.
    panel.add(pageName, item.getGuiComponent());
    nameMap.put(pageName, item);

    showItem(pageName);
  }

  public void deleteItem(String pageName) {
    // The name must have been added before, because the removed component is used right away.
    GUIComponent item = nameMap.remove(pageName);
    layout.removeLayoutComponent(item.getGuiComponent());
    panel.remove(item.getGuiComponent());
  }

  public void showItem(String pageName) {
    layout.show(panel, pageName);
  }

  public int getTabCount() {
    return nameMap.size();
  }
}

/*
 * Shows a row of choice units that act as one exclusive selection: every unit joins one
 * ButtonGroup, so Swing keeps at most one selected. Values map to units by list position minus
 * valueOffset. Units are added after construction through addChoiceUnit or createChoiceUnits,
 * which also give each unit a back reference. A unit's click then calls update(int) here, which
 * passes the value to all units and notifies the inherited listeners.
 */
package selravo.bookletEvaluation.guiComponents;

import java.util.ArrayList;

import javax.swing.ButtonGroup;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;

public class GUIChoiceArray extends GUIEnumeratedChoice {

  private ArrayList<GUIChoiceUnit> choiceUnits;
  private GUIHorizontalContainer container;
  private ButtonGroup group;
  /**
   * Subtracted from a value to get a list position; with the default 0, value 0 is the first unit.
   */
  private int valueOffset;

  public GUIChoiceArray() {
    super();
    choiceUnits = new ArrayList<GUIChoiceUnit>();
    valueOffset = 0;
  }

  public GUIChoiceArray(GUIComponent parent) {
    super(parent);
    choiceUnits = new ArrayList<GUIChoiceUnit>();
    valueOffset = 0;
  }

  public GUIChoiceArray(int width, int height) {
    super(width, height);
    choiceUnits = new ArrayList<GUIChoiceUnit>();
    valueOffset = 0;
  }

  public GUIChoiceArray(GUIComponent parent, int width, int height) {
    super(parent, width, height);
    choiceUnits = new ArrayList<GUIChoiceUnit>();
    valueOffset = 0;
  }

  public GUIChoiceArray(
      GUIComponent parent, int width, int height, BORDERS borderType, int expectedChoiceUnits) {
    super(parent, width, height, borderType);
    choiceUnits = new ArrayList<GUIChoiceUnit>();
    valueOffset = 0;
  }

  public GUIChoiceArray(
      GUIComponent parent,
      int width,
      int height,
      BORDERS borderType,
      int expectedChoiceUnits,
      ArrayList<ReportingUnit> listeners) {
    super(parent, width, height, borderType);
    choiceUnits = new ArrayList<GUIChoiceUnit>();
    this.listeners = listeners;
    valueOffset = 0;
  }

  /**
   * Every unit receives the same value, so each one can decide whether it is the chosen unit.
   * Listeners then get the raw value, not a list position.
   */
  public void update(int value) {
    if (choiceUnits == null) {
      return;
    }

    for (GUIChoiceUnit choiceUnit : choiceUnits) {
      choiceUnit.update(value);
    }
    notify(value);
  }

  /**
   * Listeners receive the list position of the last unit reporting itself selected, not an
   * offset-adjusted value. For example, with three units and the second selected they get 1. If no
   * unit is selected, nothing is sent.
   */
  public void update(String value) {
    int index = -1;
    int count = 0;

    if (choiceUnits == null) {
      return;
    }

    for (GUIChoiceUnit choiceUnit : choiceUnits) {
      choiceUnit.update(value);
      if (choiceUnit.isSelected()) {
        index = count;
      }
      count++;
    }

    if (index >= 0) {
      notify(index);
    }
  }

  public void create() {
    container = new GUIHorizontalContainer(parent, width, height, BORDERS.NONE);
    guiComponent = container.getGuiComponent();
    guiComponent.setBackground(EvalPageGUI.WRITABLE_COLOR);

    // create a button group
    group = new ButtonGroup();

    // create() runs from the superclass constructor, before choiceUnits is set
    if (choiceUnits == null) {
      return;
    }

    for (GUIChoiceUnit thisUnit : choiceUnits) {
      addChoiceUnit(thisUnit);
    }
  }

  /**
   * The unit's button must already exist, since addToGroup puts it into the shared group; the back
   * reference lets the unit's click reach update(int).
   */
  public void addChoiceUnit(GUIChoiceUnit choiceUnit) {
    container.addComponent(choiceUnit);
    choiceUnits.add(choiceUnit);
    choiceUnit.addToGroup(group);
    choiceUnit.setChoiceGroup(this);
  }

  public void addChoiceUnit(int width, int height, String title, int index) {
    GUIChoiceUnit newUnit = new GUIChoiceUnit(container, width, height, title, index);
    addChoiceUnit(newUnit);
  }

  /**
   * Units get 1-based indices, while titles are shifted by valueOffset. With three widths and
   * offset 1, the titles are "0", "1", "2" and the indices are 1, 2, 3. So setValueOffset must run
   * first to affect the titles.
   */
  public void createChoiceUnits(int height, int[] widths) {
    for (int i = 0; i < widths.length; i++) {
      int entry = i + 1;
      String entryTitle = Integer.toString(entry - valueOffset);
      addChoiceUnit(widths[i], height, entryTitle, entry);
    }
  }

  /**
   * The argument is a value, not a position: the offset is subtracted, and out-of-range values are
   * ignored.
   */
  public void disableUnit(int index) {
    GUIChoiceUnit thisUnit = getChoiceUnit(index);
    if (thisUnit != null) {
      thisUnit.disable();
    }
  }

  public void enableUnit(int index) {
    GUIChoiceUnit thisUnit = getChoiceUnit(index);
    if (thisUnit != null) {
      thisUnit.enable();
    }
  }

  public int getNumChoices() {
    return choiceUnits.size();
  }

  /**
   * The group is cleared before the new unit is selected, and the stored value changes only when
   * the unit exists. Listeners are not notified.
   */
  public void setSelected(int value) {
    GUIChoiceUnit thisUnit = getChoiceUnit(value);
    if (thisUnit != null) {
      group.clearSelection();
      thisUnit.setSelected();
      this.value = value;
    }
  }

  /**
   * Any failure, such as a negative or too-large position, yields null. With three units and
   * offset 1, value 0 maps to position -1 and gives null, while value 3 maps to position 2.
   */
  private GUIChoiceUnit getChoiceUnit(int value) {
    GUIChoiceUnit thisUnit = null;
    try {
      thisUnit = choiceUnits.get(value - valueOffset);
    } catch (Exception e) {
      return null;
    }
    return thisUnit;
  }

  public int getValueOffset() {
    return valueOffset;
  }

  /**
   * Only later lookups use the new offset; titles already created keep their text.
   */
  public void setValueOffset(int valueOffset) {
    this.valueOffset = valueOffset;
  }
}

/*
 * One option of a choice row, made of a right-aligned label and a radio button side by side in a
 * horizontal container. A click records the new selected state, switches the border between raised
 * bevel and none, and reports the unit's index to its owning GUIChoiceArray. The array then passes
 * that value back out to all units. The selection path dereferences choiceGroup, so setChoiceGroup
 * must be called first, as GUIChoiceArray.addChoiceUnit does.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class GUIChoiceUnit extends GUIReadOnlyChoiceUnit implements ActionListener {

  private JRadioButton button;
  private ButtonGroup buttonGroup;
  private GUIChoiceArray choiceGroup;

  public GUIChoiceUnit() {
    super();
  }

  public GUIChoiceUnit(GUIComponent parent, int width, int height, String labelText, int index) {
    super(parent, width, height, labelText, index);
  }

  public GUIChoiceUnit(
      GUIComponent parent, int width, int height, String labelText, int index, ButtonGroup buttonGroup) {
    super(parent, width, height, labelText, index);
    this.buttonGroup = buttonGroup;
  }

  public GUIChoiceUnit(
      GUIComponent parent, int width, int height, int left, int top, String labelText) {
    super(parent, width, height, labelText);
  }

  public GUIChoiceUnit(GUIComponent parent, int width, int height) {
    super(parent, width, height);
  }

  public GUIChoiceUnit(GUIComponent parent) {
    super(parent);
  }

  public void create() {
    // The null check keeps repeated create calls from building a second label and button.
    if (button == null) {
      buttonArea = new GUIHorizontalContainer(parent, width, height, BORDERS.NONE);
      guiComponent = buttonArea.getGuiComponent();
      buttonArea.setBackgroundColor(EvalPageGUI.WRITABLE_COLOR);

      label = new JLabel(" ", SwingConstants.RIGHT);
      // The label is pinned to half the usable width through its preferred, maximum and minimum
      // sizes, so a usable width of 80 gives a 40-pixel label.
      Dimension sizeWanted =
          new Dimension(buttonArea.getUsableWidth() / 2, buttonArea.getUsableHeight());
      label.setPreferredSize(sizeWanted);
      label.setMaximumSize(sizeWanted);
      label.setMinimumSize(sizeWanted);
      label.setBackground(EvalPageGUI.WRITABLE_COLOR);
      JPanel panel = (JPanel) guiComponent;
      panel.add(label);

      button = new JRadioButton();
      button.addActionListener(this);
      button.setSelected(false);
      button.setToolTipText("Click to select");
      button.setBackground(EvalPageGUI.WRITABLE_COLOR);
      panel.add(button);
    }
  }

  public void actionPerformed(ActionEvent event) {
    selected = button.isSelected();
    performUpdate(selected);
  }

  /**
   * A null label means create has not run, so nothing happens. The button is set only when it
   * disagrees with the flag, and only selection reports back to the group.
   */
  public void performUpdate(boolean selected) {
    if (label != null) {
      this.selected = selected;
      if (selected) {
        buttonArea.setBorder(BORDERS.RAISEDBEVEL);
        if (!button.isSelected()) {
          button.setSelected(true);
        }
        choiceGroup.update(index);
      } else {
        buttonArea.setBorder(BORDERS.NONE);
        if (button.isSelected()) {
          button.setSelected(false);
        }
      }
      label.setForeground(Color.black);
      label.setBackground(EvalPageGUI.READ_ONLY_COLOR);
    }
  }

  /**
   * Uses the group given to the six-argument constructor; with any other constructor that field
   * stays null.
   */
  public void addToGroup() {
    addToGroup(buttonGroup);
  }

  public void addToGroup(ButtonGroup group) {
    group.add(button);
  }

  public void disable() {
    enable(false);
  }

  public void enable() {
    enable(true);
  }

  public void enable(boolean enabled) {
    button.setEnabled(enabled);
  }

  /**
   * Only the button and label colours change; the selected flag and border stay as they were and
   * the group is not told.
   */
  public void setSelected() {
    button.setSelected(true);
    label.setForeground(Color.black);
    label.setBackground(EvalPageGUI.READ_ONLY_COLOR);
  }

  public void setUnSelected() {
    button.setSelected(false);
    label.setForeground(Color.black);
    label.setBackground(EvalPageGUI.READ_ONLY_COLOR);
  }

  public GUIChoiceArray getChoiceGroup() {
    return choiceGroup;
  }

  public void setChoiceGroup(GUIChoiceArray choiceGroup) {
    this.choiceGroup = choiceGroup;
  }
}

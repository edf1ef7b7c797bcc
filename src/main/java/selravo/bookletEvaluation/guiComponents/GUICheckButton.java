/*
 * Wraps a Swing check box so that each user click activates or deactivates every registered
 * Controller. The box is built in create(), which registers this object as its action listener, so
 * clicks arrive in actionPerformed. The selection state is then fanned out to the controllers in
 * the order they were added. Programmatic changes through update(int) or setState only set the
 * box, because JCheckBox.setSelected does not fire an ActionEvent, so controllers are not told.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;

import selravo.bookletEvaluation.baseComponents.controllers.Controller;

public class GUICheckButton extends GUIField implements ActionListener {

  protected JCheckBox button;
  /**
   * Controllers are called in insertion order; one added twice is activated or deactivated twice
   * per click.
   */
  protected ArrayList<Controller> controllers = new ArrayList<Controller>();

  public GUICheckButton() {
    super();
  }

  public GUICheckButton(GUIComponent parent, int width, int height, BORDERS borderType) {
    super(parent, width, height, borderType);
  }

  public GUICheckButton(GUIComponent parent) {
    super(parent);
  }

  public GUICheckButton(int width, int height) {
    super(width, height);
  }

  public GUICheckButton(GUIComponent parent, int width, int height, BORDERS borderType, String value) {
    super(parent, width, height, borderType);
    updateLabel(value);
  }

  public void updateLabel(String label) {
    button.setText(label);
  }

  /**
   * Any non-zero value checks the box, so 1, 2 and -1 all select it and only 0 clears it.
   */
  public void update(int value) {
    if (value == 0) {
      button.setSelected(false);
    } else {
      button.setSelected(true);
    }
  }

  public void update(String value) {
  }

  /**
   * Storing the box in guiComponent lets the inherited layout code place it, and registering this
   * object with addActionListener routes clicks to actionPerformed.
   */
  public void create() {
    button = new JCheckBox();
    guiComponent = button;
    button.addActionListener(this);
    button.setToolTipText("Click to select/deselect");
    button.setVisible(true);
    button.setBackground(EvalPageGUI.WRITABLE_COLOR);
  }

  public void addController(Controller controller) {
    controllers.add(controller);
  }

  public void notifyActivate() {
    for (Controller thisController : controllers) {
      thisController.activate();
    }
  }

  public void notifyDeactivate() {
    for (Controller thisController : controllers) {
      thisController.deactivate();
    }
  }

  // implement action listener method
  public void actionPerformed(ActionEvent e) {
    // By the time the event arrives the click has already toggled the box, so its current state
    // decides which notification is sent.
    if (button.isSelected()) {
      notifyActivate();
    } else {
      notifyDeactivate();
    }
  }

  public JCheckBox getButton() {
    return button;
  }

  /**
   * The replacement box is not registered with addActionListener here, so its clicks reach
   * actionPerformed only if the caller registers this object.
   */
  public void setButton(JCheckBox button) {
    this.button = button;
  }

  public boolean getState() {
    return button.isSelected();
  }

  public void setState(boolean state) {
    button.setSelected(state);
  }
}

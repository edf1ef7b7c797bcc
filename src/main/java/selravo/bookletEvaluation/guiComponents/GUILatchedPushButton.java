/*
 * Push button that can be held in an active state. pushButton and releaseButton colour the button
 * and notify its controllers only when the latched state changes, so repeated pushes or releases
 * send a single activate or deactivate.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.event.ActionEvent;

public class GUILatchedPushButton extends GUIPushButton {

	private boolean latched = false;

	public GUILatchedPushButton() {
		super();
	}

	public GUILatchedPushButton(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	public GUILatchedPushButton(GUIComponent parent) {
		super(parent);
	}

	public GUILatchedPushButton(int width, int height) {
		super(width, height);
	}

	public GUILatchedPushButton(GUIComponent parent, int width, int height, BORDERS borderType, int expectedLength,
			String value) {
		super(parent, width, height, borderType, expectedLength, value);
	}

	public GUILatchedPushButton(GUIComponent parent, int width, int height, BORDERS borderType, int maxFontSize,
			int expectedLength, String value) {
		super(parent, width, height, borderType, maxFontSize, expectedLength, value);
	}

	public void showReleased() {
		button.setBackground(UNSELECTED_COLOR);
	}

	public void showActive() {
		button.setBackground(SELECTED_COLOR);
	}


	public void releaseButton() {
		showReleased();
		// Deactivate is sent only when leaving the latched state, so releasing a button that is
		// already released sends nothing.
		if (latched) {
			notifyDeactivate();
		}
		latched = false;
	}

	public void pushButton() {
		showActive();
		if (! latched) {
			notifyActivate();
		}
		latched = true;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A click colours the button and activates every time, but it does not set latched, so a
		// later releaseButton sends no deactivate.
		button.setBackground(SELECTED_COLOR);
		notifyActivate();
	}

}

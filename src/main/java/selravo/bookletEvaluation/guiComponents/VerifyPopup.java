package selravo.bookletEvaluation.guiComponents;

import java.awt.Component;

import javax.swing.JOptionPane;

public class VerifyPopup {

	/**
	 * Brings up a popup to ask the user something. This method returns his
	 * answer
	 * 
	 * @param parent
	 *            The parent component of the popup
	 * @param message
	 *            The actual message to the user.
	 * @return true iff the user chose to proceed.
	 */
	public static boolean ask(Component parent, String message, String title) {
		// Cancel and closing the dialog both count as not confirmed; only OK returns true.
		boolean confirmed = false;
		int result = JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
		if (result == JOptionPane.OK_OPTION) {
			confirmed = true;
		}
		return confirmed;
	}
}

package selravo.bookletEvaluation.guiComponents;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import selravo.bookletEvaluation.baseComponents.reporters.TextReporterField;

/**
 * Content of the helper dialog. Subclasses must call createInitialComponents first, because
 * createStep2Reminders and createClipboard add to mainBox, which it creates.
 */
public abstract class EvalPageHelper extends JScrollPane {

	protected static int TITLE_WIDTH = 200;
	protected static int TITLE_HEIGHT = 30;

	protected static int REMINDER_HEIGHT = 20;
	protected static int REMINDER_WIDTH = 400;
	protected static int REMINDER_TITLE_WIDTH = 100;

	protected static int CLIPBOARD_WIDTH = 400;
	protected static int CLIPBOARD_HEIGHT = 150;
	protected static int CLIPBOARD_TITLE_HEIGHT = 20;
	protected static int NOTES_HEIGHT = 40;

	/**
	 * 400 + 100 = 500.
	 */
	protected static int MAIN_BOX_WIDTH = CLIPBOARD_WIDTH+100;

	/**
	 * 50 + 30 + 40 + 150 + 20 + 2*20 = 330. This includes two reminder rows of 20 each.
	 */
	protected static int MAIN_BOX_WITH_REMINDERS_HEIGHT = 
			50 + TITLE_HEIGHT + NOTES_HEIGHT + CLIPBOARD_HEIGHT + CLIPBOARD_TITLE_HEIGHT + 
			2*REMINDER_HEIGHT;

	/**
	 * 50 + 30 + 40 + 150 + 20 = 290.
	 */
	protected static int MAIN_BOX_NO_REMINDERS_HEIGHT = 
			50 + TITLE_HEIGHT + NOTES_HEIGHT + CLIPBOARD_HEIGHT + CLIPBOARD_TITLE_HEIGHT;

	protected JPanel top;
	protected GUIComponent guiComponent;

	protected String dialogTitle = "Helpful Information";

	private static final long serialVersionUID = 1L;

	protected GUIVerticalContainer mainBox;

	protected TextReporterField KVPReminder = null;
	protected TextReporterField purposeReminder = null;
	protected TextSelfAdjustingFontArea notes;

	protected GUIScrollContainer textScroll;

	public EvalPageHelper() {		
		top = new JPanel();
		// attach the top panel to the JScrollPane so that scrolling can be
		// enabled
		this.setViewportView(top);
		// Components added to this container land in top, the scrolled view.
		guiComponent = new GUIVerticalContainer(top);
	}

	public GUIComponent getGuiComponent() {
		return guiComponent;
	}

	public String getDialogTitle() {
		return dialogTitle;
	}

	public void setDialogTitle(String dialogTitle) {
		this.dialogTitle = dialogTitle;
	}

	/**
	 * Create the components that are in all versions: title and notes
	 * 
	 * @param title
	 * @param width
	 * @param height
	 */
	protected void createInitialComponents( String title, int width, int height ) {
		setDialogTitle(title);

		// create the basic pop-up box
		mainBox = new GUIVerticalContainer(guiComponent, width, height, GUIComponent.BORDERS.NONE);

		// create the title for this helper dialog
		@SuppressWarnings("unused")
		TextReadOnlyField titleField = new TextReadOnlyField(mainBox, TITLE_WIDTH, TITLE_HEIGHT,
				GUIComponent.BORDERS.RAISEDBEVEL, title.length(), title);


		// create the notes title
		String titleString;
		titleString = "Notes";
		TextReadOnlyField notesTitle = new TextReadOnlyField(mainBox, CLIPBOARD_WIDTH, TITLE_HEIGHT,
				GUIComponent.BORDERS.RAISEDBEVEL, titleString.length(), titleString);
		notesTitle.setHorizontalAlignment(JLabel.CENTER);

		// create area for the short-term memory notes
		notes = new TextSelfAdjustingFontArea(mainBox, CLIPBOARD_WIDTH, NOTES_HEIGHT,
				GUIComponent.BORDERS.LINE, 80);

	}

	/**
	 * Create the step-2 reminders with text readers and reporters
	 */
	protected void createStep2Reminders() {

		// The KVP reminder is displayed in a horizontal container so that
		// we can keep things reasonable height and left justify the text.
		GUIHorizontalContainer KVPBox = new GUIHorizontalContainer(mainBox,
				REMINDER_WIDTH, REMINDER_HEIGHT,
				GUIComponent.BORDERS.LINE);
		String titleString = "KVP";
		@SuppressWarnings("unused")
		TextReadOnlyField title = new TextReadOnlyField(KVPBox, REMINDER_TITLE_WIDTH,
				KVPBox.getUsableHeight(),
				GUIComponent.BORDERS.EMPTY, titleString.length(),
				titleString);
		// The title and the value together fill the usable width of the row.
		TextReadOnlyField KVPGUI = new TextReadOnlyField(KVPBox, 
				KVPBox.getUsableWidth()-REMINDER_TITLE_WIDTH, 
				KVPBox.getUsableHeight(),
				GUIComponent.BORDERS.EMPTY, 80, "");
		KVPReminder = new TextReporterField(KVPGUI,"Any","Any");


		// The purpose reminder is displayed in a horizontal container so that
		// we can keep things reasonable height and left justify the text.
		GUIHorizontalContainer purposeBox = new GUIHorizontalContainer(mainBox, 
				REMINDER_WIDTH, REMINDER_HEIGHT,
				GUIComponent.BORDERS.LINE);
		titleString = "Purpose";
		@SuppressWarnings("unused")
		TextReadOnlyField titleTwo = new TextReadOnlyField(purposeBox, 
				REMINDER_TITLE_WIDTH,
				purposeBox.getUsableHeight(),
				GUIComponent.BORDERS.EMPTY, 
				titleString.length(),
				titleString);
		TextReadOnlyField purposeGUI = new TextReadOnlyField(purposeBox, 
				purposeBox.getUsableWidth()-REMINDER_TITLE_WIDTH, 
				KVPBox.getUsableHeight(),
				GUIComponent.BORDERS.EMPTY, 80, "");
		purposeReminder = new TextReporterField(purposeGUI,"Any","Any");

	}

	/**
	 * Create the clipboard (a text area) containing statements that can be copied
	 * and pasted into evaluations.
	 * <p>
	 * The text to display is coming from the designated resource file. If the
	 * file cannot be read, an error message is printed and no text area is added.
	 * 
	 * @param fileName name of the file containing the text to be displayed
	 */
	protected void createClipboard( String fileName ) {
		// create a title

		String title = "Standard Responses to Copy and Paste";
		TextReadOnlyField titleField = new TextReadOnlyField(mainBox, CLIPBOARD_WIDTH, CLIPBOARD_TITLE_HEIGHT,
				GUIComponent.BORDERS.LINE, title.length(), title);
		titleField.setHorizontalAlignment(JLabel.CENTER);

		// create the scrolling container
		textScroll = new GUIScrollContainer(mainBox, CLIPBOARD_WIDTH, CLIPBOARD_HEIGHT, GUIComponent.BORDERS.NONE);

		// The resource is read twice. The first pass sizes the text area and consumes the stream,
		// so a fresh stream is opened for the text itself.
		try {
			// A missing resource gives a null stream. The reader constructor then throws
			// NullPointerException, which the catch below turns into the message.
			InputStream in = this.getClass().getClassLoader()
					.getResourceAsStream(fileName);
			// Decodes with the platform default charset.
			BufferedReader clipReader = new BufferedReader(new InputStreamReader(in) );

			// read the file to get number of rows and longest line
			int count = 0;
			int longest = 0;
			String thisLine;
			while ((thisLine = clipReader.readLine()) != null) {
				count++;
				int length = thisLine.length();
				if (length > longest) {
					longest = length;
				}
			}
			clipReader.close();

			in = this.getClass().getClassLoader()
					.getResourceAsStream(fileName);
			clipReader = new BufferedReader(new InputStreamReader(in) );

			// For example, 12 lines with a longest line of 70 characters give 12 rows and 70
			// columns.
			JTextArea clipBoard = new JTextArea(count, longest);
			clipBoard.read(clipReader, null);
			clipReader.close();
			textScroll.add(clipBoard);
		} catch (Exception e) {
			System.out.println("Could not open file " + fileName);

		}
	}

	/**
	 * @return the KVPReminder
	 */
	public TextReporterField getKVPReminder() {
		return KVPReminder;
	}

	/**
	 * @return the purposeReminder
	 */
	public TextReporterField getPurposeReminder() {
		return purposeReminder;
	}

	/**
	 * @return the notes
	 */
	public TextSelfAdjustingFontArea getNotes() {
		return notes;
	}
}

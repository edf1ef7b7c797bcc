/*
 * Shows a titled status badge: a right-aligned title field next to an opaque field whose text and
 * colours switch between a done look and a to-do look. finish builds the two read-only fields
 * inside a horizontal container and then paints the to-do state. After that, update(boolean) and
 * each text or colour setter repaint the badge from the stored flag, so changes show at once. Only
 * the two constructors that take a title run finish; with the others, update does nothing until
 * finish is called, and finish needs a non-null title.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CompletionIndicator extends GUIComponent {

	private static int MAX_INDICATOR_FONT_SIZE = 70;
	
	private TextReadOnlyField titleArea;
	private JTextField statusLabel;
	private String title;
	private GUIHorizontalContainer hbox;
	private TextReadOnlyField indicatorArea;
	private boolean complete;
	/**
	 * Both default labels are five characters long, matching the five columns given to the
	 * indicator field in finish.
	 */
	private String done = "DONE ";
	private String todo = "TO DO";
	private int titleWidth;
	private Color doneColor = Color.green;
	private Color toDoColor = Color.red;
	private Color textDoneColor = Color.black;
	private Color textToDoColor = Color.white;
	/**
	 * Holds the last value given to setMaxFontSize; finish itself applies the class constant to
	 * both fields.
	 */
	private int maxFontSize = MAX_INDICATOR_FONT_SIZE;

	public CompletionIndicator() {
		super();
	}
	
	public CompletionIndicator(Component container) {
		super(container);
	}

	public CompletionIndicator(GUIComponent parent, int width, int height,
			BORDERS border) {
		super(parent, width, height, border);
	}

	public CompletionIndicator(GUIComponent parent, int width, int height) {
		super(parent, width, height);
	}
	
	public CompletionIndicator(GUIComponent parent) {
		super(parent);
	}
	
	public CompletionIndicator(GUIComponent parent, int width, int height,
			BORDERS border, String title, int titleWidth ) {
		super(parent, width, height, border);
		this.title = title;
		this.titleWidth = titleWidth;
		finish();
	}
	
	public CompletionIndicator(GUIComponent parent, int width, int height,
			BORDERS border, String title, int titleWidth, int maxFontSize ) {
		super(parent, width, height, border);
		this.title = title;
		this.titleWidth = titleWidth;
		// finish must run first, because setMaxFontSize calls into titleArea and indicatorArea,
		// which are null until finish creates them.
		finish();
		setMaxFontSize(maxFontSize);
	}
	
	

	@Override
	public void create() {
		guiComponent = new JPanel();
	}
	
	public void finish() {
		// The container fills this component's usable area; the title gets titleWidth and the
		// indicator gets the rest, e.g. a usable width of 200 with titleWidth 150 leaves 50 for
		// the indicator.
		hbox = new GUIHorizontalContainer(this, usableWidth, usableHeight, BORDERS.NONE);
		
		titleArea = new TextReadOnlyField(hbox, titleWidth, hbox.usableHeight,
				BORDERS.NONE, title.length(), title);
		titleArea.setMaxFontSize(MAX_INDICATOR_FONT_SIZE);
		titleArea.setHorizontalAlignment(JLabel.RIGHT);
		
		indicatorArea = new TextReadOnlyField(hbox, hbox.usableWidth - titleWidth, hbox.usableHeight,
				BORDERS.NONE, 5, todo);
		// The indicator's Swing field is kept so that update can change its text and colours
		// directly.
		statusLabel = (JTextField) indicatorArea.getGuiComponent();
		indicatorArea.setMaxFontSize(MAX_INDICATOR_FONT_SIZE);
		
		// Opaque so that the background colour set in update is actually painted.
		statusLabel.setOpaque(true);
		update(false);
	}
	
	public void update(boolean complete) {
		// Before finish has run, this does nothing, not even storing the flag, so isComplete keeps
		// its old value.
		if (statusLabel != null) {
			this.complete = complete;
			if (complete) {
				statusLabel.setText(done);
				statusLabel.setBackground(doneColor);
				statusLabel.setForeground(textDoneColor);
			} else {
				statusLabel.setText(todo);
				statusLabel.setBackground(toDoColor);
				statusLabel.setForeground(textToDoColor);
			}
		}
	}

	/**
	 * Numeric and string updates are ignored; only the boolean form changes this indicator.
	 */
	@Override
	public void update(int value) {
		
	}

	@Override
	public void update(String value) {
		
	}

	public String getTitle() {
		return title;
	}

	public boolean isComplete() {
		return complete;
	}

	public void setComplete(boolean complete) {
		update(complete);
	}

	public String getDone() {
		return done;
	}

	/**
	 * Each setter stores its value and then repaints with the current flag, so the new text or
	 * colour appears at once.
	 */
	public void setDone(String done) {
		this.done = done;
		update(complete);
	}

	public String getTodo() {
		return todo;
	}

	public void setTodo(String todo) {
		this.todo = todo;
		update(complete);
	}

	public Color getDoneColor() {
		return doneColor;
	}

	public void setDoneColor(Color doneColor) {
		this.doneColor = doneColor;
		update(complete);
	}

	public Color getToDoColor() {
		return toDoColor;
	}

	public void setToDoColor(Color toDoColor) {
		this.toDoColor = toDoColor;
		update(complete);
	}

	public Color getTextDoneColor() {
		return textDoneColor;
	}

	public void setTextDoneColor(Color textDoneColor) {
		this.textDoneColor = textDoneColor;
		update(complete);
	}

	public Color getTextToDoColor() {
		return textToDoColor;
	}

	public void setTextToDoColor(Color textToDoColor) {
		this.textToDoColor = textToDoColor;
		update(complete);
	}

	/**
	 * Needs finish to have run, since both text fields are used directly.
	 */
	public void setMaxFontSize( int maxFontSize ) {
		this.maxFontSize = maxFontSize;
		titleArea.setMaxFontSize(maxFontSize);
		indicatorArea.setMaxFontSize(maxFontSize);
	}



}

/*
 * Base for single-value fields that hold a reported String value, keep a list of Field listeners
 * without duplicates, and shrink their Swing component's font so that a test string fits the
 * usable area. Subclasses build guiComponent in create and supply both update methods. The font
 * methods rely on that component: they build a TextFieldFontCalculator from it on first use and
 * derive each new font from the previous one.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JComponent;

import selravo.bookletEvaluation.baseComponents.reporters.Field;

public abstract class GUIField extends GUIComponent {

	protected String value; // reported value
	protected int expectedLength;
	protected Font font;
	protected int fontSize;
	protected int maxFontSize = 12;
	protected TextFieldFontCalculator calculator = null;
	protected ArrayList<Field> listeners = new ArrayList<Field>();
	protected boolean forceFontUpdate = false;

	public GUIField() {
		super();
	}

	public GUIField(GUIComponent parent) {
		super(parent);
	}

	public GUIField(int width, int height) {
		super(width, height);
	}

	public GUIField(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	@Override
	public abstract void update(int value);

	@Override
	public abstract void update(String value);

	@Override
	public abstract void create();

	/**
	 * Builds the calculator once a component exists, keeping any font set earlier. It then takes
	 * the largest fitting size, capped at maxFontSize: with a cap of 12, a fit of 15 gives 12 and
	 * a fit of 9 gives 9. Nothing is applied when the fit equals the current fontSize.
	 */
	protected void updateFontSize(String testString) {
		if (calculator == null && guiComponent != null) {
			if (font == null) // keep a font the caller supplied
				font = guiComponent.getFont();
			calculator = new TextFieldFontCalculator(guiComponent, usableWidth, usableHeight);
		}
		if (calculator != null) {
			calculator.setMaxFontSize(maxFontSize);
			int newFontSize = calculator.getMaxFittingFontSize( font, testString);
			if (newFontSize != fontSize) {
				if (newFontSize < maxFontSize) {
					fontSize = newFontSize;
				} else {
					fontSize = maxFontSize;
				}
				applyNewFontSize();
			}
		}
	}

	/**
	 * Needs font and guiComponent to be set already, and each call derives its font from the last
	 * derived one.
	 */
	protected void applyNewFontSize() {
		Font newFont = font.deriveFont((float) fontSize);
		font = newFont;
		guiComponent.setFont(font);
	}

	public void setToolTip(String text) {
		JComponent field = (JComponent) guiComponent;
		field.setToolTipText(text);
	}

	public int getExpectedLength() {
		return expectedLength;
	}

	public void setExpectedLength(int expectedLength) {
		this.expectedLength = expectedLength;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setFont(Font font) {
		this.font = font;
		updateFontSize(value);
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
		applyNewFontSize();
	}

	public int getMaxFontSize() {
		return maxFontSize;
	}

	public void setMaxFontSize(int maxFontSize) {
		this.maxFontSize = maxFontSize;
		forceFontUpdate = true;
		updateFontSize(value);
	}

	/**
	 * Duplicates are found with equals, so each listener is held only once.
	 */
	public void addListener(Field listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(Field listener) {
		if (listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	public ArrayList<Field> getListeners() {
		return listeners;
	}

	public void setListeners(ArrayList<Field> listeners) {
		this.listeners = listeners;
	}

}

/*
 * Shows an integer beside a title as two read-only text areas placed side by side in a horizontal
 * container. create() builds that container and takes over its Swing component, and the full
 * constructor then calls finishCreate to fill it. The title gets titleWidth and the value gets the
 * rest of the width. Later value changes go through update to the value area, while the font and
 * border setters forward to both areas or to one of them.
 */
package selravo.bookletEvaluation.guiComponents;

public class GUIIntReadOnlyField extends GUIField {

	private int intValue; // reported value
	private int expectedLength;
	private String fieldTitle;
	private TextReadOnlyArea field = null;
	private TextReadOnlyArea titleLabel = null;
	private int titleWidth;
	private int fieldWidth;
	private GUIHorizontalContainer container;

	public GUIIntReadOnlyField() {
		super();
	}


	/**
	 * Stores the values only; no container or text areas are built here.
	 */
	public GUIIntReadOnlyField(int value, String fieldTitle, int titleWidth) {
		this.intValue = value;
		this.fieldTitle = fieldTitle;
		this.titleWidth = titleWidth;
	}

	public GUIIntReadOnlyField(GUIComponent parent) {
		super(parent);
	}

	public GUIIntReadOnlyField(GUIComponent parent, int value, int expectedLength, String fieldTitle, int titleWidth, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
		this.expectedLength = expectedLength;
		this.fieldTitle = fieldTitle;
		this.titleWidth = titleWidth;
		this.intValue = value;
		finishCreate();
	}


	@Override
	public void update(int value) {
		// Changes only the text shown; intValue, and so getValue, keeps its old value unless
		// setValue is used.
		field.update(value);
	}

	@Override
	public void update(String value) {
		// Non-numeric text makes Integer.valueOf throw NumberFormatException.
		int intValue = Integer.valueOf(value);
		update(intValue);
	}

	@Override
	public void create() {
		container = new GUIHorizontalContainer(parent, width, height, BORDERS.NONE);
		guiComponent = container.getGuiComponent();
	}

	// Builds title and value areas inside the container once the fields are set.
	private void finishCreate() {
		// Needs the container to have been set by create(). Both areas take the container's usable
		// height; for example, a usableWidth of 300 and a titleWidth of 100 leave a fieldWidth of
		// 200 for the value.
		titleLabel = new TextReadOnlyArea(container, titleWidth, container.usableHeight, useBorder, fieldTitle);
		titleLabel.setBackgroundColor(EvalPageGUI.READ_ONLY_COLOR);
		fieldWidth = container.usableWidth - titleWidth;
		field = new TextReadOnlyArea(container, fieldWidth, container.usableHeight, useBorder, Integer.toString(intValue));
		field.setBackgroundColor(EvalPageGUI.READ_ONLY_COLOR);
	}

	public String getValue() {
		return Integer.toString(intValue);
	}

	public void setValue(int value) {
		this.intValue = value;
		update(value);
	}

	public String getFieldTitle() {
		return fieldTitle;
	}

	public void setFieldTitle(String fieldTitle) {
		this.fieldTitle = fieldTitle;
		// A null title is stored but leaves the shown label unchanged.
		if (this.fieldTitle != null) {
			titleLabel.update(fieldTitle);
		}
	}

	public void setFieldBorder(BORDERS borderType) {
		field.setBorder(borderType);
	}

	public void setTitleBorder(BORDERS borderType) {
		titleLabel.setBorder(borderType);
	}

	public int getTitleWidth() {
		return titleWidth;
	}

	public void setTitleWidth(int width) {
		// Only the stored width changes; areas that are already built keep their size.
		this.titleWidth = width;
	}

	@Override
	public int getExpectedLength() {
		return expectedLength;
	}

	public TextReadOnlyArea getField() {
		return field;
	}

	public TextReadOnlyArea getTitleLabel() {
		return titleLabel;
	}

	public int getFieldWidth() {
		return fieldWidth;
	}

	public GUIHorizontalContainer getContainer() {
		return container;
	}

	@Override
	public void setExpectedLength(int expectedLength) {
		this.expectedLength = expectedLength;
	}

	public void setTitleLabel(TextReadOnlyArea titleLabel) {
		this.titleLabel = titleLabel;
	}


	public void setFieldWidth(int fieldWidth) {
		this.fieldWidth = fieldWidth;
	}


	public void setContainer(GUIHorizontalContainer container) {
		this.container = container;
	}

	@Override
	public void setMaxFontSize(int maxFontSize) {
		field.setMaxFontSize(maxFontSize);
		titleLabel.setMaxFontSize(maxFontSize);
	}

	@Override
	public void setFontSize(int fontSize) {
		field.setFontSize(fontSize);
		titleLabel.setFontSize(fontSize);
	}

}

package selravo.bookletEvaluation.guiComponents;

import java.util.ArrayList;

/**
 * This class will create a row of read-only bullets/choiceUnits to display the
 * currently selected value. The class assumes that there are multiple choiceUnits!
 * However, unlike GUIEnumeratedChoiceArray, GUIReadOnlyChoiceArray (note
 * difference in Name: "Choice" vs. "Choices") is NOT an input device. The code
 * for using this class is similar to the one for GUIEnumeratedChoiceArray, but
 * this class does not need ReportingUnits.
 */
public class GUIReadOnlyChoiceArray extends GUIComponent {
	private ArrayList<GUIReadOnlyChoiceUnit> choiceUnits = new ArrayList<GUIReadOnlyChoiceUnit>();
	private GUIHorizontalContainer container;
	private int offset = 0;

	public GUIReadOnlyChoiceArray() {
		super();
	}

	public GUIReadOnlyChoiceArray(GUIComponent parent) {
		super(parent);
	}

	public GUIReadOnlyChoiceArray(GUIComponent parent, int width, int height, BORDERS border) {
		super(parent, width, height, border);
	}

	public GUIReadOnlyChoiceArray(GUIComponent parent, int width, int height, BORDERS borderType,
			ArrayList<GUIReadOnlyChoiceUnit> choiceUnits) {
		super(parent, width, height, borderType);
		this.choiceUnits = choiceUnits;
	}

	@Override
	public void update(int value) {
		// Every unit receives the same shifted value, so value 2 with offset 1 sends 3. The string
		// form is passed on unshifted.
		int useValue = value + offset;
		if (choiceUnits != null) {
			for (GUIReadOnlyChoiceUnit choiceUnit : choiceUnits) {
				choiceUnit.update(useValue);
			}
		}
	}

	@Override
	public void update(String value) {
		if (choiceUnits != null) {
			for (GUIReadOnlyChoiceUnit choiceUnit : choiceUnits) {
				choiceUnit.update(value);
			}
		}
	}

	@Override
	public void create() {
		// The container's Swing component becomes this component, and units handed to the
		// constructor are added here.
		container = new GUIHorizontalContainer(parent, width, height, BORDERS.NONE);
		guiComponent = container.getGuiComponent();
		guiComponent.setBackground(EvalPageGUI.READ_ONLY_COLOR);
		if (choiceUnits != null) {
			for (GUIReadOnlyChoiceUnit thisUnit : choiceUnits) {
				container.addComponent(thisUnit);
			}
		}
	}


	/**
	 * create() must have run first, since the container is made there.
	 */
	public void addChoiceUnit(GUIReadOnlyChoiceUnit choiceUnit) {
		container.addComponent(choiceUnit);
		choiceUnits.add(choiceUnit);
	}


	/**
	 * Only lists the unit. create() adds listed units to the container, so this takes effect when
	 * called before create().
	 */
	public void addChoiceUnit(int width, int height, String title, int index) {
		GUIReadOnlyChoiceUnit newUnit = new GUIReadOnlyChoiceUnit(container, width, height, title, index);
		choiceUnits.add(newUnit);
	}

	public void createChoiceUnits(int height, int[] widths) {
		createChoiceUnits(height, widths, 1);
	}

	/**
	 * Indexes always start at 1, while titles start at startValue. Three widths with startValue 0
	 * give titles "0", "1", "2" for indexes 1, 2, 3.
	 */
	public void createChoiceUnits(int height, int[] widths, int startValue) {
		for (int i = 0; i < widths.length; i++) {
			int entry = i + 1;
			String entryTitle = Integer.toString(i + startValue);
			addChoiceUnit(widths[i], height, entryTitle, entry);
		}
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

}

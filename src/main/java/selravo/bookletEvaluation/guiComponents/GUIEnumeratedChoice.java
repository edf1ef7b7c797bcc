/*
 * Base for choice components that report an int to ReportingUnit listeners. Subclasses draw the
 * choice and handle update calls, and they call notify to record the chosen value and pass it to
 * every registered listener.
 */
package selravo.bookletEvaluation.guiComponents;

import java.awt.Component;
import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;

public abstract class GUIEnumeratedChoice extends GUIComponent {

	/**
	 * Changed in this class only by notify, so getValue returns the last notified value, not
	 * whatever setValue was given.
	 */
	protected int value; // reported value
	protected ArrayList<ReportingUnit> listeners = new ArrayList<ReportingUnit>();

	public GUIEnumeratedChoice() {
		super();
	}

	public GUIEnumeratedChoice(GUIComponent parent) {
		super(parent);
	}

	public GUIEnumeratedChoice(int width, int height) {
		super(width, height);
	}

	public GUIEnumeratedChoice(GUIComponent parent, int width, int height) {
		super(parent, width, height);
	}

	public GUIEnumeratedChoice(GUIComponent parent, int width, int height, BORDERS borderType) {
		super(parent, width, height, borderType);
	}

	public GUIEnumeratedChoice(Component container) {
		super(container);
	}

	@Override
	public abstract void update(int value);

	@Override
	public abstract void update(String value);

	@Override
	public abstract void create();

	public int getValue() {
		return value;
	}

	/**
	 * Use this to set the value when reported by an inputComponent
	 */
	public void setValue(int value) {
	    // Only redraws through the subclass's update; it does not store the value or notify
	    // listeners.
	    update(value);
	}

	protected void notify(int value) {
		this.value = value;
		// Guards against a list set to null through setListeners.
		if (listeners != null) {
			for (ReportingUnit listener : listeners) {
				listener.setValue(value);
			}
		}
	}

	public void addListener(ReportingUnit listener) {
		listeners.add(listener);
	}

	public void removeListener(ReportingUnit listener) {
		listeners.remove(listener);
	}

	public ArrayList<ReportingUnit> getListeners() {
		return listeners;
	}

	public void setListeners(ArrayList<ReportingUnit> listeners) {
		this.listeners = listeners;
	}

}

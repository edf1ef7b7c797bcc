/*
 * Pairs an evaluation booklet with the check button that marks it, reading selection from the
 * button instead of storing it.
 */
package selravo.bookletEvaluation.baseComponents.managementPage;

import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.guiComponents.GUICheckButton;

public class SelectableBooklet
{
	private GUICheckButton checkButton;
	private EvaluationBooklet booklet;

	/**
	 * Leaves both fields null, so a check button must be set before isSelected is called.
	 */
	public SelectableBooklet()
	{
	}

	public SelectableBooklet(GUICheckButton checkButton, EvaluationBooklet booklet)
	{
		this.checkButton = checkButton;
		this.booklet = booklet;
	}
	
	/**
	 * Queries the button on each call, so the result follows later toggles.
	 */
	public boolean isSelected()
	{
		return checkButton.getState();
	}

	public GUICheckButton getCheckButton()
	{
		return checkButton;
	}

	public void setCheckButton(GUICheckButton checkButton)
	{
		this.checkButton = checkButton;
	}

	public EvaluationBooklet getBooklet()
	{
		return booklet;
	}

	public void setBooklet(EvaluationBooklet booklet)
	{
		this.booklet = booklet;
	}

}

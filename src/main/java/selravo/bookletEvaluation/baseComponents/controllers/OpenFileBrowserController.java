/*
 * Lets the user pick a file to read and writes its absolute path into a text field. The full
 * constructor builds the chooser over the base component with the given filter.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.ReadFileChooser;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontField;

public class OpenFileBrowserController extends Controller{

	private ReadFileChooser chooser;
	private GUIComponent base;
	private TextSelfAdjustingFontField field;

	public OpenFileBrowserController(){
	}

	public OpenFileBrowserController(GUIPushButton button){
		super(button);
	}
	
	public OpenFileBrowserController(GUIPushButton button, GUIComponent base, TextSelfAdjustingFontField field, FileFilter filter){
		super(button);
		this.field = field;
		this.base = base;
		chooser = new ReadFileChooser(base, filter);
	}

	@Override
	public void activate() {
		// chooser and field are set only by the four-argument constructor, so activate needs that
		// one; a null result, such as a cancelled dialog, leaves the field unchanged.
		File file = chooser.showChooser();
		if (file != null){
			field.update(file.getAbsolutePath());
		}
	}

	@Override
	public void deactivate() {
	}

	@Override
	public void update(String value) {

	}

	@Override
	public void update(int value) {

	}

}

/*
 * Lets the user choose where to save, offering a default name from a session manager page, and
 * writes the chosen absolute path into a text field. The full constructor builds the write
 * chooser; the page comes separately through setNameGenerator.
 */
package selravo.bookletEvaluation.baseComponents.controllers;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import selravo.bookletEvaluation.baseComponents.managementPage.SessionManagerPage;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.GUIPushButton;
import selravo.bookletEvaluation.guiComponents.TextSelfAdjustingFontField;
import selravo.bookletEvaluation.guiComponents.WriteFileChooser;

public class SaveFileBrowserController extends Controller {

	private WriteFileChooser fileChooser;
	private GUIComponent base;
	private TextSelfAdjustingFontField field;
	/**
	 * Set only by setNameGenerator; activate asks it for the default file name, so it must be set
	 * before the button is used.
	 */
	private SessionManagerPage page;

	public SaveFileBrowserController(){
	}

	public SaveFileBrowserController(GUIPushButton button){
		super(button);
	}
	
	public SaveFileBrowserController(GUIPushButton button, GUIComponent base,
			TextSelfAdjustingFontField field, FileFilter filter){
		super(button);
		this.field = field;
		this.base = base;
		fileChooser = new WriteFileChooser(base, filter);
	}

	@Override
	public void activate() {
		String defaultName = page.nameGenerator();
		File file = fileChooser.showChooser(defaultName);
		// A null result leaves the field unchanged.
		if (file != null){
			String path = file.getAbsolutePath();
			field.update(path);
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

	/**
	 * Despite the name, returns the page that supplies the default file name.
	 */
	public SessionManagerPage getNameGenerator() {
		return page;
	}

	public void setNameGenerator(SessionManagerPage nameGenerator) {
		this.page = nameGenerator;
	}

}

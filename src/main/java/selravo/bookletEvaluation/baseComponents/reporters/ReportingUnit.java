package selravo.bookletEvaluation.baseComponents.reporters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import selravo.bookletEvaluation.baseComponents.controllers.Controller;
import selravo.bookletEvaluation.guiComponents.CompletionIndicator;
import selravo.bookletEvaluation.guiComponents.GUIComponent;

/**
 * This class links a GUI component to a reporters list to a list of ReportingUnits to report to.
 */
public abstract class ReportingUnit 
{
	protected int defaultIndicatorFontSize = 12;
	
	/**
	 * Recorded at construction so saved JSON names the concrete subclass, the form of name that
	 * ReportingUnitFactory.create takes.
	 */
	@Expose
	protected String className;
	
	@Expose
	protected String teamName;
	@Expose
	protected ArrayList<ReportingUnit> reporters = new ArrayList<ReportingUnit>();
	@Expose
	protected String stringValue = "";
	@Expose
	protected int intValue = -1;
	protected String indicatorTitle = "";
	/**
	 * Field initializers run in textual order, so this starts at 12.
	 */
	protected int indicatorFontSize = defaultIndicatorFontSize;

	
	/**
	 * Not exposed, so toJson follows only the downward reporters list; serializing these
	 * back-links as well would make Gson recurse between parent and child without end.
	 */
	protected ArrayList<ReportingUnit> reportTo = new ArrayList<ReportingUnit>();
	
	/*
	 * The GUI components include both text entry fields, pulldown fields. etc. that report to this class,
	 * as well an components that get updated by this class.
	 */
	protected ArrayList<GUIComponent> GUIListeners = new ArrayList<GUIComponent>();
	
	/*
	 * Set of controllers that get updated with this field's int values.
	 */
	protected ArrayList<Controller> controllers = new ArrayList<Controller>();
	
	protected boolean complete = false;
	protected CompletionIndicator indicator = null;
	protected GUIComponent guiComponent = null;
	@Expose
	protected  String fieldName;
	protected boolean circular = false;
	
	public ReportingUnit()
	{
		this.className = this.getClass().getName();
	}
	
	public ReportingUnit(ReportingUnit reportTo)
	{
		this.className = this.getClass().getName();
		this.reportTo.add(reportTo);
	}
	public ReportingUnit(ReportingUnit reportTo, String teamName)
	{
		this.className = this.getClass().getName();
		this.reportTo.add(reportTo);
		this.teamName = teamName;
	}
	
	public ReportingUnit( String teamName)
	{
		this.className = this.getClass().getName();
		this.teamName = teamName;
	}
	
	public ReportingUnit( GUIComponent guiComponent, String teamName)
	{
		this.teamName = teamName;
		this.className = this.getClass().getName();
		this.guiComponent = guiComponent;
	}
		
	public void create( String nameBase, String indicatorTitle)
	{
		create(nameBase, indicatorTitle, defaultIndicatorFontSize);
	}
	
	public void create( String nameBase, String indicatorTitle, int indicatorFontSize)
	{
		// Hook order matters: createGUIComponent and createStaticFields run while fieldName is
		// still null. The indicator title and font size are assigned only after customize, so
		// every hook sees the previous values.
		createGUIComponent();
		createStaticFields();
		// teamName must already be set, or the name becomes "null_" plus nameBase.
		fieldName = createFieldName(nameBase);
		createReporters();
		createDisplayFields();
		customize();
		this.indicatorTitle = indicatorTitle;
		this.indicatorFontSize = indicatorFontSize;
	}
	
	/**
	 * Create static information fields in the GUI that are displayed for information only.
	 */
	public abstract void createStaticFields();
	
	/**
	 * Add the GUI field associated with this object.
	 */
	public abstract void createGUIComponent();
	
	/**
	 * Add the set of components that will send their information to this object.
	 */
	public abstract void createReporters();
	
	/**
	 * Add the set of components that will display information, but do not report to this object
	 */
	public abstract void createDisplayFields();
	
	/**
	 * Do any additional customization.
	 */
	public abstract void customize();
	
	/**
	 * Set a string value.
	 * @param value
	 */
	public abstract void setValue( String value);
	/**
	 * Set an int value.
	 * @param value
	 */
	public abstract void setValue( int value);
	
	/**
	 * Update this object from a reloaded booklet.
	 * @param reloadFrom
	 */
	public void updateFromReload( ReportingUnit reloadFrom)
	{
		// if reloaded field name does not match this one, then something is wrong!
		if (!fieldName.equals(reloadFrom.fieldName))
				return;
		
		// update the field value
		if (reloadFrom.stringValue.length()>0)
			setValue(reloadFrom.stringValue);
		else
			if (reloadFrom.intValue>=0)
				setValue(reloadFrom.intValue);
		
		// recursively update every component receiving data from this one
		int count = 0;
		// Reporters are matched by position, not name. A reloaded child whose name differs stops
		// only its own subtree, and extra local reporters keep their current values.
		if (reloadFrom.reporters.size()>0)
		{
			for (ReportingUnit thisUnit : reporters)
			{
				// a reloaded unit may hold fewer reporters than this one
				ReportingUnit thisReload = (count < reloadFrom.reporters.size()) ? reloadFrom.reporters.get(count) : null;
				if (thisReload!=null)
					thisUnit.updateFromReload(thisReload);
				count++;
			}
		}
		
		return;
	}
	
	/**
	 * Generate a field name from this object's name and a base name.
	 * @param nameBase
	 * @return
	 */
	public String createFieldName( String nameBase)
	{
		// For example, team "red" and base "score" give "red_score".
		return teamName+"_"+nameBase;
	}
	
	/**
	 * Find the unit from which to start the search, then search.
	 * 
	 * @param baseName the base name to find
	 * @return the matching component, or null
	 */
	public ReportingUnit findByNameInBooklet(String baseName)
	{	
		String useTeamName = teamName;
		String useName = createFieldName(baseName);
		ReportingUnit topUnit = this;
		ReportingUnit result = null;
		
		// find the result
		if (topUnit.reportTo.isEmpty() || topUnit.reportTo.get(0)==null)
			return null;

		// stop at the top of the tree if every unit up to it belongs to this team
		while (useTeamName.equals(topUnit.getTeamName()) && !topUnit.reportTo.isEmpty() && topUnit.reportTo.get(0)!=null)
			topUnit = topUnit.reportTo.get(0);
			
		result = topUnit.findByName(useName);
		return result;
	}
	
	
	
	/**
	 * Recursive search for a matching name.
	 * @param useName
	 * @return
	 */
	public ReportingUnit findByName(String useName)
	{
		ReportingUnit found = null;
		
		// Depth-first in reporters order; the first match wins. The tree must be acyclic, which
		// isCircular can check.
		if (useName.equals(fieldName))
			found = this;
		else
		{
			// search reporters recursively
			int size = reporters.size();
			ReportingUnit thisUnit;
			int i = 0;
			while (i<size && found==null)
			{
				thisUnit = reporters.get(i);
				found = thisUnit.findByName(useName);
				i++;
			}
		}
		return found;
	}
	
	
	
	/**
	 * Update the status of this item, based on all its reporters.
	 */
	public void updateComplete() {	updateComplete(true);	}
	
	/**
	 * Update the status of this item, based on all its reporters as well as an initial status.
	 * This method also sets the status of its reportTos and indicator.
	 * 
	 * @param status initial status of this item (generally determined by one or more reportTos)
	 */
	public void updateComplete( boolean status)
	{
		// Complete only if the given status is true and every reporter is already complete.
		// Reporters are read as stored, not recomputed.
		complete = status;
		for (ReportingUnit reporter : reporters)
		{
			if (!reporter.isComplete())
				complete = false;
		}
		
		// Each parent re-checks its own reporters, so a change here moves up to the top of the
		// tree.
		for (ReportingUnit reportTo : reportTo)
		{
			if (reportTo!=null)
				reportTo.updateComplete(isComplete());
		}
		
		if (indicator!=null)
			indicator.setComplete(complete);
	}
	
	/**
	 * Send an int value to all connected reportTos, GUI components and controllers.
	 * @param value
	 */
	public void reportTo( int value)
	{
		// Parents, GUI listeners and controllers all get the value; null entries are skipped.
		for (ReportingUnit reportTo : reportTo)
			if (reportTo!=null)
				reportTo.setValue(value);
		
		// send message to GUI listeners
		for (GUIComponent listener : GUIListeners)
			if (listener!=null)
				listener.update(value);
		
		// send message to controllers
		for (Controller controller : controllers)
			if (controller!=null)
				controller.update(value);
	}
	
	/**
	 * Send a string value to all connected reportTos and GUI components.
	 * @param value
	 */
	public void reportTo( String value)
	{
		// Controllers receive only int values.
		for (ReportingUnit reportTo : reportTo)
			reportTo.setValue(value);
		
		// send message to GUI listeners
		for (GUIComponent listener : GUIListeners)
				listener.update(value);
	}
	
	public ArrayList<ReportingUnit> getReportTo() {
		return reportTo;
	}

	/**
	 * Convert this item to JSON.
	 * @return
	 */
	public String toJson()
	{
		
		Gson gson = new GsonBuilder()
				.excludeFieldsWithoutExposeAnnotation()
			.create();		
		String json = gson.toJson(this);
		return json;
	}
	
	/**
	 * Replacing this list does not update the matching reporters lists; addReporter and
	 * deleteReporter keep both sides in step.
	 */
	public void setReportTo(ArrayList<ReportingUnit> reportTo) {
		this.reportTo = reportTo;
	}

	public void addReportTo( ReportingUnit reportTo) {
		this.reportTo.add(reportTo);
	}
	
	public void addController( Controller controller)
	{
		controllers.add(controller);
	}
	
	public boolean isComplete() {
		return complete;
	}

	/**
	 * Mark this item and all its reporters as complete.
	 */
	public void setComplete()
	{
		complete = true;
		
		for (ReportingUnit thisUnit : reporters)
		{
			thisUnit.setComplete();
		}
	}

	public ArrayList<ReportingUnit> getReporters() {
		return reporters;
	}

	public void setReporters(ArrayList<ReportingUnit> reporters) {
		this.reporters = reporters;
	}


	public void addReporter( ReportingUnit reporter) {
		// Keeps the two-way link. ArrayList.remove drops only the first occurrence, so a reporter
		// added twice needs two deletes.
		this.reporters.add(reporter);
		// add this field to the reporters' reportTo list
		reporter.addReportTo(this);
	}

	public void deleteReporter( ReportingUnit reporter) {
		this.reporters.remove(reporter);
		// remove this field from the reporter's reportTo list
		reporter.deleteReportTo(this);
	}

	
	public void deleteReportTo( ReportingUnit reporter) {
		this.reportTo.remove(reporter);
	}


	public void addGUIListener( GUIComponent listener)
	{
		GUIListeners.add(listener);
	}
	
	public ArrayList<GUIComponent> getGUIListeners() {
		return GUIListeners;
	}

	public void setGUIListeners(ArrayList<GUIComponent> gUIListeners) {
		GUIListeners = gUIListeners;
	}

	public String getTeamName() {
		return teamName;
	}


	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public String getFieldName() {
		return fieldName;
	}


	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setFieldName(String teamName, String basename)
	{
		this.teamName = teamName;
		this.fieldName = this.createFieldName(basename);
	}

	public CompletionIndicator getIndicator() {
		return indicator;
	}


	public void setIndicator(CompletionIndicator indicator) {
		this.indicator = indicator;
	}


	public void setComplete(boolean complete) {
		this.complete = complete;
	}


	public GUIComponent getGuiComponent() {
		return guiComponent;
	}

	public void setGuiComponent(GUIComponent guiComponent) {
		this.guiComponent = guiComponent;
	}
	
	public String getIndicatorTitle() {
		return indicatorTitle;
	}


	public void setIndicatorTitle(String indicatorTitle) {
		this.indicatorTitle = indicatorTitle;
	}


	public int getIndicatorFontSize() {
		return indicatorFontSize;
	}


	public void setIndicatorFontSize(int indicatorFontSize) {
		this.indicatorFontSize = indicatorFontSize;
	}
	
	public int getDefaultIndicatorFontSize() {
		return defaultIndicatorFontSize;
	}

	/**
	 * Traverse this object and all its reporters to see if there is a circular reference.
	 * If detected, a value of true is returned and the field names on the path are printed.
	 * Every object on the current path is marked by setting its circular field to true,
	 * and unmarked once its reporters have been traversed.
	 * 
	 * @return true if a circular reference is detected
	 */
	public boolean isCircular() {
		// The flag marks units on the current path and is cleared on the way out, so later calls
		// start clean. After the first cycle is found, the remaining reporters are skipped. The
		// names print from the repeated unit back up to the starting one.
		boolean returnValue = false;
		// an object already on the path means there is a cycle
		if (circular)
		{
			System.out.println(fieldName);
			return true;
		}
		circular = true;
		for (ReportingUnit thisReporter : reporters)
		{
			if (thisReporter!=null)
				if(!returnValue)
				{
					returnValue = thisReporter.isCircular();
					if (returnValue) System.out.println(fieldName);
				}
		}
		circular = false;
		return returnValue;
	}


	/**
	 * If this is an enumerated field, store an int value for later computation.
	 * @param value
	 */
	public void storeValue(int value) {
		// Only stores the value; nothing is reported. A stored string that is not empty takes
		// precedence over this in updateFromReload.
		intValue = value;
	}

	/**
	 * If this is an enumerated string field, store a value for later computation.
	 * @param value
	 */
	public void storeValue(String value) {
		stringValue = value;
	}




	
}

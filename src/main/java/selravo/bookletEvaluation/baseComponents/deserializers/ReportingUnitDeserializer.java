/*
 * Rebuilds a ReportingUnit from JSON by picking its concrete class from the className key through
 * ReportingUnitFactory, then filling its names, values and any nested reporters. Nested units are
 * handed back to the Gson context as a ReportingUnit array, so a tree of units is read level by
 * level. Parsing failures inside a unit are shown in an error popup instead of being thrown.
 */
package selravo.bookletEvaluation.baseComponents.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnitFactory;
import selravo.bookletEvaluation.guiComponents.GUIComponent;
import selravo.bookletEvaluation.guiComponents.MessagePopup;

public class ReportingUnitDeserializer implements JsonDeserializer{


		@Override
        public ReportingUnit deserialize(final JsonElement json, final Type typeOfT,
                final JsonDeserializationContext context)
                throws JsonParseException {
			JsonObject reportingUnitObject = json.getAsJsonObject();
			String className = reportingUnitObject.get("className").getAsString();
			// When the factory gives null for the class name, every field is skipped and null is
			// returned to the caller.
			ReportingUnit reporter = ReportingUnitFactory.create(className);
			if(reporter != null){
				try{
					reporter.setTeamName(reportingUnitObject.get("teamName").getAsString());
					reporter.setFieldName(reportingUnitObject.get("fieldName").getAsString());
					// Both the int and the string value go through the overloaded storeValue, so
					// both keys must be present or the read stops here.
					reporter.storeValue(reportingUnitObject.get("intValue").getAsInt());
					reporter.storeValue(reportingUnitObject.get("stringValue").getAsString());
					JsonArray jsonReporters = reportingUnitObject.get("reporters").getAsJsonArray();
	
					// An empty array leaves the unit's reporters unset instead of setting an empty
					// list.
					if(jsonReporters != null && jsonReporters.size() > 0){
						ReportingUnit[] reportersArray = context.deserialize(jsonReporters, ReportingUnit[].class);
						ArrayList<ReportingUnit> reporterList = new ArrayList<>(Arrays.asList(reportersArray));
						reporter.setReporters(reporterList);
					}
				}
				catch(Exception e){
					// The unit is still returned after this, holding only the fields set before
					// the failure; the field name shown may not be set yet if reading fieldName
					// itself failed.
					MessagePopup.showMessage((GUIComponent) null,  "Error parsing field " + reporter.getFieldName() , 
								"JSON Parsing Error", MessagePopup.MessageType.ERROR);
				}
			}
			return reporter;
		}




}

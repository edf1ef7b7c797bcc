/*
 * Turns a JSON object into an EvalPage. The "className" field picks the concrete class through
 * ReportingUnitFactory, and six scalar fields are copied through setters. The "reporters" array
 * goes back to the Gson context, so each entry passes through whatever adapter is registered for
 * ReportingUnit.
 */
package selravo.bookletEvaluation.baseComponents.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import selravo.bookletEvaluation.baseComponents.reporters.EvalPage;
import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnitFactory;

public class EvalPageDeserializer implements JsonDeserializer{


		@Override
        public EvalPage deserialize(final JsonElement json, final Type typeOfT,
                final JsonDeserializationContext context)
                throws JsonParseException {
			JsonObject pageObject = json.getAsJsonObject();
			// JsonObject.get returns null for a missing key, so a field absent here or below fails
			// with a NullPointerException rather than a JsonParseException.
			String className = pageObject.get("className").getAsString();
			// The cast throws ClassCastException if the factory builds a ReportingUnit that is not
			// an EvalPage.
			EvalPage page = (EvalPage)ReportingUnitFactory.create(className);
			page.setTeamBooklet(pageObject.get("teamBooklet").getAsBoolean());
			page.setEvaluator(pageObject.get("evaluator").getAsString());
			page.setProblemId(pageObject.get("problemId").getAsString());
			page.setDivision(pageObject.get("division").getAsString());
			page.setTeamName(pageObject.get("teamName").getAsString());
			page.setFieldName(pageObject.get("fieldName").getAsString());
			ReportingUnit[] reportersArray = context.deserialize(pageObject.get("reporters"), ReportingUnit[].class);
			// Arrays.asList gives a fixed-size view; copying it into an ArrayList lets the page's
			// reporter list grow or shrink later.
			ArrayList<ReportingUnit> reporterList = new ArrayList<>(Arrays.asList(reportersArray));
			page.setReporters(reporterList);
			return page;
		}




}

/*
 * Rebuilds a SetManager from JSON. Scalar settings are copied field by field, and team names and
 * booklets are deserialized through the Gson context. Step names are turned into
 * EvaluatorAssignments.STEPS constants one at a time.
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

import selravo.bookletEvaluation.baseComponents.EvaluatorAssignments;
import selravo.bookletEvaluation.baseComponents.SetManager;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;

public class SetManagerDeserializer implements JsonDeserializer{


		@Override
        public SetManager deserialize(final JsonElement json, final Type typeOfT,
                final JsonDeserializationContext context)
                throws JsonParseException {
			// Every key read below must be present: JsonObject.get returns null for a missing key,
			// and the following getAs call then throws NullPointerException.
			JsonObject setManagerObject = json.getAsJsonObject();
			SetManager setManager = new SetManager();
			setManager.setTeamBooklet(setManagerObject.get("teamBooklet").getAsBoolean());
			setManager.setEvaluatorId(setManagerObject.get("evaluatorId").getAsString());
			setManager.setProblemId(setManagerObject.get("problemId").getAsString());
			setManager.setDivision(setManagerObject.get("division").getAsString());
			setManager.setDispositionPage(setManagerObject.get("dispositionPage").getAsBoolean());
			setManager.setMaxReportableRank(setManagerObject.get("maxReportableRank").getAsInt());
			String[] teams = context.deserialize(setManagerObject.get("teams"), String[].class);
			setManager.setTeams(new ArrayList<>(Arrays.asList(teams)));
			String[] steps = context.deserialize(setManagerObject.get("validSteps"), String[].class);
			ArrayList<EvaluatorAssignments.STEPS> evalSteps = new ArrayList<>();
			// valueOf needs the exact, case-sensitive constant name, so one unknown step string
			// throws IllegalArgumentException and stops the whole deserialization; the JSON array
			// order is kept.
			for(String step : steps){
				evalSteps.add(EvaluatorAssignments.STEPS.valueOf(step));
			}
			setManager.setValidSteps(evalSteps);
			// Each booklet goes through the adapter the context has for EvaluationBooklet, and the
			// array is copied into an ArrayList so the manager gets a resizable list.
			EvaluationBooklet[] bookletsArray = context.deserialize(setManagerObject.get("booklets"), EvaluationBooklet[].class);
			setManager.setBooklets(new ArrayList<>(Arrays.asList(bookletsArray)));
			return setManager;
		}




}

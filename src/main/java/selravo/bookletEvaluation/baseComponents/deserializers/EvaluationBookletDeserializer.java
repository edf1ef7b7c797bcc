/*
 * Builds an EvaluationBooklet from a Gson JSON object by copying its scalar fields, turning step
 * names into STEPS enum values, and splitting its page array. The first page becomes the summary
 * page and the rest become step pages. Pages are read through the Gson context, so whatever
 * adapter is registered for EvalPage decides their concrete types.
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
import selravo.bookletEvaluation.baseComponents.reporters.EvalPage;
import selravo.bookletEvaluation.baseComponents.reporters.EvaluationBooklet;
import selravo.bookletEvaluation.baseComponents.reporters.ReportingUnit;
import selravo.bookletEvaluation.baseComponents.reporters.SummaryPage;

public class EvaluationBookletDeserializer implements JsonDeserializer{

		@Override
        public EvaluationBooklet deserialize(final JsonElement json, final Type typeOfT,
                final JsonDeserializationContext context)
                throws JsonParseException {
			// Every scalar key is read with get(...).getAsX, so a missing key gives null from get
			// and the call then throws instead of falling back to a default.
			JsonObject bookletObject = json.getAsJsonObject();
			EvaluationBooklet booklet = new EvaluationBooklet();
			booklet.setTeamBooklet(bookletObject.get("teamBooklet").getAsBoolean());
			booklet.setEvaluatorId(bookletObject.get("evaluatorId").getAsString());
			booklet.setProblemId(bookletObject.get("problemId").getAsString());
			booklet.setDivision(bookletObject.get("division").getAsString());
			booklet.setTotalScore(bookletObject.get("totalScore").getAsInt());
			booklet.setRank(bookletObject.get("rank").getAsInt());
			booklet.setReportedRank(bookletObject.get("reportedRank").getAsInt());
			booklet.setUseDispositionPage(bookletObject.get("useDispositionPage").getAsBoolean());
			booklet.setTeamName(bookletObject.get("teamName").getAsString());
			booklet.setFieldName(bookletObject.get("fieldName").getAsString());
			// Each name must match a STEPS constant exactly, case included, or valueOf throws
			// IllegalArgumentException and the whole booklet fails.
			String[] steps = context.deserialize(bookletObject.get("validSteps"), String[].class);
			ArrayList<EvaluatorAssignments.STEPS> evalSteps = new ArrayList<>();
			for(String step : steps){
				evalSteps.add(EvaluatorAssignments.STEPS.valueOf(step));
			}
			booklet.setValidSteps(evalSteps);
			// reporters keeps every page, summary included, while pageList is trimmed below; three
			// pages give three reporters, one summary page and two step pages.
			EvalPage[] pageArray = context.deserialize(bookletObject.get("reporters"), EvalPage[].class);
			ArrayList<EvalPage> pageList = new ArrayList<>(Arrays.asList(pageArray));
			ArrayList<ReportingUnit> reporters = new ArrayList<>();
			for(EvalPage thisPage : pageList){
				reporters.add(thisPage);
			}
			booklet.setReporters(reporters);
			// The first element must be a SummaryPage or the cast throws, and an empty page array
			// makes get(0) throw.
			booklet.setSummaryPage((SummaryPage) pageList.get(0));
			pageList.remove(0);
			booklet.setStepPages(pageList);
			return booklet;
		}




}

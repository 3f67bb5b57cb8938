/*
 * Reads a survey definition into SurveyDetails. fromJSON copies the survey's text fields and
 * passes each question to questionFromJSON, which builds the choice list and may add a "N/A"
 * choice made by notApplicableChoice. Questions and choices keep array order, and start and
 * expiration stay as strings.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.ChoiceItems;
import com.jalvivio.client.android.api.Questions;
import com.jalvivio.client.android.api.SurveyDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyDetailsJSON {

    /**
     * Reads the "details" object of /survey/surveyDetails.json. A missing "questions" array gives
     * an empty list. Null input gives null.
     */
    public static SurveyDetails fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        SurveyDetails details = new SurveyDetails();
        details.setCode(JSONUtil.optString(json, "code"));
        details.setTitle(JSONUtil.optString(json, "title"));
        details.setDescription(JSONUtil.optString(json, "description"));
        // The JSON keys spell "Datetime" while the setters spell "DateTime".
        details.setStartDateTime(JSONUtil.optString(json, "startDatetime"));
        details.setExpirationDateTime(JSONUtil.optString(json, "expirationDatetime"));
        List<Questions> questions = new ArrayList<Questions>();
        JSONArray questionsArray = json.optJSONArray("questions");
        if (questionsArray != null) {
            for (int i = 0; i < questionsArray.length(); i++) {
                // An entry that is not an object makes getJSONObject throw JSONException for the
                // whole survey.
                questions.add(questionFromJSON(questionsArray.getJSONObject(i)));
            }
        }
        details.setQuestions(questions);
        return details;
    }

    /**
     * When "not applicable" is allowed, an "N/A" choice (no code, no label) is added: first for
     * SCALE questions, last for SINGLE_SELECT questions. A missing "items" array gives an empty
     * list and no "N/A" choice.
     */
    private static Questions questionFromJSON(JSONObject json) throws JSONException {
        Questions question = new Questions();
        // optLong and optBoolean give 0 and false, not null, for missing keys, so an unset
        // isNotApplicableAllowed means no "N/A" choice.
        question.setCode(json.optLong("code"));
        question.setTitle(JSONUtil.optString(json, "title"));
        question.setRequired(json.optBoolean("isRequired"));
        String questionType = JSONUtil.optString(json, "questionType");
        question.setQuestionType(questionType);
        boolean notApplicableAllowed = json.optBoolean("isNotApplicableAllowed");
        question.setNotApplicableAllowed(notApplicableAllowed);
        List<ChoiceItems> items = new ArrayList<ChoiceItems>();
        JSONArray itemsArray = json.optJSONArray("items");
        // An empty array is treated like a missing one, so a lone "N/A" choice never appears.
        if (itemsArray != null && itemsArray.length() > 0) {
            // For example, a SCALE question with choices 1 to 5 and N/A allowed yields [N/A, 1, 2,
            // 3, 4, 5], so the real choices start at index 1.
            if (notApplicableAllowed && "SCALE".equals(questionType)) {
                items.add(notApplicableChoice());
            }
            for (int i = 0; i < itemsArray.length(); i++) {
                JSONObject itemJson = itemsArray.getJSONObject(i);
                ChoiceItems item = new ChoiceItems();
                item.setCode(itemJson.optLong("code"));
                item.setLabel(JSONUtil.optString(itemJson, "label"));
                item.setValue(JSONUtil.optString(itemJson, "value"));
                items.add(item);
            }
            // A SINGLE_SELECT question with A and B gives [A, B, N/A]; any other question type
            // gets no N/A choice even when it is allowed.
            if (notApplicableAllowed && "SINGLE_SELECT".equals(questionType)) {
                items.add(notApplicableChoice());
            }
        }
        question.setItems(items);
        return question;
    }

    private static ChoiceItems notApplicableChoice() {
        // Only the value is set; the code and label are left unset.
        ChoiceItems notApplicable = new ChoiceItems();
        notApplicable.setValue("N/A");
        return notApplicable;
    }
}

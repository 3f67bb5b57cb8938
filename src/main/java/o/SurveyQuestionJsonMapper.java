/*
 * Serializes answered survey questions into a JSON array. RemoteActionCompatParcelizer walks the
 * list and calls toJson for each question, which in turn calls the SurveySelectedItem toJson
 * overload for each selected item. Optional fields are left out rather than written as null or
 * false, so a reader must treat missing keys as their defaults.
 */
package o;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionJsonMapper {
    /**
     * Serializes each question in list order into one array; an empty list gives an empty array
     * and a null list throws NullPointerException.
     */
    public static JSONArray RemoteActionCompatParcelizer(List<getProvider> questions) throws JSONException {
        JSONArray questionsJsonArray = new JSONArray();
        for (int i = 0; i < questions.size(); i++) {
            questionsJsonArray.put(toJson(questions.get(i)));
        }
        return questionsJsonArray;
    }

    /**
     * A JSONException from any put here propagates through RemoteActionCompatParcelizer to its
     * caller, and the partly built array is discarded.
     */
    private static JSONObject toJson(getProvider question) throws JSONException {
        JSONObject questionJson = new JSONObject();

        // Only questionCode is always written; text appears when non-null, selectedItems when
        // non-empty, isNotApplicable only when true, so a missing key means false.
        questionJson.put("questionCode", question.getQuestionCode());

        if (question.getText() != null) {
            questionJson.put("text", question.getText());
        }

        if (question.getSelectedItems() != null && question.getSelectedItems().size() > 0) {
            JSONArray selectedItemsJsonArray = new JSONArray();
            for (int i = 0; i < question.getSelectedItems().size(); i++) {
                // Each selected item is cast to SurveySelectedItem, so an item of any other type
                // throws ClassCastException.
                selectedItemsJsonArray.put(toJson(question.getSelectedItems().get(i)));
            }
            questionJson.put("selectedItems", selectedItemsJsonArray);
        }

        if (question.isNotApplicable()) {
            questionJson.put("isNotApplicable", question.isNotApplicable());
        }

        return questionJson;
    }

    /**
     * If either getter returns null, JSONObject.put removes that key instead of storing null, so
     * the item object can come out without code or value.
     */
    private static JSONObject toJson(SurveySelectedItem questionItem) throws JSONException {
        JSONObject questionItemJson = new JSONObject();
        questionItemJson.put("code", questionItem.getCode());
        questionItemJson.put("value", questionItem.getValue());
        return questionItemJson;
    }
}

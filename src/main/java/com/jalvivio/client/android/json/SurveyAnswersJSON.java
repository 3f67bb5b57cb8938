/*
 * Serializes a list of survey answers into the JSONArray sent when a survey is submitted, and
 * builds a nested "selectedItems" array for each answer that has chosen items.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.SelectedItem;
import com.jalvivio.client.android.api.SurveyAnswers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyAnswersJSON {

    /**
     * Writes the "answers" array of /survey/submitResponse.json, one object per answer in list
     * order. "questionCode" is always written, "text" when set, "selectedItems" when not empty and
     * "isNotApplicable" only when true.
     */
    public static JSONArray toJSON(List<SurveyAnswers> answers) throws JSONException {
        JSONArray answersJson = new JSONArray();
        // answers must not be null, because the for-each loop throws NullPointerException on a
        // null list; an empty list gives [].
        for (SurveyAnswers answer : answers) {
            JSONObject answerJson = new JSONObject();
            answerJson.put("questionCode", answer.getQuestionCode());
            answerJson.putOpt("text", answer.getText());
            List<SelectedItem> selectedItems = answer.getSelectedItems();
            // A null or empty selection leaves the key out entirely, so no empty array is ever
            // sent.
            if (selectedItems != null && !selectedItems.isEmpty()) {
                JSONArray selectedItemsJson = new JSONArray();
                for (SelectedItem selectedItem : selectedItems) {
                    JSONObject selectedItemJson = new JSONObject();
                    selectedItemJson.put("code", selectedItem.getCode());
                    // value goes through putOpt, so a null value leaves that key out of the item
                    // while "code" is still written with put.
                    selectedItemJson.putOpt("value", selectedItem.getValue());
                    selectedItemsJson.put(selectedItemJson);
                }
                answerJson.put("selectedItems", selectedItemsJson);
            }
            if (answer.isNotApplicable()) {
                answerJson.put("isNotApplicable", true);
            }
            answersJson.put(answerJson);
        }
        return answersJson;
    }
}

/*
 * Turns a survey JSON object into a SurveyDetailsModel. The top-level text fields are copied one
 * by one. Then each entry of the "questions" array is handed to SurveyQuestionParser.read, and the
 * results are stored in array order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds an engagement object from a JSON object.
 */
public class SurveyDetailsParser {
    /**
     * Each text field is read by key through the same helper, so a missing key gives whatever that
     * helper returns.
     */
    public static SurveyDetailsModel MediaBrowserCompat$CustomActionResultReceiver(JSONObject mainObject) {

        SurveyDetailsModel engagement = new SurveyDetailsModel();
        engagement.setCode(JsonUtils.getOptString(mainObject, "code"));
        engagement.setTitle(JsonUtils.getOptString(mainObject, "title"));
        engagement.setDescription(JsonUtils.getOptString(mainObject, "description"));
        // The JSON keys are startDatetime and expirationDatetime, with a lowercase t, unlike the
        // setter names.
        engagement.setStartDateTime(JsonUtils.getOptString(mainObject, "startDatetime"));
        engagement.setExpirationDateTime(JsonUtils.getOptString(mainObject, "expirationDatetime"));

        // optJSONArray returns null for a missing key or a non-array value, and the check below
        // treats that the same as an empty array.
        JSONArray questionArray= mainObject.optJSONArray("questions");
        List<setPriceBasedEnabled> questions = new ArrayList<>();
        // Questions are set only when the array exists and is non-empty. Otherwise they are left
        // at their default.
        if (questionArray!=null && questionArray.length() > 0) {
            for (int i = 0; i < questionArray.length(); i++) {
                JSONObject object = questionArray.optJSONObject(i);
                // A non-object entry passes null to the parser.
                questions.add(SurveyQuestionParser.read(object));
            }
            engagement.setQuestions(questions);
        }
        return engagement;

    }
}

/*
 * Maps one question JSON object to a setPriceBasedEnabled: scalar fields first, then the choice
 * list, where each "items" entry goes through SurveyChoiceItemParser.parse. When N/A is allowed,
 * the parser adds a synthetic choice whose only field set is the value "N/A", placed according to
 * questionType. For example, a SCALE question with items 1, 2, 3 becomes N/A, 1, 2, 3, and a
 * SINGLE_SELECT question becomes 1, 2, 3, N/A.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyQuestionParser {
    /**
     * Builds the question from JSON. Items stay unset when "items" is missing or empty, and then
     * no "N/A" entry is added either.
     */
    public static setPriceBasedEnabled read(JSONObject jsonObject) {
        setPriceBasedEnabled question = new setPriceBasedEnabled();
        question.setCode(JsonUtils.getOptLong(jsonObject, "code"));
        question.setTitle(JsonUtils.getOptString(jsonObject, "title"));
        question.setDescription(JsonUtils.getOptString(jsonObject, "description"));
        question.setRequired(JsonUtils.getOptBoolean(jsonObject, "isRequired"));
        question.setQuestionType(JsonUtils.getOptString(jsonObject, "questionType"));
        question.setNotApplicableAllowed(JsonUtils.getOptBoolean(jsonObject, "isNotApplicableAllowed"));
        // The setter runs only for a non-null value; otherwise the question keeps its own default.
        if (JsonUtils.getOptLong(jsonObject, "maxResponseLength") != null) {
            question.setMaxResponseLength(JsonUtils.getOptLong(jsonObject, "maxResponseLength"));
        }
        List<SelectableChoiceItem> items = new ArrayList<>();
        JSONArray itemsArray = jsonObject.optJSONArray("items");
        if (itemsArray != null && itemsArray.length() > 0) {
            int i;
            // Scale questions get the "N/A" option first, single-select questions get it last
            if (JsonUtils.getOptBoolean(jsonObject, "isNotApplicableAllowed") && JsonUtils.getOptString(jsonObject, "questionType").equals("SCALE")) {
                // Only the value is set, so this item's code and label keep SelectableChoiceItem's
                // defaults; readers tell it apart by the "N/A" value.
                SelectableChoiceItem notApplicable = new SelectableChoiceItem();
                notApplicable.setValue("N/A");
                items.add(notApplicable);
            }

            for (i = 0; i < itemsArray.length(); ++i) {
                // optJSONObject returns null for an entry that is not an object, and that null is
                // passed to the item parser as is.
                items.add(SurveyChoiceItemParser.parse(itemsArray.optJSONObject(i)));
            }

            // Any question type other than SCALE or SINGLE_SELECT gets no "N/A" item, even when
            // N/A is allowed.
            if (JsonUtils.getOptBoolean(jsonObject, "isNotApplicableAllowed") && JsonUtils.getOptString(jsonObject, "questionType").equals("SINGLE_SELECT")) {
                SelectableChoiceItem notApplicable = new SelectableChoiceItem();
                notApplicable.setValue("N/A");
                items.add(notApplicable);
            }

            question.setItems(items);
        }

        return question;
    }
}

/*
 * Maps one JSON choice object to a SelectableChoiceItem by reading code, label and value through
 * JsonUtils. A null jSONObject goes straight into those helpers, so what happens then depends on
 * them.
 */
package o;

import org.json.JSONObject;

public class SurveyChoiceItemParser {
    /**
     * The label is set only when present, so a missing label keeps the object's default, while
     * code and value are always assigned.
     */
    public static SelectableChoiceItem parse(JSONObject jSONObject) {
        SelectableChoiceItem setcardstype = new SelectableChoiceItem();
        setcardstype.setCode(JsonUtils.getOptLong(jSONObject, "code"));
        if (JsonUtils.getOptString(jSONObject, "label") != null) {
            setcardstype.setLabel(JsonUtils.getOptString(jSONObject, "label"));
        }
        setcardstype.setValue(JsonUtils.getOptString(jSONObject, "value"));
        return setcardstype;
    }
}

package o;

import org.json.JSONObject;

public class SurveyChoiceItemParser {
    /**
     * The label is set only when present, so a missing label keeps the object's default, while
     * code and value are always assigned.
     */
    public static setCardsType parse(JSONObject jSONObject) {
        setCardsType setcardstype = new setCardsType();
        setcardstype.setCode(JsonUtils.getOptLong(jSONObject, "code"));
        if (JsonUtils.getOptString(jSONObject, "label") != null) {
            setcardstype.setLabel(JsonUtils.getOptString(jSONObject, "label"));
        }
        setcardstype.setValue(JsonUtils.getOptString(jSONObject, "value"));
        return setcardstype;
    }
}

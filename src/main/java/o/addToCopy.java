package o;

import org.json.JSONObject;

public class addToCopy {
    /**
     * The label is set only when present, so a missing label keeps the object's default, while
     * code and value are always assigned.
     */
    public static setCardsType parse(JSONObject jSONObject) {
        setCardsType setcardstype = new setCardsType();
        setcardstype.setCode(toLocalDateTime.MediaDescriptionCompat(jSONObject, "code"));
        if (toLocalDateTime.MediaBrowserCompat$MediaItem(jSONObject, "label") != null) {
            setcardstype.setLabel(toLocalDateTime.MediaBrowserCompat$MediaItem(jSONObject, "label"));
        }
        setcardstype.setValue(toLocalDateTime.MediaBrowserCompat$MediaItem(jSONObject, "value"));
        return setcardstype;
    }
}

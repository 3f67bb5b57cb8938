package o;

import org.json.JSONObject;

public class nextFloat {

    /**
     * Each field is read through JsonUtils helpers. Missing-key behaviour is whatever those
     * helpers define.
     */
    public static sha256 IconCompatParcelizer(JSONObject json) {
        String start = JsonUtils.getString(json, "startdate");
        boolean now = JsonUtils.getBoolean(json, "now");
        String description = JsonUtils.getString(json, "description");
        boolean always = JsonUtils.getBoolean(json, "always");
        String end = JsonUtils.getString(json, "enddate");
        // Argument order must match the sha256 constructor: start, now, description, always, end.
        return new sha256(start, now, description, always, end);
    }


}

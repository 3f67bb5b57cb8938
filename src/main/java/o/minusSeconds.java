/*
 * Builds a setRequiresPhoneNumber from the optional code and label fields of a JSONObject. Its
 * attributes are set to null rather than read from the JSON.
 */
package o;

import org.json.JSONObject;

public class minusSeconds {
    public static setRequiresPhoneNumber RemoteActionCompatParcelizer(JSONObject json) {
        setRequiresPhoneNumber phoneNumber = new setRequiresPhoneNumber();
        phoneNumber.setCode(JsonUtils.getOptString(json, "code"));
        phoneNumber.setLabel(JsonUtils.getOptString(json, "label"));
        phoneNumber.setAttributes(null);
        return phoneNumber;
    }
}

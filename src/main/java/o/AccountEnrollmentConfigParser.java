/*
 * Turns a JSON object into an AccountEnrollmentConfig. Each entry of its fields array is mapped
 * through setCopy in order, and then the reverse-enroll flag is read.
 */
package o;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountEnrollmentConfigParser {

    /**
     * Returns null for null input and also when "fields" is missing or empty. In that case the
     * reverse-enroll flag is never read.
     */
    public static AccountEnrollmentConfig read(JSONObject json) throws JSONException {
        AccountEnrollmentConfig fields = null;
        if (json == null){
            return fields;
        }
        // The object is created before the array check and is dropped again when fields is missing
        // or empty.
        fields = new AccountEnrollmentConfig();

        JSONArray jsonFields = json.optJSONArray("fields");
        // A missing key and an empty array both give null, so callers cannot tell the two cases
        // apart.
        if (jsonFields == null || jsonFields.length() == 0) {
            fields = null;
        }else{
            ArrayList<LegacyEnrollmentConfigField> fieldList = null;
            fieldList = new ArrayList<LegacyEnrollmentConfigField>();
            for(int i = 0; i < jsonFields.length(); i++) {
                // Throws JSONException if an entry is not an object.
                LegacyEnrollmentConfigField fieldItem = setCopy.RemoteActionCompatParcelizer(jsonFields.getJSONObject(i));
                fieldList.add(fieldItem);
            }
            // The array is sized to the list and keeps JSON order, so three entries fill indexes 0
            // to 2.
            fields.setConfig(fieldList.toArray(new LegacyEnrollmentConfigField[fieldList.size()]));
            fields.setReverseEnrollEnabled(JsonUtils.getOptBoolean(json, "isReverseEnrollEnabled"));

        }
        return fields;
    }
}

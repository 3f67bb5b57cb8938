/*
 * Turns the enrollment configuration into a list of typed field descriptions, one per form input a
 * screen builds. fieldFromJSON picks the subclass from the type string without regard to case and
 * fills in the part specific to that type. It then sets the shared field name, type and label on
 * whichever object it made. The list keeps the order of the JSON array.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.EnrollmentConfigEntryField;
import com.jalvivio.client.android.api.EnrollmentConfigField;
import com.jalvivio.client.android.api.EnrollmentConfigMultiSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionField;
import com.jalvivio.client.android.api.EnrollmentConfigSelectionFieldValues;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnrollmentConfigJSON {

    /**
     * Reads the "config" object of /enrollment/enrollmentConfig.json: its "fields" array (missing =
     * no fields). Each field is {field, type, label}; type "entry" adds maxLength (missing = 0, no
     * limit), "selection" and "multi-selection" add values [{code, label}]; other types give a plain
     * field. Null input gives null.
     */
    public static EnrollmentConfig fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        EnrollmentConfig config = new EnrollmentConfig();
        // setConfig always gets a list, so a missing fields array gives an empty list and not
        // null.
        List<EnrollmentConfigField> fields = new ArrayList<EnrollmentConfigField>();
        JSONArray fieldsJson = json.optJSONArray("fields");
        if (fieldsJson != null) {
            for (int i = 0; i < fieldsJson.length(); i++) {
                fields.add(fieldFromJSON(fieldsJson.getJSONObject(i)));
            }
        }
        config.setConfig(fields);
        return config;
    }

    private static EnrollmentConfigField fieldFromJSON(JSONObject json) throws JSONException {
        // The type is stored as sent; only the comparisons ignore case, e.g. "Entry" builds an
        // entry field whose type stays "Entry".
        String type = JSONUtil.optString(json, "type");
        EnrollmentConfigField field;
        if ("entry".equalsIgnoreCase(type)) {
            EnrollmentConfigEntryField entry = new EnrollmentConfigEntryField();
            // The screens compare the maximum length unboxed, so a missing one reads as 0 (no limit).
            Long maxLength = JSONUtil.optLong(json, "maxLength");
            entry.setMaxLength(maxLength == null ? Long.valueOf(0) : maxLength);
            field = entry;
        } else if ("selection".equalsIgnoreCase(type) || "multi-selection".equalsIgnoreCase(type)) {
            // Both selection kinds share the values parsing below; the multi-selection class
            // stands in wherever the selection type is expected.
            EnrollmentConfigSelectionField selection = "selection".equalsIgnoreCase(type)
                    ? new EnrollmentConfigSelectionField() : new EnrollmentConfigMultiSelectionField();
            JSONArray valuesJson = json.optJSONArray("values");
            // Without a values array the values are never set, while an empty array gives a
            // zero-length array.
            if (valuesJson != null) {
                // Sized up front and filled by index, so the array order matches the JSON order.
                EnrollmentConfigSelectionFieldValues[] values = new EnrollmentConfigSelectionFieldValues[valuesJson.length()];
                for (int i = 0; i < valuesJson.length(); i++) {
                    JSONObject valueJson = valuesJson.getJSONObject(i);
                    values[i] = new EnrollmentConfigSelectionFieldValues();
                    values[i].setCode(JSONUtil.optString(valueJson, "code"));
                    values[i].setLabel(JSONUtil.optString(valueJson, "label"));
                }
                selection.setValues(values);
            }
            field = selection;
        } else {
            // Unknown or missing types fall back to the base class with no extra data, e.g. a
            // "date" field keeps only its field, type and label.
            field = new EnrollmentConfigField();
        }
        field.setField(JSONUtil.optString(json, "field"));
        field.setType(type);
        field.setLabel(JSONUtil.optString(json, "label"));
        return field;
    }
}

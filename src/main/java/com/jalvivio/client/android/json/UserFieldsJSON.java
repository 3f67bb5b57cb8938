/*
 * Maps user fields between JSON and UserFields in both directions. fromJSON reads every key of the
 * user information's "fields" object through JSONUtil helpers, and toJSON writes the same keys
 * back as a text-only payload. The two directions differ: reading takes emailVerified but never
 * password, while writing sends password but never emailVerified. UserInformationJSON passes the
 * nested object here, so a missing "fields" arrives as null.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.UserFields;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFieldsJSON {

    /**
     * Reads user fields ("fields" of the user information). Dates are "yyyy-MM-dd". Null input
     * gives null.
     */
    public static UserFields fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        UserFields fields = new UserFields();
        fields.setOptIn(JSONUtil.optBoolean(json, "optIn"));
        fields.setSalutation(JSONUtil.optString(json, "salutation"));
        fields.setFirstName(JSONUtil.optString(json, "firstName"));
        fields.setLastName(JSONUtil.optString(json, "lastName"));
        fields.setCompanyName(JSONUtil.optString(json, "companyName"));
        fields.setEmail(JSONUtil.optString(json, "email"));
        fields.setAddress1(JSONUtil.optString(json, "address1"));
        fields.setAddress2(JSONUtil.optString(json, "address2"));
        fields.setCity(JSONUtil.optString(json, "city"));
        fields.setStateProvince(JSONUtil.optString(json, "stateProvince"));
        fields.setPostalCode(JSONUtil.optString(json, "postalCode"));
        fields.setCountry(JSONUtil.optString(json, "country"));
        fields.setPhone(JSONUtil.optString(json, "phone"));
        fields.setFax(JSONUtil.optString(json, "fax"));
        fields.setMobilePhone(JSONUtil.optString(json, "mobilePhone"));
        // toJSON writes these dates back with toString, so the date type's text form must stay the
        // "yyyy-MM-dd" form read here.
        fields.setDateOfBirth(JSONUtil.optDate(json, "dateOfBirth"));
        fields.setAnniversaryDate(JSONUtil.optDate(json, "anniversaryDate"));
        fields.setPasswordHintQuestion(JSONUtil.optString(json, "passwordHintQuestion"));
        fields.setPasswordHintAnswer(JSONUtil.optString(json, "passwordHintAnswer"));
        fields.setCustom1(JSONUtil.optString(json, "custom1"));
        fields.setCustom2(JSONUtil.optString(json, "custom2"));
        fields.setCustom3(JSONUtil.optString(json, "custom3"));
        fields.setCustom4(JSONUtil.optString(json, "custom4"));
        fields.setCustom5(JSONUtil.optString(json, "custom5"));
        fields.setCustom6(JSONUtil.optString(json, "custom6"));
        fields.setUsername(JSONUtil.optString(json, "username"));
        fields.setEmailVerified(JSONUtil.optBoolean(json, "emailVerified"));
        return fields;
    }

    /**
     * Writes "setUserFields" of a registration or account edit. Values go as text ("style":
     * "strings"): optIn as "true"/"false", dates as "yyyy-MM-dd". Null fields are left out, so an
     * edit changes only what is set; emailVerified is never sent. Null input gives null.
     */
    public static JSONObject toJSON(UserFields fields) throws JSONException {
        if (fields == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // "style" is always written, so a UserFields with every field null still gives
        // {"style":"strings"} and not an empty object.
        json.put("style", "strings");
        // putOpt skips a key whose value is null, so mapping a null getter to null leaves the key
        // out. Calling toString directly would throw NullPointerException for an unset value. For
        // example, an optIn of TRUE goes out as "true".
        json.putOpt("optIn", fields.getOptIn() == null ? null : fields.getOptIn().toString());
        json.putOpt("salutation", fields.getSalutation());
        json.putOpt("firstName", fields.getFirstName());
        json.putOpt("lastName", fields.getLastName());
        json.putOpt("companyName", fields.getCompanyName());
        json.putOpt("email", fields.getEmail());
        json.putOpt("address1", fields.getAddress1());
        json.putOpt("address2", fields.getAddress2());
        json.putOpt("city", fields.getCity());
        json.putOpt("stateProvince", fields.getStateProvince());
        json.putOpt("postalCode", fields.getPostalCode());
        json.putOpt("country", fields.getCountry());
        json.putOpt("phone", fields.getPhone());
        json.putOpt("fax", fields.getFax());
        json.putOpt("mobilePhone", fields.getMobilePhone());
        // Same null guard as optIn, so an unset date is left out instead of failing.
        json.putOpt("dateOfBirth", fields.getDateOfBirth() == null ? null : fields.getDateOfBirth().toString());
        json.putOpt("anniversaryDate", fields.getAnniversaryDate() == null ? null : fields.getAnniversaryDate().toString());
        json.putOpt("passwordHintQuestion", fields.getPasswordHintQuestion());
        json.putOpt("passwordHintAnswer", fields.getPasswordHintAnswer());
        json.putOpt("custom1", fields.getCustom1());
        json.putOpt("custom2", fields.getCustom2());
        json.putOpt("custom3", fields.getCustom3());
        json.putOpt("custom4", fields.getCustom4());
        json.putOpt("custom5", fields.getCustom5());
        json.putOpt("custom6", fields.getCustom6());
        json.putOpt("username", fields.getUsername());
        // fromJSON never sets password, so UserFields read from a server answer send no password
        // key unless a caller sets one.
        json.putOpt("password", fields.getPassword());
        return json;
    }
}

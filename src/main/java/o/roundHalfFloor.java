/*
 * Converts a customer record of type getDisallowBackEnd to and from org.json objects.
 * MediaBrowserCompat$CustomActionResultReceiver builds a fresh record from a JSONObject, and read
 * does the reverse, turning each non-null property into a JSON entry. The two methods share no
 * state, so they can be called in any order. The parser also reads emailVerified, which read does
 * not write.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields.
 */
public class roundHalfFloor {
    /**
     * Returns null for null input; each field is read with the JsonUtils helper for its
     * type.
     */
    public static getDisallowBackEnd MediaBrowserCompat$CustomActionResultReceiver(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A new record is created on each call, so the caller owns the result and nothing from
        // earlier calls leaks into it.
        getDisallowBackEnd customer = new getDisallowBackEnd();
        // optIn and emailVerified go through getOptBoolean and every other text field through
        // getOptString, so each setter gets the type that helper returns.
        customer.setOptIn(JsonUtils.getOptBoolean(json, "optIn"));
        customer.setSalutation(JsonUtils.getOptString(json, "salutation"));
        customer.setFirstName(JsonUtils.getOptString(json, "firstName"));
        customer.setLastName(JsonUtils.getOptString(json, "lastName"));
        customer.setCompanyName(JsonUtils.getOptString(json, "companyName"));
        customer.setEmail(JsonUtils.getOptString(json, "email"));
        customer.setAddress1(JsonUtils.getOptString(json, "address1"));
        customer.setAddress2(JsonUtils.getOptString(json, "address2"));
        customer.setCity(JsonUtils.getOptString(json, "city"));
        customer.setStateProvince(JsonUtils.getOptString(json, "stateProvince"));
        customer.setPostalCode(JsonUtils.getOptString(json, "postalCode"));
        customer.setPhone(JsonUtils.getOptString(json, "phone"));
        customer.setFax(JsonUtils.getOptString(json, "fax"));
        customer.setMobilePhone(JsonUtils.getOptString(json, "mobilePhone"));
        // The two dates use JsonUtils.getOptSqlDate, the counterpart of the toString() output
        // written by read.
        customer.setDateOfBirth(JsonUtils.getOptSqlDate(json, "dateOfBirth"));
        customer.setAnniversaryDate(JsonUtils.getOptSqlDate(json, "anniversaryDate"));
        customer.setCountry(JsonUtils.getOptString(json, "country"));
        customer.setPasswordHintQuestion(JsonUtils.getOptString(json, "passwordHintQuestion"));
        customer.setPasswordHintAnswer(JsonUtils.getOptString(json, "passwordHintAnswer"));
        customer.setCustom1(JsonUtils.getOptString(json, "custom1"));
        customer.setCustom2(JsonUtils.getOptString(json, "custom2"));
        customer.setCustom3(JsonUtils.getOptString(json, "custom3"));
        customer.setCustom4(JsonUtils.getOptString(json, "custom4"));
        customer.setCustom5(JsonUtils.getOptString(json, "custom5"));
        customer.setCustom6(JsonUtils.getOptString(json, "custom6"));
        customer.setUsername(JsonUtils.getOptString(json, "username"));
        customer.setPassword(JsonUtils.getOptString(json, "password"));
        // This key is parsed here but has no matching put in read.
        customer.setEmailVerified(JsonUtils.getOptBoolean(json, "emailVerified"));
        return customer;
    }

    /**
     * Takes no null guard, so a null customer throws NullPointerException at the first getter
     * call.
     */
    public static JSONObject read(getDisallowBackEnd customer) throws JSONException {
        JSONObject json = new JSONObject();
        // Always written, even when every customer property is null, so the result is never empty;
        // it marks that non-text values below are stored as strings.
        json.put("style", "strings");
        // putOpt skips a null value, so a null optIn leaves the key out rather than writing JSON
        // null; Boolean.TRUE becomes the string "true".
        json.putOpt("optIn", customer.getOptIn() == null ? null : customer.getOptIn().toString());
        json.putOpt("salutation", customer.getSalutation());
        json.putOpt("firstName", customer.getFirstName());
        json.putOpt("lastName", customer.getLastName());
        json.putOpt("companyName", customer.getCompanyName());
        json.putOpt("email", customer.getEmail());
        json.putOpt("address1", customer.getAddress1());
        json.putOpt("address2", customer.getAddress2());
        json.putOpt("city", customer.getCity());
        json.putOpt("stateProvince", customer.getStateProvince());
        json.putOpt("postalCode", customer.getPostalCode());
        json.putOpt("phone", customer.getPhone());
        json.putOpt("fax", customer.getFax());
        json.putOpt("mobilePhone", customer.getMobilePhone());
        // Dates are written through toString and only when present; a null anniversary or birth
        // date produces no key.
        json.putOpt("dateOfBirth", customer.getDateOfBirth() == null ? null : customer.getDateOfBirth().toString());
        json.putOpt("anniversaryDate", customer.getAnniversaryDate() == null ? null : customer.getAnniversaryDate().toString());
        json.putOpt("country", customer.getCountry());
        json.putOpt("passwordHintQuestion", customer.getPasswordHintQuestion());
        json.putOpt("passwordHintAnswer", customer.getPasswordHintAnswer());
        json.putOpt("custom1", customer.getCustom1());
        json.putOpt("custom2", customer.getCustom2());
        json.putOpt("custom3", customer.getCustom3());
        json.putOpt("custom4", customer.getCustom4());
        json.putOpt("custom5", customer.getCustom5());
        json.putOpt("custom6", customer.getCustom6());
        json.putOpt("username", customer.getUsername());
        json.putOpt("password", customer.getPassword());
        // Keys follow the same names the parser reads, so feeding this object back in restores the
        // written fields.
        return json;
    }
}

package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts between getDisallowBackEnd and its JSON form.
 */
public class roundHalfFloor {
    /**
     * Returns null for null input; each field is read with the toLocalDateTime helper for its
     * type.
     */
    public static getDisallowBackEnd MediaBrowserCompat$CustomActionResultReceiver(JSONObject json) {
        if (json == null) {
            return null;
        }
        getDisallowBackEnd customer = new getDisallowBackEnd();
        // optIn and emailVerified use the same reader, separate from the string and date readers.
        customer.setOptIn(toLocalDateTime.read(json, "optIn"));
        customer.setSalutation(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "salutation"));
        customer.setFirstName(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "firstName"));
        customer.setLastName(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "lastName"));
        customer.setCompanyName(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "companyName"));
        customer.setEmail(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "email"));
        customer.setAddress1(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "address1"));
        customer.setAddress2(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "address2"));
        customer.setCity(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "city"));
        customer.setStateProvince(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "stateProvince"));
        customer.setPostalCode(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "postalCode"));
        customer.setPhone(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "phone"));
        customer.setFax(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "fax"));
        customer.setMobilePhone(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "mobilePhone"));
        // The two dates use toLocalDateTime.write, the counterpart of the toString() output
        // written by read.
        customer.setDateOfBirth(toLocalDateTime.write(json, "dateOfBirth"));
        customer.setAnniversaryDate(toLocalDateTime.write(json, "anniversaryDate"));
        customer.setCountry(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "country"));
        customer.setPasswordHintQuestion(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "passwordHintQuestion"));
        customer.setPasswordHintAnswer(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "passwordHintAnswer"));
        customer.setCustom1(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "custom1"));
        customer.setCustom2(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "custom2"));
        customer.setCustom3(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "custom3"));
        customer.setCustom4(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "custom4"));
        customer.setCustom5(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "custom5"));
        customer.setCustom6(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "custom6"));
        customer.setUsername(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "username"));
        customer.setPassword(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "password"));
        customer.setEmailVerified(toLocalDateTime.read(json, "emailVerified"));
        return customer;
    }

    /**
     * Writing is not symmetric with reading: emailVerified is read but never written.
     */
    public static JSONObject read(getDisallowBackEnd customer) throws JSONException {
        JSONObject json = new JSONObject();
        // The "style" value is always "strings", since optIn and the dates are written as their
        // toString() text rather than native JSON types.
        json.put("style", "strings");
        // putOpt skips null values, so absent customer fields leave no key in the output.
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
        // The password and hint answer are written as-is, like every other string field.
        json.putOpt("password", customer.getPassword());
        return json;
    }
}

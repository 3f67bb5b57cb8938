/*
 * Builds the two shipping objects of the execute-sale request, one from an Address and one from a
 * Contact. Unlike the other writers here, neither method checks its argument for null: a null
 * argument throws NullPointerException at the first getter call. Null values inside the objects
 * are left out, so the server sees only the keys that have a value.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.Contact;

import org.json.JSONException;
import org.json.JSONObject;

public class ExecuteSaleConfigJSON {

    /**
     * Writes the "shippingAddress" object of /sale/executeSaleForAccount.json. Null fields are
     * left out; "street" repeats address1.
     */
    public static JSONObject shippingAddressToJSON(Address address) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("address1", address.getAddress1());
        json.putOpt("address2", address.getAddress2());
        json.putOpt("stateProvince", address.getStateProvince());
        json.putOpt("country", address.getCountry());
        json.putOpt("city", address.getCity());
        json.putOpt("postalCode", address.getPostalCode());
        json.putOpt("phone", address.getPhone());
        // address1 is written under both keys, so a null address1 leaves out both of them.
        json.putOpt("street", address.getAddress1());
        return json;
    }

    /**
     * Writes the "shippingContact" object of /sale/executeSaleForAccount.json. Null fields are
     * left out.
     */
    public static JSONObject shippingContactToJSON(Contact contact) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("firstName", contact.getFirstName());
        json.putOpt("lastName", contact.getLastName());
        json.putOpt("email", contact.getEmail());
        json.putOpt("phone", contact.getPhone());
        return json;
    }
}

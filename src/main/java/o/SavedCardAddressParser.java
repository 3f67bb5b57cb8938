/*
 * Builds a getTelephone address from a saved card's nested address JSON by copying five string
 * fields through JSONUtil.optString. A null object gives null rather than an empty address, so
 * callers must allow a null address on the card.
 */
package o;

import com.jalvivio.client.android.json.JSONUtil;

import org.json.JSONObject;

/**
 * Reads a saved card's billing address (the other version's parser, written from its caller
 * SavedCardJsonParser, with the fields that SavedCreditCardResponsePaymentMethodJSON reads). A null object
 * gives null.
 */
public final class SavedCardAddressParser {

    private SavedCardAddressParser() {
    }

    public static getTelephone RemoteActionCompatParcelizer(JSONObject addressJson) {
        if (addressJson == null) {
            return null;
        }
        getTelephone address = new getTelephone();
        address.setStreet(JSONUtil.optString(addressJson, "street"));
        address.setCity(JSONUtil.optString(addressJson, "city"));
        // The state comes from the key "stateProvince", not "state", so JSON that only has "state"
        // leaves it as whatever optString returns for a missing key.
        address.setState(JSONUtil.optString(addressJson, "stateProvince"));
        address.setPostalCode(JSONUtil.optString(addressJson, "postalCode"));
        address.setCountry(JSONUtil.optString(addressJson, "country"));
        return address;
    }
}

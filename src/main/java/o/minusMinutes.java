package o;

import org.json.JSONObject;

public class minusMinutes {

    /**
     * Null input gives null. Otherwise both fields are set from their keys.
     */
    public static setSupportedCountries RemoteActionCompatParcelizer(JSONObject json) {
        if (json == null) return null;

        setSupportedCountries countries = new setSupportedCountries();
        countries.setAmount(JsonUtils.getOptBigDecimal(json, "amount"));
        countries.setExpirationDate(JsonUtils.getOptSqlDate(json, "expirationDate"));
        return countries;
    }
}

/*
 * Maps a JSONObject to an Expiration, reading the optional amount and expirationDate through
 * JsonUtils. A null object yields null instead of an empty Expiration.
 */
package o;

import com.jalvivio.client.android.api.Expiration;

import org.json.JSONObject;

public class minusMinutes {

    public static Expiration RemoteActionCompatParcelizer(JSONObject json) {
        if (json == null) return null;

        Expiration countries = new Expiration();
        countries.setAmount(JsonUtils.getOptBigDecimal(json, "amount"));
        countries.setExpirationDate(JsonUtils.getOptSqlDate(json, "expirationDate"));
        return countries;
    }
}

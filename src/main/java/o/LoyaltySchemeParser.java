/*
 * Builds a LoyaltyScheme from a JSON object, reading only the label key.
 */
package o;

import org.json.JSONObject;

/** Reads a loyalty scheme (o.LoyaltyScheme) of the loyalty schemes answer. */
public final class LoyaltySchemeParser {
    private LoyaltySchemeParser() {
    }

    public static LoyaltyScheme MediaBrowserCompat$CustomActionResultReceiver(JSONObject json) {
        LoyaltyScheme scheme = new LoyaltyScheme();
        // optString does not throw when the key is absent, so a missing label still yields a
        // scheme.
        scheme.setLabel(json.optString("label"));
        return scheme;
    }
}

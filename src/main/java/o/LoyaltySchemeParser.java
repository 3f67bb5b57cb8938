package o;

import org.json.JSONObject;

/** Reads a loyalty scheme (o.headerIterator) of the loyalty schemes answer. */
public final class LoyaltySchemeParser {
    private LoyaltySchemeParser() {
    }

    public static headerIterator MediaBrowserCompat$CustomActionResultReceiver(JSONObject json) {
        headerIterator scheme = new headerIterator();
        scheme.setLabel(json.optString("label"));
        return scheme;
    }
}

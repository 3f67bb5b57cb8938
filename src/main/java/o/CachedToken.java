/*
 * Holds a token together with the app version and creation time, written to a JSON string by
 * toJson and read back by parse. isStale reports the token stale once it is more than seven days
 * old or the app version has changed. parse also accepts a plain non-JSON string as a bare token.
 */
package o;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class CachedToken {
    private static final long MAX_AGE_MS = TimeUnit.DAYS.toMillis(7);
    public final String token;
    private final String appVersion;
    private final long timestamp;

    private CachedToken(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /**
     * Returns null for empty input, malformed JSON or a missing key, so callers must check for
     * null.
     */
    static CachedToken parse(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        if (s.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(s);
                return new CachedToken(json.getString("token"), json.getString("appVersion"), json.getLong("timestamp"));
            } catch (JSONException e) {
                return null;
            }
        } else {
            // A non-JSON value is a bare token without version or timestamp
            return new CachedToken(s, (String) null, 0);
        }
    }

    static String toJson(String token, String appVersion, long timestamp) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A bare token has timestamp 0 and a null version, so it is always stale. A null argument
     * throws. Example: a token saved for version "2.0" and checked against "2.1" is stale at any
     * age.
     */
    public final boolean isStale(String packageVersionName) {
        return System.currentTimeMillis() > this.timestamp + MAX_AGE_MS || !packageVersionName.equals(this.appVersion);
    }
}

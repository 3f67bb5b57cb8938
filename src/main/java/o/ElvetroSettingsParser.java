/*
 * Maps a JSON object to CurbsideSettings: null gives null, and any other object, even an empty
 * one, gives a new instance.
 */
package o;

import org.json.JSONObject;

/** Reads a store's curbside (Elvetro) settings ("elvetro") of the other version's store. */
public final class ElvetroSettingsParser {
    private ElvetroSettingsParser() {
    }

    public static CurbsideSettings write(JSONObject json) {
        return json == null ? null : new CurbsideSettings();
    }
}

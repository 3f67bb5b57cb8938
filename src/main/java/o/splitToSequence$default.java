package o;

import org.json.JSONObject;

/** Reads a store's curbside (Elvetro) settings ("elvetro") of the other version's store. */
public final class splitToSequence$default {
    private splitToSequence$default() {
    }

    public static CurbsideSettings write(JSONObject json) {
        return json == null ? null : new CurbsideSettings();
    }
}

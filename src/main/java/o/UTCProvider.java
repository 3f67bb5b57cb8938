/*
 * Zone provider that resolves only the id UTC, in any letter case, to createCanonical.UTC and
 * advertises that single id.
 */
package o;

import java.util.Collections;
import java.util.Set;

/**
 * Zone provider that knows only UTC.
 */
public final class UTCProvider implements getMirror {

    /**
     * Immutable single-element set, so no ids can be added through the returned set.
     */
    private static final Set<String> AVAILABLE_IDS = Collections.singleton("UTC");

    @Override
    public createCanonical read(String id) {
        // The id match ignores case, so "utc" also resolves. Any other id, and null, gives null.
        if ("UTC".equalsIgnoreCase(id)) return createCanonical.UTC;
        return null;
    }

    @Override
    public Set<String> MediaBrowserCompat$CustomActionResultReceiver() {
        return AVAILABLE_IDS;
    }
}

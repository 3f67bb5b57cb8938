/*
 * Collects one result per key until a countdown reaches zero, then reports once to a Wallet sink.
 * If any result failed, it reports a getTinyName built from the per-key fields; otherwise it
 * reports the key-to-name map.
 */
package o;

import java.util.Map;
import java.util.Set;

public final class ApiKeyAvailabilityCollector {
    private setTrackDrawable<setExpirations<?>, getRequiredFields> prices;
    private setTrackDrawable<setExpirations<?>, String> names;
    private Wallet<Map<setExpirations<?>, String>> resultSink;
    private int remaining;
    private boolean hasFailure;
    
    public final Set<setExpirations<?>> IconCompatParcelizer() {
        return this.prices.keySet();
    }
    
    public final void read(final setExpirations<?> key, final getRequiredFields fields, final String name) {
        this.prices.put(key, fields);
        this.names.put(key, name);
        // remaining must hold the expected count before the first call. A repeated key overwrites
        // both maps but still counts down.
        --this.remaining;
        if (!fields.read()) {
            this.hasFailure = true;
        }
        // Only the call that brings the count to exactly zero reports. Later calls push the count
        // below zero and report nothing.
        if (this.remaining == 0) {
            if (this.hasFailure) {
                final Wallet<Map<setExpirations<?>, String>> resultSink = this.resultSink;
                final getTinyName tinyName = new getTinyName(this.prices);
                resultSink.MediaBrowserCompat$CustomActionResultReceiver(tinyName);
            }
            else {
                this.resultSink.write(this.names);
            }
        }
    }
}

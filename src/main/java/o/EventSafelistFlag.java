/*
 * Reports the measurement.collection.event_safelist flag, created once in the
 * com.google.android.gms.measurement namespace with the value true, by reading it on each
 * IconCompatParcelizer call.
 */
package o;

public final class EventSafelistFlag implements postSubscribeAccount {
    private static final fillTokenInfo<Boolean> EVENT_SAFELIST = new PhenotypeFlagFactory(generateAccessToken.MediaBrowserCompat$CustomActionResultReceiver("com.google.android.gms.measurement")).RemoteActionCompatParcelizer("measurement.collection.event_safelist", true);

    @Override
    public final boolean IconCompatParcelizer() {
        return EVENT_SAFELIST.write();
    }
}

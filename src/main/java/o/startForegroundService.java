package o;

public class startForegroundService implements setTaskDescription {
    @Override
    public setSecondaryProgress MediaBrowserCompat$CustomActionResultReceiver(setMonetaryGroupingSeparatorString setmonetarygroupingseparatorstring) {
        // Ignores the argument; each call builds a new instance.
        return new unregisterReceiver();
    }
}

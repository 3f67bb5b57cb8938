/*
 * Component factory that builds a FirebaseInstanceId from dependencies that a setGroupName looks
 * up by class.
 */
package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Stateless factory kept as a single shared instance.
 */
public final class FirebaseInstanceIdComponentFactory implements setLevel {
    /**
     * The only instance, because the constructor is private.
     */
    public static final setLevel IconCompatParcelizer = new FirebaseInstanceIdComponentFactory();

    private FirebaseInstanceIdComponentFactory() {
    }

    /**
     * Each call builds a new FirebaseInstanceId; nothing is cached here.
     */
    @Override
    public final Object MediaBrowserCompat$CustomActionResultReceiver(setGroupName name) {
        // Builds a FirebaseInstanceId from four components taken from name. The order must match
        // the FirebaseInstanceId constructor.
        return new FirebaseInstanceId(name.write(FirebaseApp.class), name.write(setAddressState.class), name.write(getValidationRegex.class), name.write(HeartBeatInfo.class));
    }
}

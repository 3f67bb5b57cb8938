/*
 * Contract for lookups by string key; NativeSessionFileProvider is the result type of the one
 * lookup that does not return a boolean.
 */
package o;

/**
 * Lookups by string key: two yes/no checks and one that returns a setOptionLevelDefaultPos.
 */
public interface CrashlyticsNativeComponent {
    boolean IconCompatParcelizer(String key);

    NativeSessionFileProvider MediaBrowserCompat$CustomActionResultReceiver(String key);

    boolean RemoteActionCompatParcelizer(String key);
}

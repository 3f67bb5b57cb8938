package o;

/**
 * Lookups by string key: two yes/no checks and one that returns a setOptionLevelDefaultPos.
 */
public interface CrashlyticsNativeComponent {
    boolean IconCompatParcelizer(String key);

    setOptionLevelDefaultPos MediaBrowserCompat$CustomActionResultReceiver(String key);

    boolean RemoteActionCompatParcelizer(String key);
}

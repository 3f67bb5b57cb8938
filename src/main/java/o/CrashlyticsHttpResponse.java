/*
 * Immutable record of a response: an int code, a string taken from the response's read() value,
 * and a setPictureInPictureParams object that looks up values by name.
 */
package o;

public class CrashlyticsHttpResponse {
    private int id;
    private String name;
    private setPictureInPictureParams params;

    CrashlyticsHttpResponse(int id, String name, setPictureInPictureParams params) {
        this.id = id;
        this.name = name;
        this.params = params;
    }

    /**
     * If onAttachFragment.read() returns null, the name is null. read() is called twice, so both
     * calls must return the same object.
     */
    static CrashlyticsHttpResponse IconCompatParcelizer(onAttachFragment onAttachFragment) {
        String str = onAttachFragment.read() == null ? null : onAttachFragment.read().RemoteActionCompatParcelizer();
        // The int comes from write() and the params object from IconCompatParcelizer(). Both are
        // stored without checks, so a null params only fails later, when
        // RemoteActionCompatParcelizer is called.
        return new CrashlyticsHttpResponse(onAttachFragment.write(), str, onAttachFragment.IconCompatParcelizer());
    }

    public int IconCompatParcelizer() {
        return this.id;
    }

    public String read() {
        return this.name;
    }

    /**
     * Fails with a NullPointerException when params was null at construction.
     */
    public String RemoteActionCompatParcelizer(String messageName) {
        return this.params.MediaBrowserCompat$CustomActionResultReceiver(messageName);
    }
}

/*
 * Builds a new isIsActive on every call from four other DependencyProviders: the first is read
 * through its getAccountId write() method, the other three through IconCompatParcelizer().
 */
package o;

public final class setVerificationCode implements DependencyProvider {
    private final DependencyProvider MediaBrowserCompat$CustomActionResultReceiver;
    private final DependencyProvider read;
    private final DependencyProvider write;
    private final DependencyProvider IconCompatParcelizer;

    /**
     * Argument order does not follow field order: the first goes to write, the second to
     * MediaBrowserCompat$CustomActionResultReceiver, the third to read and the fourth to
     * IconCompatParcelizer.
     */
    public setVerificationCode(DependencyProvider setcategory, DependencyProvider setcategory2, DependencyProvider setcategory3, DependencyProvider setcategory4) {
        this.write = setcategory;
        this.MediaBrowserCompat$CustomActionResultReceiver = setcategory2;
        this.read = setcategory3;
        this.IconCompatParcelizer = setcategory4;
    }

    @Override
    public final Object IconCompatParcelizer() {
        // The first provider must be a getAccountId, and each result must match its cast, or a
        // ClassCastException is thrown.
        return new isIsActive(((getAccountId) this.write).write(), (setIsUserUpdatable) this.MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer(), (AssetPackSyncer) this.read.IconCompatParcelizer(), (getzipPin) this.IconCompatParcelizer.IconCompatParcelizer());
    }
}

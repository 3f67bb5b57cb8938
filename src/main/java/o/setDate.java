/*
 * Immutable pairing of a setExpirations key with a GmsFeature. Equality and hashing cover both
 * parts, so it can serve as a map key. Static accessors expose each part.
 */
package o;

final class setDate {
    private final GmsFeature feature;
    private final setExpirations<?> key;

    public final boolean equals(Object obj) {
        // Only another setDate can be equal. A null or other-typed argument returns false.
        if (obj != null && (obj instanceof setDate)) {
            setDate setdate = (setDate) obj;
            if (isSetOnce.IconCompatParcelizer(this.key, setdate.key) && isSetOnce.IconCompatParcelizer(this.feature, setdate.feature)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances share a hash.
        return isSetOnce.IconCompatParcelizer(new Object[]{this.key, this.feature});
    }

    public final String toString() {
        return isSetOnce.IconCompatParcelizer(this).write("key", this.key).write("feature", this.feature).toString();
    }

    private setDate(setExpirations<?> setexpirations, GmsFeature isconfirmationrequired) {
        this.key = setexpirations;
        this.feature = isconfirmationrequired;
    }

    /**
     * The third argument is never used; only the key and feature are stored.
     */
    setDate(setExpirations setexpirations, GmsFeature isconfirmationrequired, getEmail getemail) {
        this(setexpirations, isconfirmationrequired);
    }

    static setExpirations write(setDate setdate) {
        return setdate.key;
    }

    static GmsFeature MediaBrowserCompat$CustomActionResultReceiver(setDate setdate) {
        return setdate.feature;
    }
}

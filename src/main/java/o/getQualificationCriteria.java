/*
 * Abstract type with two accessors declared to return non-null strings. Its static factory builds
 * a setValidationMessages instance from two strings.
 */
package o;

import javax.annotation.Nonnull;

abstract class getQualificationCriteria {
    @Nonnull
    public abstract String MediaBrowserCompat$CustomActionResultReceiver();

    @Nonnull
    public abstract String read();

    static getQualificationCriteria RemoteActionCompatParcelizer(String str, String str2) {
        return new setValidationMessages(str, str2);
    }
}

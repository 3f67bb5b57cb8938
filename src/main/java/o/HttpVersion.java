/*
 * Protocol version value built on setTitleColor with the protocol name fixed to HTTP. forVersion
 * reuses existing objects where possible, so common versions need no new allocation.
 */
package o;

import java.io.Serializable;

/**
 * Protocol version type for "HTTP"; the common versions are shared constants.
 */
public final class HttpVersion extends setTitleColor implements Serializable {
    public static final String HTTP = "HTTP";
    public static final HttpVersion HTTP_0_9 = new HttpVersion(0, 9);
    public static final HttpVersion HTTP_1_0 = new HttpVersion(1, 0);
    public static final HttpVersion HTTP_1_1 = new HttpVersion(1, 1);
    /**
     * A fixed serial ID keeps serialized forms compatible across unrelated class changes.
     */
    private static final long serialVersionUID = -5856653513894415344L;

    public HttpVersion(int i, int i2) {
        super(HTTP, i, i2);
    }

    /**
     * Gives back this object when the version is the same, one of the shared constants for 0.9,
     * 1.0 and 1.1, and a new object for any other pair, such as 2.0.
     */
    public setTitleColor forVersion(int i, int i2) {
        if (i == this.major && i2 == this.minor) {
            return this;
        }
        // Example: forVersion(1, 1) on HTTP_1_0 fails the first test and returns the shared
        // HTTP_1_1, while forVersion(1, 2) falls through and allocates a new object.
        if (i == 1) {
            if (i2 == 0) {
                return HTTP_1_0;
            }
            if (i2 == 1) {
                return HTTP_1_1;
            }
        }
        if (i == 0 && i2 == 9) {
            return HTTP_0_9;
        }
        return new HttpVersion(i, i2);
    }
}

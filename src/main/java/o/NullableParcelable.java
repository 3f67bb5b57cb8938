/*
 * Extends Parcelable with one shared String constant, NULL, for implementers.
 */
package o;

import android.os.Parcelable;

public interface NullableParcelable extends Parcelable {
    public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}

/*
 * Wraps an AccessibilityRecord for equality and hashing, and offers static helpers that set
 * maximum scroll offsets only on platform versions that have those setters. Equality and the hash
 * code both defer to the wrapped record, so two wrappers match exactly when their records are
 * equal or both are null.
 */
package o;

import android.os.Build;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {
    private AccessibilityRecord record;

    /**
     * On versions below ICE_CREAM_SANDWICH_MR1 the call does nothing, so callers need no version
     * check of their own.
     */
    public static void setMaxScrollX(AccessibilityRecord record2, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            record2.setMaxScrollX(i);
        }
    }

    public static void setMaxScrollY(AccessibilityRecord record2, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            record2.setMaxScrollY(i);
        }
    }

    @Override
    @Deprecated
    public int hashCode() {
        AccessibilityRecord accessibilityRecord = this.record;
        if (accessibilityRecord == null) {
            return 0;
        }
        return accessibilityRecord.hashCode();
    }

    @Override
    @Deprecated
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityRecordCompat)) {
            return false;
        }
        AccessibilityRecordCompat accessibilityRecordCompat = (AccessibilityRecordCompat) obj;
        AccessibilityRecord accessibilityRecord = this.record;
        // A null record equals only another wrapper whose record is also null, which agrees with
        // hashCode returning 0.
        if (accessibilityRecord == null) {
            if (accessibilityRecordCompat.record != null) {
                return false;
            }
        } else if (!accessibilityRecord.equals(accessibilityRecordCompat.record)) {
            return false;
        }
        return true;
    }
}

/*
 * Immutable description value with a shared EMPTY instance. The constructor stores false or null
 * into every field whatever arguments it gets, so all instances carry the same state. Equality and
 * hashing follow from that.
 */
package o;

import com.google.android.gms.common.internal.Objects;

public final class CardNickName implements Description
{
    public static final CardNickName EMPTY;
    private final boolean enabled;
    private final boolean visible;
    private final String label;
    private final boolean required;
    private final boolean dirty;
    private final String title;
    private final String subtitle;
    private final Long minValue;
    private final Long maxValue;

    static {
        EMPTY = new CardNickName(false, false, null, false, null, null, false, null, null, null);
    }

    @Override
    public final boolean equals(final Object o) {
        // Each Objects.equal here compares null with null, which is true, so any CardNickName
        // equals any other. This agrees with hashCode, which hashes a fixed array and so gives
        // every instance the same value.
        return o == this || (o instanceof CardNickName && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(new Object[] { false, false, null, false, false, null, null, null, null });
    }

    CardNickName(final boolean b, final boolean b2, final String s, final boolean b3, final String s2, final String s3, final boolean b4, final Long n, final Long n2, final Version version) {
        this.enabled = false;
        this.visible = false;
        this.label = null;
        this.required = false;
        this.dirty = false;
        this.title = null;
        this.subtitle = null;
        this.minValue = null;
        this.maxValue = null;
    }
}

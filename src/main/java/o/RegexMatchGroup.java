/*
 * Holds a matched string together with its IntRange. Both are checked for null and fixed when the
 * object is built. Two groups are equal only when both the value and the range match, and hashCode
 * combines the same two fields so hashed collections agree with equals.
 */
package o;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair of a matched value and its range; equality and hashing both use the two fields.
 */
public final class RegexMatchGroup {
    private final String value;
    private final IntRange range;

    public RegexMatchGroup(String value, IntRange range) {
        // Both checks run before the fields are assigned, so equals, hashCode and toString never
        // meet a null field.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(range, "range");
        this.value = value;
        this.range = range;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegexMatchGroup)) {
            return false;
        }
        RegexMatchGroup group = (RegexMatchGroup) other;
        if (!Intrinsics.areEqual((Object)this.value, (Object)group.value)) {
            return false;
        }
        // Reached only when the values are equal, so the range decides the result.
        return Intrinsics.areEqual(this.range, group.range);
    }

    public int hashCode() {
        // Mixes both fields, so groups that are equal also hash equally.
        return (this.value.hashCode() * 31) + this.range.hashCode();
    }

    public String toString() {
        // A value "ab" with range 0..1 prints as MatchGroup(value=ab, range=0..1).
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}

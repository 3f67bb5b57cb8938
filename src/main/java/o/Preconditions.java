/*
 * Returns its argument after Objects.requireNonNull, which throws NullPointerException if it is
 * null.
 */
package o;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NonNullDecl;

public final class Preconditions {
    @NonNullDecl
    public static <T> T checkNotNull(@NonNullDecl T t) {
        Objects.requireNonNull(t);
        return t;
    }
}

/*
 * Two static argument checks that fail by throwing unchecked exceptions at the caller: one rejects
 * null references, the other rejects a false condition.
 */
package o;

import java.util.Objects;

public final class GsonPreconditions {
    /**
     * Fails fast with NullPointerException and otherwise returns the same reference.
     */
    public static <T> T read(T obj) {
        return Objects.requireNonNull(obj);
    }

    /**
     * Throws IllegalArgumentException with no message when the condition is false.
     */
    public static void IconCompatParcelizer(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

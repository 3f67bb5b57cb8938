/*
 * Throws an IllegalArgumentException with no message when write receives false and returns quietly
 * otherwise, and the private constructor prevents instances.
 */
package o;

/**
 * The argument check that o.DateWheelLayout makes (a listener added once, a month from 1 to 12).
 */
public final class DateWheelPreconditions {
    private DateWheelPreconditions() {
    }

    public static void write(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

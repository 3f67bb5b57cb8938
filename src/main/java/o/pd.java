package o;

/**
 * An error the second SDK hands to its callbacks.
 */
public class pd {
}

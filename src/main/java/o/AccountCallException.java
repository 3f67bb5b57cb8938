/*
 * Checked exception with only the default constructor, so its message is null.
 */
package o;

/**
 * An error of the other version's account calls, whose message the account settings screen
 * o.onCallback shows.
 */
public class AccountCallException extends Exception {
    private static final long serialVersionUID = 1L;
}

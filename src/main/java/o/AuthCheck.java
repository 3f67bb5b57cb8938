/*
 * Contract with one method that reports, as a boolean, whether authentication is in place.
 */
package o;

public interface AuthCheck {
    boolean isAuthenticated();
}

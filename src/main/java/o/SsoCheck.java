/*
 * Contract with one boolean query telling callers whether SSO is enabled.
 */
package o;

public interface SsoCheck {
    boolean isSsoEnabled();
}

/*
 * Carries the offered authentication methods to whoever catches it.
 */
package o;

import java.util.List;

/**
 * Checked exception listing the authentication methods that are offered. The list is kept as
 * passed and may be null.
 */
public class InsufficientAuthInfoException extends Exception {
    /**
     * Fixed serialization id, so serialized instances stay compatible with this class.
     */
    private static final long serialVersionUID = -2842917713469894057L;
    private List<AuthenticationMethodInfo> authenticationMethods;

    public InsufficientAuthInfoException(List<AuthenticationMethodInfo> list) {
        this.authenticationMethods = list;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder.
     */
    public List<AuthenticationMethodInfo> getAuthenticationMethods() {
        return this.authenticationMethods;
    }
}

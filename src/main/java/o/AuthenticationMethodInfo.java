/*
 * Extends AuthenticationMethod with a confirmation flag and a list of optional field names, each
 * with a plain getter and setter.
 */
package o;

import com.jalvivio.client.android.api.AuthenticationMethod;

import java.util.List;

/**
 * An authentication method of the other version: api.AuthenticationMethod with the optional fields
 * and the confirmation flag that this version's parser also reads.
 */
public class AuthenticationMethodInfo extends AuthenticationMethod {
    private boolean confirmationRequired;
    /**
     * The list is stored and returned as the same reference, so a caller's later changes show
     * through the getter; it stays null until set.
     */
    private List<String> optionalFields;

    public boolean isConfirmationRequired() {
        return confirmationRequired;
    }

    public void setConfirmationRequired(boolean confirmationRequired) {
        this.confirmationRequired = confirmationRequired;
    }

    public List<String> getOptionalFields() {
        return optionalFields;
    }

    public void setOptionalFields(List<String> optionalFields) {
        this.optionalFields = optionalFields;
    }
}

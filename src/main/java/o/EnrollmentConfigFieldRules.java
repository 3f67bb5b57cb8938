/*
 * Adds a maximum length and a PasswordComplexity to the inherited field. Both getters can return
 * null, since the fields have no initializer and no setter here.
 */
package o;

/**
 * An entry field of the other version's enrolment configuration (o.LegacyEnrollmentConfigField) with its most
 * characters and, for the password, its rules (o.PasswordComplexity); the account settings screen
 * o.onCallback reads both. Written with the members it calls.
 */
public class EnrollmentConfigFieldRules extends LegacyEnrollmentConfigField {
    private Long maxLength;
    private PasswordComplexity passwordComplexity;

    public Long getMaxLength() {
        return maxLength;
    }

    public PasswordComplexity getPasswordComplexity() {
        return passwordComplexity;
    }
}

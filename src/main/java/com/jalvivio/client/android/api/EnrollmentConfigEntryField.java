/*
 * Adds a length cap to the base enrollment field for free-text input.
 */
package com.jalvivio.client.android.api;

/**
 * A free-text enrollment field; a maximum length of 0 or less means no limit.
 */
public class EnrollmentConfigEntryField extends EnrollmentConfigField {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an absent cap is null, which is a separate case from the zero-or-less value.
     */
    private Long maxLength;

    public Long getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Long maxLength) {
        this.maxLength = maxLength;
    }
}

/*
 * Holds the ordered list of sign-up fields. Its elements may be EnrollmentConfigField or any of
 * its entry and selection subclasses, so callers check the runtime type before reading maxLength
 * or values.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * The enrollment configuration of the merchant: the fields a guest can fill in at sign-up.
 */
public class EnrollmentConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<EnrollmentConfigField> config;

    public List<EnrollmentConfigField> getConfig() {
        return config;
    }

    public void setConfig(List<EnrollmentConfigField> config) {
        this.config = config;
    }
}

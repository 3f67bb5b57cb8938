/*
 * Adds no members; only its runtime type sets it apart from a single selection.
 */
package com.jalvivio.client.android.api;

/**
 * A selection field of which several values may be picked (e.g. perks).
 */
public class EnrollmentConfigMultiSelectionField extends EnrollmentConfigSelectionField {
    private static final long serialVersionUID = 1L;
}

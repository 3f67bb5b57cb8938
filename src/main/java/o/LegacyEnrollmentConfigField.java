package o;

import com.jalvivio.client.android.api.EnrollmentConfigField;

/**
 * The other version's model of a field of the enrolment configuration: EnrollmentConfigField under the name that version's code uses.
 */
public class LegacyEnrollmentConfigField extends EnrollmentConfigField {
}

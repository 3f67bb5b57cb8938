package o;

/**
 * A selection field of the other version's enrolment configuration (o.LegacyEnrollmentConfigField), such as the
 * perks the account settings screen o.onCallback looks for.
 */
public class LegacyEnrollmentSelectionField extends LegacyEnrollmentConfigField {
}

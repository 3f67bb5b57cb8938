/*
 * Holds only a public static key string, which is not final, so any code can reassign it at
 * runtime.
 */
package o;

/**
 * The other version's membership enrolment screen is not in the first commit (only its inner classes are): this holds the
 * key of the extra under which it hands the membership (o.setMembershipId) to o.setSelectedDate.
 */
public class MembershipEnrollScreen {
    public static String MediaBrowserCompat$MediaItem = "membership_data";
}

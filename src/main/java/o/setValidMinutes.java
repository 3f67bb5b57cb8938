package o;

/**
 * The other version's model of the subscriptions of an account (getaccountsubcriptionInfo). Written with the members that the code in the build calls
 * (none yet).
 */
public class setValidMinutes {
}

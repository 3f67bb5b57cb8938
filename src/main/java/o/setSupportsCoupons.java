package o;

/**
 * The other version's model of the coupons of an age check (postVerifyAgeGPM). Written with the members that the code in the build calls
 * (none yet).
 */
public class setSupportsCoupons {
}

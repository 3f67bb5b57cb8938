package o;

/**
 * The other version's model of the GPM user information (getGPMUserInformation). Written with the members that the code in the build calls
 * (none yet).
 */
public class setSupportedCardTypes {
}

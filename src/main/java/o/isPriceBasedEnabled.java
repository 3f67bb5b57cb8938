package o;

/**
 * The other version's model of a saved payment method of automatic reload. Written with the members that the code in the build calls
 * (none yet).
 */
public class isPriceBasedEnabled {
}

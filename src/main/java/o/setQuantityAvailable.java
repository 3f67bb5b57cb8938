package o;

/**
 * The other version's model of the payment method of a card-vault answer. Written with the members that the code in the build calls
 * (none yet).
 */
public class setQuantityAvailable {
}

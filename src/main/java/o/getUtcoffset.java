package o;

/**
 * The other version's model of a card to add to the account (postAddCardAccount). Written with the members that the code in the build calls
 * (none yet).
 */
public class getUtcoffset {
}

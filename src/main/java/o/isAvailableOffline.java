package o;

/**
 * The other version's model of a card sent to the card vault (getCallSpreedlyAPI). Written with the members that the code in the build calls
 * (none yet).
 */
public class isAvailableOffline {
}

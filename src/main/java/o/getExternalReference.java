package o;

/**
 * The other version's model of a saved card to delete from automatic reload (postDeleteAddCardRecharge). Written with the members that the code in the build calls
 * (none yet).
 */
public class getExternalReference {
}

package o;

/**
 * The other version's model of a sale (executeSale). Written with the members that the code in the build calls
 * (none yet).
 */
public class setSlug {
}

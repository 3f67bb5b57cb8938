package o;

/**
 * The other version's model of the order of a price calculation (calculatePrice). Written with the members that the code in the build calls
 * (none yet).
 */
public class setAdvanceOrderDays {
}

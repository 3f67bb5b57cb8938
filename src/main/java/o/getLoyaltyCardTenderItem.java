package o;

/**
 * Base of o.setFirstSixDigits, which adds nothing to it; not in the first commit, written with the members its users
 * call: none.
 */
class getLoyaltyCardTenderItem {
}

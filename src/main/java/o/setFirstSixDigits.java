/*
 * Empty subclass that declares nothing and inherits all behaviour from getLoyaltyCardTenderItem.
 */
package o;

final class setFirstSixDigits extends getLoyaltyCardTenderItem {
}

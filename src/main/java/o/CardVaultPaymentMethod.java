/*
 * Model of a payment method holding an address with country and state codes, exposed through
 * getters only.
 */
package o;

/**
 * The other version's model of the payment method of a card-vault answer: the card's billing
 * address. Written with the members that the code in the build calls.
 */
public class CardVaultPaymentMethod {
    private Address address;

    public Address read() {
        return address;
    }

    /** The billing address's country and state codes. */
    public static class Address {
        private String countryCode;
        private String stateCode;

        public String write() {
            return countryCode;
        }

        public String MediaSessionCompat$QueueItem() {
            return stateCode;
        }
    }
}

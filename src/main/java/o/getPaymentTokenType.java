package o;

public abstract class getPaymentTokenType {
    public abstract boolean IconCompatParcelizer(char c);

    protected getPaymentTokenType() {
    }

    /**
     * Factory for a matcher built around one char.
     */
    public static getPaymentTokenType write(final char c) {
        return new getTokenLastFour(c);
    }
}

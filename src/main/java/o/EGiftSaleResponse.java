/*
 * Gson fills this from the sale reply. Callers check the result text from IconCompatParcelizer()
 * and the error from read(), then take the order number through the nested Order, which is null
 * when the reply has none.
 */
package o;

/**
 * The sale's answer of an e-gift order (the other version's model, read by Gson): its result, the
 * placed order and the error message.
 */
public class EGiftSaleResponse {
    private String result;
    private Order order;
    private String errorMessage;

    public String IconCompatParcelizer() {
        return result;
    }

    public Order RemoteActionCompatParcelizer() {
        return order;
    }

    public String read() {
        return errorMessage;
    }

    /** The placed order: its number. */
    public static class Order {
        private Integer orderNumber;

        public Integer read() {
            return orderNumber;
        }
    }
}

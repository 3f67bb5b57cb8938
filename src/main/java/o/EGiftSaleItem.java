/*
 * Holds one sale item of an order line through setters only. EGiftViewModel always sends item
 * number 1, the first style's codes, the quantity as a Double, and one card's amount chosen from
 * price, amount or the price list.
 */
package o;

/**
 * A sale item of an e-gift order line (the other version's model): its item number, the style's
 * item config code and code, the quantity and the amount of one card.
 */
public class EGiftSaleItem {
    private Integer itemNumber;
    private String itemConfigCode;
    private String code;
    private Double quantity;
    private Double price;

    public void MediaBrowserCompat$CustomActionResultReceiver(Integer itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void write(String itemConfigCode) {
        this.itemConfigCode = itemConfigCode;
    }

    public void IconCompatParcelizer(String code) {
        this.code = code;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(Double quantity) {
        this.quantity = quantity;
    }

    public void read(Double price) {
        this.price = price;
    }
}

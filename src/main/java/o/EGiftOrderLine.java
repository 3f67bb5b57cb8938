/*
 * Holds one numbered line of an order request and has only setters. EGiftViewModel fills one line
 * per selected card, each with a recipient and a single sale item, before handing the request to
 * SaleRequestHelper.
 */
package o;

import java.util.List;

/**
 * A line of an e-gift order request (the other version's model): its group number, delivery date,
 * recipient, names and message, and its sale items.
 */
public class EGiftOrderLine {
    private Integer groupNumber;
    private String deliveryDate;
    private EGiftRecipient recipient;
    private String firstName;
    private String lastName;
    private String message;
    private List<EGiftSaleItem> saleItems;

    /**
     * These overloads share names and differ only by parameter type, so a bare null argument to
     * write or RemoteActionCompatParcelizer would not compile. Cast it to the intended type.
     */
    public void write(Integer groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void RemoteActionCompatParcelizer(EGiftRecipient recipient) {
        this.recipient = recipient;
    }

    public void IconCompatParcelizer(String firstName) {
        this.firstName = firstName;
    }

    public void write(String lastName) {
        this.lastName = lastName;
    }

    public void RemoteActionCompatParcelizer(String message) {
        this.message = message;
    }

    public void RemoteActionCompatParcelizer(List<EGiftSaleItem> saleItems) {
        this.saleItems = saleItems;
    }
}

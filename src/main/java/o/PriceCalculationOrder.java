/*
 * Mutable holder for a price calculation order: an order type, an Integer count and a list of
 * EGiftOrderLine entries, all filled through setters. The two setters named
 * MediaBrowserCompat$CustomActionResultReceiver differ only in their argument type, String or
 * Integer.
 */
package o;

import java.util.List;

/**
 * The other version's model of the order of a price calculation (calculatePrice): the order type,
 * the number of cards and the lines. Written with the members that the code in the build calls.
 */
public class PriceCalculationOrder {
    private String orderType;
    private Integer count;
    private List<EGiftOrderLine> lines;

    public void MediaBrowserCompat$CustomActionResultReceiver(String orderType) {
        this.orderType = orderType;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(Integer count) {
        this.count = count;
    }

    public void write(List<EGiftOrderLine> lines) {
        this.lines = lines;
    }
}

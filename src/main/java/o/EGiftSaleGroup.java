/*
 * Gson fills this from a priced order. getGroupNumber() lets callers pair each group with the
 * request line of the same number, counted from 1.
 */
package o;

import java.util.List;

/**
 * A sale group of an e-gift order (the other version's model): its group number, which matches the
 * selected card it was made from, and its sale items. Read by Gson from the order's JSON.
 */
public class EGiftSaleGroup {
    private Integer groupNumber;
    private List<EGiftPricedSaleItem> saleItems;

    public Integer getGroupNumber() {
        return groupNumber;
    }

    public List<EGiftPricedSaleItem> getSaleItems() {
        return saleItems;
    }
}

/*
 * Models one line of a receipt: unit price, quantity and total as doubles; an identifier,
 * point-of-sale code and description as strings; a fuel flag; and a list of offers. Values come in
 * through the eight-argument constructor or the setters and go out through the getters, with
 * nothing derived or checked in between.
 */
package com.jalvivio.client.android.app.P97.model.transactions.details;

import java.io.Serializable;
import java.util.List;

import o.PropertyName;

public class ReceiptDetailLineItemsItem implements Serializable
{
    @PropertyName(write = "unitPrice")
    private double unitPrice;

    /**
     * Typed as List<Object>, so its elements are unchecked at compile time. The constructor and
     * the setter keep the caller's list reference as it is.
     */
    @PropertyName(write = "offers")
    private List<Object> offers;

    @PropertyName(write = "itemId")
    private String itemId;

    @PropertyName(write = "total")
    private double total;

    @PropertyName(write = "quantity")
    private double quantity;

    @PropertyName(write = "isFuelItem")
    private boolean isFuelItem;

    @PropertyName(write = "posCode")
    private String posCode;

    @PropertyName(write = "itemDescription")
    private String itemDescription;

    /**
     * This is the only constructor, so there is no no-argument form. Its doubles are not next to
     * each other, and their order differs from any grouping by meaning. A call with 2.5, offers,
     * "A1", 10.0, 4.0 stores unit price 2.5, total 10.0 and quantity 4.0. Nothing checks that the
     * total equals unit price times quantity.
     */
    public ReceiptDetailLineItemsItem(double unitPrice, List<Object> offers, String itemId, double total,
            double quantity, boolean isFuelItem, String posCode, String itemDescription)
    {
        this.unitPrice = unitPrice;
        this.offers = offers;
        this.itemId = itemId;
        this.total = total;
        this.quantity = quantity;
        this.isFuelItem = isFuelItem;
        this.posCode = posCode;
        this.itemDescription = itemDescription;
    }

    public void setUnitPrice(double unitPrice)
    {
        this.unitPrice = unitPrice;
    }

    public double getUnitPrice()
    {
        return unitPrice;
    }

    public void setOffers(List<Object> offers)
    {
        this.offers = offers;
    }

    public List<Object> getOffers()
    {
        return offers;
    }

    public void setItemId(String itemId)
    {
        this.itemId = itemId;
    }

    public String getItemId()
    {
        return itemId;
    }

    public void setTotal(double total)
    {
        this.total = total;
    }

    public double getTotal()
    {
        return total;
    }

    public void setQuantity(double quantity)
    {
        this.quantity = quantity;
    }

    public double getQuantity()
    {
        return quantity;
    }

    public void setIsFuelItem(boolean isFuelItem)
    {
        this.isFuelItem = isFuelItem;
    }

    public boolean isIsFuelItem()
    {
        return isFuelItem;
    }

    public void setPosCode(String posCode)
    {
        this.posCode = posCode;
    }

    public String getPosCode()
    {
        return posCode;
    }

    public void setItemDescription(String itemDescription)
    {
        this.itemDescription = itemDescription;
    }

    public String getItemDescription()
    {
        return itemDescription;
    }
}

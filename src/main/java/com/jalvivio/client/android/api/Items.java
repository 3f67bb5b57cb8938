/*
 * Works as a tagged union for one check line: each line kind has its own nullable slot, and a
 * reader finds the kind by testing which getter returns non-null. The setters do not clear the
 * other slots, so code that builds an Items must set just one.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * One line of a check. Exactly one of the five kinds is set; the others stay null.
 */
public class Items implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A menu line reaches its name, price and modifiers through MenuItem.getMenuItemParams, which
     * returns a LineItem.
     */
    private MenuItem menuItem;
    private ComboItem comboItem;
    private DiscountItem discountItem;
    private ServiceChargeItem serviceChargeItem;
    private TenderItem tenderItem;

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public ComboItem getComboItem() {
        return comboItem;
    }

    public void setComboItem(ComboItem comboItem) {
        this.comboItem = comboItem;
    }

    public DiscountItem getDiscountItem() {
        return discountItem;
    }

    public void setDiscountItem(DiscountItem discountItem) {
        this.discountItem = discountItem;
    }

    public ServiceChargeItem getServiceChargeItem() {
        return serviceChargeItem;
    }

    public void setServiceChargeItem(ServiceChargeItem serviceChargeItem) {
        this.serviceChargeItem = serviceChargeItem;
    }

    public TenderItem getTenderItem() {
        return tenderItem;
    }

    public void setTenderItem(TenderItem tenderItem) {
        this.tenderItem = tenderItem;
    }
}

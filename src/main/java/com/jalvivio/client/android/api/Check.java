/*
 * Serializable check made of three parts that are set separately and may each be null: a
 * HeaderInfo, a list of Items and a TotalAmount. Nothing here recomputes the totals from the
 * items.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * A restaurant check: its header, its lines and its totals.
 */
public class Check implements Serializable {
    private static final long serialVersionUID = 1L;

    private HeaderInfo headerInfo;
    private List<Items> items;
    private TotalAmount totals;

    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }

    public void setHeaderInfo(HeaderInfo headerInfo) {
        this.headerInfo = headerInfo;
    }

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public TotalAmount getTotals() {
        return totals;
    }

    public void setTotals(TotalAmount totals) {
        this.totals = totals;
    }
}

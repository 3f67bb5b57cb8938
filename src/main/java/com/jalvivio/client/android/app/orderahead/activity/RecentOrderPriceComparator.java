/*
 * Sorts recently ordered products by their product's cost, highest first, for use as one
 * comparator in a chain of sorts.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import com.jalvivio.client.android.app.orderahead.api.model.RecentOrderProduct;

import java.util.Comparator;

/** Recent orders by product price, dearest first (one step of the menu screen's chain of sorts of recently ordered products). */
public class RecentOrderPriceComparator implements Comparator<RecentOrderProduct> {

    public final MenuActivity activity;

    public RecentOrderPriceComparator(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(RecentOrderProduct first, RecentOrderProduct second) {
        // The arguments are swapped to reverse the order: costs 5.0 and 3.0 give
        // Double.compare(3.0, 5.0) = -1, so the 5.0 product sorts first.
        return Double.compare(second.getProduct().getCost(), first.getProduct().getCost());
    }
}

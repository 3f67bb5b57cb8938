/*
 * Orders recent products by how often they were ordered, highest first, by passing the arguments
 * to Long.compare in reverse. For example, counts 5 and 2 put 5 first; equal counts compare as 0.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import com.jalvivio.client.android.app.orderahead.api.model.RecentOrderProduct;

import java.util.Comparator;

/** Recent orders by how often the product was ordered, most first (one step of the menu screen's chain of sorts of recently ordered products). */
public class RecentOrderCountComparator implements Comparator<RecentOrderProduct> {

    public final MenuActivity activity;

    public RecentOrderCountComparator(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(RecentOrderProduct first, RecentOrderProduct second) {
        // Long.compare avoids the overflow that subtracting the counts could cause.
        return Long.compare(second.getProductCount(), first.getProductCount());
    }
}

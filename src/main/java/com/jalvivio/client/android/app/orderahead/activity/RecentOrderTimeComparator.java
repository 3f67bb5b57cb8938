/*
 * Sorts recently ordered products by the time they were placed, smallest timestamp first, for use
 * as one comparator in a chain of sorts.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import com.jalvivio.client.android.app.orderahead.api.model.RecentOrderProduct;

import java.util.Comparator;

/** Recent orders by the time the product was last ordered, oldest first (one step of the menu screen's chain of sorts of recently ordered products). */
public class RecentOrderTimeComparator implements Comparator<RecentOrderProduct> {

    public final MenuActivity activity;

    public RecentOrderTimeComparator(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(RecentOrderProduct first, RecentOrderProduct second) {
        // Ascending: times 100 and 250 give -1, so 100 comes first. Long.compare stays correct
        // where a difference cast to int would overflow.
        return Long.compare(first.getTimePlaced(), second.getTimePlaced());
    }
}

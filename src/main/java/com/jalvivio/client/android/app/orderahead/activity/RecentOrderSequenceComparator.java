/*
 * Sorts recently ordered products by their product's sequence number, lowest first, for use as one
 * comparator in a chain of sorts.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import com.jalvivio.client.android.app.orderahead.api.model.RecentOrderProduct;

import java.util.Comparator;

/** Recent orders by the product's sequence in its category (one step of the menu screen's chain of sorts of recently ordered products). */
public class RecentOrderSequenceComparator implements Comparator<RecentOrderProduct> {

    public final MenuActivity activity;

    public RecentOrderSequenceComparator(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(RecentOrderProduct first, RecentOrderProduct second) {
        // Ascending: sequences 2 and 7 give -1, so 2 comes first. Integer.compare also avoids the
        // overflow that subtracting the two ints could give.
        return Integer.compare(first.getProduct().getSequence(), second.getProduct().getSequence());
    }
}

/*
 * Orders recent products alphabetically by name, ignoring case.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import com.jalvivio.client.android.app.orderahead.api.model.RecentOrderProduct;

import java.util.Comparator;

/** Recent orders by product name (one step of the menu screen's chain of sorts of recently ordered products). */
public class RecentOrderNameComparator implements Comparator<RecentOrderProduct> {

    public final MenuActivity activity;

    public RecentOrderNameComparator(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(RecentOrderProduct first, RecentOrderProduct second) {
        // Names differing only in case, such as "Latte" and "latte", compare as 0 and are left to
        // the other sorts.
        return first.getProduct().getName().compareToIgnoreCase(second.getProduct().getName());
    }
}

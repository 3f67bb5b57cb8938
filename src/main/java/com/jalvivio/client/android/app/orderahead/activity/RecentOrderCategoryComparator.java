/*
 * Orders recent products by display id, shorter ids first and equal lengths in string order. This
 * makes "9" sort before "10", which plain string order would reverse. The MenuActivity is stored
 * but not read by the comparison.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import com.jalvivio.client.android.app.orderahead.api.model.RecentOrderProduct;

import java.util.Comparator;

/** Recent orders by the product's display id (its place in the menu) (one step of the menu screen's chain of sorts of recently ordered products). */
public class RecentOrderCategoryComparator implements Comparator<RecentOrderProduct> {

    public final MenuActivity activity;

    public RecentOrderCategoryComparator(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(RecentOrderProduct first, RecentOrderProduct second) {
        String a = first.getProduct().getDisplayId(), b = second.getProduct().getDisplayId();
        // Comparing lengths first makes digit-only ids of different lengths sort numerically,
        // without parsing them.
        return a.length() != b.length() ? Integer.compare(a.length(), b.length()) : a.compareTo(b);
    }
}

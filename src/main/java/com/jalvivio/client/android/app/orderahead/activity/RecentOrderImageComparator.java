/*
 * Puts recent products that have at least one image before those without, by comparing the two
 * booleans in reverse order.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import com.jalvivio.client.android.app.orderahead.api.model.RecentOrderProduct;

import java.util.Comparator;

/** Recent orders with a product image first (one step of the menu screen's chain of sorts of recently ordered products). */
public class RecentOrderImageComparator implements Comparator<RecentOrderProduct> {

    public final MenuActivity activity;

    public RecentOrderImageComparator(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(RecentOrderProduct first, RecentOrderProduct second) {
        // A null image list and an empty one both count as having no image; two products on the
        // same side compare as 0.
        return Boolean.compare(second.getProduct().getImages() != null && !second.getProduct().getImages().isEmpty(), first.getProduct().getImages() != null && !first.getProduct().getImages().isEmpty());
    }
}

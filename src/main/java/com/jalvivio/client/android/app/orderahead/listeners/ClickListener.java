/*
 * Row callback used by RecyclerTouchListener; onLongClick has an empty default, so implementers
 * need only onClick.
 */
package com.jalvivio.client.android.app.orderahead.listeners;

import android.view.View;

/** A tap (or long press) on a list row, with its position. */
public interface ClickListener {

    void onClick(View view, int position);

    default void onLongClick(View view, int position) {
    }
}

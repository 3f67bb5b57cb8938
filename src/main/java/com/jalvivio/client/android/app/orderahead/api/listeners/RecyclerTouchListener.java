/*
 * A subclass that adds nothing: its one constructor hands the context, RecyclerView and click
 * listener to the parent in the listeners package, which does all the touch handling.
 */
package com.jalvivio.client.android.app.orderahead.api.listeners;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The row-tap listener under the name some screens import; it is listeners.RecyclerTouchListener. */
public class RecyclerTouchListener extends com.jalvivio.client.android.app.orderahead.listeners.RecyclerTouchListener {

    public RecyclerTouchListener(Context context, RecyclerView recyclerView,
                                 com.jalvivio.client.android.app.orderahead.listeners.ClickListener clickListener) {
        super(context, recyclerView, clickListener);
    }
}

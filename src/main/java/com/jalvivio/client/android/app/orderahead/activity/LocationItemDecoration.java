/*
 * Supplies the store list's row divider by handing the context and drawable id to
 * DividerItemDecoration, and keeps the NewOrderActivity it was made for.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;

import com.jalvivio.client.android.app.orderahead.helper.DividerItemDecoration;

/** The divider between the rows of the ordering store list. */
public class LocationItemDecoration extends DividerItemDecoration {

    public final NewOrderActivity activity;

    public LocationItemDecoration(Context context, NewOrderActivity activity, int drawableId) {
        super(context, drawableId);
        this.activity = activity;
    }
}

/*
 * Returning true tells ExpandableListView that the click was handled, so its default expand or
 * collapse never runs and group state changes only from code.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;
import android.widget.ExpandableListView;

/** Taps on a sub-category group header are taken, so the groups the screen opened stay open. */
public class ExpandableGroupClickListener implements ExpandableListView.OnGroupClickListener {

    public final SubCategoryActivity activity;

    public ExpandableGroupClickListener(SubCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}

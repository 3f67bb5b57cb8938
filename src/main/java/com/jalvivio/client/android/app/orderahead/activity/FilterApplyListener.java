/*
 * Commits the slider's pending distance through setMaxDistance, closes the dialog, then searches
 * again. The limit is set before searchStores is called.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

/** Apply of the store filter: the chosen distance becomes the search's limit and the stores are searched again. */
public class FilterApplyListener implements View.OnClickListener {

    public final NewOrderActivity activity;
    public final Dialog dialog;

    public FilterApplyListener(NewOrderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.setMaxDistance(activity.selectedDistance);
        dialog.dismiss();
        activity.searchStores();
    }
}

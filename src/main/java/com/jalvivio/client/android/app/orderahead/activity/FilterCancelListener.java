/*
 * Throws away the slider's choice by reading selectedDistance back from the locationMaxDistance
 * preference, then closes the dialog without searching.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

/** Cancel of the store filter: closes it and keeps the distance searched before. */
public class FilterCancelListener implements View.OnClickListener {

    public final NewOrderActivity activity;
    public final Dialog dialog;

    public FilterCancelListener(NewOrderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.selectedDistance = activity.preferencesManager.getStringValue("locationMaxDistance");
        dialog.dismiss();
    }
}

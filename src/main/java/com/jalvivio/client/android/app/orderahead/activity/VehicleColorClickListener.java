/*
 * Handles taps in VehicleInfoActivity's colour list by updating the shared colour objects, then
 * the colour text field, then redrawing through the adapter.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

import com.jalvivio.client.android.app.orderahead.api.model.VehicleColorObj;
import com.jalvivio.client.android.app.orderahead.listeners.ClickListener;

/**
 * A tap on a vehicle colour: it becomes the one marked and its name goes into the colour field that
 * Continue reads, hidden; "others" empties that field and shows it to type the colour in.
 */
public class VehicleColorClickListener implements ClickListener {

    public final VehicleInfoActivity activity;

    public VehicleColorClickListener(VehicleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, int position) {
        // Positions out of range, including a RecyclerView's -1 for no position, are ignored
        // before any state changes.
        if (position < 0 || position >= activity.vehicleColors.size()) {
            return;
        }
        // Every colour is rewritten so that only the tapped one is set true: tapping position 2 of
        // 5 sets true at index 2 and false at the other four.
        for (int i = 0; i < activity.vehicleColors.size(); i++) {
            activity.vehicleColors.get(i).setIsBackgroundTransparent(i == position);
        }
        VehicleColorObj chosen = activity.vehicleColors.get(position);
        // The check ignores case, so "Others" matches; a null colour name gives false here.
        boolean others = "others".equalsIgnoreCase(chosen.getColorName());
        activity.vehicleColorEditText.setText(others ? "" : chosen.getColorName());
        activity.vehicleColorEditText.setVisibility(others ? View.VISIBLE : View.GONE);
        // The whole list is redrawn because the colour that was marked before has changed too.
        activity.vehicleColorAdapter.notifyDataSetChanged();
    }
}

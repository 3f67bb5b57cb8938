/*
 * Each slider move rewrites the activity's selectedDistance, which FilterApplyListener commits and
 * FilterCancelListener resets, and it updates the label text.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/** The distance slider of the store filter: shows the range chosen and keeps it as the distance to search (the maximum at full scale). */
public class FilterSeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {

    public final NewOrderActivity activity;
    public final TextView selectedMilesTextView;

    public FilterSeekBarListener(NewOrderActivity activity, TextView selectedMilesTextView) {
        this.activity = activity;
        this.selectedMilesTextView = selectedMilesTextView;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // Full scale, 100, stands for the activity's maxDistanceLimit; any other value is used as
        // miles. For example, 25 gives "25", while 100 gives the limit.
        activity.selectedDistance = String.valueOf(value == 100 ? activity.maxDistanceLimit : value);
        // The lower bound comes from an integer resource; only the upper bound follows the slider.
        selectedMilesTextView.setText("(Selected " + activity.getResources().getInteger(R.integer.new_order_filter_alert_minimum_miles_value)
                + " - " + activity.selectedDistance + " miles)");
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }
}

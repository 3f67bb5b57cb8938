/*
 * Slider listener tied to one option of an option group in the AddItemQuantityAdapter list. It
 * writes the slider's progress into that option, and in single-choice groups it also resets the
 * group's other options and refreshes the whole adapter.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

/**
 * The quantity slider of an option: the quantity chosen is the option's, and a quantity above
 * zero chooses it; in a single-choice group it clears the group's other options.
 */
public class ChoiceQuantityListener implements SeekBar.OnSeekBarChangeListener {

    public final AddItemQuantityAdapter adapter;
    public final boolean isSingleSelect;
    public final OptionGroup group;
    public final Option option;
    public final TextView quantityText;

    public ChoiceQuantityListener(AddItemQuantityAdapter adapter, boolean isSingleSelect, OptionGroup group, Option option,
                                  TextView quantityText) {
        this.adapter = adapter;
        this.isSingleSelect = isSingleSelect;
        this.group = group;
        this.option = option;
        this.quantityText = quantityText;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code, as when a row is bound, is ignored, so it never overwrites the
        // option's stored choice.
        if (!fromUser) {
            return;
        }
        option.setChoiceQuantity(progress);
        // Checked is stored as the strings "true" and "false"; moving the slider back to 0
        // unchecks the option.
        option.setChecked(progress > 0 ? "true" : "false");
        quantityText.setText(String.valueOf(progress));
        if (isSingleSelect && progress > 0) {
            for (Option other : group.getOptions()) {
                // Options are compared by identity, so only this exact option object keeps its
                // quantity.
                if (other != option) {
                    other.setChoiceQuantity(0);
                    other.setChecked("false");
                }
            }
            // Only the single-choice path redraws, because other rows' sliders changed there;
            // otherwise only this row's quantity text is updated.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

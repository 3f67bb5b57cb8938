/*
 * Supplies the rows of a ListView of PerksItem values; the ListView's own checked state, not the
 * item, decides each label's colour, so the selection lives only in the list.
 */
package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.R;

import java.util.List;

/**
 * Rows of the multiple-choice perks list: each row shows the perk label (R.id.perkLabel), in the
 * selected colour while its row is checked in the list. mode is "new" on the sign-up forms and
 * "edit" on the profile form.
 */
public class PerksListViewAdapter extends ArrayAdapter<PerksItem> {
    public int layoutResId;
    public String mode;

    public PerksListViewAdapter(Context context, int layoutResId, List<PerksItem> items, String mode) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row is reused as it is; only when there is none is a new row inflated from
        // layoutResId.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        }
        TextView perkLabel = (TextView) row.findViewById(R.id.perkLabel);
        PerksItem item = getItem(position);
        perkLabel.setText(item.getLabel());
        // If the parent is not a ListView the row shows as unchecked; the colour is set on every
        // bind, in both cases, because a recycled row keeps the colour of its last position, and
        // it changes only when getView runs again.
        boolean checked = parent instanceof ListView && ((ListView) parent).isItemChecked(position);
        perkLabel.setTextColor(ContextCompat.getColor(getContext(),
                checked ? R.color.perks_selected_item_text_color : R.color.perks_default_item_text_color));
        return row;
    }
}

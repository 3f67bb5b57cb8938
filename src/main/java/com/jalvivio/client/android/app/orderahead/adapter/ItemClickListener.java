/*
 * Handles taps on a whole open-dining row, holding the positions, row view, checkbox and option
 * from the bind that created it. A tap marks the group as clicked, so default options stop being
 * forced on. It then runs handleChildClick and posts an ItemPostRunnable so the conditional groups
 * are updated afterwards.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

public class ItemClickListener implements View.OnClickListener {
    public final AddItemQuantityAdapter adapter;
    public final CheckBox checkBox;
    public final int childPosition;
    public final int groupPosition;
    public final OptionGroup group;
    public final boolean isMultiSelect;
    public final Option option;
    public final View view;

    public ItemClickListener(AddItemQuantityAdapter adapter, OptionGroup group, View view, CheckBox checkbox, int groupPosition, int childPosition, boolean isMultiSelect, Option option) {
        this.adapter = adapter;
        this.group = group;
        this.view = view;
        this.checkBox = checkbox;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.isMultiSelect = isMultiSelect;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        this.group.setChildClicked(true);
        AddItemQuantityAdapter.handleChildClick(this.adapter, this.view, this.checkBox, this.groupPosition, this.childPosition, this.isMultiSelect);
        // post queues the runnable on the UI thread, so it reads the checkbox state after this
        // click handler has returned.
        this.checkBox.post(new ItemPostRunnable(this));
    }
}

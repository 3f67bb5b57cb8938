/*
 * For single-select groups, hides the conditional groups of every option in the group, then adds
 * or removes the tapped option's conditional group according to whether the checkbox is checked
 * when this runs.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

public class CheckBoxPostRunnable implements Runnable {
    public final CheckBoxClickListener listener;

    public CheckBoxPostRunnable(CheckBoxClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CheckBoxClickListener listener = this.listener;
        if (!listener.isMultiSelect) {
            AddItemQuantityAdapter.removeSelectedOptions(listener.adapter, listener.group.getOptions());
        }
        CheckBoxClickListener listener2 = this.listener;
        AddItemQuantityAdapter.addOrRemoveGroup(listener2.adapter, listener2.option.getName(), this.listener.checkBox.isChecked());
    }
}

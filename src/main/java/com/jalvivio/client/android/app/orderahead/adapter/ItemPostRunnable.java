/*
 * For single-select groups, hides the conditional groups of every option in the group, then adds
 * or removes the tapped option's conditional group according to whether the checkbox is checked
 * when this runs.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

public class ItemPostRunnable implements Runnable {
    public final ItemClickListener listener;

    public ItemPostRunnable(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ItemClickListener listener = this.listener;
        if (!listener.isMultiSelect) {
            AddItemQuantityAdapter.removeSelectedOptions(listener.adapter, listener.group.getOptions());
        }
        ItemClickListener listener2 = this.listener;
        AddItemQuantityAdapter.addOrRemoveGroup(listener2.adapter, listener2.option.getName(), this.listener.checkBox.isChecked());
    }
}

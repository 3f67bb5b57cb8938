/*
 * A single-method callback, so a lambda can implement it; the receiver tells the buttons apart by
 * comparing choice with view ids.
 */
package com.jalvivio.client.android.app.orderahead.helper;

import android.app.Dialog;

import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;

/** Answer of the address edit dialog: the button pressed (its view id), the dialog, the label and the edited address. */
public interface onEditDialogCall {

    void onClick(int choice, Dialog dialog, String text, ODAddress address);
}

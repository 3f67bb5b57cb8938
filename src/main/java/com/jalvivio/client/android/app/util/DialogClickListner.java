package com.jalvivio.client.android.app.util;

import android.app.Dialog;

/**
 * Receives the button clicks of a CustomDialogModal. The listener decides whether the dialog
 * closes.
 */
public interface DialogClickListner {
    /**
     * @param id     id of the clicked button: R.id.okButton, R.id.confirm_yes_btn or
     *               R.id.confirm_no_btn
     * @param dialog the dialog shown
     * @param label  label of the clicked yes/no button, null for the single button
     */
    void onClick(int id, Dialog dialog, String label);
}

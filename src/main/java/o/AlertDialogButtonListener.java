/*
 * Single-method listener. AppAlertDialogFragment passes null text for its cancel button and the
 * stored label for the other two buttons.
 */
package o;

import android.app.Dialog;

/**
 * Receives the button clicks of an o.AppAlertDialogFragment dialog: the id of the clicked button, the
 * dialog shown and the text that goes with the click.
 */
public interface AlertDialogButtonListener {
    void IconCompatParcelizer(int id, Dialog dialog, String text);
}

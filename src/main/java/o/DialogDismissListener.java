/*
 * Click listener that dismisses a dialog, either the one the click came from or the one given at
 * construction.
 */
package o;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class DialogDismissListener implements DialogInterface.OnClickListener, View.OnClickListener {
    Dialog dialog;

    public DialogDismissListener() {
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * This uses the stored dialog, which is null after the no-argument constructor.
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

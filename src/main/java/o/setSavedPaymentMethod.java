package o;

import com.google.android.gms.common.internal.Preconditions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Dialog fragment that shows a supplied dialog, or an empty AlertDialog when none is set.
 */
public class setSavedPaymentMethod extends setPivotY {
    private Dialog alertDialog;
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog dialog;

    @Override
    public Dialog IconCompatParcelizer(Bundle savedInstanceState) {
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            return dialog2;
        }
        // Runs before the fallback dialog is built, and is skipped when a supplied dialog exists.
        IconCompatParcelizer(false);
        if (this.alertDialog == null) {
            this.alertDialog = new AlertDialog.Builder(Preconditions.checkNotNull(ComponentActivity$3())).create();
        }
        return this.alertDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog2) {
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialog2);
        }
    }

    @Override
    public void read(getAlpha fragmentManager, String tag) {
        super.read(fragmentManager, tag);
    }

    public static setSavedPaymentMethod read(Dialog dialog2, DialogInterface.OnCancelListener cancelListener2) {
        setSavedPaymentMethod simpleDialogFragment = new setSavedPaymentMethod();
        Dialog checkedDialog = Preconditions.checkNotNull(dialog2, "Cannot display null dialog");
        // Existing listeners are cleared so that cancel goes through this fragment's onCancel
        // instead of the old callbacks.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        simpleDialogFragment.dialog = checkedDialog;
        // A null listener leaves cancel as a no-op.
        if (cancelListener2 != null) {
            simpleDialogFragment.cancelListener = cancelListener2;
        }
        return simpleDialogFragment;
    }
}

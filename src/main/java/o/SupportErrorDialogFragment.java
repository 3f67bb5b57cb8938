/*
 * Wraps a caller's Dialog in a DialogFragment. read(dialog, listener) builds the fragment, strips
 * the dialog's own cancel and dismiss listeners, and stores both. onCreateDialog then hands back
 * that dialog, and onCancel forwards cancellation to the stored listener. When the fragment exists
 * without going through read, dialog is null, and a blank AlertDialog is built once and reused.
 */
package o;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Dialog fragment that shows a supplied dialog, or an empty AlertDialog when none is set.
 */
public class SupportErrorDialogFragment extends DialogFragment {
    /**
     * Built lazily as a fallback and reused on later onCreateDialog calls, so at most one empty
     * AlertDialog exists per fragment.
     */
    private Dialog alertDialog;
    private DialogInterface.OnCancelListener cancelListener;
    /**
     * Set only by read. When it is non-null, onCreateDialog returns it directly and the fallback
     * path never runs.
     */
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            return dialog2;
        }
        // Runs before the fallback dialog is built, and is skipped when a supplied dialog exists.
        setShowsDialog(false);
        if (this.alertDialog == null) {
            // checkNotNull throws if getActivity() is null, because the builder needs the activity
            // as its Context.
            this.alertDialog = new AlertDialog.Builder(Preconditions.checkNotNull(getActivity())).create();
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
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }

    public static SupportErrorDialogFragment read(Dialog dialog2, DialogInterface.OnCancelListener cancelListener2) {
        SupportErrorDialogFragment simpleDialogFragment = new SupportErrorDialogFragment();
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

/*
 * A dialog fragment whose dialog is a MaterialBottomSheetDialog built with this fragment's context
 * and theme.
 */
package o;

import androidx.appcompat.app.AppCompatDialogFragment;

import android.app.Dialog;
import android.os.Bundle;

public class BottomSheetFragment extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new MaterialBottomSheetDialog(getContext(), getTheme());
    }
}

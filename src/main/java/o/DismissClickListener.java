package o;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    Dialog dialog;

    public DismissClickListener() {
    }

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Closes the given dialog; made without one, the shared static dialog held by days.
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        SharedDialogHolder.MediaBrowserCompat$MediaItem.dismiss();
    }
}

package o;

import android.app.Dialog;

class addThrowable$12$2 implements AlertDialogButtonListener {

    final StoreMenuItemClickListener outer;

    addThrowable$12$2(StoreMenuItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void IconCompatParcelizer(int buttonPressed, Dialog dialog, String text) {
        // Every other button is ignored, so the dialog then stays on screen.
        if (buttonPressed == setBitmap.MediaDescriptionCompat.logSlowRequests)
            dialog.dismiss();

    }

}

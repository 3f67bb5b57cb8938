package o;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only closes the dialog, whichever button index i was pressed.
        dialogInterface.dismiss();
    }
}

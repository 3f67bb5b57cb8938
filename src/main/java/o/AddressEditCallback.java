/*
 * Routes the edit dialog's result. Button id Fragment$5 passes the string and address to the
 * activity's read and then dismisses, FragmentContainerView only dismisses, and any other id
 * leaves the dialog open.
 */
package o;

import android.app.Dialog;

class AddressEditCallback implements AddressDialogCallback {
    final AddressClickListener outer;

    AddressEditCallback(AddressClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void RemoteActionCompatParcelizer(int i, Dialog dialog, String s, getHost nearby) {
        if (i == setBitmap.MediaDescriptionCompat.Fragment$5) {
            ((hourOfHalfday) outer.adapter.activity).read(s, nearby);
            dialog.dismiss();
        } else if (i == setBitmap.MediaDescriptionCompat.FragmentContainerView) {
            dialog.dismiss();
        }
    }
}

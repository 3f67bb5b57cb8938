/*
 * On a click in the outer screen's multi-choice list, recolors the clicked row's text view. It
 * uses one color resource if the row is now checked and another if it is not.
 */
package o;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class setReceipt$28 implements AdapterView.OnItemClickListener {
    final setReceipt outer;

    setReceipt$28(setReceipt receipt) {
        this.outer = receipt;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TextView tvLineItem = (TextView) view.findViewById(setVendorEtxRef.MediaMetadataCompat.inputStreamToBytes);
        int listSize = this.outer.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.getCount();
        // The checked positions are read again on each click and stored on the outer screen, so
        // other code sees the latest selection.
        this.outer.MediaSessionCompat$QueueItem = this.outer.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.getCheckedItemPositions();
        // The loop acts only when i equals position, so only the clicked row's state is looked up.
        // A position at or beyond getCount never matches and leaves the color unchanged.
        for (int i = 0; i < listSize; i++) {
            if (i == position) {
                if (this.outer.MediaSessionCompat$QueueItem.get(i)) {
                    tvLineItem.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable));
                } else {
                    tvLineItem.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ParcelableVolumeInfo));
                }
            }
        }
    }
}

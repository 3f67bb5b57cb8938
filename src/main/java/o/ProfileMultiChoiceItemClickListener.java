/*
 * Recolours a tapped row of the setContentHeight list on the getMerchantName screen according to
 * the list's checked positions, and stores those positions in the screen's RatingCompat field.
 */
package o;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ProfileMultiChoiceItemClickListener implements AdapterView.OnItemClickListener {
    final getMerchantName outer;

    ProfileMultiChoiceItemClickListener(final getMerchantName outer) {
        this.outer = outer;
    }

    /**
     * The clicked row is coloured by its checked state in the list's SparseBooleanArray. Only the
     * clicked row's own TextView is touched.
     */
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // The TextView is looked up by id inside the tapped row. A row without that id gives null,
        // and setTextColor then throws.
        final TextView textView = (TextView)view.findViewById(setVendorEtxRef.MediaMetadataCompat.inputStreamToBytes);
        final int count = this.outer.setContentHeight.getCount();
        // The checked positions are cached on the outer screen for later use. This assumes the
        // list uses a choice mode, since getCheckedItemPositions may otherwise return null.
        this.outer.RatingCompat = this.outer.setContentHeight.getCheckedItemPositions();
        // This loop scans every position, but only i == position acts. It is equivalent to a
        // single lookup of the clicked index.
        for (int i = 0; i < count; ++i) {
            if (i == position) {
                // A position missing from the array reads as false, so such a row gets the
                // ParcelableVolumeInfo colour rather than
                // OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.
                if (this.outer.RatingCompat.get(i)) {
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable));
                }
                else {
                    textView.setTextColor(this.outer.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ParcelableVolumeInfo));
                }
            }
        }
    }
}

/*
 * Receives the button result of the delete alert. On the confirm code it copies the row card's
 * last four and saved card code into the adapter's fields, then hands the holder and the card list
 * to the context, cast to setManagerReadyCallback, and dismisses the dialog. On the other code it
 * only dismisses the dialog.
 */
package o;

import android.app.Dialog;


class CardDeleteDialogListener implements AlertDialogButtonListener {
    final CardDeleteClickListener outer;

    CardDeleteDialogListener(CardDeleteClickListener listener) {
        outer = listener;
    }

    @Override
    public void IconCompatParcelizer(int resp, Dialog dialog, String name) {
        if (resp == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
            // The card is looked up by the holder's adapter position at the moment the button is
            // pressed, not at the moment the alert was opened.
            outer.adapter.lastFour = SavedPaymentCardAdapter.getCards(outer
                    .adapter).get(outer.holder.getAdapterPosition()).getLastFour();
            outer.adapter.savedCardCode = SavedPaymentCardAdapter.getCards(outer
                    .adapter).get(outer.holder.getAdapterPosition()).getSavedCardCode();
            ((setManagerReadyCallback) outer.adapter.context).RemoteActionCompatParcelizer(outer.holder, SavedPaymentCardAdapter.getCards(outer.adapter));
            dialog.dismiss();
        } else if (resp == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
            dialog.dismiss();
        }

    }
}

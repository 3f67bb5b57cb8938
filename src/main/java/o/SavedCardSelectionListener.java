/*
 * Callbacks that a saved-card list uses to tell its host a card was chosen: with the row position
 * and holder, with the position only, or as a SavedCreditCard. SavedPaymentCardAdapter casts its
 * activity to this type.
 */
package o;

/**
 * The other version's callbacks from its saved-card lists (o.SavedPaymentCardAdapter, o.SavedCardsAdapter) to the screen that shows them:
 * a saved card or a credit card is chosen. Written with the members that they call.
 */
public interface SavedCardSelectionListener {
    void MediaBrowserCompat$CustomActionResultReceiver(int position, SavedPaymentCardAdapter.CustomActionResultReceiver holder, SavedPaymentMethod card);

    void MediaBrowserCompat$CustomActionResultReceiver(int position, SavedPaymentMethod card);

    void RemoteActionCompatParcelizer(int position, SavedCreditCard card);
}

/*
 * Single callback that hands over both the list position and the saved-card object of the row.
 */
package com.jalvivio.client.android.app.common;

import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;

/**
 * Told by the saved-card list when the user wants to edit the card at a position.
 */
public interface AfterEditCall {
    void afterEditCall(int index, SavedCreditCardResponsePaymentMethod savedCard);
}

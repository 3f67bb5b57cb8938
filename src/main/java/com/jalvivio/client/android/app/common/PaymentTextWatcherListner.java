/*
 * Callback contract the card entry form calls on its host screen. Each method reports one kind of
 * event and returns nothing.
 */
package com.jalvivio.client.android.app.common;

import android.view.View;

/**
 * Receives what the card entry form reports: the save button, the card type recognised from the
 * typed number and the expiry months and years offered.
 */
public interface PaymentTextWatcherListner {
    void onClickPaymentButton(boolean isTextViewVisible, View view);

    void onSelectedCardType(String selectedCardType);

    void onSelectedExperyMonthAndYear(int[] arrExpMonths, int[] arrExpYears);
}

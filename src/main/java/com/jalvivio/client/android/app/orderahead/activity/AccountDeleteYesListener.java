/*
 * Closes the dialog, then sends a delete only when a network is available. The delete goes through
 * the page's ApiService with the signed-in auth token and the account id from the page's accounts.
 * When offline, it shows the connection alert instead.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

import com.jalvivio.client.android.app.orderahead.helper.Utils;

/** Yes on the delete alert of a saved card: the ordering server forgets the billing account. */
public class AccountDeleteYesListener implements View.OnClickListener {

    private final CardDetailsActivity.ScreenSlidePageFragment fragment;
    private final Dialog dialog;

    public AccountDeleteYesListener(CardDetailsActivity.ScreenSlidePageFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the network check, so it closes whether or not the
        // request can be sent.
        dialog.dismiss();
        if (Utils.isNetworkAvailable(fragment.getContext())) {
            fragment.apiService.makeDeleteBillingAccountRequest(Utils.getAuthToken(fragment.getContext()),
                    String.valueOf(fragment.accounts.getAccountId()));
        } else {
            Utils.showInternetConnectionAlertMsg(fragment.getActivity());
        }
    }
}

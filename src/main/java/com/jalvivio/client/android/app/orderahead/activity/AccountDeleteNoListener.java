/*
 * Dismisses the delete dialog it was built with and sends nothing to the server, so the billing
 * account on the page is left as it was.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

/** No on the delete alert of a saved card: the card stays. */
public class AccountDeleteNoListener implements View.OnClickListener {

    private final CardDetailsActivity.ScreenSlidePageFragment fragment;
    private final Dialog dialog;

    public AccountDeleteNoListener(CardDetailsActivity.ScreenSlidePageFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

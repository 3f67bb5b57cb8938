/*
 * Dismisses the dialog of the Open Dining card page and sends nothing, so the stored card stays
 * and the page's pending tag is not touched.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

/** No on the delete alert of a stored card: the card stays. */
public class CardDeleteNoListener implements View.OnClickListener {

    private final CardDetailsActivity.ODScreenSlidePageFragment fragment;
    private final Dialog dialog;

    public CardDeleteNoListener(CardDetailsActivity.ODScreenSlidePageFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * Closes the dialog, then sends a request only when a network is available. It marks the page's
 * pending step with the delete tag and asks for an authorization grant, using the current access
 * token and the email saved in preferences. When offline, only the connection alert shows.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

/**
 * Yes on the delete alert of a stored card (Open Dining): an authorization grant first, whose
 * answer the page sends on as the card's delete (its pending tag).
 */
public class CardDeleteYesListener implements View.OnClickListener {

    private final CardDetailsActivity.ODScreenSlidePageFragment fragment;
    private final Dialog dialog;

    public CardDeleteYesListener(CardDetailsActivity.ODScreenSlidePageFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (Utils.isNetworkAvailable(fragment.getContext())) {
            // Set before the request goes out, so the tag is already in place when the page
            // handles the grant's answer.
            fragment.mPendingTag = "delete_coupon_tag";
            fragment.apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                    fragment.preferencesManager.getStringValue("emailaddress"));
        } else {
            Utils.showInternetConnectionAlertMsg(fragment.getActivity());
        }
    }
}

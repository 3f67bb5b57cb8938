/*
 * Toggles the card area of CardSettingActivityDesign1. If either the card list or the no-card
 * message is visible, both are hidden. Otherwise the list is shown when the activity's adapter
 * holds at least one card, and the no-card layout when the adapter is null or empty.
 */
package com.jalvivio.client.android.app.activity;

import android.view.View;

/**
 * "Manage cards" row of the card settings screen: shows or hides the list of saved cards; with no
 * saved card it shows the no-card message instead.
 */
public class ManageCardListener implements View.OnClickListener {
    public final CardSettingActivityDesign1 activity;

    public ManageCardListener(CardSettingActivityDesign1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View cardsView = CardSettingActivityDesign1.getCardsRecyclerView(activity);
        View noCardView = CardSettingActivityDesign1.getNoCardLayout(activity);
        if (cardsView.getVisibility() == View.VISIBLE || noCardView.getVisibility() == View.VISIBLE) {
            cardsView.setVisibility(View.GONE);
            noCardView.setVisibility(View.GONE);
        } else if (activity.cardsAdapter != null && activity.cardsAdapter.getItemCount() > 0) {
            cardsView.setVisibility(View.VISIBLE);
        } else {
            noCardView.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Tap handler that asks AddCard to show its managed dialog with id R.id.anniversaryDate.
 */
package app.ui.card.add.click.listener;

import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.AddCard;

/**
 * Anniversary button of the add-card screen: opens the anniversary date picker (the screen's
 * dialog for R.id.anniversaryDate).
 */
public class AnniversaryDateClickListener2 implements View.OnClickListener {
    public final AddCard addCard;

    public AnniversaryDateClickListener2(AddCard addCard) {
        this.addCard = addCard;
    }

    @Override
    public void onClick(View v) {
        // showDialog is the Activity's managed-dialog call: AddCard's onCreateDialog builds the
        // dialog for this id the first time, and later taps reuse it.
        addCard.showDialog(R.id.anniversaryDate);
    }
}

/*
 * Tap handler that asks AddCard to show its managed dialog with id R.id.date_of_birth_btn.
 */
package app.ui.card.add.click.listener;

import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.AddCard;

/**
 * Date-of-birth button of the add-card screen: opens the date-of-birth picker (the screen's dialog
 * for R.id.date_of_birth_btn).
 */
public class DateOfBirthClickListener2 implements View.OnClickListener {
    public final AddCard addCard;

    public DateOfBirthClickListener2(AddCard addCard) {
        this.addCard = addCard;
    }

    @Override
    public void onClick(View v) {
        // Through the Activity's managed dialogs, onCreateDialog builds the dialog for this id
        // once, and later taps show the same instance.
        addCard.showDialog(R.id.date_of_birth_btn);
    }
}

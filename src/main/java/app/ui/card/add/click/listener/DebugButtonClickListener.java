/*
 * Opens ServerSelectionActivity from AddCard on tap.
 */
package app.ui.card.add.click.listener;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.AddCard;
import com.jalvivio.client.android.app.activity.ServerSelectionActivity;

/**
 * Server list button of the add-card screen (debug builds only): opens the server selection.
 */
public class DebugButtonClickListener implements View.OnClickListener {
    public final AddCard addCard;

    public DebugButtonClickListener(AddCard addCard) {
        this.addCard = addCard;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras or flags, so ServerSelectionActivity gets nothing from the
        // add-card form.
        addCard.startActivity(new Intent(addCard, ServerSelectionActivity.class));
    }
}

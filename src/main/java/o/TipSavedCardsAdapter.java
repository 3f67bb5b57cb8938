/*
 * Shows each saved card string as a padded, full-width TextView, prefixed with one card type
 * shared by all rows. Rows have no click handling, and the list is used as given, not copied here.
 */
package o;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The saved cards of the other version's tip screen (o.setRefershToken), one row each, with the card
 * type before the number.
 */
public class TipSavedCardsAdapter extends RecyclerView.Adapter<TipSavedCardsAdapter.ViewHolder> {
    private final setRefershToken activity;
    private final List<String> savedCards;
    private final String cardType;
    private final int width;
    private final int height;

    public TipSavedCardsAdapter(setRefershToken activity, List<String> savedCards, String cardType, int width, int height) {
        this.activity = activity;
        this.savedCards = savedCards;
        this.cardType = cardType;
        this.width = width;
        this.height = height;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView cardView;

        ViewHolder(TextView cardView) {
            super(cardView);
            this.cardView = cardView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cardView = new TextView(activity);
        // Horizontal padding follows screen width: 1080 px gives (int) 16.524 = 16, doubled to 32
        // px per side. Vertical padding uses the height the same way.
        int horizontalPadding = (int) (width * 0.0153) * 2;
        int verticalPadding = (int) (height * 0.0089) * 2;
        cardView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        cardView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String card = savedCards.get(position);
        // A null or empty card type shows the card string alone. Otherwise type "Debit" and card
        // "1234" give "Debit 1234".
        holder.cardView.setText(TextUtils.isEmpty(cardType) ? card : cardType + " " + card);
    }

    @Override
    public int getItemCount() {
        return savedCards.size();
    }
}

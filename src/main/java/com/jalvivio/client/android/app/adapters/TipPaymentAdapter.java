/*
 * Each row is a TextView created in code. Its padding scales with the width and height passed in,
 * and binding only sets its text.
 */
package com.jalvivio.client.android.app.adapters;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.activity.PBMTipActivity;

import java.util.List;

/**
 * Lists, on the tip screen, the saved card the check is paid with: card type and card text per
 * row.
 */
public class TipPaymentAdapter extends RecyclerView.Adapter<TipPaymentAdapter.ViewHolder> {
    public PBMTipActivity activity;
    /**
     * Row texts in display order. The adapter reads this list live, so changes need a notify call
     * to appear.
     */
    public List<String> savedCards;
    public String cardType;
    /**
     * Pixel dimensions used only to scale the row padding.
     */
    public int width, height;

    public TipPaymentAdapter(PBMTipActivity activity, List<String> savedCards, String cardType, int width, int height) {
        this.activity = activity;
        this.savedCards = savedCards;
        this.cardType = cardType;
        this.width = width;
        this.height = height;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView cardView;

        public ViewHolder(TextView cardView) {
            super(cardView);
            this.cardView = cardView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cardView = new TextView(activity);
        // The fraction is truncated first and then doubled: width 1080 gives 16 * 2 = 32 px, and
        // height 1920 gives 17 * 2 = 34 px.
        int horizontalPadding = (int) (width * 0.0153) * 2;
        int verticalPadding = (int) (height * 0.0089) * 2;
        cardView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        cardView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String card = savedCards.get(position);
        // One cardType prefixes every row, with a space between; when it is null or empty, the
        // card text is shown alone.
        holder.cardView.setText(TextUtils.isEmpty(cardType) ? card : cardType + " " + card);
    }

    @Override
    public int getItemCount() {
        return savedCards.size();
    }
}

/*
 * Shows each string of savedCards in one text row built from order_ahead_text_item. The list is
 * held by reference, so the owner must call the adapter's notify methods after changing it.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.content.Context;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/** The other saved card numbers the rewards screen can switch to. */
public class CardNumberRecyclerAdapter extends RecyclerView.Adapter<CardNumberRecyclerAdapter.ViewHolder> {

    public final Context context;
    /**
     * May be null, which shows no rows because getItemCount checks for it.
     */
    public final List<String> savedCards;

    public CardNumberRecyclerAdapter(Context context, List<String> savedCards) {
        this.context = context;
        this.savedCards = savedCards;
    }

    /**
     * Finds the row's text views once per inflated row, so binding a recycled row does not search
     * the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final TextView valueTextView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.itemTextView);
            valueTextView = view.findViewById(R.id.itemValueTextView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only to supply layout parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_ahead_text_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return savedCards == null ? 0 : savedCards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The RecyclerView only binds positions below getItemCount, so a null list is never read
        // here.
        holder.textView.setText(savedCards.get(position));
    }

}

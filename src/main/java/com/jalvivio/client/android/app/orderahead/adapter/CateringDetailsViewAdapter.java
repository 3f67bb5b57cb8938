/*
 * Lists orderGuideTypeList by guide name in rows built from order_ahead_text_item, and applies the
 * sub-headline regular font to each name on every bind. The list is held by reference and is read
 * on every count and bind.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.content.Context;

import com.jalvivio.client.android.app.orderahead.api.model.OrderGuideType;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/** The catering order guides of the store's chosen distribution type (pickup or delivery), by name. */
public class CateringDetailsViewAdapter extends RecyclerView.Adapter<CateringDetailsViewAdapter.ViewHolder> {

    public final Context context;
    public final List<OrderGuideType> orderGuideTypeList;
    public final boolean addressApplied;
    public final int screenWidth, screenHeight;

    public CateringDetailsViewAdapter(Context context, List<OrderGuideType> orderGuideTypeList, boolean addressApplied, int screenWidth, int screenHeight) {
        this.context = context;
        this.orderGuideTypeList = orderGuideTypeList;
        this.addressApplied = addressApplied;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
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
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_ahead_text_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; the RecyclerView then never calls onBindViewHolder, so
        // the unchecked get below is not reached.
        return orderGuideTypeList == null ? 0 : orderGuideTypeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Binding only ever sets this first text view's name.
        holder.textView.setText(orderGuideTypeList.get(position).getOrderGuideName());
        // The font is applied on every bind, not once at creation, so it comes from the context
        // given to the constructor, not the parent's, and reaches rows however they were created.
        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, holder.textView);
    }

}

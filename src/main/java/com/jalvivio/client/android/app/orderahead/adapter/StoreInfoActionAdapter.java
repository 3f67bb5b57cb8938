/*
 * Shows one text row per StoreInfoActionInfo, with its actionName in the row's left text view and
 * the sub-headline font applied on every bind. The list is read straight from the field the
 * activity passed in, and a null list simply shows no rows.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import com.jalvivio.client.android.app.orderahead.activity.StoreInfoActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/** The store screen's actions (call, order, directions, check-in, links), by name; the screen handles the taps. */
public class StoreInfoActionAdapter extends RecyclerView.Adapter<StoreInfoActionAdapter.ViewHolder> {

    /**
     * Used only as the context for the font conversion in onBindViewHolder.
     */
    public final StoreInfoActivity activity;
    public final List<StoreInfoActivity.StoreInfoActionInfo> actionInfoList;
    public final int screenWidth, screenHeight;

    public StoreInfoActionAdapter(StoreInfoActivity activity, List<StoreInfoActivity.StoreInfoActionInfo> actionInfoList, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.actionInfoList = actionInfoList;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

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
        // Every row inflates the same layout, so viewType is not consulted.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_ahead_text_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return actionInfoList == null ? 0 : actionInfoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Each rebind sets the text and the font again. Nothing else on the recycled view is
        // changed here, so any other state of the row comes from the layout.
        holder.textView.setText(actionInfoList.get(position).actionName);
        Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, holder.textView);
    }

}

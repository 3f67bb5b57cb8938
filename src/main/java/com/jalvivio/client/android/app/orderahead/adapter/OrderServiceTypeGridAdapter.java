/*
 * Shows a store's order service types in a grid and holds the selected index itself. Binding marks
 * that row as selected, and a tap moves the selection to the tapped row. The owner reads the
 * choice through getSelectedOrderServiceTypeObj.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/** The order types of a store in the bottom sheet's grid; a tap chooses one (getSelectedOrderServiceTypeObj). */
public class OrderServiceTypeGridAdapter extends RecyclerView.Adapter<OrderServiceTypeGridAdapter.ViewHolder> {

    public final Activity activity;
    public final List<OrderServiceTypeObj> types;
    /**
     * Starts at the constructor's value, which may be out of range, such as -1; then no row is
     * marked and the getter returns null.
     */
    public int selectedIndex;
    public final int selectedIndexChannel;

    public OrderServiceTypeGridAdapter(Activity activity, List<OrderServiceTypeObj> types, int selectedIndex, int selectedIndexChannel) {
        this.activity = activity;
        this.types = types;
        this.selectedIndex = selectedIndex;
        this.selectedIndexChannel = selectedIndexChannel;
    }

    public OrderServiceTypeObj getSelectedOrderServiceTypeObj() {
        // The range check turns an initial -1, or an index left over after the list shrank, into
        // null instead of an exception.
        return selectedIndex >= 0 && selectedIndex < types.size() ? types.get(selectedIndex) : null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.itemTextView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_ahead_text_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since it is read here without a check.
        return types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(types.get(position).getTypeDisplayName());
        holder.itemView.setSelected(position == selectedIndex);
        Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, holder.textView);
        holder.itemView.setOnClickListener(v -> {
            // The holder's position is read at tap time, not bound time, so it stays right after
            // items move. It is -1 (NO_POSITION) while the row is being removed, which leaves
            // nothing selected.
            selectedIndex = holder.getAdapterPosition();
            // A full redraw is needed so the old row loses its selected mark as the new one gains
            // it.
            notifyDataSetChanged();
        });
    }
}

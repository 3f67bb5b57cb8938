/*
 * Lists the store's order service types as text rows and tracks one chosen type by name, compared
 * without regard to case. A tap on an unchosen row replaces selectedType and stores it in the
 * activity's preferences under MenuActivity.SELECTED_ORDER_SERVICE_TYPE. It then redraws every row
 * and asks the MenuActivity to apply the change. selectedType is the only state, shared between
 * binding and the click handlers.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.MenuActivity;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/**
 * The menu screen's order types (takeout, catering …) of the store; a tap on another type makes
 * it the chosen one and the menu screen loads that type's menu.
 */
public class SelectOrderServiceTypeAdapter extends RecyclerView.Adapter<SelectOrderServiceTypeAdapter.ViewHolder> {

    public final MenuActivity activity;
    public final List<OrderServiceType> types;
    /**
     * Mutable: click handlers replace it and every bind compares against its current value. A null
     * value leaves every row unselected, since equalsIgnoreCase(null) is false.
     */
    public String selectedType;
    public final Store store;
    public final int screenWidth, screenHeight;

    public SelectOrderServiceTypeAdapter(MenuActivity activity, List<OrderServiceType> types, String selectedType, Store store,
                                         int screenWidth, int screenHeight) {
        this.activity = activity;
        this.types = types;
        this.selectedType = selectedType;
        this.store = store;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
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
        return types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final String type = types.get(position).getOrderServiceType();
        holder.textView.setText(type);
        holder.itemView.setSelected(type.equalsIgnoreCase(selectedType));
        Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, holder.textView);
        holder.itemView.setOnClickListener(v -> {
            // A tap on the type already chosen does nothing, matching "TAKEOUT" against a stored
            // "Takeout", so no menu reload is triggered.
            if (type.equalsIgnoreCase(selectedType)) {
                return;
            }
            selectedType = type;
            // The preference is written before updateOrderServiceType runs, so anything that call
            // reads from the preferences already holds the new type.
            activity.preferencesManager.setStringValue(MenuActivity.SELECTED_ORDER_SERVICE_TYPE, type);
            // Rebinds all rows so the previous choice loses its selected state and the new one
            // gains it. Each row also gets a fresh listener that compares against the updated
            // field.
            notifyDataSetChanged();
            activity.updateOrderServiceType();
        });
    }
}

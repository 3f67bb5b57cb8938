/*
 * Shows order type choices in text rows. Each row's selected mark comes from its model's own flag.
 * A tap makes the tapped type the only selected one, redraws the list and reports the type's name
 * to the host activity.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.ODOrderTypeModel;
import com.jalvivio.client.android.app.orderahead.helper.ODAddressCall;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/** Open Dining's order types (pickup, delivery); a tap on one makes it the order's type (ODAddressCall.changeOrderType). */
public class ODPickupDeliveryOrderTypeAdapter extends RecyclerView.Adapter<ODPickupDeliveryOrderTypeAdapter.ViewHolder> {

    public final Activity activity;
    public final Context context;
    public final List<ODOrderTypeModel> types;
    public final boolean editMode;
    public final int screenWidth, screenHeight;

    public ODPickupDeliveryOrderTypeAdapter(Activity activity, Context context, List<ODOrderTypeModel> types, boolean editMode,
                                            int screenWidth, int screenHeight) {
        this.activity = activity;
        this.context = context;
        this.types = types;
        this.editMode = editMode;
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
        // The list must not be null, since it is read here without a check.
        return types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ODOrderTypeModel type = types.get(position);
        holder.textView.setText(type.getName());
        // Selection is stored in the models, not in the adapter, so it survives rebinding and
        // recycling.
        holder.itemView.setSelected(type.isSelected());
        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, holder.textView);
        holder.itemView.setOnClickListener(v -> {
            // Every other type is cleared by identity, so exactly one is selected after the tap.
            for (ODOrderTypeModel other : types) {
                other.setSelected(other == type);
            }
            // The redraw is requested before the host is told; the cast on the next line throws
            // ClassCastException unless the activity implements ODAddressCall.
            notifyDataSetChanged();
            ((ODAddressCall) activity).changeOrderType(type.getName());
        });
    }
}

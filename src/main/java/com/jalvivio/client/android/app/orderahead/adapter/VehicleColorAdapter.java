/*
 * Binds each VehicleColorObj to a text row: its name goes on the left and its selected state comes
 * from getIsBackgroundTransparent. When the object has a hex code, a swatch is painted as the
 * background of the value text view. A null list shows no rows, and the list is read through the
 * field on every bind.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.graphics.Color;

import com.jalvivio.client.android.app.orderahead.api.model.VehicleColorObj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/** The vehicle colours to pick from (the chosen one selected); the screen handles the taps. */
public class VehicleColorAdapter extends RecyclerView.Adapter<VehicleColorAdapter.ViewHolder> {

    public final Activity activity;
    public final List<VehicleColorObj> vehicleColors;
    public final int screenWidth, screenHeight;

    public VehicleColorAdapter(Activity activity, List<VehicleColorObj> vehicleColors, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.vehicleColors = vehicleColors;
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
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_ahead_text_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return vehicleColors == null ? 0 : vehicleColors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        VehicleColorObj color = vehicleColors.get(position);
        holder.textView.setText(color.getColorName());
        // The selected state follows getIsBackgroundTransparent, so the layout's selected styling
        // marks whichever rows report true.
        holder.itemView.setSelected(color.getIsBackgroundTransparent());
        // Only codes starting with "#" are parsed, since Color.parseColor throws
        // IllegalArgumentException for a string it cannot read. A code such as "#1A2B3C" paints
        // the swatch, while a null code or a plain name leaves the view's background as it was.
        if (color.getColorCode() != null && color.getColorCode().startsWith("#")) {
            holder.valueTextView.setBackgroundColor(Color.parseColor(color.getColorCode()));
        }
    }

}

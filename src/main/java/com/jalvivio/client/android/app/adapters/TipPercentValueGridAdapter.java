/*
 * Holds the selected cell as an adapter position rather than on the models. Binding compares each
 * position against it to colour the cell, and a tap updates it, rebinds all cells and passes the
 * model's own position to PBMTipActivity.makeTipValue.
 */
package com.jalvivio.client.android.app.adapters;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.PBMTipActivity;

import java.util.List;

/**
 * The tip choices of the tip screen in one row: each cell shows a choice's text; tapping it marks
 * the cell and fills the tip amount with that percentage of the subtotal.
 */
public class TipPercentValueGridAdapter extends RecyclerView.Adapter<TipPercentValueGridAdapter.ViewHolder> {
    public PBMTipActivity activity;
    public int width, height;
    public List<PBMTipActivity.TipValueModel> tipValues;
    /**
     * -1 means no cell is highlighted, which is the state before the first tap.
     */
    public int selectedPosition = -1;

    public TipPercentValueGridAdapter(PBMTipActivity activity, int width, int height, List<PBMTipActivity.TipValueModel> tipValues) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.tipValues = tipValues;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView valueView;

        public ViewHolder(TextView valueView) {
            super(valueView);
            this.valueView = valueView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView valueView = new TextView(activity);
        valueView.setGravity(Gravity.CENTER);
        // Only vertical padding, (int)(height * 0.0089) doubled, so height 1920 gives 34 px;
        // gravity centres the text horizontally instead.
        int padding = (int) (height * 0.0089) * 2;
        valueView.setPadding(0, padding, 0, padding);
        valueView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(valueView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PBMTipActivity.TipValueModel model = tipValues.get(position);
        holder.valueView.setText(model.getValue());
        boolean selected = position == selectedPosition;
        // Unselected cells get an explicit transparent background, so a recycled cell drops an old
        // highlight.
        holder.valueView.setBackgroundColor(selected ? ContextCompat.getColor(activity, R.color.primary_color) : Color.TRANSPARENT);
        holder.valueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, because the bound position can be stale after list changes. A
                // holder being removed yields -1, which highlights nothing.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                // Passes the model's getPosition value, which can differ from the adapter position
                // used for the highlight.
                activity.makeTipValue(model.getPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return tipValues.size();
    }
}

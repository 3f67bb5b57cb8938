/*
 * Binds a list of string maps to RecyclerView rows: from and to are parallel arrays of map keys
 * and view ids. ViewHolder looks up the column views once per row view, onBindViewHolder fills
 * them for each position, and taps go to the listener set through setOnItemClickListener. rows,
 * from and to are kept by reference, so a change to rows shows only after a notify call.
 */
package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Store;

import java.util.List;
import java.util.Map;

/**
 * Rows of the store list: each row map's values are shown in the row layout's text views, the
 * value of key from[i] in the view to[i] (store name and distance). Without GPS the distance
 * (the last column) is hidden. A tap reports the row position.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    /**
     * Receives the adapter position and the tapped row view.
     */
    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public Context context;
    public List<Map<String, String>> rows;
    public int layoutResId;
    public String[] from;
    public int[] to;
    public List<Store> stores;
    public boolean gpsEnabled;
    public ClickListener clickListener;

    public RecyclerAdapter(Context context, List<Map<String, String>> rows, int layoutResId, String[] from, int[] to,
                           List<Store> stores, boolean gpsEnabled) {
        this.context = context;
        this.rows = rows;
        this.layoutResId = layoutResId;
        this.from = from;
        this.to = to;
        this.stores = stores;
        this.gpsEnabled = gpsEnabled;
    }

    /**
     * Whether distances can be shown (location services on and location permission granted).
     */
    public void setisGpsEnabled(boolean gpsEnabled) {
        this.gpsEnabled = gpsEnabled;
        // Rebinds every row so the distance column shows or hides at once.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView[] columns;

        public ViewHolder(View itemView) {
            super(itemView);
            // One slot per id in to; an id missing from the layout leaves a null slot, which
            // binding skips.
            columns = new TextView[to.length];
            for (int i = 0; i < to.length; i++) {
                columns[i] = (TextView) itemView.findViewById(to[i]);
            }
            // The holder handles its own clicks so it reads the row's position at tap time instead
            // of the one it was bound with.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION comes up while a row is being removed or its data waits for layout; such
            // taps are dropped, as are all taps made before a listener is set.
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(position, v);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, String> row = rows.get(position);
        // Bounded by both arrays, so a from longer than to never indexes past the columns.
        for (int i = 0; i < from.length && i < holder.columns.length; i++) {
            TextView column = holder.columns[i];
            if (column == null) {
                continue;
            }
            // A key missing from the row map sets null text, which shows as empty.
            column.setText(row.get(from[i]));
            // Only the last column, and only when there are at least two, follows gpsEnabled: with
            // from = {"name", "distance"}, column 1 hides without GPS, while a one-column adapter
            // always shows its column. Setting visibility on every bind lets recycled holders pick
            // up the current setting.
            if (i == from.length - 1 && from.length > 1) {
                column.setVisibility(gpsEnabled ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}

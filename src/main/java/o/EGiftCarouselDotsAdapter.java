/*
 * Draws a row of round page markers, one per card, with the marker at the selected index darker
 * than the rest. The caller sets both numbers through
 * MediaBrowserCompat$CustomActionResultReceiver, which rebinds every marker.
 */
package o;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The page marks under the e-gift card carousel (the other version's adapter, written from its
 * caller o.AmountEntryActivity): one dot per card, the centred card's dot darker.
 */
public class EGiftCarouselDotsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private int selected;
    private int count;

    public EGiftCarouselDotsAdapter(Activity activity, RecyclerView list) {
        this.activity = activity;
    }

    /** Shows count dots and marks the one at selected. */
    public void MediaBrowserCompat$CustomActionResultReceiver(int selected, int count) {
        this.selected = selected;
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 8 dp to pixels. At density 2.0 the dot is 16 px wide, with 8 px of margin on
        // each side.
        int size = (int) (8 * activity.getResources().getDisplayMetrics().density);
        View dot = new View(activity);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
        params.setMargins(size / 2, size / 2, size / 2, size / 2);
        dot.setLayoutParams(new RecyclerView.LayoutParams(params));
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(dot) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        // If selected lies outside 0 to count-1, every dot stays light.
        shape.setColor(position == selected ? 0xFF424242 : 0xFFBDBDBD);
        holder.itemView.setBackground(shape);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}

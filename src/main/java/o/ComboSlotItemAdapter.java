/*
 * Binds a list of segment items to plain text rows showing each item's combo product name, and
 * hands taps back to the owning ComboItemActivity with the base price, the tapped item, its
 * position and, for the editor, the description. The adapter keeps the caller's list reference
 * rather than a copy, so the caller must notify it after changing that list.
 */
package o;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The items of a combo slot on the other version's combo item screen (not in the first commit;
 * written from its caller ComboItemActivity): one row per item with its name; tapping an item with
 * option groups opens their editor, tapping another opens the sheet for its special instructions.
 */
public class ComboSlotItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ComboItemActivity activity;
    private final List<segment> items;
    private final double basePrice;
    private final String description;

    public ComboSlotItemAdapter(ComboItemActivity activity, List<segment> items, double basePrice, int height, int width,
            PreferenceStore preferences, boolean useStepDescription, String description) {
        this.activity = activity;
        this.items = items;
        this.basePrice = basePrice;
        this.description = description;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code with no layout file, and setPadding is in pixels.
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 32, 32, 32);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final segment item = items.get(position);
        // The position at bind time is what the click handler later reports to the activity.
        final int index = position;
        ((TextView) holder.itemView).setText(item.getComboProduct().getName());
        holder.itemView.setOnClickListener(view -> {
            if (item.getOptGroup() != null && !item.getOptGroup().isEmpty()) {
                activity.openComboEditor(basePrice, item, index, description);
            } else {
                activity.showItemSheet(basePrice, item, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

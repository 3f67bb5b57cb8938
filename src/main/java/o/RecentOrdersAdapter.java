/*
 * Binds each entry of the caller's list to a padded TextView built in code and forwards taps to
 * the owning RecentOrdersActivity. A static flag shared by every instance lets only the first tap
 * through until something else clears it, so quick repeated taps start a single load. Long taps
 * are always forwarded and consumed. The list is held by reference, so the caller must notify the
 * adapter after changing it.
 */
package o;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.util.List;

/**
 * The past orders of the other version's order-history screen: a row each with the order's id; a
 * tap opens the order, a long tap asks to keep it as a favourite.
 */
public class RecentOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Set while a tapped order's store is being loaded; the screen clears it when the load ends. */
    public static boolean RemoteActionCompatParcelizer;

    private final RecentOrdersActivity activity;
    private final List<OrderHistoryEntry> orders;
    private final int rowPadding;

    public RecentOrdersAdapter(RecentOrdersActivity activity, List<OrderHistoryEntry> orders, int screenWidth, int screenHeight,
                           boolean historyTab, boolean favoriteMode) {
        this.activity = activity;
        this.orders = orders;
        // The padding is 3.7% of the screen width, truncated by the cast: a width of 1080 gives
        // 39.96, so 39 px on every side.
        rowPadding = (int) (screenWidth * 0.037);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(rowPadding, rowPadding, rowPadding, rowPadding);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderHistoryEntry order = orders.get(position);
        ((TextView) holder.itemView).setText(order.ParcelableVolumeInfo());
        holder.itemView.setOnClickListener(v -> {
            if (!RemoteActionCompatParcelizer) {
                RemoteActionCompatParcelizer = true;
                activity.RemoteActionCompatParcelizer(order);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            activity.MediaBrowserCompat$CustomActionResultReceiver(order);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}

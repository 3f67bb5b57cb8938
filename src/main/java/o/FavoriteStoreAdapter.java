/*
 * RecyclerView adapter that shows each Favorites entry as a padded TextView with its vendor name
 * and passes the entry to the activity's write method on a tap. A static flag shared by all
 * instances blocks later taps once one has gone through, so a quick double tap starts only one
 * load.
 */
package o;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;
import com.jalvivio.client.android.app.orderahead.api.model.Favorites;

import java.util.List;

/**
 * The favourite stores of the other version's favourite-store screen: a row with the store's name
 * each; a tap orders from that store.
 */
public class FavoriteStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Set while a tapped store is being loaded; the screen clears it when the load ends. */
    public static boolean RemoteActionCompatParcelizer;

    private final FavoriteStoreActivity activity;
    private final List<Favorites> favorites;
    private final int rowPadding;

    public FavoriteStoreAdapter(FavoriteStoreActivity activity, List<Favorites> favorites, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.favorites = favorites;
        // 3.7% of screen width on all four sides; for example, a width of 1080 gives (int) 39.96 =
        // 39.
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
        Favorites favorite = favorites.get(position);
        ((TextView) holder.itemView).setText(favorite.getVendorName());
        // The listener is replaced on every bind, so a recycled row opens the favorite it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            if (!RemoteActionCompatParcelizer) {
                RemoteActionCompatParcelizer = true;
                activity.write(favorite);
            }
        });
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }
}

/*
 * RecyclerView adapter that shows the label of each RewardItem in its own row and sets no text for
 * null items. Spacing values come from the height given at construction. Each new view holder sets
 * its text view's bottom margin from them and then makes a reflective call with the activity and
 * that text view. Binding sets the label by looking up the row's text view again.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Shows one label per row from a list of RewardItem items.
 */
public class LabelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int width = 0;
    int height = 0;
    private final Activity activity;
    int margin;
    int spacing;
    /**
     * Overwritten by each new view holder, so it points to the text view of the most recently
     * created row, not of any bound row.
     */
    TextView textView;
    private final List<RewardItem> items;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ItemViewHolder) holder, position);
    }

    public LabelListAdapter(final Activity _activity, final List<RewardItem> items, final int width, final int height) {
        this.activity = _activity;
        this.width = width;
        this.height = height;
        this.items = items;
        // Must run after height is assigned, since both offsets scale from it.
        this.computeOffsets();
    }

    /**
     * A height of 1000 gives margin 14 and spacing 30; the casts truncate, so any height under 72
     * gives margin 0.
     */
    private void computeOffsets() {
        margin = (int) (height * 0.014);
        spacing = (int) (height * 0.03);
    }

    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(setBitmap.ItemReceiver.setExpandedActionViewsExclusive, parent, false);
        final ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * position must lie within items or List.get throws; for a null entry a recycled row keeps its
     * previous text.
     */
    public void bindViewHolder(ItemViewHolder holder, int position) {
        RewardItem item = items.get(position);
        if (item != null){
            String label = item.getLabel();
            ((TextView) holder.itemView.findViewById(setBitmap.MediaDescriptionCompat.ImageLoader$4)).setText(label);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Sets the shared textView field for the margins and font below; binding looks up the row's
     * own text view.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.ImageLoader$4);
            // The cast requires the text view's parent to be a LinearLayout; the bottom margin is
            // half of margin, so a height of 1000 gives 7.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            params.setMargins(0,0,0,margin/2);
            textView.setLayoutParams(params);

            // An exception thrown by the invoked method arrives wrapped; the inner catch unwraps
            // it to its cause, and the outer catch rethrows the result unchecked.
            try {
                final Object fieldValue = ((Class) beforeTextChanged.read(KeyEvent.getDeadChar(0, 0) + 110, (char) KeyEvent.keyCodeFromString(""), 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    ((Class) beforeTextChanged.read(View.resolveSizeAndState(0, 0, 0) + 110, (char) TextUtils.getCapsMode("", 0, 0), View.MeasureSpec.getSize(0) + 16)).getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, (Context) activity, fieldValue, new View[]{(View) textView});
                } catch (Throwable e) {
                    if (e.getCause() != null) {
                        throw e.getCause();
                    } else {
                        throw e;
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }


        }

        // Rethrows any throwable without wrapping it or declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }



}

/*
 * Binds a list of OrderProductLine items to rows: the create override inflates a row layout and
 * builds an IconCompatParcelizer holder, the bind override fills that holder from the item at a
 * position, and read() reports the count. Building a holder looks up its views, then hands the
 * activity, a value read from a reflectively loaded class and the two text views to a reflectively
 * found static method. Any failure there is rethrown unchanged, so no holder is made. Padding
 * values are computed once in the constructor from the given width and height.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter that shows one row per item, with an upper-cased name and the names of its choices
 * joined by commas.
 */
public class OrderProductLineSummaryAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {
    int width = 0;
    int height = 0;
    /**
     * The caller's list is stored, not copied, so the count and the rows follow later changes to
     * that list.
     */
    private List<OrderProductLine> items;
    private Activity activity;
    /**
     * smallPadding through itemPadding are set only by computePadding, so later changes to width
     * or height do not update them.
     */
    int smallPadding;
    int mediumPadding;
    int largePadding;
    int itemPadding;
    LinearLayout container;
    private String label;

    /**
     * Padding is derived from the given size right away, so width and height must be final values
     * when the adapter is built.
     */
    public OrderProductLineSummaryAdapter(Activity activity, List<OrderProductLine> items, int width, int height) {
        this.activity = activity;
        this.items = items;
        this.height = height;
        this.width = width;
        this.label = label;
        // Runs last because it reads the width and height assigned just above.
        computePadding();
    }

    /**
     * Always returns an IconCompatParcelizer, which the bind override below relies on when it
     * casts.
     */
    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup viewGroup, int i) {
        return read(viewGroup, i);
    }

    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int i) {
        // The cast holds as long as every holder bound here came from this adapter's create path.
        write((IconCompatParcelizer) holder, i);
    }

    /**
     * The position is used as a stable id, so ids shift when the list changes.
     */
    @Override
    public long IconCompatParcelizer(int position) {
        return position;
    }

    @Override
    public int read(int position) {
        // Returns the position unchanged. read(ViewGroup, int) never uses its int argument, so
        // every row inflates the same layout.
        return position;
    }


    /**
     * Holds one row's views. All lookups and the reflective call run in the constructor, so a
     * holder exists only when every step succeeded.
     */
    public class IconCompatParcelizer extends AsyncRequestQueue$Builder$1._1 {
        TextView titleView;
        TextView choicesView;
        LinearLayout footer;
        final OrderProductLineSummaryAdapter adapter;

        public IconCompatParcelizer(View view) {
            super(view);
            adapter = OrderProductLineSummaryAdapter.this;
            // The container field on the adapter is overwritten by each new holder, so it refers
            // to the most recently created row.
            OrderProductLineSummaryAdapter.this.container = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
            titleView = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.rotateRight);
            choicesView = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.ComponentRegistrar);
            footer = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.pruneIfNeeded);
            try {
                // A key and a helper are resolved by reflection and applied to both text views
                int keyClassId = 110 - Drawable.resolveOpacity(0, 0);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The class comes from beforeTextChanged.read with computed arguments, and its
                // static field is read, which is why get is given null as the receiver.
                Object key = ((Class<?>) beforeTextChanged.read(keyClassId,
                        (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1),
                        16 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getField("RemoteActionCompatParcelizer")
                        .get(null);
                View[] views = new View[]{titleView, choicesView};
                try {
                    int helperClassId = TextUtils.lastIndexOf("", '0', 0) + 111;
                    char helperClassChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class<?>) beforeTextChanged.read(helperClassId, helperClassChar,
                            (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 15))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, adapter.activity, key, views);
                } catch (Throwable e) {
                    // The cause is rethrown first, so an exception from the invoked method
                    // surfaces instead of its reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Leaves the constructor with the original throwable, checked or not, without a
                // throws clause.
                throw sneakyThrow(t);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown unchanged. The
            // RuntimeException return type only lets callers write throw and is never reached.
            throw (T) thrown;
        }
    }

    public IconCompatParcelizer read(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the parent supplies layout params but the view is not added to
        // it here.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(setBitmap.ItemReceiver.setTextFuture, viewGroup, false);
        IconCompatParcelizer itemHolder = new IconCompatParcelizer(v);
        return itemHolder;
    }

    @Override
    public int read() {
        int size = items.size();
        return size;
    }

    public void write(IconCompatParcelizer holder, int i) {
        StringBuilder choiceTitles;
        // A null item leaves the recycled views with whatever the previous row showed.
        OrderProductLine item = items.get(i);
        if (item != null) {
            List<OrderLineChoice> similiarIngredients = null;
            // A null choice list is treated like an empty one and leaves the builder empty.
            similiarIngredients =  item.getChoices();
            choiceTitles = new StringBuilder();
            // Names are joined with ", ". For example, choices A and B give "A, B".
            if (similiarIngredients != null && similiarIngredients.size() > 0) {
                OrderLineChoice ingredient = null;
                for (int j = 0; j < similiarIngredients.size(); j++) {
                    ingredient = similiarIngredients.get(j);
                    if (j == 0) {
                        // A choice whose name is null adds the text null, as StringBuilder.append
                        // does for null.
                        choiceTitles.append(ingredient.getName());
                    } else {
                        choiceTitles.append(", ");
                        choiceTitles.append(ingredient.getName());

                    }
                }
            }
            // Throws if the item's name is null.
            holder.titleView.setText((item.getName()).toUpperCase());
            // With no choices the line is hidden with GONE, so it takes no space in the row.
            if (choiceTitles.length() > 0) {
                // Visibility is reset on every bind because a recycled holder may still be GONE
                // from a row that had no choices.
                holder.choicesView.setVisibility(View.VISIBLE);
                holder.choicesView.setText(choiceTitles.toString());
            } else {
                holder.choicesView.setVisibility(View.GONE);
            }
        }
    }

    private void computePadding() {
        // For example, a width of 1000 gives medium 37 and large 98. A height of 2000 gives small
        // 29. The values are truncated, not rounded.
        smallPadding = (int) (0.0149 * height);
        mediumPadding = (int) (0.037 * width);
        largePadding = (int) (0.0988 * width);
        itemPadding = mediumPadding;
    }
}

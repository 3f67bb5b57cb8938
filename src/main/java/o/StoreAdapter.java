/*
 * Shows a list of stores in a RecyclerView, with a search filter on store name and one blank row
 * after the last store. allStores keeps the full list and visibleStores holds the rows on screen;
 * the filter builds a new visible list and swaps it in before refreshing. The RecyclerView
 * callbacks hand off to createHolder and bindHolder, which choose between a store row and the
 * blank row by view type. Margins derived from the screen size are computed once in the
 * constructor and applied as each store row holder is built, and a tap on a row reports its store
 * through OnStoreSelectedListener.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Stays 0 until a store row's header has been laid out and measured. The blank row takes this
     * height, so a blank row bound before then gets zero height.
     */
    private int viewHeight = 0;
    /**
     * Every filter pass reads from this list. The constructor points both lists at the same list
     * object.
     */
    List<StoreListItem> allStores;
    /**
     * Adapter positions index into this list, and the filter replaces it.
     */
    List<StoreListItem> visibleStores;
    private Activity activity;
    private OnStoreSelectedListener listener;
    private int screenWidth;
    private int screenHeight;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from createHolder, so it is always a BaseHolder subclass.
        bindHolder((BaseHolder)viewHolder, position);
    }

    /**
     * Receives the store of the row the user tapped.
     */
    public interface OnStoreSelectedListener {
        void onStoreSelected(StoreListItem store);
    }

    public StoreAdapter(Activity activity, List<StoreListItem> stores, int screenWidth, int screenHeight, OnStoreSelectedListener listener) {
        this.activity = activity;
        allStores = stores;
        visibleStores = stores;

        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.listener = listener;

        // This must run before any holder is created, because the ItemHolder constructor reads
        // these margins.
        computeMargins();
    }

    public BaseHolder createHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 2 for every position that holds a store. Any other type, which
        // is 1 for the position after the last store, gets a bare View.
        if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(setBitmap.ItemReceiver.setTabSelected, parent, false);
            return new ItemHolder(v);
        }
        // The last row is an empty spacer
        return new SpacerHolder(new View(activity));
    }

    public void bindHolder(BaseHolder holder, int position) {

        StoreListItem store = null;

        if (holder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder)holder;
            store = visibleStores.get(position);

            // Each binding posts this request again until one posted run has stored a nonzero
            // height. The post runs after layout, when the header's height is known.
            if (viewHeight == 0) {
                // Capture the height of the header layout so we can use
                // that for the height of the dummy row
                itemHolder.headerLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        viewHeight = itemHolder.headerLayout.getHeight();
                    }
                });
            }

            if (store != null) {
                // distanceMiles is a field reused for whichever row is currently being bound.
                distanceMiles = store.getDistanceMiles();

                // Populate the row
                itemHolder.storeName.setText(store.getStoreName());
                String addressLine = store.getStreet() + ", " + store.getCity();
                itemHolder.addressLine.setText(addressLine);
                String cityStateZip = store.getState() + " " + store.getZip();
                itemHolder.cityStateZip.setText(cityStateZip);
                // "#.##" keeps at most two decimals and drops trailing zeros, so 3.456 shows as
                // "3.46" and 2.0 shows as "2".
                DecimalFormat formatter = new DecimalFormat("#.##");
                itemHolder.distanceText.setText(formatter.format(distanceMiles) + " " + activity.getResources().getString(setBitmap.QueueItem.notifyListenerResponseNotUsable));

                itemHolder.itemLayout.setTag(Integer.valueOf(position));
                itemHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The store is looked up by the bound position in whichever list is
                        // visible at the moment of the tap.
                        listener.onStoreSelected(visibleStores.get(position));
                    }
                });
            }
        }
        else if (holder instanceof SpacerHolder) {
            // This is the dummy row
            SpacerHolder spacerHolder = (SpacerHolder)holder;
            // The blank row fills the width, and its height matches the measured header height.
            spacerHolder.contentView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight));
        }
    }

    /**
     * With 3 stores the count is 4: positions 0 to 2 are stores and position 3 is the blank row.
     * An empty list shows nothing, not even the blank row.
     */
    @Override
    public int getItemCount() {
        // One extra dummy row at the bottom when the list is not empty
        return (visibleStores.size() > 0) ? visibleStores.size() + 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so they change whenever filtering moves rows.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last store matches here. With 3 stores, position 3
        // returns 1 and positions 0 to 2 return 2.
        if (visibleStores.size() == position) {
            return 1;
        }
        return 2;
    }

    private void computeMargins() {
        // Each margin is a fraction of the screen size, truncated by the int cast. On a 1080 by
        // 1920 screen, itemPadding is 28 (from 28.608), horizontalMargin is 26 (from 26.676) and
        // sideMargin is 19 (from 19.98). topMargin reuses itemPadding.
        itemPadding = (int)(screenHeight * .0149);
        horizontalMargin = (int)(.0247 * screenWidth);
        topMargin = itemPadding;
        sideMargin = (int)(.0185 * screenWidth);
    }

    private int itemPadding;
    private int horizontalMargin;
    private int topMargin;
    private int sideMargin;
    private double distanceMiles;

    /**
     * Common supertype, so bindHolder can accept either kind of row and tell them apart with
     * instanceof.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View v) { super(v); }
    }

    public class ItemHolder extends BaseHolder {
        private LinearLayout itemLayout;
        private LinearLayout detailsLayout;

        private TextView storeName;
        private RelativeLayout headerLayout;
        private TextView addressLine;
        private TextView cityStateZip;
        private LinearLayout footerLayout;
        private TextView distanceText;
        private TextView extraText;
        private TextView lastText;

        public ItemHolder(View v) {
            super(v);

            // Everything in this constructor sits inside a catch that passes any Throwable,
            // including checked reflection exceptions, to sneakyThrow unchanged.
            try {
                itemLayout = (LinearLayout)v.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
                detailsLayout = (LinearLayout)v.findViewById(setBitmap.MediaDescriptionCompat.zzev);
                storeName = (TextView)v.findViewById(setBitmap.MediaDescriptionCompat.zzeu);
                headerLayout = (RelativeLayout)v.findViewById(setBitmap.MediaDescriptionCompat.writeHeaderList);
                addressLine = (TextView)v.findViewById(setBitmap.MediaDescriptionCompat.zzeg);
                cityStateZip = (TextView)v.findViewById(setBitmap.MediaDescriptionCompat.zzfa);
                footerLayout = (LinearLayout)v.findViewById(setBitmap.MediaDescriptionCompat.HttpStack);
                distanceText = (TextView)v.findViewById(setBitmap.MediaDescriptionCompat.zzey);
                extraText = (TextView)v.findViewById(setBitmap.MediaDescriptionCompat.zzew);
                lastText = (TextView)v.findViewById(setBitmap.MediaDescriptionCompat.zzej);

                // The outer row gets itemPadding above and below, so neighbouring rows are
                // separated by twice that amount.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)itemLayout.getLayoutParams();
                params.setMargins(0, itemPadding, 0, itemPadding);
                itemLayout.setLayoutParams(params);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)storeName.getLayoutParams();
                // The store name reserves twice horizontalMargin on its right, while the address
                // line reserves horizontalMargin once.
                layoutParams.setMargins(0, 0, horizontalMargin*2, 0);
                storeName.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams)addressLine.getLayoutParams();
                layoutParams.setMargins(0, 0, horizontalMargin, 0);
                addressLine.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams)distanceText.getLayoutParams();
                layoutParams.setMargins(0, 0, sideMargin, 0);
                distanceText.setLayoutParams(layoutParams);

                layoutParams = (LinearLayout.LayoutParams)lastText.getLayoutParams();
                layoutParams.setMargins(sideMargin, topMargin, sideMargin, 0);
                lastText.setLayoutParams(layoutParams);

                // Styles for the text views are applied through a class and method looked up by reflection
                Object storeNameStyle = ((Class<?>) beforeTextChanged.read((ViewConfiguration.getEdgeSlop() >> 16) + 110,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 17)).getField("RemoteActionCompatParcelizer").get(null);
                // The reflected method receives the activity, a style value read from a static
                // field, and an array of views to style. Here the only view is the store name.
                try {
                    ((Class<?>) beforeTextChanged.read(110 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) View.resolveSizeAndState(0, 0, 0),
                            Long.compare(android.os.SystemClock.currentThreadTimeMillis(), -1L) + 15))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity, storeNameStyle, new View[]{ storeName });
                } catch (Throwable e) {
                    // Method.invoke wraps an error thrown by the called method in an exception
                    // whose cause is that error. The cause is rethrown when present, so the
                    // original error surfaces; otherwise the caught exception is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Object detailsStyle = ((Class<?>) beforeTextChanged.read(Long.compare(android.os.SystemClock.elapsedRealtime(), 0L) + 109,
                        (char) ExpandableListView.getPackedPositionType(0L),
                        Long.compare(android.os.SystemClock.elapsedRealtimeNanos(), 0L) + 15))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // Applies a second style, read from another static field, to the detail views.
                try {
                    ((Class<?>) beforeTextChanged.read(android.os.Process.getGidForName("") + 111,
                            (char) (Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 1),
                            Color.argb(0, 0, 0, 0) + 16))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity, detailsStyle, new View[]{ addressLine, addressLine, distanceText });
                } catch (Throwable e) {
                    // Unwraps the invoked method's error in the same way as for the store name
                    // style.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows the exception as is, without wrapping it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at runtime, so the throwable leaves as it is
            // while the compiler treats the call as unchecked. The declared return value is never
            // produced.
            throw (T) thrown;
        }
    }

    public class SpacerHolder extends BaseHolder {
        public View contentView;

        public SpacerHolder(View v) {
            super(v);
            // contentView is the same view as itemView, kept so bindHolder can resize the blank
            // row.
            contentView = v;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter calls performFiltering on a worker thread and then passes its result to
                // publishResults.
                String search = constraint.toString();
                List<StoreListItem> result;
                if (search.isEmpty()) {
                    // An empty search restores the full list object itself rather than a copy.
                    result = allStores;
                }
                else {
                    List<StoreListItem> filteredList = new ArrayList<>();
                    for (StoreListItem store : allStores) {
                        // The match is a case-insensitive substring test: a search for "market"
                        // matches "Main St Market".
                        if (store.getStoreName().toLowerCase().contains(search.toLowerCase())) {
                            filteredList.add(store);
                        }
                    }

                    // The filtered list is handed to publishResults, which replaces visibleStores
                    // on the UI thread.
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The visible list is replaced as a whole, and notifyDataSetChanged rebinds every
                // row, including the blank row after the last store.
                visibleStores = (ArrayList<StoreListItem>)filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}

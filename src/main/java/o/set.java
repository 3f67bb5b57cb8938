/*
 * A fragment that lists rows, each an icon from ICON_IDS beside a label from a string array, with
 * every size and margin taken as a fraction of a stored screen width and height.
 * MediaBrowserCompat$CustomActionResultReceiver runs on the inflated view: it reads both
 * dimensions, builds the adapter, finds the two views and calls setUpRecyclerView. The adapter
 * computes its sizes in its constructor, so the dimensions must be read first. A tap on row 0 or
 * row 1 hands a happy or sad feedback fragment to the hosting activity and then passes a message
 * to a method found by reflection. The label views are also passed, with a key read at runtime, to
 * another reflective method.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.listeners.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class set extends LegacyBaseFragment {
    public static final String setTabContainer = "FeedbackFragment";

    private IconAdapter adapter;
    private TextView label;
    private RecyclerView recyclerView;
    private List<String> labels;
    private SharedPreferenceStore screenSize;
    /**
     * Both dimensions are filled in MediaBrowserCompat$CustomActionResultReceiver, before the
     * adapter that reads them is created.
     */
    int screenHeight;
    int screenWidth;
    /**
     * Checked first in onClick. It is set and cleared inside the same call on the same thread,
     * around the fragment change and the message.
     */
    boolean busy = false;

    /**
     * Icon resources by row position. Only rows 0 and 1 have one; bindIconViewHolder catches the
     * out-of-range lookup for any later row.
     */
    private static final Integer[] ICON_IDS = new Integer[]{setBitmap.SearchResultReceiver.ImmLeaksCleaner, setBitmap.SearchResultReceiver.ActivityResultRegistry$1};

    public set() {
    }

    /**
     * Factory that returns a new instance with no arguments.
     */
    public static set RemoteActionCompatParcelizer() {
        return new set();
    }

    @Override
    public View write(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is not yet added to container.
        return inflater.inflate(setBitmap.ItemReceiver.setButtonDrawable, container, false);
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(View view, Bundle savedInstanceState) {
        super.MediaBrowserCompat$CustomActionResultReceiver(view, savedInstanceState);
        // The store is built on the same context that the rest of the fragment passes around; the
        // two keys below must already be stored there.
        this.screenSize = new SharedPreferenceStore(this.MediaSessionCompat$Token());
        this.screenWidth = this.screenSize.RemoteActionCompatParcelizer("ScreenWidth");
        this.screenHeight = this.screenSize.RemoteActionCompatParcelizer("ScreenHeight");
        // Starts empty. It is filled at the end of setUpRecyclerView, and getItemCount reads this
        // list directly, so the row count follows it.
        this.labels = new ArrayList();
        // Must come after the two dimension reads, because the IconAdapter constructor computes
        // every size from screenWidth and screenHeight.
        this.adapter = new set.IconAdapter();
        this.label = (TextView)view.findViewById(setBitmap.MediaDescriptionCompat.e);
        this.recyclerView = (RecyclerView)view.findViewById(setBitmap.MediaDescriptionCompat.Cache$Entry);
        // Needs label and recyclerView found first, since it sets their layout params and attaches
        // the adapter.
        this.setUpRecyclerView();
    }

    /**
     * Wires the list (adapter, divider, tap handling), sets margins on the list and label from the
     * screen size, loads the row labels, then hands the label to a method resolved at runtime.
     */
    private void setUpRecyclerView() {
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(new BetweenRowsDividerDecoration(this.MediaSessionCompat$Token(), setBitmap.SearchResultReceiver.write) {
            @Override
            public void RemoteActionCompatParcelizer(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // left and right are the list's inner edges, so each divider spans the content
                // width and not the padding.
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                int childCount = parent.getChildCount();

                // Draw a divider below every child except the last one
                for(int i = 0; i <= childCount - 2; ++i) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
                    // The divider starts below the child's bottom margin and is as tall as the
                    // drawable. For example, bottom 200, margin 4 and intrinsic height 2 give
                    // bounds from 204 to 206. With fewer than two children the loop does not run.
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + this.write.getIntrinsicHeight();
                    this.write.setBounds(left, top, right, bottom);
                    this.write.draw(c);
                }

            }
        });
        // The listener turns touches on recyclerView into a row position passed to onClick.
        this.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this.MediaSessionCompat$Token(), this.recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (!set.this.busy) {
                    // Position 0 opens the happy fragment and position 1 the sad one; any other
                    // position does nothing.
                    if (position != 0) {
                        if (position == 1) {
                            set.this.busy = true;
                            ((getRootCause)set.this.MediaSessionCompat$Token()).RemoteActionCompatParcelizer(FeedbackFragment.newInstance(), FeedbackFragment.TAG, true);
                            // The message text comes from a string resource, with the type tag
                            // "Sad"; the happy branch does the same with "Happy".
                            showMessage(set.this.setPadding().getString(setVendorEtxRef.QueueItem.getContentLength), "Sad");
                            set.this.busy = false;
                        }
                    } else {
                        set.this.busy = true;
                        ((getRootCause)set.this.MediaSessionCompat$Token()).RemoteActionCompatParcelizer(FeedbackHappyFragment.newInstance(), FeedbackHappyFragment.TAG, true);
                        showMessage(set.this.setPadding().getString(setVendorEtxRef.QueueItem.put), "Happy");
                        set.this.busy = false;
                    }
                }

            }

            // Replaces a null content with "clicked" and a null type with "label". It then calls
            // the resolved static method with the activity, the constant 3, the content and the
            // type.
            public void showMessage(String content, String type) {
                if (content == null) {
                    content = "clicked";
                }

                if (type == null) {
                    type = "label";
                }

                // The target class is resolved at runtime and called reflectively
                try {
                    ((Class<?>) beforeTextChanged.read(126 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) (6422 - ExpandableListView.getPackedPositionChild(0L)),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 16))
                            .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                            .invoke(null, set.this.MediaSessionCompat$Token(), 3, content, type);
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's exception, so its cause is rethrown
                    // when present, unchecked through sneakyThrow.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }));
        // Both margins are 3.7% of the screen dimension, truncated. For example, width 1080 gives
        // (int)39.96 = 39, and height 1920 gives (int)71.04 = 71.
        int hMargin = (int)((double) this.screenWidth * 0.037D);
        int vPadding = (int)((double) this.screenHeight * 0.037D);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.recyclerView.getLayoutParams();
        // The list gets side margins only; the label below also gets the vertical padding above
        // and below.
        params.setMargins(hMargin, 0, hMargin, 0);
        this.recyclerView.setLayoutParams(params);
        LinearLayout.LayoutParams label = (LinearLayout.LayoutParams)this.label.getLayoutParams();
        label.setMargins(hMargin, vPadding, hMargin, vPadding);
        this.label.setLayoutParams(label);
        // Loads the row labels. Each row's text and the item count come from this array.
        this.labels.addAll(Arrays.asList(this.setPadding().getStringArray(setBitmap.IconCompatParcelizer.RemoteActionCompatParcelizer)));

        // The key and the target class are resolved at runtime and used reflectively
        try {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // get(null) reads a static field of the resolved class, and the value is passed as the
            // String key in the call below.
            Object key = ((Class<?>) beforeTextChanged.read((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 110,
                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                    15 - TextUtils.indexOf("", '0', 0, 0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            try {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) beforeTextChanged.read(Color.red(0) + 110, (char) View.MeasureSpec.getSize(0),
                        17 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, this.MediaSessionCompat$Token(), key, new View[]{this.label});
            } catch (Throwable e) {
                // Unwraps the reflective wrapper as in showMessage.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        } catch (Throwable e) {
            // The outer catch rethrows whatever reached it unchanged, including a cause already
            // unwrapped by the inner catch.
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so checked exceptions leave without a throws
     * clause. It never returns; the return type lets callers write "throw sneakyThrow(e)" so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Row adapter whose item count and text come from the enclosing fragment's labels. Its pixel
     * sizes are computed once, at construction.
     */
    class IconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int iconWidth;
        private int iconHeight;
        private int imageHeight;
        private int imageWidth;
        private int verticalPadding;
        private int textMargin;

        private IconAdapter() {
            this.computeSizes();
        }

        public set.IconAdapter.IconViewHolder createIconViewHolder(ViewGroup viewGroup, int viewType) {
            // The row is inflated with a null parent, so layout attributes on the row root are not
            // applied from XML.
            return new set.IconAdapter.IconViewHolder(LayoutInflater.from(set.this.MediaSessionCompat$Token()).inflate(setBitmap.ItemReceiver.setAutoSizeTextTypeWithDefaults, (ViewGroup)null));
        }

        public void bindIconViewHolder(set.IconAdapter.IconViewHolder holder, int position) {
            try {
                // Rows past the end of ICON_IDS throw ArrayIndexOutOfBoundsException, a subclass
                // of the caught type. The trace is printed and such rows keep whatever image the
                // layout gives them.
                holder.imageView.setImageResource(ICON_IDS[position]);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

            // position stays below labels.size(), because getItemCount returns that size.
            holder.label.setText((CharSequence)set.this.labels.get(position));
        }

        @Override
        public int getItemCount() {
            return set.this.labels.size();
        }

        /**
         * Sizes are truncated fractions of the screen dimensions. For width 1080 and height 1920:
         * icon (int)66.636 = 66, image (int)159.948 = 159, text margin (int)53.244 = 53, vertical
         * padding (int)28.608 = 28.
         */
        private void computeSizes() {
            double ratio = 0.0617D;
            this.iconHeight = this.iconWidth = (int)((double)set.this.screenWidth * ratio);
            ratio = 0.1481D;
            this.imageHeight = this.imageWidth = (int)((double)set.this.screenWidth * ratio);
            ratio = 0.0149D;
            this.verticalPadding = (int)((double)set.this.screenHeight * ratio);
            ratio = 0.0493D;
            this.textMargin = (int)((double)set.this.screenWidth * ratio);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Delegates to createIconViewHolder, which returns the concrete holder type.
            return this.createIconViewHolder(viewGroup, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only creates IconViewHolder.
            this.bindIconViewHolder((set.IconAdapter.IconViewHolder)holder, position);
        }

        /**
         * Applies the adapter's sizes once, when each row view is created; binding only sets the
         * image and text.
         */
        public class IconViewHolder extends RecyclerView.ViewHolder {
            private ImageView iconView;
            private ImageView imageView;
            private TextView label;
            private RelativeLayout container;

            public IconViewHolder(View view) {
                super(view);
                this.imageView = (ImageView)view.findViewById(setBitmap.MediaDescriptionCompat.getMessage);
                this.label = (TextView)view.findViewById(setBitmap.MediaDescriptionCompat.getResolutionIntent);
                this.iconView = (ImageView)view.findViewById(setBitmap.MediaDescriptionCompat.BuildConfig);
                this.container = (RelativeLayout)view.findViewById(setBitmap.MediaDescriptionCompat.AsyncRequestQueue$NetworkTask$1);
                // The casts need iconView inside a RelativeLayout and imageView inside a
                // LinearLayout, or they throw ClassCastException. Neither view's params are
                // checked for null, unlike the container and the label.
                RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams)this.iconView.getLayoutParams();
                iconParams.width = IconAdapter.this.iconWidth;
                iconParams.height = IconAdapter.this.iconHeight;
                this.iconView.setLayoutParams(iconParams);
                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams)this.imageView.getLayoutParams();
                imageParams.width = IconAdapter.this.imageWidth;
                imageParams.height = IconAdapter.this.imageHeight;
                this.imageView.setLayoutParams(imageParams);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)this.container.getLayoutParams();
                // Skipped when the container has no layout params, leaving its margins unchanged.
                if (params != null) {
                    params.setMargins(0, IconAdapter.this.verticalPadding, 0, IconAdapter.this.verticalPadding);
                    this.container.setLayoutParams(params);
                }

                LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams)this.label.getLayoutParams();
                if (labelParams != null) {
                    // Only a left margin, which separates the text from the image.
                    labelParams.setMargins(IconAdapter.this.textMargin, 0, 0, 0);
                    this.label.setLayoutParams(labelParams);
                }

                // The key and the target class are resolved at runtime and used reflectively
                try {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // As in setUpRecyclerView, a static field read at runtime becomes the key for
                    // the call below, which receives this row's label.
                    Object key = ((Class<?>) beforeTextChanged.read(110 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (char) KeyEvent.normalizeMetaState(0), View.resolveSize(0, 0) + 16))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    try {
                        ((Class<?>) beforeTextChanged.read(110 - KeyEvent.normalizeMetaState(0),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16), 16 - View.resolveSize(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                                .invoke(null, set.this.MediaSessionCompat$Token(), key, new View[]{this.label});
                    } catch (Throwable e) {
                        // Unwraps the reflective wrapper before rethrowing.
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                } catch (Throwable e) {
                    // Rethrows unchanged, including a cause the inner catch has already unwrapped.
                    throw sneakyThrow(e);
                }
            }
        }
    }
}

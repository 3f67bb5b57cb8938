/*
 * RecyclerView adapter that shows one row per MenuHierarchyNode. The constructor stores the
 * activity, the list and the area size, then calls write() to turn baseWidth and baseHeight into
 * pixel sizes. Each holder created by onCreateViewHolder looks up its views, applies those sizes
 * as layout params, and passes its text views to a static method found by reflection.
 * onBindViewHolder fills in the title, detail text and image through further reflective calls,
 * picking resource strings by the node's type. Because holders read the derived size fields,
 * write() has to run before any holder is created.
 */
package o;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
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

import java.util.List;

/**
 * Adapter rendering a list of MenuHierarchyNode groups; every size and margin is derived from the
 * baseWidth and baseHeight passed in, so all rows scale with the given area.
 */
public class iterator extends RecyclerView.Adapter<iterator.IconCompatParcelizer> {
    /**
     * Area in pixels passed to the constructor; every size field below is derived from these two.
     */
    int baseWidth = 0;
    int baseHeight = 0;
    String groupTitle = "";
    /**
     * Filled in by write(); the holder constructor reads them, so each row is sized once, when it
     * is created.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    int itemSideMargin = 0;
    int rightMargin = 0;
    int verticalMargin = 0;
    int topMargin = 0;
    int iconHeight = 0;
    int iconWidth = 0;
    LinearLayout rootLayout;
    LinearLayout marginLayout;
    ImageView imageView;
    LinearLayout itemContainer;
    TextView titleView;
    TextView subtitleView;
    TextView footerView;
    TextView detailView;
    private LayoutInflater inflater = null;
    private Activity hostActivity;
    /**
     * Built from the application context rather than from the activity itself.
     */
    LazyImageLoader helper;
    private List<MenuHierarchyNode> itemList;
    private boolean compactMode;

    /**
     * The holder stores its looked-up views in the adapter's shared fields, which always point at
     * the most recently created row, and keeps the views that binding writes to in its own fields.
     */
    public class IconCompatParcelizer extends RecyclerView.ViewHolder {
        /**
         * Per-holder copies of the shared view fields, taken during construction; binding writes
         * only through these.
         */
        ImageView iconView;
        LinearLayout rowRoot;
        TextView rowTitle;
        ImageView rowImage;
        TextView rowDetail;
        final iterator outer;

        /**
         * Order matters: views are looked up first, copied into this holder's fields before the
         * next holder replaces the shared ones, and only then resized. Any Throwable, checked ones
         * included, leaves through rethrow$ unchecked.
         */
        public IconCompatParcelizer(View itemView) {
            super(itemView);
            outer = iterator.this;
            try {
                // If any id is missing from the inflated layout, findViewById returns null and the
                // getLayoutParams call that follows throws NullPointerException.
                rootLayout = itemView.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
                marginLayout = itemView.findViewById(setBitmap.MediaDescriptionCompat.rewriteUrl);
                titleView = itemView.findViewById(setBitmap.MediaDescriptionCompat.logCurlCommand);
                footerView = itemView.findViewById(setBitmap.MediaDescriptionCompat.setTypeface);
                subtitleView = itemView.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$CurlLoggedRequestParameters);
                imageView = itemView.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$Builder$1);
                itemContainer = itemView.findViewById(setBitmap.MediaDescriptionCompat.setCurlLoggingEnabled);
                iconView = itemView.findViewById(setBitmap.MediaDescriptionCompat.zzH);
                detailView = itemView.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$RequestListener);
                rowRoot = rootLayout;
                rowTitle = titleView;
                rowImage = imageView;
                rowDetail = detailView;
                // Each cast assumes the view's parent type: a LinearLayout for these five views
                // and a RelativeLayout for iconView; any other parent causes a ClassCastException.
                LinearLayout.LayoutParams margin = (LinearLayout.LayoutParams) marginLayout.getLayoutParams();
                // Example: with baseHeight 1920, verticalMargin = (int)(1920 × 0.0224) =
                // (int)43.008 = 43 px, applied above and below.
                margin.setMargins(0, verticalMargin, 0, verticalMargin);
                marginLayout.setLayoutParams(margin);
                LinearLayout.LayoutParams image = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // With baseWidth 1080 and baseHeight 1920 this gives width (int)320.004 = 320 and
                // height (int)263.808 = 263.
                image.width = imageWidth;
                image.height = imageHeight;
                imageView.setLayoutParams(image);
                LinearLayout.LayoutParams items = (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
                // Example: 1080 × 0.037 = 39.96 is truncated to 39, not rounded to 40.
                items.setMargins(itemSideMargin, 0, itemSideMargin, 0);
                itemContainer.setLayoutParams(items);
                LinearLayout.LayoutParams subtitle = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
                // With 1080 × 1920 this is a top margin of (int)14.4 = 14 and a right margin of
                // (int)21.6 = 21.
                subtitle.setMargins(0, topMargin, rightMargin, 0);
                subtitleView.setLayoutParams(subtitle);
                LinearLayout.LayoutParams footer = (LinearLayout.LayoutParams) footerView.getLayoutParams();
                footer.setMargins(0, topMargin, 0, 0);
                footerView.setLayoutParams(footer);
                RelativeLayout.LayoutParams icon = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                // The icon is square: both sides come from baseWidth, for example (int)(1080 ×
                // 0.0617) = 66.
                icon.height = iconHeight;
                icon.width = iconWidth;
                iconView.setLayoutParams(icon);
                Activity activity = getHostActivity(iterator.this);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float complexToFloat = TypedValue.complexToFloat(0);
                // The class comes from beforeTextChanged.read, called with arguments computed from
                // system queries, and its static field is read with get(null).
                Object normalFont = ((Class) beforeTextChanged.read(111 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), View.MeasureSpec.getSize(0) + 16)).getField("write").get(null);
                // Title and detail views share one call; subtitle and footer get a second call
                // below with a different field value.
                View[] views = {titleView, detailView};
                try {
                    // Invokes the static method IconCompatParcelizer(Context, String, View[]); if
                    // the field value is not a String, invoke throws IllegalArgumentException.
                    Object[] args = {activity, normalFont, views};
                    ((Class) beforeTextChanged.read(View.MeasureSpec.getSize(0) + 110, (char) (android.os.Process.myTid() >> 22), 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the invoked method's exception in
                    // InvocationTargetException, so its cause is rethrown when present; otherwise
                    // the lookup or access failure itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Activity activity2 = getHostActivity(iterator.this);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                float maxVolume = AudioTrack.getMaxVolume();
                // Same lookup pattern as above, but it reads a different static field.
                Object boldFont = ((Class) beforeTextChanged.read((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 109, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 16 - View.MeasureSpec.getSize(0))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views2 = {subtitleView, footerView};
                try {
                    Object[] args2 = {activity2, boldFont, views2};
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) beforeTextChanged.read(Color.alpha(0) + 110, (char) Color.alpha(0), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15)).getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args2);
                } catch (Throwable e2) {
                    Throwable cause2 = e2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw e2;
                }
            } catch (Throwable undeclared$) {
                // Lets the constructor pass on checked exceptions without declaring them.
                throw rethrow$(undeclared$);
            }
        }

        /**
         * The unchecked cast to T lets a checked Throwable be thrown undeclared; it never returns,
         * and the return type exists only so callers can write throw.
         */
        private <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
            throw (T) th;
        }
    }

    /**
     * Static accessor so the inner holder can reach the private hostActivity.
     */
    static Activity getHostActivity(iterator recylcerViewAdapter) {
        return recylcerViewAdapter.hostActivity;
    }

    /**
     * write() must come after baseWidth and baseHeight are assigned, because it derives every size
     * from them.
     */
    public iterator(Activity activity, List<MenuHierarchyNode> list, boolean compactMode, int width, int height, String groupTitle) {
        this.hostActivity = activity;
        this.itemList = list;
        this.baseHeight = height;
        this.baseWidth = width;
        this.groupTitle = groupTitle;
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        this.helper = new LazyImageLoader(this.hostActivity.getApplicationContext());
        this.compactMode = compactMode;
        write();
    }

    @Override
    public IconCompatParcelizer onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the holder
        // constructor runs here, so sizing happens per created row, not per bind.
        return new IconCompatParcelizer(LayoutInflater.from(parent.getContext()).inflate(setBitmap.ItemReceiver.setDropDownHorizontalOffset, parent, false));
    }

    /**
     * The binding writes to the holder's own views, not to the shared view fields, so it
     * updates the row being bound.
     */
    @Override
    public void onBindViewHolder(IconCompatParcelizer holder, int position) {
        try {
            // A null entry skips all text and image updates, and only the tag and click listener
            // are refreshed.
            MenuHierarchyNode city = this.itemList.get(position);
            if (city != null) {
                String name = city.getGroupName();
                String imgDesktopUrl = city.getImage();
                holder.rowTitle.setText(name);
                // TextUtils.isEmpty treats null as empty, so a missing or empty URL falls back to
                // the default drawable from setBitmap.SearchResultReceiver.
                if (!TextUtils.isEmpty(imgDesktopUrl)) {
                    Activity activity = this.hostActivity;
                    ImageView imageView = holder.rowImage;
                    try {
                        // Passes the activity, URL and this holder's image view to the
                        // reflectively found static method RemoteActionCompatParcelizer(Context,
                        // String, ImageView).
                        Object[] args = {activity, imgDesktopUrl, imageView};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) beforeTextChanged.read(110 - TextUtils.getOffsetBefore("", 0), (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, ImageView.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    holder.rowImage.setImageDrawable(ContextCompat.getDrawable(this.hostActivity, setBitmap.SearchResultReceiver.setTitle));
                }
                // A null type throws NullPointerException, which leaves the method through
                // rethrow$. A "category" node gets name wrapped by the onActivityPaused prefix and
                // the AudioAttributesImplApi21 suffix, so name "X" becomes prefix + "X" + suffix.
                if (city.getType().equals("category")) {
                    TextView textView = holder.rowTitle;
                    String string = this.hostActivity.getResources().getString(setBitmap.QueueItem.onActivityPaused);
                    StringBuilder sb = new StringBuilder();
                    sb.append(string);
                    sb.append(name);
                    sb.append(this.hostActivity.getResources().getString(setBitmap.QueueItem.AudioAttributesImplApi21));
                    try {
                        Object[] args2 = {textView, sb.toString()};
                        ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 126, (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6423), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, args2);
                    } catch (Throwable e2) {
                        Throwable cause2 = e2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw e2;
                    }
                } else {
                    // Any other type, including an unknown one, uses the AudioAttributesImplBase
                    // prefix and GridLayoutManager suffix around the name.
                    TextView textView2 = holder.rowTitle;
                    String string2 = this.hostActivity.getResources().getString(setBitmap.QueueItem.AudioAttributesImplBase);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(string2);
                    sb2.append(name);
                    sb2.append(this.hostActivity.getResources().getString(setBitmap.QueueItem.GridLayoutManager));
                    try {
                        Object[] args3 = {textView2, sb2.toString()};
                        ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getTapTimeout() >> 16), (char) (ExpandableListView.getPackedPositionGroup(0L) + 6423), 16 - View.getDefaultSize(0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, args3);
                    } catch (Throwable e3) {
                        Throwable cause3 = e3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw e3;
                    }
                }
                // Detail text is the name followed by the IconCompat resource string, sent through
                // the same reflective setter as the title.
                TextView textView3 = holder.rowDetail;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(name);
                sb3.append(this.hostActivity.getResources().getString(setBitmap.QueueItem.IconCompat));
                try {
                    Object[] args4 = {textView3, sb3.toString()};
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) beforeTextChanged.read((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 126, (char) (6423 - KeyEvent.getDeadChar(0, 0)), android.text.AndroidCharacter.getMirror('0') - ' ')).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, args4);
                } catch (Throwable e4) {
                    Throwable cause4 = e4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw e4;
                }
            }
            // Stores the bound position as an Integer tag on the row root; it is rewritten on
            // every bind, so it follows the latest binding.
            holder.rowRoot.setTag(Integer.valueOf(position));
            holder.rowRoot.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    v.getTag();
                }
            });
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return this.itemList.size();
    }

    /**
     * Multiplies each base dimension by a fixed fraction and truncates toward zero, so a zero or
     * tiny base gives zero-sized views.
     */
    private void write() {
        this.imageWidth = (int) (this.baseWidth * 0.2963d);
        this.imageHeight = (int) (0.1374d * this.baseHeight);
        this.itemSideMargin = (int) (this.baseWidth * 0.037d);
        this.rightMargin = (int) (0.02d * this.baseWidth);
        this.verticalMargin = (int) (this.baseHeight * 0.0224d);
        this.topMargin = (int) (this.baseHeight * 0.0075d);
        this.iconWidth = (int) (this.baseWidth * 0.0617d);
        this.iconHeight = this.iconWidth;
    }

    @Override
    public int getItemViewType(int viewType) {
        // Returns the position itself, so each position is its own view type and RecyclerView
        // reuses a holder only for that same position; onCreateViewHolder ignores the type.
        return viewType;
    }

    /**
     * Static form of the holder's helper, used by onBindViewHolder.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}

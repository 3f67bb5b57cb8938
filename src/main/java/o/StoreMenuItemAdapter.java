/*
 * Adapts a list of menu items into cards whose icon size and margins are worked out once from the
 * screen dimensions passed to the constructor. The constructor computes those sizes before any
 * holder exists. Each new holder inflates the item layout and applies the sizes to its icon and
 * label. Binding then fills in the title, the icon and the text colour, hides CHECK items for
 * scanner setups and sets horizontal margins that depend on the item's position at the list edges.
 * Holder creation and binding both call static helpers by reflection and rethrow any failure
 * unchanged.
 */
package o;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Sizes every item from the available width and height, so the layout scales with the screen.
 */
public class StoreMenuItemAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {
    /**
     * Used for strings, drawables and theme colours during binding, and read by the holder through
     * getActivity. It cannot be null, because the constructor dereferences it at once.
     */
    private Activity activity;
    /**
     * Pixel dimensions supplied by the caller. Every size field below is a fixed fraction of one
     * of them, so they must be set before the sizing method runs.
     */
    int availableWidth = 0;
    int availableHeight = 0;
    LayoutInflater inflater;
    /**
     * Kept by reference, not copied. Binding indexes it by adapter position and compares positions
     * with its current size.
     */
    private List<addThrowable.MediaItem> items;
    int topMargin;
    int smallMargin;
    int cardMargin;
    int iconMargin;
    int horizontalMargin = 0;
    int itemWidth = 0;
    int itemHeight = 0;
    int itemHeightExtra;
    int textMargin;

    public StoreMenuItemAdapter(Activity activity, List<addThrowable.MediaItem> list, int i, int i2) {
        this.activity = activity;
        this.availableWidth = i;
        this.availableHeight = i2;
        this.items = list;
        this.inflater = activity.getLayoutInflater();
        // Sizes must be set before any holder is built, because the holder constructor reads them.
        RemoteActionCompatParcelizer();
    }

    /**
     * Derives every size from availableWidth and availableHeight by fixed fractions. On the same
     * 1080x1920 screen, cardMargin is 19 and iconMargin is 21. Zero dimensions make every size 0,
     * so the icons collapse to nothing.
     */
    private void RemoteActionCompatParcelizer() {
        // Worked example for 1080x1920: topMargin 9, itemWidth 106, horizontalMargin 31,
        // textMargin 26. Casts truncate.
        this.topMargin = (int) (this.availableHeight * 0.005d);
        this.itemHeightExtra = (int) (this.availableWidth * 0.037d);
        this.itemWidth = (int) (this.availableWidth * 0.0988d);
        // Square icons: height copies the width, so this line must follow the width line.
        this.itemHeight = this.itemWidth;
        this.textMargin = (int) (this.availableHeight * 0.014d);
        this.smallMargin = (int) (this.availableWidth * 0.055d);
        this.cardMargin = (int) (this.availableWidth * 0.0185d);
        this.iconMargin = (int) (this.availableHeight * 0.0112d);
        this.horizontalMargin = (int) (this.availableWidth * 0.029d);
    }

    @Override // o.AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer
    public int read() {
        // The list is never copied, so changes to it show up in the item count.
        return this.items.size();
    }

    /**
     * Delegates to the typed factory, so the base class always receives a write holder.
     */
    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup viewGroup, int i) {
        return IconCompatParcelizer(viewGroup, i);
    }

    /**
     * The cast requires a holder made by this adapter; any other holder type throws
     * ClassCastException.
     */
    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 viewHolder, int i) {
        IconCompatParcelizer((write) viewHolder, i);
    }

    public write IconCompatParcelizer(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false, so the parent can attach the view itself. The holder
        // constructor then applies the computed sizes.
        return new write(LayoutInflater.from(viewGroup.getContext()).inflate(setBitmap.ItemReceiver.setHorizontalGravity, viewGroup, false));
    }

    /**
     * Binds the item at position i. Every exception, including an IndexOutOfBoundsException for a
     * bad position or a failure from the reflective call, leaves through rethrow$ with its
     * original type.
     */
    public void IconCompatParcelizer(write holder, int i) {
        try {
            addThrowable.MediaItem item = this.items.get(i);
            String title = item.MediaBrowserCompat$CustomActionResultReceiver();
            // Only titles containing "CHECK" are hidden, and only when the scan type is qrcode or
            // barcode.
            if (title.contains("CHECK")) {
                // The scan type comes from a string resource rather than from the item, so every
                // CHECK item in the list gets the same visibility.
                String scanType = this.activity.getString(setBitmap.QueueItem.setTag);
                boolean isScanner = !TextUtils.isEmpty(scanType)
                        && (scanType.equalsIgnoreCase("qrcode") || scanType.equalsIgnoreCase("barcode"));
                // GONE also removes the item's space from the layout, unlike INVISIBLE.
                holder.container.setVisibility(isScanner ? View.GONE : View.VISIBLE);
            } else {
                // Visibility is set explicitly on both branches, so it never depends on what the
                // holder showed before.
                holder.container.setVisibility(View.VISIBLE);
            }
            int iconRes = item.RemoteActionCompatParcelizer();
            holder.label.setText(title);
            // Reflective helper call on the label view
            try {
                // The array is filled from the end, but its order matches the reflected signature:
                // the label view, the title, the fixed "button" text and false.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = title;
                args[0] = holder.label;
                ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0), (char) (6423 - Color.green(0)),
                        16 - KeyEvent.normalizeMetaState(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps thrown errors; rethrowing the cause gives callers the original
                // exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Uses Resources.getDrawable without a theme. An id that is not a valid drawable
            // throws Resources.NotFoundException, which leaves through the outer catch.
            holder.icon.setImageDrawable(this.activity.getResources().getDrawable(iconRes));
            // Use the theme text color unless it is transparent
            if (ContextCompat.getColor(this.activity, setBitmap.write.ComponentActivity$3)
                    != ContextCompat.getColor(this.activity, android.R.color.transparent)) {
                holder.label.setTextColor(this.activity.getResources().getColor(setBitmap.write.ComponentActivity$3));
            } else {
                // Fallback colour, used when the theme colour resolves to the same value as
                // transparent.
                holder.label.setTextColor(this.activity.getResources().getColor(setBitmap.write.MediaBrowserCompat$SearchResultReceiver));
            }
            // The cast requires the container's layout params to be of this type, or binding
            // throws ClassCastException.
            AsyncRequestQueue$Builder$1.MediaItem layoutParams = (AsyncRequestQueue$Builder$1.MediaItem) holder.container.getLayoutParams();
            // The first item gets only a right margin and the last only a left one. Neighbours end
            // up two horizontalMargins apart. With a single item the first branch wins.
            if (i == 0) {
                layoutParams.setMargins(0, 0, this.horizontalMargin, 0);
            } else if (i == this.items.size() - 1) {
                // On a 1080-wide screen horizontalMargin is 31, so each middle item gets 31 pixels
                // on both sides.
                layoutParams.setMargins(this.horizontalMargin, 0, 0, 0);
            } else {
                layoutParams.setMargins(this.horizontalMargin, 0, this.horizontalMargin, 0);
            }
            // Setting the params again is what makes the view take up the changed margins.
            holder.container.setLayoutParams(layoutParams);
        } catch (Throwable thrown) {
            // Anything thrown in binding is passed on unchanged, checked exceptions included.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is and no RuntimeException is
        // ever returned. Callers write throw rethrow$(...) only so that the statement ends the
        // block.
        throw (T) thrown;
    }

    /**
     * Finds the container, icon and label in the inflated item view and applies the adapter's
     * precomputed sizes once, at creation, so binding only has to set content and margins.
     */
    public class write extends AsyncRequestQueue$Builder$1._1 {
        private LinearLayout container;
        private ImageView icon;
        private TextView label;

        public write(View view) {
            super(view);
            try {
                // The item layout must contain these three ids with these view types; otherwise
                // the cast or a later use of a null field throws, and the exception is rethrown.
                this.container = (LinearLayout) view.findViewById(setBitmap.MediaDescriptionCompat.zzen);
                this.icon = (ImageView) view.findViewById(setBitmap.MediaDescriptionCompat.zzel);
                this.label = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.zzep);
                // The cast means the icon must sit directly inside a FrameLayout in the item
                // layout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.icon.getLayoutParams();
                // The icon gets cardMargin on the left and right and iconMargin on the top and
                // bottom.
                layoutParams.setMargins(StoreMenuItemAdapter.this.cardMargin, StoreMenuItemAdapter.this.iconMargin, StoreMenuItemAdapter.this.cardMargin, StoreMenuItemAdapter.this.iconMargin);
                layoutParams.width = StoreMenuItemAdapter.this.itemWidth;
                layoutParams.height = StoreMenuItemAdapter.this.itemHeight;
                this.icon.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.label.getLayoutParams();
                // Only the top margin is set; the left, right and bottom margins are cleared to 0.
                layoutParams2.setMargins(0, StoreMenuItemAdapter.this.topMargin, 0, 0);
                this.label.setLayoutParams(layoutParams2);
                // The activity becomes the Context argument of the reflective call below.
                Activity activity = StoreMenuItemAdapter.getActivity(StoreMenuItemAdapter.this);
                // Reflective helper call applied to the label view
                Object fieldValue = ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 110,
                        (char) Drawable.resolveOpacity(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 16))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The label is wrapped in a one-element array to match the View[] parameter of the
                // reflected method.
                View[] views = {this.label};
                try {
                    // Arguments follow the reflected signature Context, String, View[]: the
                    // activity, the static field value read above and the label array.
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = activity;
                    ((Class) beforeTextChanged.read((ViewConfiguration.getKeyRepeatDelay() >> 16) + 110,
                            (char) View.MeasureSpec.getMode(0), TextUtils.indexOf("", '0', 0) + 17))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as in binding: an InvocationTargetException gives way to its
                    // cause, while lookup failures with no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Rethrown from the constructor, so a failure here aborts holder creation and the
                // adapter receives no holder.
                throw rethrow$(thrown);
            }
        }
    }

    /**
     * Static accessor that lets the inner holder read the private activity.
     */
    static Activity getActivity(StoreMenuItemAdapter getcallerframe) {
        // Returns the activity that binding also uses. It is never null, because the constructor
        // already called getLayoutInflater on it.
        return getcallerframe.activity;
    }
}

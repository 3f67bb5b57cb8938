/*
 * Shows OrderTaxLine items as rows of a name and a dollar amount through create, bind and count
 * overrides. All layout work happens once, while a holder is built. The holder looks up its views
 * and hands the activity, a reflectively read value and the name and amount views to a
 * reflectively found static method. It then sets vertical row margins, adds left margins when
 * showMargins is true, and on tablet resources picks a text size by activity type. Binding only
 * sets the two texts, and any failure in holder setup is rethrown unchanged.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class OrderTaxLineAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {

    Activity activity;
    List<OrderTaxLine> items;
    int width;
    int height;
    /**
     * Read once from a boolean resource in the constructor, so it reflects the configuration at
     * that moment.
     */
    private boolean tabletLayout;
    private boolean showMargins;

    public OrderTaxLineAdapter(Activity activity, List<OrderTaxLine> items, int width, int height, boolean showMargins) {
        this.activity = activity;
        this.items = items;
        this.width = width;
        this.height = height;
        this.showMargins = showMargins;
        // Needs a non-null activity, since its resources are read here.
        this.tabletLayout = this.activity.getResources().getBoolean(setBitmap.CustomActionResultReceiver.setHideOnContentScrollEnabled);
    }

    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
        // viewType is passed on but never used, so every row inflates the same layout.
        return IconCompatParcelizer(parent, viewType);
    }

    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int position) {
        MediaBrowserCompat$CustomActionResultReceiver((IconCompatParcelizer) holder, position);
    }

    public IconCompatParcelizer IconCompatParcelizer(ViewGroup parent, int viewType) {
        View view;
        // Inflating with a null parent means the root's layout params come from the inflated
        // layout alone.
        view = LayoutInflater.from(parent.getContext()).inflate(setBitmap.ItemReceiver.setSelector, null);
        return new IconCompatParcelizer(view);
    }

    /**
     * The amount is shown with a dollar sign prefix and no further formatting.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(IconCompatParcelizer holder, int position) {
        // Throws if position is outside the list. Binding sets only name and amount, leaving the
        // detail view as the layout left it.
        OrderTaxLine data = items.get(position);
        holder.nameText.setText(data.getName());
        holder.amountText.setText("$ " + data.getAmount());
    }

    @Override
    public int read() {
        return items.size();
    }

    public class IconCompatParcelizer extends AsyncRequestQueue$Builder$1._1 {
        /**
         * The row container; its margins are set when the holder is built.
         */
        public RelativeLayout PlaybackStateCompat$CustomAction;
        TextView amountText;
        /**
         * Gets a left margin when showMargins is true but is never given text here.
         */
        TextView detailText;
        TextView nameText;

        IconCompatParcelizer(View view) {
            super(view);
            try {
                // Margins are fixed fractions of the width and height passed to the adapter, e.g.
                // a width of 1000 gives a detail margin of 37 and a name margin of 160.
                int detailMargin = (int) (((double) width) * 0.037d);
                int nameMargin = (int) (((double) width) * 0.1605d);
                // For example, a height of 2000 gives 29, used for both the top and bottom row
                // margin.
                int verticalMargin = (int) (((double) height) * 0.0149d);
                this.PlaybackStateCompat$CustomAction = (RelativeLayout) view.findViewById(setBitmap.MediaDescriptionCompat.LocationRequest);
                this.nameText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.StreetViewPanoramaOptions);
                this.amountText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.LatLngBounds);
                this.detailText = (TextView) view.findViewById(setBitmap.MediaDescriptionCompat.zzyi);
                // Hands the activity, a value read from a reflectively loaded class and both labels to a reflectively loaded helper
                Object key = ((Class) beforeTextChanged.read(110 - TextUtils.getOffsetBefore("", 0), (char) Color.blue(0), 16 - View.resolveSizeAndState(0, 0, 0))).getField("MediaBrowserCompat$CustomActionResultReceiver").get((Object) null);
                // The helper is found by name with Context, String and View[] parameters and
                // invoked with a null receiver, so it must be static.
                try {
                    ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionChild(0L) + 111, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 16)).getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke((Object) null, new Object[]{activity, key, new View[]{this.nameText, this.amountText}});
                } catch (Throwable e) {
                    // Reflective invoke wraps any exception thrown by the helper, so its cause is
                    // rethrown to surface the helper's own failure rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    // A throwable without a cause, such as a method that could not be found, is
                    // rethrown as it is.
                    throw e;
                }
                // The row container must sit inside a LinearLayout parent, or this cast throws and
                // the holder is never built.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.PlaybackStateCompat$CustomAction.getLayoutParams();
                // Left and right are set to 0, replacing any horizontal margins from the layout.
                layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
                // The params are set back so the view applies the changed margins.
                this.PlaybackStateCompat$CustomAction.setLayoutParams(layoutParams);
                // Name and detail margins apply only when the adapter was created with showMargins
                // true; vertical margins always apply.
                if (showsMargins(OrderTaxLineAdapter.this)) {
                    // nameText must sit in a RelativeLayout and detailText in a LinearLayout, or
                    // these casts throw and the holder is not built.
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.nameText.getLayoutParams();
                    layoutParams2.setMargins(nameMargin, 0, 0, 0);
                    this.nameText.setLayoutParams(layoutParams2);
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.detailText.getLayoutParams();
                    layoutParams3.setMargins(detailMargin, 0, 0, 0);
                    this.detailText.setLayoutParams(layoutParams3);
                }
                // Text size follows the hosting activity type, checked in order; an activity
                // matching none keeps the layout's own size.
                if (tabletLayout) {
                    if (activity instanceof drainLoop) {
                        // Unit 0 is pixels, so the dimension value is used as read from resources.
                        this.nameText.setTextSize(0, activity.getResources().getDimension(setBitmap.MediaMetadataCompat.MediaDescriptionCompat));
                        // Name and amount always get the same size, from one dimension resource
                        // per branch.
                        this.amountText.setTextSize(0, activity.getResources().getDimension(setBitmap.MediaMetadataCompat.MediaDescriptionCompat));
                    } else if (activity instanceof setGuideAndRotation) {
                        this.nameText.setTextSize(0, activity.getResources().getDimension(setBitmap.MediaMetadataCompat.write));
                        this.amountText.setTextSize(0, activity.getResources().getDimension(setBitmap.MediaMetadataCompat.write));
                    } else if (activity instanceof drainFused) {
                        this.nameText.setTextSize(0, activity.getResources().getDimension(setBitmap.MediaMetadataCompat.MediaBrowserCompat$SearchResultReceiver));
                        this.amountText.setTextSize(0, activity.getResources().getDimension(setBitmap.MediaMetadataCompat.MediaBrowserCompat$SearchResultReceiver));
                    } else if (activity instanceof drain) {
                        this.nameText.setTextSize(0, activity.getResources().getDimension(setBitmap.MediaMetadataCompat.MediaMetadataCompat));
                        this.amountText.setTextSize(0, activity.getResources().getDimension(setBitmap.MediaMetadataCompat.MediaMetadataCompat));
                    }
                }
            } catch (java.lang.Throwable th) {
                // Every checked or unchecked failure during holder setup is rethrown unchanged
                // without declaring it, so construction fails instead of leaving a
                // half-initialised holder.
                throw sneakyThrow(th);
            }

        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            // T is inferred as an unchecked type at the call, so even checked throwables pass out
            // unchanged. The return type only lets the caller write throw.
            throw (T) throwable;
        }
    }

    /**
     * Lets the inner holder read the outer adapter's private margin flag.
     */
    static boolean showsMargins(OrderTaxLineAdapter indexOf) {
        // Only the constructor assigns showMargins, so this returns the value given at
        // construction.
        return indexOf.showMargins;
    }
}

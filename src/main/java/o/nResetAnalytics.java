/*
 * Shows a list of setVendorRefs items as RecyclerView rows, each with a subscription's label,
 * formatted price, code and period text. onCreateViewHolder inflates a row and builds a
 * ViewHolder. The ViewHolder's constructor finds the four text views and the layout, sets their
 * margins from the adapter's margin and verticalMargin, and passes the views to static methods on
 * classes returned by beforeTextChanged.read. onBindViewHolder fills the texts, calls such methods
 * again to format the price and act on the row layout, then applies typefaces named by string
 * resources.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public class nResetAnalytics extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * Read by position; getItemCount returns its size. A null entry leaves that row's texts unset
     * but still gets fonts applied.
     */
    private List<setVendorRefs> items;
    /**
     * Top margin for the title and price views; the label and code views get twice this value.
     */
    int verticalMargin;


    /**
     * Left margin for all four text views, and also their right margin, except the title, whose
     * right margin is four times this value.
     */
    int margin;

    /**
     * Lets the inner ViewHolder reach the adapter's activity through its outer instance.
     */
    static Activity getActivity(nResetAnalytics adapter) {
        return adapter.activity;
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = createHolder(parent, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns holders made by createHolder.
        bindHolder((ViewHolder) holder, position);
    }

    public nResetAnalytics(Activity activity, List<setVendorRefs> items, int margin, int verticalMargin) {
        this.activity = activity;
        this.items = items;
        this.margin = margin;
        this.verticalMargin = verticalMargin;
    }


    /**
     * Inflates the row with attachToRoot false, because RecyclerView adds the returned view to its
     * parent itself.
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(setVendorEtxRef.ItemReceiver.setSwitchTypeface, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public void bindHolder(final ViewHolder holder, int position) {
        try {
            setVendorRefs item = this.items.get(position);
            if (item != null) {
                holder.titleView.setText(item.getSubscription().getStrLabel());
                // Double.valueOf throws on a null or non-numeric price string, and the outer catch
                // rethrows that. For example, "4.99" becomes 4.99, which is boxed into args.
                Double price = Double.valueOf(item.getSubscription().getStrPrice());
                String formattedPrice;
                // The helper classes are resolved reflectively at runtime
                try {
                    Object[] args = {price.doubleValue()};
                    formattedPrice = (String) ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getTouchSlop() >> 8),
                            (char) (6423 - Color.red(0)), (ViewConfiguration.getTouchSlop() >> 8) + 16))
                            .getMethod("RemoteActionCompatParcelizer", double.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // getCause rethrows the callee's own failure. A throwable with no cause, such
                    // as a failed lookup, is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null return from the formatter shows as "$null", because string concatenation
                // turns null into "null".
                holder.priceView.setText("$" + formattedPrice);
                holder.labelView.setText(item.getSubscription().getStrCode());
                // The periodic type is lower-cased with the default locale, so "MONTHLY" becomes
                // "monthly". A null type throws.
                holder.codeView.setText(
                        activity.getResources().getString(setVendorEtxRef.QueueItem.onRequestFailed) + " " + item.getSubscription().getPeriodicType().toLowerCase());

                // Reads the price back from the view so the description already carries the "$",
                // for example "Gold $4.99".
                String description = item.getSubscription().getStrLabel() + " " + holder.priceView.getText();
                try {
                    // The arguments are ordered to match the looked-up parameter types View,
                    // String, String, boolean.
                    Object[] args = {holder.layout, description, "", false};
                    long uptime = SystemClock.uptimeMillis();
                    ((Class) beforeTextChanged.read(View.combineMeasuredStates(0, 0) + 126,
                            (char) (6423 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                            17 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                    boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs even when the item is null, so every bound row gets the typefaces.
            applyFonts(holder);
        } catch (Throwable t) {
            // Lets any Throwable from the steps above leave a method that declares no checked
            // exceptions, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads three font asset names from string resources. An empty regular name skips the title,
     * label and code views, and an empty price name skips the price view. Any failure is printed
     * and the affected views keep their current typeface.
     */
    private void applyFonts(ViewHolder holder) {
        String priceFont = activity.getResources().getString(setVendorEtxRef.QueueItem.onResponseReceived);
        String regularFont = activity.getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
        String boldFont = activity.getResources().getString(setVendorEtxRef.QueueItem.CronetHttpStack$2);
        AssetManager assets = activity.getResources().getAssets();
        // The bold name is not checked for emptiness. If it names no asset, createFromAsset throws
        // after the regular face is made, and the catch leaves all three views unchanged.
        if (!TextUtils.isEmpty(regularFont))
            try {
                // Opening the asset first makes a missing file throw and get logged instead of
                // failing inside createFromAsset; the opened stream is closed at once.
                InputStream regularStream = assets.open(regularFont);
                if (regularStream != null) {
                    regularStream.close();
                    // New Typeface objects are created on each bind; nothing is cached between
                    // rows.
                    Typeface face = Typeface.createFromAsset(activity.getAssets(), regularFont);
                    Typeface face1 = Typeface.createFromAsset(activity.getAssets(), boldFont);
                    // The title gets the bold face; the label and code get the regular face.
                    holder.titleView.setTypeface(face1);
                    holder.labelView.setTypeface(face);
                    holder.codeView.setTypeface(face);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (!TextUtils.isEmpty(priceFont)) {
            try {
                InputStream priceStream = assets.open(priceFont);
                if (priceStream != null) {
                    priceStream.close();
                    Typeface face = Typeface.createFromAsset(activity.getAssets(), priceFont);
                    holder.priceView.setTypeface(face);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null items list would throw here.
        return items.size();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }


    /**
     * Inner, not static, so it can read the adapter's activity, margin and verticalMargin.
     */
    public class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {


        private TextView titleView;
        private TextView priceView;
        private TextView labelView;
        private TextView codeView;
        private RelativeLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            try {
                // If an id is absent, findViewById returns null, and the later getLayoutParams
                // call throws NullPointerException, which is rethrown unchecked.
                titleView = (TextView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdn);
                priceView = (TextView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdo);
                labelView = (TextView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdg);
                codeView = (TextView) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.zzdh);
                layout = (RelativeLayout) itemView.findViewById(setVendorEtxRef.MediaMetadataCompat.allowsDeviceAuth);

                Activity activity = nResetAnalytics.getActivity(nResetAnalytics.this);
                // Reads the static field MediaMetadataCompat (get(null) because it is static),
                // which is passed on as the String argument below.
                Object configValue = ((Class) beforeTextChanged.read(126 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (6423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        16 - ExpandableListView.getPackedPositionGroup(0L))).getField("MediaMetadataCompat").get(null);
                // Passed in price, label, code, title order.
                View[] textViews = new View[]{this.priceView, this.labelView, this.codeView,
                        this.titleView};
                try {
                    Object[] args = {activity, configValue, textViews};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) beforeTextChanged.read(View.MeasureSpec.getMode(0) + 126,
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6423),
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 16))
                            .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The cast requires the row's parent to be a RelativeLayout. For example, margin
                // 10 and verticalMargin 8 give the title margins (10, 8, 40, 0).
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                params.setMargins(
                        margin,
                        verticalMargin,
                        margin * 4,
                        0
                );
                this.titleView.setLayoutParams(params);

                params = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
                params.setMargins(
                        margin,
                        verticalMargin,
                        margin,
                        0
                );
                this.priceView.setLayoutParams(params);

                // With verticalMargin 8, the label and code get a top margin of 16.
                params = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
                params.setMargins(
                        margin,
                        verticalMargin * 2,
                        margin,
                        0
                );
                this.labelView.setLayoutParams(params);

                params = (RelativeLayout.LayoutParams) codeView.getLayoutParams();
                params.setMargins(
                        margin,
                        verticalMargin * 2,
                        margin,
                        0
                );
                this.codeView.setLayoutParams(params);

                // Wraps the row layout in a one-element array to match the View[] parameter of
                // write.
                View[] layoutViews = {this.layout};
                try {
                    Object[] args = {layoutViews};
                    ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0'),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 6424),
                            ImageFormat.getBitsPerPixel(0) + 17)).getMethod("write", View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Only the title and price views are passed to IconCompatParcelizer.
                View[] headerViews = {this.titleView, this.priceView};
                try {
                    Object[] args = {headerViews};
                    ((Class) beforeTextChanged.read((ViewConfiguration.getScrollDefaultDelay() >> 16) + 126,
                            (char) (6423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            TextUtils.indexOf("", '0', 0) + 17)).getMethod("IconCompatParcelizer", View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Rethrows any failure in the constructor unchecked, so holder creation fails
                // instead of yielding a half-set-up row.
                throw sneakyThrow(t);
            }
        }
    }

}

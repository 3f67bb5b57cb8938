/*
 * Sizes and fills order-history rows from a list of PastOrder records and passes row taps to the
 * hosting activity. The constructor derives pixel margins and icon sizes from two caller lengths
 * via computeMargins; each new holder applies them and sets an initial icon visibility, and each
 * bind reformats the time, formats the total and attaches listeners. Several steps call static
 * helpers by reflection on classes returned by beforeTextChanged.read, and their failures are
 * rethrown undeclared. When the activity is a soElement, edit and row taps call its write and
 * delete taps its read, each with the order at the bound position, while a static flag blocks
 * repeat opens.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * List adapter that binds one row per order: vendor name, placed time, total, and edit, delete and
 * favorite controls whose visibility depends on the favorites and editable flags.
 */
public class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each holder constructor overwrites these row view fields, so they point at the most recently
     * created row; binding uses the holder's own copies instead.
     */
    TextView totalView;
    private Activity activity;
    /**
     * The constructor keeps the caller's list, not a copy, so a change to it must be followed by a
     * notify call before getItemCount and bindings agree.
     */
    private ArrayList<PastOrder> orders = null;
    TextView vendorView;
    TextView dateView;
    ImageView editButton;
    private LayoutInflater inflater = null;
    int titleMarginLeft;
    int dateMarginLeft;
    int priceMarginLeft;
    int titleMarginTop;
    int dateMarginTop;
    int thumbMargin;
    LinearLayout clickArea;
    ImageView deleteButton;
    ImageView favoriteIcon;
    private boolean editable;
    /**
     * Lengths in pixels from the caller: computeMargins scales baseSize for the left margins and
     * icon sizes and otherSize for the top margin.
     */
    int baseSize = 0;
    int otherSize = 0;
    /**
     * Edit and delete icons are square at this size.
     */
    int iconWidth = 0;
    int iconHeight = 0;
    int checkSize = 0;
    int checkWidth = 0;
    /**
     * Together with editable, this chooses which of the favorite, edit and delete icons appear and
     * whether left margins are applied.
     */
    private boolean favoritesEnabled;

    /**
     * Static accessor the inner holder and the click listeners use to reach the activity.
     */
    static Activity activityOf(OrderHistoryAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Delegates to IconCompatParcelizer, which inflates the row layout and builds the holder that
     * sizes its views and sets icon visibility.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return IconCompatParcelizer(group, viewType);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CustomActionResultReceiver
     * holders.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaBrowserCompat$CustomActionResultReceiver((CustomActionResultReceiver) holder, position);
    }

    /**
     * baseSize and otherSize are pixel lengths used only to derive margins and icon sizes; the two
     * flags decide which icons appear.
     */
    public OrderHistoryAdapter(Activity activity, ArrayList<PastOrder> orders, int baseSize, int otherSize, boolean isFavoritesEnabled, boolean isEditable)
    {
        this.activity = activity;
        this.orders = orders;
        this.otherSize = otherSize;
        this.baseSize = baseSize;
        this.favoritesEnabled = isFavoritesEnabled;
        this.editable = isEditable;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // computeMargins must run after the flags and sizes are stored, because it reads all four.
        computeMargins();
    }

    /**
     * Holder for one order row. Its constructor finds the row's views, applies the precomputed
     * margins and icon sizes, runs two reflective helpers on the text views and sets the first
     * icon visibility from the flags. A later bind may hide the favorite icon again, depending on
     * the order.
     */
    public class CustomActionResultReceiver extends RecyclerView.ViewHolder {
        LinearLayout rowClickArea;
        TextView rowVendor;
        TextView rowDate;
        TextView rowTotal;
        ImageView rowEdit;
        ImageView rowFavorite;
        ImageView rowDelete;

        public CustomActionResultReceiver(View view) {
            super(view);
            // After super, all setup sits in one try so that any throwable, including checked ones
            // from the reflective calls, leaves through rethrow.
            try {
                // The views are stored in adapter fields, which every holder overwrites, and kept
                // in the holder too, so binding writes to the bound row's views.
                clickArea = (LinearLayout)view.findViewById(setBitmap.MediaDescriptionCompat.findFragmentByTag);
                vendorView = (TextView)view.findViewById(setBitmap.MediaDescriptionCompat.zzeu);
                dateView = (TextView)view.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$2);
                totalView = (TextView)view.findViewById(setBitmap.MediaDescriptionCompat.CronetHttpStack$CurlLoggedRequestParameters);
                editButton = (ImageView)view.findViewById(setBitmap.MediaDescriptionCompat.zzH);
                favoriteIcon = (ImageView)view.findViewById(setBitmap.MediaDescriptionCompat.onDetachedFromWindow);
                deleteButton = (ImageView)view.findViewById(setBitmap.MediaDescriptionCompat.getNewThreadPoolExecutor);
                rowClickArea = clickArea;
                rowVendor = vendorView;
                rowDate = dateView;
                rowTotal = totalView;
                rowEdit = editButton;
                rowFavorite = favoriteIcon;
                rowDelete = deleteButton;

                // These casts require the text views to sit inside a LinearLayout and the buttons
                // inside a RelativeLayout; another parent type throws ClassCastException.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vendorView.getLayoutParams();
                // Left margins stay 0 unless both favorites and editing are off, because
                // computeMargins sets them only in that case.
                params.setMargins(titleMarginLeft, titleMarginTop, 0, 0);
                // Setting the params back makes the view lay out again with the changed margins.
                vendorView.setLayoutParams(params);
                params = (LinearLayout.LayoutParams) dateView.getLayoutParams();
                params.setMargins(dateMarginLeft, 0, 0, 0);
                dateView.setLayoutParams(params);
                params = (LinearLayout.LayoutParams) totalView.getLayoutParams();
                params.setMargins(priceMarginLeft, 0, 0, 0);
                totalView.setLayoutParams(params);

                // The edit and delete icons both get the square iconWidth by iconHeight size from
                // computeMargins.
                RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) editButton.getLayoutParams();
                buttonParams.height = iconHeight;
                buttonParams.width = iconWidth;
                editButton.setLayoutParams(buttonParams);
                buttonParams = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
                buttonParams.height = iconHeight;
                buttonParams.width = iconWidth;
                deleteButton.setLayoutParams(buttonParams);
                LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams) favoriteIcon.getLayoutParams();
                // The favorite icon's left margin reuses checkSize, so it always equals the icon's
                // height.
                checkParams.setMargins(checkSize, 0, 0, 0);
                checkParams.height = checkSize;
                checkParams.width = checkWidth;
                favoriteIcon.setLayoutParams(checkParams);

                // Reflective helper applied to the date and total views
                Activity detailsActivity = OrderHistoryAdapter.activityOf(OrderHistoryAdapter.this);
                // The helper's argument is read from a field of a class returned by
                // beforeTextChanged.read; get(null) only works when that field is static.
                Object detailsArg = ((Class) beforeTextChanged.read(View.resolveSizeAndState(0, 0, 0) + 110,
                        (char) (-1 - TextUtils.lastIndexOf("", '0')), 15 - TextUtils.lastIndexOf("", '0', 0)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] detailViews = {dateView, totalView};
                try {
                    ((Class) beforeTextChanged.read(110 - TextUtils.getTrimmedLength(""),
                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                            16 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, detailsActivity, detailsArg, detailViews);
                } catch (Throwable e) {
                    // Unwraps the exception that invoke wraps, so the exception thrown by the
                    // called method itself propagates.
                    Throwable cause = e.getCause();
                    // An InvocationTargetException carries the helper's own exception as its
                    // cause; a lookup failure such as NoSuchMethodException usually has no cause
                    // and is rethrown as it is.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Same helper applied to the vendor name view
                Activity titleActivity = OrderHistoryAdapter.activityOf(OrderHistoryAdapter.this);
                // The same kind of lookup, with the field name write, supplies the argument for
                // the vendor view.
                Object titleArg = ((Class) beforeTextChanged.read((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 110,
                        (char) KeyEvent.keyCodeFromString(""), ExpandableListView.getPackedPositionGroup(0L) + 16))
                        .getField("write").get(null);
                View[] titleViews = {vendorView};
                try {
                    double zeroDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) beforeTextChanged.read(ExpandableListView.getPackedPositionGroup(0L) + 110,
                            (char) KeyEvent.normalizeMetaState(0),
                            (zeroDegrees > 0.0 ? 1 : zeroDegrees == 0.0 ? 0 : -1) + 16))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, titleActivity, titleArg, titleViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Favorites plus editing shows favorite and edit; favorites alone shows only edit;
                // otherwise only delete is shown.
                if(favoritesEnabled && editable)
                {
                    // This favorite visibility is only a starting state; binding hides the icon
                    // again unless the order is a favorite.
                    favoriteIcon.setVisibility(View.VISIBLE);
                    editButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);
                }
                else if(favoritesEnabled)
                {
                    favoriteIcon.setVisibility(View.GONE);
                    editButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);
                }
                else
                {
                    favoriteIcon.setVisibility(View.GONE);
                    editButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.VISIBLE);
                }
            } catch (Throwable t) {
                // Checked exceptions from the reflective calls leave the constructor unwrapped, as
                // if unchecked.
                throw rethrow(t);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Inflates a new row into group without attaching it, because RecyclerView adds it itself;
     * viewType is not used.
     */
    public CustomActionResultReceiver IconCompatParcelizer(ViewGroup group, int viewType)
    {
        View view = LayoutInflater.from(group.getContext()).inflate(setBitmap.ItemReceiver.setAllowStacking, group, false);
        return new CustomActionResultReceiver(view);
    }

    /**
     * Reads the order at position and, when it is not null, runs a reflective hook, reformats the
     * placed time by app type, sets the upper-cased vendor and the formatted total, decides the
     * favorite icon, tags the three views with the position and attaches edit and delete
     * listeners. Any throwable that escapes these steps, checked or not, is rethrown undeclared
     * through rethrow.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(CustomActionResultReceiver holder, final int position)
    {
        try {
            // Throws IndexOutOfBoundsException if position is not below orders.size(); a null
            // entry leaves the row showing whatever was last bound.
            PastOrder order = orders.get(position);

            if(order != null) {
                String vendorName = order.getVendorName();
                String total = order.getTotal();
                String placedTime = order.getTimePlaced();
                boolean isFavorite = order.isFavoriteOrder();
                try {
                    // The hook is a no-argument static method; its result is discarded, so only
                    // its side effects count.
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) beforeTextChanged.read((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39,
                            (char) View.combineMeasuredStates(0, 0),
                            10 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The date formats depend on the app type returned here
                Object appType;
                try {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    appType = ((Class) beforeTextChanged.read(39 - KeyEvent.normalizeMetaState(0),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 10))
                            .getMethod("IconCompatParcelizer").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // outputTimeFormat parses the stored time and inputTimeFormat formats the text
                // that is shown.
                SimpleDateFormat inputTimeFormat, outputTimeFormat;
                // Compared by reference, so only that exact constant selects the first pair of
                // formats.
                if (appType == ApiProvider.Provider.OPENDINING) {
                    // A stored value shaped like MM/dd/yyyy hh:mm:ss a is shown as an abbreviated
                    // month, the day and a 12-hour time, so the year and seconds are dropped.
                    outputTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                    inputTimeFormat = new SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH);
                } else {
                    // Here a stored yyyyMMdd HH:mm value in 24-hour time is shown with the full
                    // month name and a 12-hour clock, again without the year.
                    outputTimeFormat = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
                    inputTimeFormat = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
                }
                // If placedTime does not match the parse format, the error is only logged and the
                // date text keeps its previous value.
                try {
                    // parse stops after the pattern matches, so trailing text is ignored; a null
                    // placedTime throws NullPointerException, which the catch below also absorbs.
                    Date timeDate = outputTimeFormat.parse(placedTime);
                    placedTime = inputTimeFormat.format(timeDate);
                    holder.rowDate.setText(placedTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Throws NullPointerException when the vendor name is null.
                holder.rowVendor.setText(vendorName.toUpperCase());
                // Throws NumberFormatException for a non-numeric total, and NullPointerException
                // when it is null.
                Double totalValue = Double.parseDouble(total);
                CharSequence totalText;
                try {
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    // The total's display text comes from a reflective read call that receives the
                    // boxed Double.
                    totalText = (CharSequence) ((Class) beforeTextChanged.read(110 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 16))
                            .getMethod("read", Object.class).invoke(null, totalValue);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // setText shows whatever CharSequence the helper returned, and a null shows as
                // empty text.
                holder.rowTotal.setText(totalText);
                // The favorite icon shows only when both flags are on and this order is a
                // favorite; the row's click area is then removed from accessibility focus.
                if (favoritesEnabled && editable && isFavorite) {
                    holder.rowFavorite.setVisibility(View.VISIBLE);
                    // The icon is made focusable and important for accessibility, so it takes the
                    // row's place in the focus order.
                    holder.rowFavorite.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    holder.rowFavorite.setFocusable(true);
                    holder.rowFavorite.isFocusable();
                    holder.rowFavorite.isImportantForAccessibility();
                    holder.rowClickArea.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    holder.rowClickArea.setFocusable(false);
                    try
                    {
                        // The helper called here receives the favorite icon and a text built from
                        // the vendor name, through the same reflective lookup as the other calls.
                        long uptime = android.os.SystemClock.elapsedRealtime();
                        ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (6423 - View.resolveSizeAndState(0, 0, 0)),
                                17 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, holder.rowFavorite, vendorName + "is Favorited");
                    }
                    catch(Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Hiding the icon here also covers holders whose constructor showed it when
                    // the order is not a favorite.
                    holder.rowFavorite.setVisibility(View.GONE);
                }
                // Tags hold the adapter position as bound, which becomes stale if items move
                // without rebinding.
                holder.rowClickArea.setTag(position);
                holder.rowEdit.setTag(position);
                holder.rowDelete.setTag(position);

                try
                {
                    // The delete icon gets the same helper, with a text that starts with Delete
                    // followed by the vendor name.
                    float friction = ViewConfiguration.getScrollFriction();
                    ((Class) beforeTextChanged.read(127 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                            (char) (6423 - TextUtils.indexOf("", "", 0, 0)),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                            .invoke(null, holder.rowDelete, "Delete" + vendorName);
                }
                catch(Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The listener captures the bound position rather than the holder, so a tap always
                // refers to that index in orders.
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Guard against a second open while the first is still being handled; the
                        // flag is set before the call, so it stays set even if the call throws.
                        if(RemoteActionCompatParcelizer_4)
                        {
                            return;
                        }
                        RemoteActionCompatParcelizer_4 = true;
                        try
                        {
                            // Both the edit button and the row use this listener; the order is
                            // looked up at tap time, so a list shrunk since binding lands in the
                            // IndexOutOfBoundsException branch.
                            if(OrderHistoryAdapter.activityOf(OrderHistoryAdapter.this) instanceof soElement)
                                ((soElement) OrderHistoryAdapter.activityOf(OrderHistoryAdapter.this)).write(orders.get(position));
                        }
                        catch(IndexOutOfBoundsException e)
                        {
                            e.printStackTrace();
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }
                        return;
                    }
                };

                // Setting listeners on every bind replaces the earlier ones, so a reused holder
                // never keeps a listener for an old position.
                holder.rowEdit.setOnClickListener(clickListener);
                holder.rowClickArea.setOnClickListener(clickListener);

                holder.rowDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try
                        {
                            // Unlike the edit listener, delete is not guarded by the static flag,
                            // so repeated taps call read on the activity each time.
                            if(OrderHistoryAdapter.activityOf(OrderHistoryAdapter.this) instanceof soElement)
                                ((soElement) OrderHistoryAdapter.activityOf(OrderHistoryAdapter.this)).read(orders.get(position));
                        }
                        catch(IndexOutOfBoundsException e)
                        {
                            // Errors from the lookup or from the activity's read are only logged,
                            // and nothing is rethrown to the view.
                            e.printStackTrace();
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }
                        return;
                    }
                });
            }
        } catch (Throwable t) {
            // Checked exceptions from the reflective calls reach the caller unwrapped, through the
            // generic rethrow.
            throw rethrow(t);
        }
    }

    // Set once an order is opened so that repeated taps are ignored
    public static boolean RemoteActionCompatParcelizer_4 = false;

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return orders.size();
    }

    /**
     * Sizes are fractions of baseSize or otherSize; with baseSize 1080, icons are (int)(1080 *
     * .0617) = 66 and the check is (int)(1080 * .037) = 39.
     */
    private void computeMargins() {
        // Example: with baseSize 1080 and both flags off, all three left margins are (int)(1080 *
        // .03) = 32 pixels.
        if(!favoritesEnabled && !editable)
        {
            titleMarginLeft = (int)(baseSize * .03);
            dateMarginLeft = titleMarginLeft;
            priceMarginLeft = titleMarginLeft;
        }
        // With otherSize 1920 this is (int)(1920 * .013) = 24.
        titleMarginTop = (int)(otherSize * .013);
        thumbMargin = (int)(baseSize * .03);
        dateMarginTop = titleMarginTop;

        iconWidth = iconHeight = (int)(baseSize * .0617);
        // Example: baseSize 720 gives icons of (int)(720 * .0617) = 44 and a favorite icon of
        // (int)(720 * .037) = 26 pixels.
        checkWidth = checkSize = (int)(baseSize * .037);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever it moves in the list.
        return (long)position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is reused only for the same
        // position and other rows are inflated new.
        return position;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Shows a list of OrderGuideEntry items as rows with one text view each, labels and highlights
 * them, and reconfigures a shared order form when a row is tapped. Binding picks the label from
 * the row index or from the item's distribution type id, makes reflective helper calls, resets the
 * row's look and then highlights only the row whose index matches the "value" preference. A tap
 * saves its position under that same key and calls notifyDataSetChanged, so the next bind pass
 * moves the highlight. It then passes string and int arguments to static helper methods found
 * through beforeTextChanged.read, and shows or hides views held in static fields of
 * setDetectionInfo. Those static views are shared by every adapter and must be non-null when a row
 * is tapped, or the first visibility call throws NullPointerException.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class OrderTypeAdapter extends RecyclerView.Adapter<OrderTypeViewHolder> {
    private int lastSelected = -1;
    setDetectionInfo detectionInfo = new setDetectionInfo();
    /**
     * Bind and click read this list by position. The click handler also reads indexes 0 and 1
     * directly, whatever row was tapped.
     */
    private List<OrderGuideEntry> items;
    /**
     * Used for resource lookups and passed as the first argument to every reflective helper call.
     * The click handler reaches it through OrderTypeAdapter.this, so it is the constructor's
     * context and not the view's.
     */
    private Context context;
    /**
     * Holds the selected row index under the key "value". The click handler writes it and every
     * bind reads it, which is how one tap changes the highlight on all rows.
     */
    SharedPreferenceStore preferences;
    /**
     * When true, row labels come from the row index, with only rows 0 and 1 labelled. When false,
     * they come from matching the item's distribution type id.
     */
    boolean positionBased;
    /**
     * The width and height are used only in the click handler to derive the form's paddings, and
     * are passed to setPadding as pixel values. Nothing updates them after construction.
     */
    int screenWidth;
    int screenHeight;

    @Override
    public OrderTypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return write(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(OrderTypeViewHolder v, int i) {
        write(v, i);
    }

    /**
     * The preference store is created once per adapter here, so bind and click both use the same
     * instance.
     */
    public OrderTypeAdapter(Context context, List<OrderGuideEntry> items, boolean positionBased, int screenWidth, int screenHeight) {
        this.items = items;
        this.context = context;
        this.preferences = new SharedPreferenceStore(context);
        this.positionBased = positionBased;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /**
     * The layout is inflated with a null parent, so the parent's layout params are not applied to
     * the root view.
     */
    public OrderTypeViewHolder write(ViewGroup viewGroup, int viewType) {
        // Every row is inflated from the same layout resource, so all holders share one view
        // structure and the requested view type makes no difference.
        return new OrderTypeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(setBitmap.ItemReceiver.setCompoundDrawablesRelative, (ViewGroup) null));
    }

    // The helper classes are resolved through beforeTextChanged and their methods are called reflectively.
    public void write(final OrderTypeViewHolder holder, final int position) {
        // Any exception from the bind, checked or not, is rethrown unchanged through sneakyThrow
        // at the end of this method.
        try {
            // The id is read first, so an out-of-range position throws before any helper runs. A
            // null id passes here and fails only at equals in the branch that is not
            // position-based.
            final String distributionTypeId = this.items.get(position).getDistributionTypeId();
            try {
                // A static method with a (Context, String) signature is looked up by name and
                // invoked with a null receiver. Any value it returns is discarded here.
                Object[] args = {this.context, "Pick Up"};
                int index = View.combineMeasuredStates(0, 0) + 126;
                char key = (char) (-16770793 - Color.rgb(0, 0, 0));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) beforeTextChanged.read(index, key, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 16))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable th) {
                // Reflective invoke wraps the helper's own exception in an
                // InvocationTargetException. Unwrapping it makes the caller see the real cause;
                // only a failure without a cause, such as a missing method, is rethrown as is.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // In position-based mode the label depends only on the row index: row 0 gets one label
            // and row 1 the other. Any later row keeps whatever text the view already had.
            if (!this.positionBased) {
                // Otherwise the label is chosen by matching the item's distribution type id
                // against two resource strings. If neither matches, the text is left unchanged.
                if (distributionTypeId.equals(this.context.getResources().getString(setBitmap.QueueItem.setPrompt))) {
                    holder.PlaybackStateCompat$CustomAction.setText(this.context.getResources().getString(setBitmap.QueueItem.setDropDownVerticalOffset));
                } else if (distributionTypeId.equals(this.context.getResources().getString(setBitmap.QueueItem.setDropDownWidth))) {
                    holder.PlaybackStateCompat$CustomAction.setText(this.context.getResources().getString(setBitmap.QueueItem.setPopupBackgroundDrawable));
                }
            } else if (position == 0) {
                holder.PlaybackStateCompat$CustomAction.setText(this.context.getResources().getString(setBitmap.QueueItem.setDropDownVerticalOffset));
            } else if (position == 1) {
                holder.PlaybackStateCompat$CustomAction.setText(this.context.getResources().getString(setBitmap.QueueItem.setPopupBackgroundDrawable));
            }
            // Filled from the second reflective call. If that helper returns null, the equals
            // check below throws NullPointerException.
            String savedValue;
            try {
                // The method name and argument values match the call above, but here the return
                // value is kept and cast to String. A ClassCastException from that cast has no
                // cause, so the catch rethrows it as it is.
                Object[] args = {this.context, "Pick Up"};
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                savedValue = (String) ((Class) beforeTextChanged.read(127 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                        (char) (TextUtils.lastIndexOf("", '0') + 6424), (byte) KeyEvent.getModifierMetaStateMask() + 17))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class).invoke(null, args);
            } catch (Throwable th) {
                // Same unwrapping as above, so a failure inside the helper surfaces with its own
                // type.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The comparison is against the exact string "Pick Up", so it is case-sensitive. The
            // background set here is replaced a few lines below.
            if (savedValue.equals("Pick Up")) {
                holder.PlaybackStateCompat$CustomAction.setBackgroundResource(setBitmap.SearchResultReceiver.setOnDismissListener);
            }
            Context viewContext = this.context;
            // This field lookup sits outside any try block. A NoSuchFieldException or
            // IllegalAccessException therefore skips the unwrapping and goes straight to the outer
            // catch. The field is read statically through get(null).
            Object fieldValue = ((Class) beforeTextChanged.read(MotionEvent.axisFromString("") + 111,
                    (char) (android.os.Process.myTid() >> 22), 15 - TextUtils.lastIndexOf("", '0', 0, 0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            // The row's single text view is wrapped in an array to match the View[] parameter of
            // the helper invoked below.
            View[] views = {holder.PlaybackStateCompat$CustomAction};
            try {
                // Method.invoke checks each argument against the (Context, String, View[])
                // signature. A field value that is not a String fails there with
                // IllegalArgumentException, which has no cause and is rethrown as it is.
                Object[] args = {viewContext, fieldValue, views};
                int index = KeyEvent.getDeadChar(0, 0) + 110;
                char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) beforeTextChanged.read(index, key, 16 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Reset to the unselected look first. Bound views are reused across positions, so
            // without this reset a row that was once selected would keep the highlight.
            holder.PlaybackStateCompat$CustomAction.setBackgroundResource(setBitmap.SearchResultReceiver.setInitialActivityCount);
            // -16777216 is opaque black as an ARGB colour int (0xFF000000), the text colour for
            // every row that is not selected.
            holder.PlaybackStateCompat$CustomAction.setTextColor(-16777216);
            // Both this read and the one in the condition below query the "value" key, and only
            // the second result is compared with the position.
            this.preferences.RemoteActionCompatParcelizer("value");
            // Only the row whose index equals the stored "value" preference gets the highlighted
            // background and white text. That overrides the reset just above, so the order of the
            // two steps matters.
            if (position == this.preferences.RemoteActionCompatParcelizer("value")) {
                holder.PlaybackStateCompat$CustomAction.setBackgroundResource(setBitmap.SearchResultReceiver.setOnDismissListener);
                holder.PlaybackStateCompat$CustomAction.setTextColor(-1);
            }
            // The listener captures this bind's position and holder. The click handler therefore
            // acts on the row as it was bound.
            holder.PlaybackStateCompat$CustomAction.setOnClickListener(new View.OnClickListener() {
                // Runs on each tap of the row's text view, doing every step in the order written.
                // A throw at any step stops the steps after it.
                @Override
                public void onClick(View view) {
                    try {
                        // The built string is discarded.
                        new StringBuilder().append("").append(position).append("vget").append(view.getTag()).append("hpos").append(holder.getAdapterPosition());
                        // The clicked position is saved under the same "value" key that the bind
                        // reads to decide which row is highlighted.
                        OrderTypeAdapter.this.preferences.IconCompatParcelizer("value", position);
                        // notifyDataSetChanged makes RecyclerView rebind all rows on its next
                        // layout pass. That pass reads the newly saved index, so the tapped row
                        // turns highlighted and the others are reset.
                        OrderTypeAdapter.this.notifyDataSetChanged();
                        // The branch is chosen by comparing the visible label, ignoring case, with
                        // the two label resources used during binding. If the text matches
                        // neither, only the padding code below runs.
                        if (holder.PlaybackStateCompat$CustomAction.getText().toString().equalsIgnoreCase(OrderTypeAdapter.this.context.getResources().getString(setBitmap.QueueItem.setDropDownVerticalOffset))) {
                            // The position is already saved and the refresh already requested at
                            // this point. A failing helper here therefore leaves the new selection
                            // stored while the form views below keep their old state.
                            try {
                                // Both string arguments are the same literal, and this branch
                                // passes them to a static helper with a (Context, String, String)
                                // signature.
                                Object[] args = {OrderTypeAdapter.this.context, "changePickupTimeTime", "changePickupTimeTime"};
                                int index = 126 - (android.os.Process.myPid() >> 22);
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                ((Class) beforeTextChanged.read(index,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6422),
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable th) {
                                // Unwrap the reflective wrapper so the helper's exception is what
                                // escapes the click.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // The chosen label is written to a static field on setDetectionInfo,
                            // so it is shared by every instance and not only this adapter's.
                            setDetectionInfo.hasDecor = holder.PlaybackStateCompat$CustomAction.getText().toString();
                            try {
                                // This branch stores 0 under "pickuptimevalue"; the other branch
                                // stores 1. Code reading that key relies on these two values.
                                Object[] args = {OrderTypeAdapter.this.context, "pickuptimevalue", 0};
                                ((Class) beforeTextChanged.read(126 - TextUtils.indexOf("", ""),
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6423),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 16))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            try {
                                // The bind compares the result of a (Context, String) call made
                                // with "Pick Up" against the literal "Pick Up". This call passes
                                // "Pick Up" as its second string, and the other branch passes
                                // "Delivery" in the same position.
                                Object[] args = {OrderTypeAdapter.this.context, "Pick Up", "Pick Up"};
                                ((Class) beforeTextChanged.read(174 - android.text.AndroidCharacter.getMirror('0'),
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6423), Color.blue(0) + 16))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // The return value is ignored.
                            OrderTypeAdapter.this.items.get(position).getDistributionTypeId();
                            try {
                                Object[] args = {OrderTypeAdapter.this.context, "PickUpDate_Title", "PickUpDate_Title"};
                                int index = KeyEvent.getDeadChar(0, 0) + 126;
                                char key = (char) (6423 - Color.argb(0, 0, 0, 0));
                                long uptime = android.os.SystemClock.uptimeMillis();
                                ((Class) beforeTextChanged.read(index, key, 17 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // This always takes the first item's order guide id, whatever position
                            // was clicked. The list must hold at least one item, or get(0) throws.
                            String orderGuideId = OrderTypeAdapter.this.items.get(0).getOrderGuideId();
                            try {
                                // The id read just above is passed under the same first string,
                                // "OrderGuideID", in both branches. Only the list index it came
                                // from differs.
                                Object[] args = {OrderTypeAdapter.this.context, "OrderGuideID", orderGuideId};
                                float length = PointF.length(0.0F, 0.0F);
                                ((Class) beforeTextChanged.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 126,
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 6423),
                                        16 - View.resolveSize(0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // The views are reconfigured for this label: some are hidden and some
                            // are shown. These calls write
                            // to static views on setDetectionInfo.
                            setDetectionInfo.pickupTimeLabel.setVisibility(View.GONE);
                            setDetectionInfo.nameLabel.setVisibility(View.GONE);
                            setDetectionInfo.pickupLabel.setVisibility(View.GONE);
                            setDetectionInfo.pickupLabel.setVisibility(View.GONE);
                            // pickupTimeEdit is hidden and pickupDateEdit shown. The other branch
                            // does the reverse, so only one of the two time fields is visible at a
                            // time.
                            setDetectionInfo.pickupTimeEdit.setVisibility(View.GONE);
                            setDetectionInfo.pickupDateEdit.setVisibility(View.VISIBLE);
                            // hideSections also hides setShortcut, setForceShowIcon,
                            // setGroupDividerEnabled and setPopupCallback. It hides a few views
                            // set just above again, which has no further effect.
                            hideSections();
                            // dateEdit gets a different hint resource in each branch. This line
                            // and the delivery branch's hint line are the only places that set it.
                            setDetectionInfo.dateEdit.setHint(OrderTypeAdapter.this.context.getString(setBitmap.QueueItem.setPreventCornerOverlap));
                            // titleText gets the pickup heading here and a different resource in
                            // the delivery branch, so the heading follows the last tapped label.
                            setDetectionInfo.titleText.setText(OrderTypeAdapter.this.context.getResources().getString(setBitmap.QueueItem.AsyncRequestQueue$Builder$1$1));
                            // All six delivery views are hidden together here. The form shows them
                            // only after a row with the other label is tapped.
                            setDetectionInfo.deliveryContainer.setVisibility(View.GONE);
                            setDetectionInfo.deliveryRow4.setVisibility(View.GONE);
                            setDetectionInfo.deliveryRow1.setVisibility(View.GONE);
                            setDetectionInfo.deliveryRow2.setVisibility(View.GONE);
                            setDetectionInfo.deliveryRow3.setVisibility(View.GONE);
                            setDetectionInfo.deliveryRow5.setVisibility(View.GONE);
                            // The text is set while pickupTimeLabel is GONE, so it shows only if
                            // some other step makes that label visible again.
                            setDetectionInfo.pickupTimeLabel.setText(OrderTypeAdapter.this.context.getString(setBitmap.QueueItem.setCollapseContentDescription));
                            // pickupDateEdit is the field made visible in this branch, so its hint
                            // is the one the user sees.
                            setDetectionInfo.pickupDateEdit.setHint(OrderTypeAdapter.this.context.getResources().getString(setBitmap.QueueItem.setRadius));
                            setDetectionInfo.pickupHintText.setVisibility(View.GONE);
                            // Every input view gets the same background drawable in both branches.
                            setDetectionInfo.nameEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            setDetectionInfo.dateEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            setDetectionInfo.pickupDateEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            setDetectionInfo.addressLine1Edit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            setDetectionInfo.addressCityEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            setDetectionInfo.zipcodeEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            setDetectionInfo.stateEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            // After either branch exactly one of the two action buttons is
                            // visible: pickupButton here, deliveryButton in the delivery branch.
                            setDetectionInfo.pickupButton.setVisibility(View.VISIBLE);
                            setDetectionInfo.deliveryButton.setVisibility(View.GONE);
                        } else if (holder.PlaybackStateCompat$CustomAction.getText().toString().equalsIgnoreCase(OrderTypeAdapter.this.context.getResources().getString(setBitmap.QueueItem.setPopupBackgroundDrawable))) {
                            try {
                                // Each call repeats the same unwrap-and-rethrow handling for
                                // reflective failures.
                                Object[] args = {OrderTypeAdapter.this.context, "pickuptimevalue", 1};
                                int index = TextUtils.indexOf("", '0', 0, 0) + 127;
                                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                                ((Class) beforeTextChanged.read(index,
                                        (char) (6424 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                        TextUtils.indexOf("", '0') + 17))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, int.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            setDetectionInfo.hasDecor = holder.PlaybackStateCompat$CustomAction.getText().toString();
                            try {
                                // The Integer result is unboxed with intValue, so a null return
                                // throws NullPointerException. The value read is not kept.
                                Object[] args = {OrderTypeAdapter.this.context, "pickuptimevalue"};
                                int index = TextUtils.getOffsetBefore("", 0) + 126;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                ((Integer) ((Class) beforeTextChanged.read(index,
                                        (char) (6424 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 16))
                                        .getMethod("write", Context.class, String.class).invoke(null, args)).intValue();
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            try {
                                // As in the pickup branch, both string arguments are the same
                                // literal, here with a different first string.
                                Object[] args = {OrderTypeAdapter.this.context, "changeDeliveryTimeTime", "changeDeliveryTimeTime"};
                                ((Class) beforeTextChanged.read(126 - TextUtils.getOffsetAfter("", 0),
                                        (char) (6423 - Color.alpha(0)),
                                        16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            try {
                                // The stored value is "PickUpDate_Title" even though the key is
                                // "DeliveryDate_Title".
                                Object[] args = {OrderTypeAdapter.this.context, "DeliveryDate_Title", "PickUpDate_Title"};
                                int index = 126 - View.MeasureSpec.getSize(0);
                                float friction = ViewConfiguration.getScrollFriction();
                                ((Class) beforeTextChanged.read(index,
                                        (char) (6424 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
                                        16 - View.resolveSize(0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            try {
                                Object[] args = {OrderTypeAdapter.this.context, "Pick Up", "Delivery"};
                                ((Class) beforeTextChanged.read(View.resolveSizeAndState(0, 0, 0) + 126,
                                        (char) (6423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        View.MeasureSpec.getSize(0) + 16))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            OrderTypeAdapter.this.items.get(position).getDistributionTypeId();
                            // This always takes the second item's order guide id. The list must
                            // hold at least two items, or get(1) throws IndexOutOfBoundsException.
                            String orderGuideId = OrderTypeAdapter.this.items.get(1).getOrderGuideId();
                            try {
                                Object[] args = {OrderTypeAdapter.this.context, "OrderGuideID", orderGuideId};
                                ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0),
                                        (char) (6423 - View.MeasureSpec.getMode(0)), 16 - Color.red(0)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            setDetectionInfo.pickupTimeLabel.setVisibility(View.GONE);
                            setDetectionInfo.nameLabel.setVisibility(View.GONE);
                            setDetectionInfo.pickupLabel.setVisibility(View.GONE);
                            // The delivery hint resource replaces whatever hint the pickup branch
                            // left on dateEdit.
                            setDetectionInfo.dateEdit.setHint(OrderTypeAdapter.this.context.getResources().getString(setBitmap.QueueItem.setMinimumWidth));
                            // The delivery heading overwrites the pickup heading set by an earlier
                            // tap.
                            setDetectionInfo.titleText.setText(OrderTypeAdapter.this.context.getString(setBitmap.QueueItem.AsyncRequestQueue$CachePutTask));
                            setDetectionInfo.addressLine1Label.setVisibility(View.GONE);
                            setDetectionInfo.addressCityLabel.setVisibility(View.GONE);
                            setDetectionInfo.stateLabel.setVisibility(View.GONE);
                            setDetectionInfo.zipcodeLabel.setVisibility(View.GONE);
                            // pickupDateEdit is hidden here, and in the next lines pickupTimeEdit
                            // is shown. This is the reverse of the pickup branch.
                            setDetectionInfo.pickupDateEdit.setVisibility(View.GONE);
                            // The hint is set only when the field is empty, so text the user
                            // already typed is kept.
                            if (setDetectionInfo.pickupTimeEdit.getText().toString().length() == 0) {
                                setDetectionInfo.pickupTimeEdit.setHint(OrderTypeAdapter.this.context.getResources().getString(setBitmap.QueueItem.valueOf));
                            }
                            // pickupTimeEdit is made visible whether or not its hint was set
                            // above, so a field with user text shows that text instead of a hint.
                            setDetectionInfo.pickupTimeEdit.setVisibility(View.VISIBLE);
                            // Called after the individual GONE calls, so every label it covers
                            // ends hidden whatever state it was in before the tap.
                            hideSections();
                            // This branch shows the group of views that the first branch hides,
                            // and the reverse holds for ParcelableVolumeInfo and
                            // PlaybackStateCompat.
                            setDetectionInfo.deliveryContainer.setVisibility(View.VISIBLE);
                            setDetectionInfo.deliveryRow4.setVisibility(View.VISIBLE);
                            setDetectionInfo.deliveryRow1.setVisibility(View.VISIBLE);
                            setDetectionInfo.deliveryRow2.setVisibility(View.VISIBLE);
                            setDetectionInfo.deliveryRow3.setVisibility(View.VISIBLE);
                            setDetectionInfo.deliveryRow5.setVisibility(View.VISIBLE);
                            // As in the pickup branch, the label text is set while pickupTimeLabel
                            // is GONE.
                            setDetectionInfo.pickupTimeLabel.setText(OrderTypeAdapter.this.context.getResources().getString(setBitmap.QueueItem.setThumbTintMode));
                            setDetectionInfo.pickupHintText.setVisibility(View.GONE);
                            setDetectionInfo.nameEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            setDetectionInfo.dateEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            // The set of fields given this background differs from the pickup
                            // branch in one view: pickupTimeEdit gets it here, where
                            // pickupDateEdit got it there.
                            setDetectionInfo.pickupTimeEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            setDetectionInfo.addressLine1Edit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            setDetectionInfo.addressCityEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            setDetectionInfo.zipcodeEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            setDetectionInfo.stateEdit.setBackgroundResource(setBitmap.SearchResultReceiver.setButtonDrawable);
                            // deliveryButton is shown and pickupButton hidden, the mirror of the
                            // last two steps of the pickup branch.
                            setDetectionInfo.pickupButton.setVisibility(View.GONE);
                            setDetectionInfo.deliveryButton.setVisibility(View.VISIBLE);
                        }
                        // Paddings scale with the screen size passed to the constructor.
                        int widthUnit = (int) (OrderTypeAdapter.this.screenWidth * 0.0153d);
                        // Both units are truncated to int. For example, a 1080 x 1920 screen gives
                        // (int) 16.524 = 16 and (int) 17.088 = 17. With the doubling below, the
                        // padding is 32 px left and 34 px top and bottom. A zero screen size gives
                        // zero padding.
                        int heightUnit = (int) (OrderTypeAdapter.this.screenHeight * 0.0089d);
                        // The right padding is always 0; left, top and bottom are two units each.
                        setDetectionInfo.pickupDateEdit.setPadding(widthUnit * 2, heightUnit * 2, 0, heightUnit * 2);
                        // These paddings apply to every field whatever branch ran, including
                        // fields that branch set GONE, so a field shown by a later tap already has
                        // them.
                        setDetectionInfo.pickupTimeEdit.setPadding(widthUnit * 2, heightUnit * 2, 0, heightUnit * 2);
                        setDetectionInfo.dateEdit.setPadding(widthUnit * 2, heightUnit * 2, 0, heightUnit * 2);
                        setDetectionInfo.nameEdit.setPadding(widthUnit * 2, heightUnit * 2, 0, heightUnit * 2);
                        setDetectionInfo.addressLine1Edit.setPadding(widthUnit * 2, heightUnit * 2, 0, heightUnit * 2);
                        setDetectionInfo.addressCityEdit.setPadding(widthUnit * 2, heightUnit * 2, 0, heightUnit * 2);
                        setDetectionInfo.stateEdit.setPadding(widthUnit * 2, heightUnit * 2, 0, heightUnit * 2);
                        setDetectionInfo.zipcodeEdit.setPadding(widthUnit * 2, heightUnit * 2, 0, heightUnit * 2);
                        // addressLine2Edit gets padding here although neither branch changes its
                        // visibility or background.
                        setDetectionInfo.addressLine2Edit.setPadding(widthUnit * 2, heightUnit * 2, 0, heightUnit * 2);
                    } catch (Throwable undeclared) {
                        // onClick cannot declare checked exceptions, so any throwable is rethrown
                        // unchanged through the generic cast.
                        throw sneakyThrow(undeclared);
                    }
                }

                // Hides a fixed set of static views; both label branches call it.
                private void hideSections() {
                    setDetectionInfo.pickupLabel.setVisibility(View.GONE);
                    setDetectionInfo.pickupTimeLabel.setVisibility(View.GONE);
                    setDetectionInfo.nameLabel.setVisibility(View.GONE);
                    setDetectionInfo.addressLine1Label.setVisibility(View.GONE);
                    setDetectionInfo.addressCityLabel.setVisibility(View.GONE);
                    setDetectionInfo.stateLabel.setVisibility(View.GONE);
                    setDetectionInfo.zipcodeLabel.setVisibility(View.GONE);
                }

                // The unchecked cast to T lets any Throwable pass without being declared. The
                // return type exists only so callers can write "throw sneakyThrow(...)".
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable undeclared) {
            // This catch also covers unchecked exceptions such as IndexOutOfBoundsException from
            // items.get. They leave onBindViewHolder as the same object, with nothing wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * An empty list gives zero rows, so neither bind nor click runs and the click handler's reads
     * of indexes 0 and 1 never happen.
     */
    @Override
    public int getItemCount() {
        // The row count is the size of the list given to the constructor. The list is held by
        // reference, not copied.
        return this.items.size();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler asks for no throws
        // clause. The original throwable propagates unwrapped.
        throw (T) thrown;
    }
}

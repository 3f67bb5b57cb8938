/*
 * Binds a list of color options into RecyclerView rows, each a rounded swatch inside an outer
 * rounded frame whose outline marks the selected option. Each holder applies the precomputed sizes
 * when it is created, and binding fills the swatch and frame from the option's color string and
 * selection state. A tap tells the listener first, then passes a text built from the option's
 * read() value and resource strings to a helper resolved by reflection; the wording depends on the
 * expanded flag, which showing a message clears.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter for a row of rounded color swatches whose sizes are all derived from the container width
 * passed in, so the row scales with the screen it is shown on.
 */
public class ColorSwatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private ArrayList<VehicleColorOption> items;
    private ColorSwatchClickListener listener;
    private int containerHeight;
    private int containerWidth;
    private int rightMargin = 0;
    private int itemWidth = 0;
    private int itemHeight = 0;
    private int itemPadding = 0;
    /**
     * Package-private and also cleared by notifyUser, so its value at the moment of a tap decides
     * which message form is built.
     */
    boolean expanded = false;

    /**
     * computeSizes runs in this constructor, before any holder exists, because holders copy those
     * sizes into their layout params when they are constructed.
     */
    public ColorSwatchAdapter(Activity activity, ArrayList<VehicleColorOption> items, int
                   containerWidth, int containerHeight, ColorSwatchClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.listener = listener;
        //get margins and heights in percentage
        computeSizes();
        expanded = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return read(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on read always creating this adapter's own ViewHolder.
        MediaBrowserCompat$CustomActionResultReceiver((ViewHolder) holder, position);
    }

    public ViewHolder read(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(setBitmap.ItemReceiver
                .setPrompt, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The last position is drawn differently: it gets no parsed fill color, and its divider uses
     * drawable resources chosen by selection state instead of a color.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(ViewHolder holder, final int position) {
        final VehicleColorOption item = items.get(position);
        // read() supplies both the displayed text and the value compared with "white", while the
        // other getter supplies the string passed to Color.parseColor.
        final String colorHex = item.read();
        final String colorName = item.MediaBrowserCompat$CustomActionResultReceiver();
        holder.textView.setText(colorHex);
        final boolean isSelected = item.IconCompatParcelizer();
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        // A radius of at least half the shorter side rounds the shape fully; a square of side 123
        // needs about 62, so 100 gives a circle.
        border.setCornerRadius(100);

        // A white fill would vanish on a light background, so white gets a thin 2 pixel outline.
        if (colorHex.equalsIgnoreCase("white")) {
            border.setStroke(2,activity.getResources().getColor(setBitmap.write
                    .RemoteActionCompatParcelizer));
        }
        GradientDrawable borderDefault = new GradientDrawable();
        borderDefault.setShape(GradientDrawable.RECTANGLE);
        borderDefault.setCornerRadius(100);
        // Color.parseColor throws IllegalArgumentException for a name it cannot parse; the catch
        // keeps binding going, leaving that item's backgrounds unset.
        try {
            // Example: with three items, only position 2 takes this branch; it uses drawables, so
            // its color string is never parsed.
            if (position == items.size() - 1) {
                if (isSelected) {
                    borderDefault.setStroke(4, activity.getResources().getColor(setBitmap.write
                            .MediaBrowserCompat$SearchResultReceiver));
                    holder.divider.setBackground(activity.getResources().getDrawable
                            (setBitmap.SearchResultReceiver.setImageDrawable));
                } else {
                    holder.divider.setBackground(activity.getResources().getDrawable(setBitmap
                            .SearchResultReceiver.setCheckMarkDrawable));
                }
                holder.itemLayout.setBackground(borderDefault);
            } else {
                // Selected items differ from unselected ones only by the 4 pixel outline on the
                // outer layout; the fill comes from colorName either way.
                if (!isSelected) {
                    border.setColor(Color.parseColor(colorName));
                    // An unselected frame gets a transparent fill and no stroke, so only the inner
                    // swatch shows.
                    borderDefault.setColor(Color.TRANSPARENT);
                    holder.divider.setBackground(border);
                    holder.itemLayout.setBackground(borderDefault);
                } else {
                    borderDefault.setStroke(4,activity.getResources().getColor(setBitmap.write
                            .MediaBrowserCompat$SearchResultReceiver));
                    border.setColor(Color.parseColor(colorName));
                    holder.divider.setBackground(border);
                    holder.itemLayout.setBackground(borderDefault);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Every bind sets a new listener, which replaces the one left from the holder's previous
        // item.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told first, so it sees the tap even when no message follows;
                // position is the one captured at bind time.
                if (listener != null) listener.write(item, position);
                // Nothing is shown when the text is empty; this null check comes after the
                // listener call, which has already received the item.
                if (item != null && !item.read().isEmpty())
                    if (!expanded) {
                        String text = activity.getResources().getString(setBitmap.QueueItem.R) + " " + item.read() + " " + activity.getResources().getString(setBitmap
                                .QueueItem.Request);
                        notifyUser(view, text);
                    } else {
                        // The expanded form uses items.size() twice; for the 2nd of 5 items, the
                        // numbers read 2, 5, 5 between the resource strings.
                        String text = item.read() + " " + (position + 1) + " " + activity.getResources().getString(setBitmap.QueueItem.NoConnectionError) + " " +
                               items.size() + " " + activity.getResources().getString(setBitmap.QueueItem.cancel) +
                                " " + items.size() + " " + activity.getResources().getString(setBitmap.QueueItem.encodeParameters);
                        notifyUser(view, text);
                    }
            }
        });
    }

    /**
     * Only chooses the message form for the next tap; notifyUser sets it back to false after any
     * message is shown.
     */
    public void write(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout itemLayout;
        View divider;
        TextView textView;
        RelativeLayout clickArea;

        /**
         * Runs once per created holder, so the two reflective calls and the size setup happen once
         * per view, not on every bind.
         */
        ViewHolder(View v) {
            super(v);
            // The casts below need these views to be RelativeLayouts whose parent is also a
            // RelativeLayout, or getLayoutParams will not cast.
            itemLayout = (RelativeLayout) v.findViewById(setBitmap.MediaDescriptionCompat.RemoteActionCompat);
            divider = v.findViewById(setBitmap.MediaDescriptionCompat.setFillViewport);
            textView = (TextView) v.findViewById(setBitmap.MediaDescriptionCompat
                    .setStatusBarBackgroundResource);
            clickArea = (RelativeLayout) v.findViewById(setBitmap.MediaDescriptionCompat
                    .hasResponseBody);
            // resolve the helper class reflectively and hand it the label view
            Object fieldValue;
            // Reads a static field named read from the class returned by beforeTextChanged.read;
            // its value becomes the String argument of the call below.
            try {
                fieldValue = ((Class<?>) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 111,
                        (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) - 1),
                        TextUtils.getOffsetBefore("", 0) + 16)).getField("read").get(null);
            } catch (Throwable e) {
                // rethrow throws the original throwable unchanged, so a failure surfaces as its
                // own type and is not wrapped.
                throw rethrow(e);
            }
            // Calls a static method on a second reflectively resolved class, passing the activity,
            // that field value and the label view in an array.
            try {
                ((Class<?>) beforeTextChanged.read(110 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 16))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, activity, fieldValue, new View[]{textView});
            } catch (Throwable e) {
                // Reflection wraps errors thrown inside the invoked method, so the cause is
                // rethrown when there is one, keeping the real exception type.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }


            // Sizes are applied here and not during binding, so an adapter built for one width
            // keeps those sizes for every row.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemLayout
                    .getLayoutParams();
            layoutParams.setMargins(0, 0, rightMargin, 0);
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            itemLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) divider
                    .getLayoutParams();
            // The same margin on all four sides insets the swatch evenly within the frame, so the
            // frame's outline shows around it.
            layoutParams1.setMargins(itemPadding, itemPadding, itemPadding, itemPadding);
            divider.setLayoutParams(layoutParams1);
        }
    }


    //compute the widths and margins
    private void computeSizes() {
        // For containerWidth 1000: rightMargin 24 (24.7 truncated), itemWidth 123 (123.5
        // truncated), itemPadding 12; itemHeight equals itemWidth, so swatches are square.
        rightMargin = (int) (containerWidth * 0.0247);
        itemWidth = (int) (containerWidth * 0.1235);
        itemHeight = itemWidth;
        itemPadding = (int) (containerWidth * 0.0123);
    }

    /**
     * Null or empty text shows nothing and leaves expanded unchanged.
     */
    private void notifyUser(View view, String text) {
        if (text != null && !text.isEmpty()) {
            // Resolves a helper class the same way and calls its static method with the tapped
            // view and the text.
            try {
                ((Class<?>) beforeTextChanged.read(126 - View.MeasureSpec.getMode(0),
                        (char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 6423),
                        15 - TextUtils.indexOf("", '0', 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                        .invoke(null, view, text);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            // The flag is cleared only after the call returns; if the call throws, the flag stays
            // set.
            expanded = false;
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being declared, and the
        // RuntimeException return type lets callers write throw rethrow(e), a call that never
        // completes normally.
        throw (T) thrown;
    }

}

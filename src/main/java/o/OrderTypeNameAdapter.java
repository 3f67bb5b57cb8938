/*
 * Shows each order type of a shared list as a button and keeps exactly one of them marked
 * selected. write inflates a row and wraps it in the inner read holder, whose constructor applies
 * a font once per row through two reflective helpers. read(holder, position) then styles the
 * button from the item's selected flag, overrides that for the takeout entry and installs a click
 * listener. A click rewrites the selected flags in the caller's list, calls
 * MediaBrowserCompat$CustomActionResultReceiver and reports the chosen name to the activity. The
 * item count is the list size, so binding and clicking both work on the same list.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Adapter showing one button per order type. Tapping a button makes it the only selected entry and
 * passes its name to the activity.
 */
public class OrderTypeNameAdapter extends AsyncRequestQueue$Builder$1.RemoteActionCompatParcelizer {

    /**
     * Stored as given, not copied, so selection flags written on click land in the caller's list
     * elements.
     */
    List<containsAttribute> items;
    Context context;
    Activity activity;
    /**
     * Source of the takeout label name that read compares against each item's name, ignoring case.
     */
    SharedPreferenceStore labels;
    boolean selectable;
    SharedPreferenceStore secondaryLabels;
    /**
     * Shadowed by the position parameter of read(holder, position), so the click listener captures
     * the bound index, never this field.
     */
    int position;
    int viewMode;
    /**
     * Gates the takeout highlight in read and is handed unchanged to the activity on every click.
     */
    boolean showTakeout;
    /**
     * While false, a takeout entry is drawn highlighted even when its selected flag is off.
     */
    boolean takeoutHighlighted;

    /**
     * The activity is cast to hourOfHalfday on every click, so it must implement that type or the
     * click throws ClassCastException.
     */
    public OrderTypeNameAdapter(Activity activity, Context context, List<containsAttribute> items,  boolean selectable, int position, int viewMode, boolean showTakeout){
        this.items = items;
        this.context = context;
        this.activity = activity;
        // labels and secondaryLabels are two separate stores built on the same context.
        this.labels = new SharedPreferenceStore(context);
        this.selectable = selectable;
        this.secondaryLabels = new SharedPreferenceStore(context);
        this.position = position;
        this.viewMode = viewMode;
        this.showTakeout = showTakeout;
    }

    /**
     * Creation hook of the base adapter; delegating to write means every holder is the inner read
     * type.
     */
    @Override
    public AsyncRequestQueue$Builder$1._1 RemoteActionCompatParcelizer(ViewGroup parent, int viewType) {
        return write(parent, viewType);
    }

    /**
     * The cast to read holds because holders only come from the creation hook above.
     */
    @Override
    public void RemoteActionCompatParcelizer(AsyncRequestQueue$Builder$1._1 holder, int position) {
        read((read) holder, position);
    }

    public read write(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_* attributes on the layout's root are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(setBitmap.ItemReceiver.setCompoundDrawablesRelative, null);
        read rcv = new read(view);
        return rcv;
    }

    /**
     * Every bind redoes the colour, background, text and listener, so a recycled row never keeps
     * the look or click target of an earlier item.
     */
    public void read(final read holder, final int position) {
        final containsAttribute orderType = items.get(position);

        // Styling follows the stored selected flag: unselected entries get the MediaMetadataCompat
        // colour and setTabContainer background, selected ones the read colour and
        // setTitleOptional.
        if (!orderType.isSelected()){
            holder.PlaybackStateCompat.setTextColor(context.getResources().getColor(setBitmap.write.MediaMetadataCompat));
            holder.PlaybackStateCompat.setBackgroundResource(setBitmap.SearchResultReceiver.setTabContainer);
        }else{
            holder.PlaybackStateCompat.setTextColor(context.getResources().getColor(setBitmap.write.read));
            holder.PlaybackStateCompat.setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
        }

        // The text is set before the helpers run, so they receive a button that already carries
        // its label.
        holder.PlaybackStateCompat.setText(orderType.getOrderTypeName());

        // Helper calls go through classes that are resolved at runtime
        Button button = holder.PlaybackStateCompat;
        String orderTypeName = orderType.getOrderTypeName();
        // The helper is looked up by reflection on every bind. An exception thrown inside it is
        // unwrapped from the invocation wrapper and rethrown unchanged. A lookup failure has no
        // cause and is rethrown as is.
        try {
            // Each lookup argument is computed from a platform call with a fixed input. For the
            // third, TextUtils.indexOf on an empty string finds nothing and gives -1, so 15 - (-1)
            // = 16.
            double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            ((Class<?>) beforeTextChanged.read((quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1) + 126,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6422),
                    15 - TextUtils.indexOf("", '0')))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                    .invoke(null, button, orderTypeName);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // This is the same button as above, so both helpers act on one view.
        Button styledButton = holder.PlaybackStateCompat;
        // The integer resource is read from the activity, not from the stored context, and handed
        // to the helper with the button.
        int integer = activity.getResources().getInteger(setBitmap.MediaItem.ComponentActivity$4);
        try {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ((Class<?>) beforeTextChanged.read((ViewConfiguration.getEdgeSlop() >> 16) + 126,
                    (char) (6423 - TextUtils.getOffsetBefore("", 0)),
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 17))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Button.class, int.class)
                    .invoke(null, styledButton, integer);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // Runs after the selection styling, so it wins: while takeoutHighlighted is false, the
        // takeout entry looks selected even when its flag is off. The name match against the label
        // is case-insensitive.
        if (showTakeout && items.get(position).getOrderTypeName().equalsIgnoreCase(labels.MediaMetadataCompat("takeout_label_name")) && !takeoutHighlighted){
            holder.PlaybackStateCompat.setTextColor(context.getResources().getColor(setBitmap.write.read));
            holder.PlaybackStateCompat.setBackgroundResource(setBitmap.SearchResultReceiver.setTitleOptional);
        }

        // The listener keeps the position from bind time. Items must not be reordered or removed
        // without a rebind, or the wrong entry is selected or items.get throws.
        holder.PlaybackStateCompat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Color.alpha(0) is 0 and lastIndexOf on an empty string gives -1, so the lookup
                // receives (126, 6423, 16), the same arguments OrderingBaseActivity passes as
                // literals. A failure here escapes onClick before any selection flag changes.
                try {
                    ((Class<?>) beforeTextChanged.read(Color.alpha(0) + 126,
                            (char) (6422 - TextUtils.lastIndexOf("", '0', 0)),
                            15 - TextUtils.lastIndexOf("", '0', 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class)
                            .invoke(null, view);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // Leaves exactly one entry selected, the tapped one.
                for (int i=0;i<items.size();i++){
                    if(position == i){
                        items.get(i).setSelected(true);
                    }else{
                        items.get(i).setSelected(false);
                    }
                }
                // Runs after every flag is updated and before the activity is told the chosen
                // name.
                MediaBrowserCompat$CustomActionResultReceiver();
                ((hourOfHalfday)activity).IconCompatParcelizer(items.get(position).getOrderTypeName(), showTakeout);

            }
        });
    }

    @Override
    public int read() {
        // An empty list shows no buttons.
        return items.size();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable leaves untouched; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Row holder whose constructor runs once per created row, not per bind, so the font helpers
     * run once per row.
     */
    public class read extends AsyncRequestQueue$Builder$1._1{
        public Button PlaybackStateCompat;

        read(View view){
            super(view);
            // The cast assumes the view with this id is a Button; otherwise row creation throws
            // ClassCastException.
            PlaybackStateCompat = (Button)view.findViewById(setBitmap.MediaDescriptionCompat.StaggeredGridLayoutManager);
            // The font name comes from a static field. A failure here is rethrown as is, with no
            // cause unwrapping.
            Object fontName;
            try {
                // resolveOpacity(0, 0) returns 0 because both opacities are equal, and
                // elapsedRealtime is positive on a running device, so the first two lookup
                // arguments are 110 and 0.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                fontName = ((Class<?>) beforeTextChanged.read(Drawable.resolveOpacity(0, 0) + 110,
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        15 - (byte) KeyEvent.getModifierMetaStateMask()))
                        .getField("RemoteActionCompatParcelizer")
                        .get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            // The helper takes an array, so more views could share the font in one call.
            View[] views = {PlaybackStateCompat};
            // The arguments reduce to (110, 0, 16): both empty-string searches return -1 and
            // resolveOpacity(0, 0) is 0, matching a literal lookup in OrderingBaseActivity.
            try {
                ((Class<?>) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0, 0) + 111,
                        (char) Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0', 0) + 17))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, context, fontName, views);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
    }
}

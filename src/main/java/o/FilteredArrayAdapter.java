/*
 * Builds each row of a state or country list as a fresh TextView from ArrayAdapter, colours it and
 * sets a font. The row to highlight, and a flag that cancels highlighting, come from static fields
 * read by reflection on classes returned by beforeTextChanged.read. The adapter therefore holds no
 * selection of its own, and those fields must be set before rows are drawn. The font name is a
 * string resource, and its asset stream is stored in another reflected static field before the
 * typeface is built.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

/**
 * Highlights the selected entry of a state or country list and applies the configured font.
 */
public class FilteredArrayAdapter extends ArrayAdapter<String> {

    /**
     * Supplies the resources for the highlight and normal colours; the font comes from the
     * adapter's own context instead.
     */
    final Activity activity;
    /**
     * Compared case-insensitively with "State" and "Country"; any other value skips colouring, so
     * rows keep whatever colours the layout gives them.
     */
    final String kind;

    public FilteredArrayAdapter(Context context, int textViewResourceId, List<String> objects, String kind, Activity activity) {
        super(context, textViewResourceId, objects);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null instead of convertView makes ArrayAdapter inflate a new row on every
            // call, so colours and typeface set on a recycled row never carry over. The cast below
            // assumes the resource's root view is a TextView.
            View view = super.getView(position, null, parent);

            TextView textView = (TextView) view;

            if (this.kind.equalsIgnoreCase("State")) {
                // Highlights only when position equals this static int field. For example, if the
                // field holds 3, row 3 gets the highlight colours and the other rows a white
                // background (-1 is opaque white as an ARGB int).
                if (position == ((Class) beforeTextChanged.read(Color.blue(0) + 126, (char) (6424 + TextUtils.indexOf("", '0', 0, 0)), 16 + TextUtils.indexOf("", ""))).getField("setTitleOptional").getInt(null)) {
                    view.setBackgroundColor(this.activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    textView.setTextColor(this.activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                } else {
                    view.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                }

                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // Runs after the highlight choice, so when this static boolean is true it
                // overrides any highlight and every State row is drawn plain white.
                if (((Class) beforeTextChanged.read((ViewConfiguration.getEdgeSlop() >> 16) + 126, (char) (6423 + TextUtils.getOffsetAfter("", 0)), (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 16)).getDeclaredField("setMenu").getBoolean(null)) {
                    view.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                }
            }

            if (this.kind.equalsIgnoreCase("Country")) {
                // Same selection test as the State branch, against its own static int field.
                if (position == ((Class) beforeTextChanged.read(ImageFormat.getBitsPerPixel(0) + 127, (char) (6423 - KeyEvent.getDeadChar(0, 0)), 15 - TextUtils.lastIndexOf("", '0', 0, 0))).getField("setVisibility").getInt(null)) {
                    view.setBackgroundColor(this.activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    textView.setTextColor(this.activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                } else {
                    view.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                }

                // Country counterpart of the reset flag: when true, even the selected row is drawn
                // plain.
                if (((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 126, (char) (6423 - (android.os.Process.myPid() >> 22)), 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getDeclaredField("setContentView").getBoolean(null)) {
                    view.setBackgroundColor(-1);
                    textView.setTextColor(this.activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                }
            }

            AssetManager assetManager = getContext().getResources().getAssets();

            // An empty resource string skips the font work, and the row keeps its default
            // typeface.
            String font = getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);

            if (!TextUtils.isEmpty(font)) {
                try {
                    // The opened stream is stored in a static field, replacing and closing the
                    // previous one. The typeface is applied only when that field reads back
                    // non-null.
                    InputStream is = assetManager.open(font);

                    int resolveOpacity = Drawable.resolveOpacity(0, 0) + 126;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    java.lang.reflect.Field streamField = ((Class) beforeTextChanged.read(resolveOpacity, (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6422), 16 - View.resolveSizeAndState(0, 0, 0))).getField("setItemInvoker");
                    Object previous = streamField.get(null);
                    streamField.set(null, is);
                    if (previous instanceof InputStream) {
                        ((InputStream) previous).close();
                    }

                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    if (((Class) beforeTextChanged.read((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 125, (char) (6423 + (ViewConfiguration.getJumpTapTimeout() >> 16)), 17 + ExpandableListView.getPackedPositionChild(0L))).getField("setItemInvoker").get(null) != null) {
                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), font);
                        textView.setTypeface(tf);
                    }
                } catch (Exception e) {
                    // Font failures, such as a missing asset or a reflection error, are logged and
                    // swallowed so the row is still returned with its colours.
                    e.printStackTrace();
                }
            }
            return view;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows any Throwable unchecked. T is inferred as RuntimeException at the call site, so
     * checked reflection exceptions leave getView unwrapped. It never returns; the return type
     * only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

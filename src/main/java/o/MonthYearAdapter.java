/*
 * Builds each row of a month or year picker list as a TextView, colors the row according to a
 * stored selection, and applies a font loaded from assets. getView compares the row position with
 * an int static field of a class returned by beforeTextChanged.read ("setTitleOptional" in Month
 * mode, "setVisibility" in Year mode). It then checks a boolean field ("setSubtitle" or
 * "setMenuCallbacks") that, when true, resets the row to plain colors. MonthYearItemClickListener
 * writes these same fields when an item is picked, so the adapter shows the state that listener
 * leaves behind.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public class MonthYearAdapter extends ArrayAdapter<String>{

    //the mode of the list, either "Month" or "Year"
    final String mode;
    /**
     * The activity supplies the resources for color lookups, while the font path and the assets
     * come from getContext().
     */
    final Activity activity;
    //constructor that takes the mode of the list
    public MonthYearAdapter(Context context, int textViewResourceId, List<String> objects,String mode,Activity activity) {
        // textViewResourceId must inflate a TextView root, because getView casts the inflated view
        // to TextView.
        super(context, textViewResourceId, objects);
        this.mode = mode;
        this.activity = activity;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        try {
            // Passing null instead of convertView makes ArrayAdapter inflate a new view each time,
            // so colors set on a recycled row never carry over to another position.
            View v = super.getView(position, null, parent);
            TextView tv = (TextView) v;

            // A null mode throws NullPointerException here, which the outer catch rethrows; any
            // mode other than Month or Year, in any letter case, skips coloring.
            if(mode.equalsIgnoreCase("Month")){
                //highlight the selected position, others simply white
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // For example, if the stored field holds 3, row 3 gets the highlight colors and
                // every other row gets a white background and the default text color.
                if(position == ((Class) beforeTextChanged.read((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 125,
                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6423),
                        17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getDeclaredField("setTitleOptional").getInt(null)){
                    v.setBackgroundColor(activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    tv.setTextColor(activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                }
                else{
                    v.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                }
                int capsModeOffset = TextUtils.getCapsMode("", 0, 0) + 126;
                char deadCharKey = (char) (KeyEvent.getDeadChar(0, 0) + 6423);
                long firstGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                // This check runs after the highlight, so a true flag overrides it and repaints
                // even the selected row white; MonthYearItemClickListener sets this flag to false
                // when a month is picked.
                if(((Class) beforeTextChanged.read(capsModeOffset, deadCharKey,
                        16 - (firstGroupPosition < 0L ? -1 : firstGroupPosition == 0L ? 0 : 1)))
                        .getDeclaredField("setSubtitle").getBoolean(null)){
                    //reset to white background and default text color
                    v.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                }
            }

            // This is not an else-if, but the two mode strings differ, so at most one coloring
            // block runs.
            if(mode.equalsIgnoreCase("Year")){
                //highlight the selected position, others simply white
                if(position == ((Class) beforeTextChanged.read((ViewConfiguration.getPressedStateDuration() >> 16) + 126,
                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 6423), 16 - (KeyEvent.getMaxKeyCode() >> 16)))
                        .getDeclaredField("setVisibility").getInt(null)){
                    v.setBackgroundColor(activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner));
                    tv.setTextColor(activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.MediaMetadataCompat));
                }
                else{
                    v.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                }
                // The same override as in Month mode, using the flag that the listener clears in
                // Year mode.
                if(((Class) beforeTextChanged.read(126 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (6423 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        16 - (ViewConfiguration.getEdgeSlop() >> 16))).getDeclaredField("setMenuCallbacks")
                        .getBoolean(null)){
                    //reset to white background and default text color
                    v.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));
                }
            }

            //load the font asset named in the string resources
            AssetManager am = getContext().getResources().getAssets();
            // An empty font path skips font loading, and the row keeps its default typeface.
            String fontPath = getContext().getResources().getString(setVendorEtxRef.QueueItem.onReadCompleted);
            if(!TextUtils.isEmpty(fontPath)){
                try{
                    // The stream is stored in a static field, replacing and closing the previous
                    // one. The typeface is then loaded again from the path, and the stream is not
                    // used for it.
                    InputStream fontStream = am.open(fontPath);
                    // The stream goes into the static declared field "setItemInvoker", and the
                    // stream stored by the previous call is closed, so repeated getView calls do
                    // not keep older streams open through this field.
                    java.lang.reflect.Field streamField = ((Class) beforeTextChanged.read(Color.green(0) + 126,
                            (char) (6422 - TextUtils.indexOf("", '0', 0, 0)),
                            16 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getDeclaredField("setItemInvoker");
                    Object previous = streamField.get(null);
                    streamField.set(null, fontStream);
                    if(previous instanceof InputStream){
                        ((InputStream) previous).close();
                    }
                    int defaultSizeOffset = View.getDefaultSize(0, 0) + 126;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The same field is read again, this time through getField, and the typeface
                    // is applied only when the field holds a value.
                    if(((Class) beforeTextChanged.read(defaultSizeOffset,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6422),
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16))
                            .getField("setItemInvoker").get(null)!=null){
                        // createFromAsset opens the asset by its path, so the font file is read
                        // again for every row.
                        tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                    }
                } catch (Exception e) {
                    // A font failure, such as a missing asset, is printed and swallowed, so the
                    // row is still returned with its colors.
                    e.printStackTrace();
                }
            }
            return v;
        } catch (Throwable undeclared) {
            // Failures outside the font block, such as reflection errors in the coloring logic,
            // leave getView unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

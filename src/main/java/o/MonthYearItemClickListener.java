/*
 * Handles a pick in the month or year popup list. It dismisses a PopupWindow held in a static
 * field, shows the picked string in textView, and records the position for MonthYearAdapter. The
 * position goes into an int static field ("setTitleOptional" for Month, "setVisibility" for Year),
 * and the matching boolean override ("setSubtitle" or "setMenuCallbacks") is set to false, so the
 * adapter highlights that row the next time it draws it. Each field access looks the class up
 * again through beforeTextChanged.read.
 */
package o;

import android.app.Activity;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
This class handles clicks on the items of the Month/Year list:
it dismisses the picker popup, shows the chosen item
and stores the selected position so the list can highlight it
*/
public class MonthYearItemClickListener implements AdapterView.OnItemClickListener {

    //displayed items, the list searched for the chosen item, and the target text view
    final List months;
    final List years;
    final TextView textView;
    final Activity activity;
    final String mode;

    /**
     * months must be in the same order as the list shown in the popup, because onItemClick picks
     * the displayed string from it by position.
     */
    public MonthYearItemClickListener(List months, List years, TextView textView, Activity activity, String mode){
        this.months=months;
        this.years=years;
        this.textView=textView;
        this.activity=activity;
        this.mode=mode;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup is dismissed before anything else, so it closes even if a later step throws.
        try {
            float zeroLength = PointF.length(0.0F, 0.0F);
            ((PopupWindow) ((Class) beforeTextChanged.read((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 126,
                    (char) (View.resolveSize(0, 0) + 6423), ExpandableListView.getPackedPositionType(0L) + 16))
                    .getDeclaredField("setTransitioning").get(null)).dismiss();
            // A position outside months throws IndexOutOfBoundsException after the popup has
            // already been dismissed.
            String selected = (String)months.get(position);
            years.indexOf( selected );
            textView.setText( selected );
            textView.setTextColor(activity.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.Keep));

            // For example, picking the third month stores 2 in setTitleOptional and sets
            // setSubtitle to false, so MonthYearAdapter paints row 2 highlighted instead of
            // resetting it to white.
            if(mode.equalsIgnoreCase("Month"))
            {
                ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (6423 - KeyEvent.keyCodeFromString("")), View.MeasureSpec.getSize(0) + 16))
                        .getField("setTitleOptional").setInt(null, position);
                ((Class) beforeTextChanged.read(126 - KeyEvent.getDeadChar(0, 0),
                        (char) (TextUtils.indexOf("", '0') + 6424), TextUtils.indexOf("", '0', 0) + 17))
                        .getField("setSubtitle").setBoolean(null, false);
            }
            // Year mode works like Month mode but writes the Year fields that MonthYearAdapter
            // reads in Year mode.
            if(mode.equalsIgnoreCase("Year"))
            {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) beforeTextChanged.read((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 125,
                        (char) (6423 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        15 - (byte) KeyEvent.getModifierMetaStateMask())).getField("setVisibility").setInt(null, position);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) beforeTextChanged.read((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 126,
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6423),
                        16 - TextUtils.indexOf("", "", 0))).getField("setMenuCallbacks").setBoolean(null, false);
            }
        } catch (Throwable undeclared) {
            // Reflection failures and casting errors leave the listener unchecked through
            // sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }



}

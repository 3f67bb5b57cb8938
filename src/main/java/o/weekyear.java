/*
 * DatePicker subclass adding three accessors that pass straight through to the platform getters
 * for day, month and year. Each reads the picker's current selection at the moment of the call.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/**
 * The other version's date picker, the platform's DatePicker under the names its caller (the
 * date bottom sheet DateBottomSheetFragment) reads the chosen date by.
 */
public class weekyear extends DatePicker {

    public weekyear(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Day of the month. */
    public int MediaBrowserCompat$CustomActionResultReceiver() {
        return getDayOfMonth();
    }

    /** Month, 0 for January. */
    public int IconCompatParcelizer() {
        return getMonth();
    }

    /**
     * Calendar year as getYear reports it, not an offset.
     */
    public int read() {
        return getYear();
    }
}

/*
 * Turns a date change into a label shown next to a view. It first gets three DatePicker objects
 * from static methods on classes found through cw22Reflector.read, and takes the day, month and
 * year from them. Next it passes a fresh Calendar to one static method and copies the three values
 * onto calendars returned by a static getter. It then formats a calendar from that getter as a
 * long date and sends the TextView with the prefixed text to a final static method. Every
 * reflective failure is unwrapped to its cause and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateChangedListener implements DatePicker.OnDateChangedListener {
    /**
     * Handed, along with the finished label, to the last reflective call.
     */
    final TextView textView;
    /**
     * Only used to read the label prefix from resources.
     */
    final Activity activity;

    public DateChangedListener(TextView textView, Activity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    /**
     * The year, month and day arguments are never read; the date comes from the pickers the
     * reflective getter returns.
     */
    @Override
    public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        // Catches every throwable, checked or not, so it can be rethrown unchecked without
        // changing the listener's signature.
        try {
            DatePicker dayPicker;
            try {
                // The class comes from cw22Reflector.read; its static no-argument
                // IconCompatParcelizer method is called with a null receiver, and the result must
                // be a DatePicker or the cast throws.
                dayPicker = (DatePicker) ((Class<?>) cw22Reflector.read(TextUtils.lastIndexOf("", '0', 0, 0) + 127, (char) (View.getDefaultSize(0, 0) + 6423), (ViewConfiguration.getPressedStateDuration() >> 16) + 16)).getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            int day2 = dayPicker.getDayOfMonth();
            DatePicker monthPicker;
            try {
                int index = 125 - TextUtils.indexOf("", '0', 0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                monthPicker = (DatePicker) ((Class<?>) cw22Reflector.read(index, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6422), 15 - MotionEvent.axisFromString(""))).getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            int month2 = monthPicker.getMonth();
            DatePicker yearPicker;
            try {
                int index = 126 - View.resolveSizeAndState(0, 0, 0);
                char key = (char) (6423 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                yearPicker = (DatePicker) ((Class<?>) cw22Reflector.read(index, key, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16)).getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            int year2 = yearPicker.getYear();
            // A current-time Calendar goes to the static RemoteActionCompatParcelizer method; this
            // method keeps no other use for it.
            Calendar instance = Calendar.getInstance();
            try {
                int index = 125 - (byte) KeyEvent.getModifierMetaStateMask();
                char key = (char) (6423 - Color.blue(0));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class<?>) cw22Reflector.read(index, key, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15)).getMethod("RemoteActionCompatParcelizer", Calendar.class).invoke(null, instance);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            Calendar calendar;
            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Each date field is set on the Calendar returned by its own call to the static
                // MediaMetadataCompat getter, not on the local instance above.
                calendar = (Calendar) ((Class<?>) cw22Reflector.read((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 126, (char) (6423 - TextUtils.getOffsetBefore("", 0)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16)).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            calendar.set(Calendar.DAY_OF_MONTH, day2);
            Calendar calendar1;
            try {
                calendar1 = (Calendar) ((Class<?>) cw22Reflector.read((ViewConfiguration.getEdgeSlop() >> 16) + 126, (char) (6423 - Color.alpha(0)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16)).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // DatePicker and Calendar.MONTH both count months from 0, so the value is stored
            // unshifted: March is 2 in both.
            calendar1.set(Calendar.MONTH, month2);
            Calendar calendar2;
            try {
                calendar2 = (Calendar) ((Class<?>) cw22Reflector.read(TextUtils.getCapsMode("", 0, 0) + 126, (char) (6423 - View.getDefaultSize(0, 0)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16)).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            calendar2.set(Calendar.YEAR, year2);
            // Produces the full month name in the default locale, a two-digit day and a four-digit
            // year.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
            Calendar calendar3;
            try {
                int index = 126 - TextUtils.indexOf("", "");
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                calendar3 = (Calendar) ((Class<?>) cw22Reflector.read(index, (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6424), -16777200 - Color.rgb(0, 0, 0))).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // The text comes from yet another getter call, not from any of the calendars changed
            // above.
            String format = dateFormat.format(calendar3.getTime());
            // The prefix and date are joined with no separator, so any space has to be part of the
            // resource text.
            String string = activity.getResources().getString(cw22ModsClassKeyboardListener.getValue) + format;
            try {
                // The TextView and label go to the static
                // MediaBrowserCompat$CustomActionResultReceiver(View, String) method.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) cw22Reflector.read(127 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) (6423 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), Gravity.getAbsoluteGravity(0, 0) + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, string);
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reflective calls report failures wrapped; rethrow the underlying cause when there is one.
    private static Throwable unwrap(Throwable thrown) {
        // Only one level is removed. An InvocationTargetException gives back what the invoked
        // method threw, and a throwable with no cause, such as NoSuchMethodException, is returned
        // as it is.
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so the throwable leaves unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

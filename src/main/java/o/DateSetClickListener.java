/*
 * Handles a confirm click on a date dialog. It dismisses the dialog returned by a static read
 * method, then takes the day, month and year from three DatePicker objects supplied by reflective
 * static getters. It copies them onto calendars from another static getter and formats one as an
 * ISO-style date. It gives that string to the callback, then sends the TextView with a prefixed
 * label to a static method. Reflective failures are unwrapped to their cause and rethrown
 * unchecked.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateSetClickListener implements View.OnClickListener {
    /**
     * Receives the formatted date before the label call runs, so it still gets the date if that
     * later call throws.
     */
    final Callback callback;
    final TextView textView;
    /**
     * Only used for resource lookup of the label prefix.
     */
    final Activity activity;

    public DateSetClickListener(Callback callback, TextView textView, Activity activity) {
        this.callback = callback;
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every throwable is caught here and rethrown unchecked, which
        // View.OnClickListener.onClick could not declare.
        try {
            Dialog dialog;
            try {
                // The dialog to close comes from the static no-argument read method of the class
                // cw22Reflector.read returns; the clicked view is ignored.
                dialog = (Dialog) ((Class<?>) cw22Reflector.read(TextUtils.indexOf("", "") + 126, (char) (6423 - KeyEvent.getDeadChar(0, 0)), 16 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // The dialog is dismissed first, so any failure in the reflective calls below leaves
            // it already closed.
            dialog.dismiss();
            DatePicker dayPicker;
            try {
                // getDeclaredMethod only finds methods declared directly on that class, which may
                // be non-public, while getMethod used elsewhere finds public ones, including
                // inherited ones.
                dayPicker = (DatePicker) ((Class<?>) cw22Reflector.read(-16777090 - Color.rgb(0, 0, 0), (char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16)).getDeclaredMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            int day = dayPicker.getDayOfMonth();
            DatePicker monthPicker;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                monthPicker = (DatePicker) ((Class<?>) cw22Reflector.read((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 125, (char) (6423 - TextUtils.indexOf("", "")), TextUtils.getCapsMode("", 0, 0) + 16)).getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            int month = monthPicker.getMonth();
            DatePicker yearPicker;
            try {
                yearPicker = (DatePicker) ((Class<?>) cw22Reflector.read(126 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (6471 - AndroidCharacter.getMirror('0')), (ViewConfiguration.getPressedStateDuration() >> 16) + 16)).getMethod("IconCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            int year = yearPicker.getYear();
            // A current-time Calendar goes to the static RemoteActionCompatParcelizer method;
            // nothing here reads it again.
            Calendar instance = Calendar.getInstance();
            try {
                int index = 126 - ExpandableListView.getPackedPositionType(0L);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) cw22Reflector.read(index, (char) (6424 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getDeclaredMethod("RemoteActionCompatParcelizer", Calendar.class).invoke(null, instance);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            Calendar dayCalendar;
            try {
                // Each field is written to the Calendar from a separate call to the static
                // MediaMetadataCompat getter.
                dayCalendar = (Calendar) ((Class<?>) cw22Reflector.read((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 126, (char) (MotionEvent.axisFromString("") + 6424), TextUtils.getTrimmedLength("") + 16)).getDeclaredMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            dayCalendar.set(Calendar.DAY_OF_MONTH, day);
            Calendar monthCalendar;
            try {
                int index = 126 - Color.green(0);
                char key = (char) (KeyEvent.getDeadChar(0, 0) + 6423);
                float maxVolume = AudioTrack.getMaxVolume();
                monthCalendar = (Calendar) ((Class<?>) cw22Reflector.read(index, key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15)).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // DatePicker months count from 0, the same as Calendar.MONTH, so no adjustment is
            // made; December is 11 in both.
            monthCalendar.set(Calendar.MONTH, month);
            Calendar yearCalendar;
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                yearCalendar = (Calendar) ((Class<?>) cw22Reflector.read((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 125, (char) (6423 - Color.alpha(0)), Color.green(0) + 16)).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            yearCalendar.set(Calendar.YEAR, year);
            // Pattern yields a four-digit year, two-digit month and two-digit day joined by
            // hyphens.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar formatCalendar;
            try {
                formatCalendar = (Calendar) ((Class<?>) cw22Reflector.read(ExpandableListView.getPackedPositionType(0L) + 126, (char) (6423 - (ViewConfiguration.getTouchSlop() >> 8)), 16 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("MediaMetadataCompat", null).invoke(null, null);
            } catch (Throwable e) {
                throw unwrap(e);
            }
            // The date is read from a further getter call, not from the calendars set above.
            String str = format.format(formatCalendar.getTime());
            callback.onDateSelected(str);
            // The prefix and date are joined directly, with no separator added.
            String string = activity.getResources().getString(cw22ModsClassKeyboardListener.getValue) + str;
            // The TextView and label are passed to the static
            // MediaBrowserCompat$CustomActionResultReceiver(View, String) method.
            try {
                ((Class<?>) cw22Reflector.read(MotionEvent.axisFromString("") + 127, (char) (6423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), -16777200 - Color.rgb(0, 0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, string);
            } catch (Throwable e) {
                throw unwrap(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reflective calls report failures wrapped; rethrow the underlying cause when there is one.
    private static Throwable unwrap(Throwable thrown) {
        // Only one level is peeled: an InvocationTargetException yields what the target threw, and
        // a throwable with no cause passes through.
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at runtime, so the original throwable propagates; the
        // return type only allows the throw-expression form.
        throw (T) thrown;
    }
}

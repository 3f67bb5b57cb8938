/*
 * Handles a click by reading the checked state of a CheckBox held in a static field and updating a
 * Button and a RelativeLayout to match. The class that owns each field or method is fetched
 * through beforeTextChanged.read, then the field is read or the method invoked by reflection. When
 * the box is checked, the button is enabled and both views get one pair of background resources.
 * When it is unchecked, the button is disabled and the views get another pair.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

public class weekOfWeekyear$8 implements View.OnClickListener {
    /**
     * Carries no state of its own, so every click reads the current checkbox value and applies the
     * matching views at that moment.
     */
    @Override
    public void onClick(View view) {
        try {
            int offset = View.combineMeasuredStates(0, 0) + 126;
            char key = (char) (6423 - (ViewConfiguration.getEdgeSlop() >> 16));
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // The third argument is 17 minus the sign of the CPU time, so a positive reading gives
            // 16. The static field is read with a null receiver, and the value is cast to
            // CheckBox.
            if (((CheckBox) ((Class) beforeTextChanged.read(offset, key, 17 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).isChecked()) {
                int buttonOffset = KeyEvent.normalizeMetaState(0) + 126;
                char buttonKey = (char) (MotionEvent.axisFromString("") + 6424);
                // The timeout's sign picks the third argument in the same way: a positive value
                // gives 17 - 1 = 16.
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Button) ((Class) beforeTextChanged.read(buttonOffset, buttonKey, 17 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1))).getField("MediaSessionCompat$Token").get(null)).setEnabled(true);
                int backgroundOffset = 125 - android.os.Process.getGidForName("");
                // The sign of the converted degrees is subtracted from 6423 to form the key
                // character, so a zero result leaves the key at 6423.
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Button) ((Class) beforeTextChanged.read(backgroundOffset, (char) (6423 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)), 15 - android.os.Process.getGidForName(""))).getField("MediaSessionCompat$Token").get(null)).setBackgroundResource(setVendorEtxRef.SearchResultReceiver.MediaSessionCompat$QueueItem);
                RelativeLayout layout;
                try {
                    // Invokes a static method with no arguments and casts its result to
                    // RelativeLayout, which is then restyled below.
                    layout = (RelativeLayout) ((Class) beforeTextChanged.read((ViewConfiguration.getJumpTapTimeout() >> 16) + 126, (char) (6423 - (ViewConfiguration.getTouchSlop() >> 8)), Color.alpha(0) + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
                } catch (Throwable e) {
                    // Surface the exception thrown by the invoked method itself
                    Throwable cause = e.getCause();
                    // Reflective calls wrap the target's own exception, so the cause is thrown
                    // when present and the wrapper is thrown otherwise.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                layout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
                // Returns here so the unchecked branch below does not overwrite the state just
                // applied.
                return;
            }
            // Unchecked case: the same button field is disabled and given a different background.
            int buttonOffset = TextUtils.indexOf("", '0') + 127;
            char buttonKey = (char) (MotionEvent.axisFromString("") + 6424);
            long realtime = android.os.SystemClock.elapsedRealtime();
            ((Button) ((Class) beforeTextChanged.read(buttonOffset, buttonKey, 17 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1))).getField("MediaSessionCompat$Token").get(null)).setEnabled(false);
            ((Button) ((Class) beforeTextChanged.read(126 - (android.os.Process.myPid() >> 22), (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6423), 16 - KeyEvent.keyCodeFromString(""))).getField("MediaSessionCompat$Token").get(null)).setBackgroundResource(setVendorEtxRef.SearchResultReceiver.RatingCompat);
            RelativeLayout layout;
            try {
                layout = (RelativeLayout) ((Class) beforeTextChanged.read(126 - ExpandableListView.getPackedPositionType(0L), (char) (6422 - TextUtils.lastIndexOf("", '0')), 16 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                // Surface the exception thrown by the invoked method itself
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The layout gets a background different from the one used in the checked branch.
            layout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
        } catch (Throwable undeclared$) {
            // Every failure, checked or not, leaves onClick unchanged through rethrow$, so no
            // throws clause is needed.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to a type parameter is erased, so the compiler accepts the throw and the
        // original throwable keeps its real type.
        throw (T) thrown;
    }
}

/*
 * Flips a shared on/off setting on each click. The checkbox held in a static field is inverted,
 * and the button in another static field and a layout returned by a static method are restyled to
 * match. All three are found by reflection, so the listener keeps no state and any number of
 * instances act on the same views. Those fields must be filled before a click, or a null read
 * throws NullPointerException out of onClick.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

/**
 * Toggles the checkbox and enables or disables the button and its layout background to match
 */
public class ToggleSettingClickListener implements View.OnClickListener {


    @Override
    public void onClick(View v) {
        try {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // The current checked state picks the branch, so two clicks return the views to where
            // they started. This branch turns the setting on: it checks the box, enables the
            // button and applies the enabled backgrounds.
            if (!((CheckBox) ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (6423 - View.resolveSize(0, 0)), 16 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1))).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).isChecked()) {
                ((CheckBox) ((Class) beforeTextChanged.read(174 - android.text.AndroidCharacter.getMirror('0'), (char) (6423 - (ViewConfiguration.getTouchSlop() >> 8)), 16 - View.resolveSizeAndState(0, 0, 0))).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setChecked(true);
                ((Button) ((Class) beforeTextChanged.read(-16777090 - Color.rgb(0, 0, 0), (char) (Color.argb(0, 0, 0, 0) + 6423), 16 + ExpandableListView.getPackedPositionType(0L))).getField("MediaSessionCompat$Token").get(null)).setEnabled(true);
                ((Button) ((Class) beforeTextChanged.read(View.MeasureSpec.makeMeasureSpec(0, 0) + 126, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 6424), 16 + ExpandableListView.getPackedPositionType(0L))).getField("MediaSessionCompat$Token").get(null)).setBackgroundResource(setVendorEtxRef.SearchResultReceiver.MediaSessionCompat$QueueItem);
                RelativeLayout layout;
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // getMethod with a null parameter list finds the no-argument method, and
                    // invoke with a null target calls it as a static method.
                    layout = (RelativeLayout) ((Class) beforeTextChanged.read(Color.rgb(0, 0, 0) + 16777342, (char) (6424 - (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1))), 16 - (20 + android.os.Process.getThreadPriority(0) >> 6))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    // The cause replaces the reflection wrapper, so a failure inside the called
                    // method surfaces as its own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                layout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setPrimaryBackground);
            } else {
                // Turning off mirrors the branch above, with the button disabled and the other
                // pair of backgrounds applied.
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((CheckBox) ((Class) beforeTextChanged.read(126 + Gravity.getAbsoluteGravity(0, 0), (char) (6423 - (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1))), 17 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)))).getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver").get(null)).setChecked(false);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Button) ((Class) beforeTextChanged.read(127 - (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)), (char) (6375 + android.text.AndroidCharacter.getMirror('0')), 16 - (ViewConfiguration.getEdgeSlop() >> 16))).getField("MediaSessionCompat$Token").get(null)).setEnabled(false);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Button) ((Class) beforeTextChanged.read(127 - (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)), (char) (6424 + (byte) KeyEvent.getModifierMetaStateMask()), 16 + (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("MediaSessionCompat$Token").get(null)).setBackgroundResource(setVendorEtxRef.SearchResultReceiver.RatingCompat);
                RelativeLayout layout;
                try {
                    layout = (RelativeLayout) ((Class) beforeTextChanged.read(126 + Color.argb(0, 0, 0, 0), (char) (6423 + (ViewConfiguration.getJumpTapTimeout() >> 16)), 16 - TextUtils.getTrimmedLength(""))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                layout.setBackgroundResource(setVendorEtxRef.SearchResultReceiver.setIcon);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws its argument with T inferred as RuntimeException, so checked reflection exceptions
     * pass through onClick unwrapped. It never returns; the return type only allows throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

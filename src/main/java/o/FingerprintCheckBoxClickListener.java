/*
 * Handles a click on a checkbox that is read from a static field of a class returned by
 * beforeTextChanged.read. When the box is checked, a reflective static call gets the activity and
 * the stored string. When it is unchecked, a reflective static call gets the activity as Context,
 * the key "isEnableFingerPrint" and false. Both calls pass their arguments as an Object array in
 * parameter order, and any failure is rethrown unchecked, replaced by its cause when it has one.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;

/**
 * Click handler for a checkbox held in a static field; when it is checked, it calls a helper with
 * the stored name, otherwise it sets "isEnableFingerPrint" to false.
 */
public class FingerprintCheckBoxClickListener implements View.OnClickListener {
    /**
     * Passed as the first argument to whichever reflective call runs.
     */
    final Activity activity;
    /**
     * Passed as the second argument, but only to the call made when the box is checked.
     */
    final String name;

    public FingerprintCheckBoxClickListener(Activity activity, String s) {
        this.activity = activity;
        this.name = s;
    }

    @Override
    public void onClick(View view) {
        // Failures from the class lookup, the field read or either call all reach the outer catch
        // and leave through rethrow, so onClick throws them unchecked.
        try {
            // The checkbox is read from a static field, so it must already be set; a null value
            // throws NullPointerException at isChecked().
            CheckBox btn = (CheckBox) ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0'),
                    (char) (6423 - TextUtils.getOffsetBefore("", 0)),
                    16 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                    .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver")
                    .get(null);
            // Helper methods are resolved and invoked reflectively; invocation errors are unwrapped
            if (btn.isChecked()) {
                // getMethod needs the exact parameter types Activity and String; a lookup failure
                // is caught by the same handler as a failure inside the invoked method.
                try {
                    Object[] args = new Object[2];
                    args[1] = name;
                    // The argument order (Activity, String) matches the looked-up signature.
                    args[0] = activity;
                    ((Class) beforeTextChanged.read(KeyEvent.normalizeMetaState(0) + 126,
                            (char) (android.text.AndroidCharacter.getMirror('0') + 6375),
                            16 - View.MeasureSpec.getSize(0)))
                            .getMethod("RemoteActionCompatParcelizer", Activity.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // A throwable that has a cause is replaced by that cause; one without a cause
                    // is rethrown unchanged at the next step.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Boxed so it matches the Boolean parameter of the reflective "read".
                Boolean enabled = false;
                try {
                    Object[] args = new Object[3];
                    args[2] = enabled;
                    // This key differs from "isFingerPrintEnable", which another click handler
                    // sets; the two are separate flags.
                    args[1] = "isEnableFingerPrint";
                    args[0] = activity;
                    int classIndex = 126 - (ViewConfiguration.getTapTimeout() >> 16);
                    char key = (char) (6422 - TextUtils.indexOf("", '0'));
                    // The sign of the maximum volume is reduced to -1, 0 or 1 and subtracted from
                    // 17, which gives 16 when the maximum is positive.
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) beforeTextChanged.read(classIndex, key, 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Throwing the cause surfaces the helper's own exception instead of
                    // InvocationTargetException.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler, so a
            // checked throwable can leave onClick, which declares none.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and does nothing at run time, so the
        // original throwable is thrown whatever its type.
        throw (T) thrown;
    }
}

/*
 * Countdown that drives a store check-in through reflective static calls on classes returned by
 * beforeTextChanged.read. On every tick it passes the key "PBMCheckinEnable" with true to a method
 * named read, then hands the activity and the StoreInfo to IconCompatParcelizer. On finish it
 * sends "IsOtherStoreCheckedIn" as "false" and "PBMCheckinEnable" as false, works on the check-in
 * code through the static field setActionBarHideOffset, may hide a shared view, and ends with the
 * same IconCompatParcelizer call. The two final fields set in the constructor are the only state
 * the callbacks share.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Android calls onTick about every countDownInterval milliseconds until millisInFuture has
 * elapsed, then onFinish once; for example, 60000 and 1000 give roughly sixty ticks before the
 * finish work.
 */
public class CheckinCountDownTimer extends CountDownTimer {
    final Activity activity;
    /**
     * Its getCode() is the check-in code used in onFinish, so it must not be null there.
     */
    final StoreInfo redeemed;

    public CheckinCountDownTimer(long millisInFuture, long countDownInterval, Activity activity, StoreInfo redeemed) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.redeemed = redeemed;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        try {
            Activity prefsActivity = this.activity;
            Boolean enabled = true;
            // The helper classes are resolved at runtime through beforeTextChanged and called reflectively
            try {
                // The array is filled in the parameter order of read(Context, String, Boolean),
                // with the Activity passed as the Context.
                Object[] args = new Object[3];
                args[2] = enabled;
                args[1] = "PBMCheckinEnable";
                args[0] = prefsActivity;
                int offset = Drawable.resolveOpacity(0, 0) + 126;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) beforeTextChanged.read(offset,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6422),
                        TextUtils.indexOf("", "") + 16)).getMethod("read", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // An exception thrown inside the invoked method arrives wrapped in
                // InvocationTargetException, so its cause is rethrown to surface the real failure;
                // a throwable with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This runs only after the flag call returns normally, so a failure there skips this
            // call for that tick.
            Activity targetActivity = this.activity;
            StoreInfo targetRedeemed = this.redeemed;
            try {
                Object[] args = new Object[2];
                args[1] = targetRedeemed;
                args[0] = targetActivity;
                ((Class) beforeTextChanged.read((ViewConfiguration.getScrollBarSize() >> 8) + 110,
                        (char) View.resolveSizeAndState(0, 0, 0), 15 - TextUtils.lastIndexOf("", '0', 0, 0)))
                        .getMethod("IconCompatParcelizer", Activity.class, StoreInfo.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves onTick unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        try {
            // Both flag calls come before any check-in code work, so they still happen if that
            // work later throws.
            Activity storeActivity = this.activity;
            try {
                Object[] args = new Object[3];
                // This is the String "false", not a Boolean, to match the String parameter of
                // RemoteActionCompatParcelizer.
                args[2] = "false";
                args[1] = "IsOtherStoreCheckedIn";
                args[0] = storeActivity;
                ((Class) beforeTextChanged.read(125 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (View.combineMeasuredStates(0, 0) + 6423), 16 - TextUtils.indexOf("", "")))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Activity prefsActivity = this.activity;
            // This uses the same key and method as onTick, now with false.
            Boolean enabled = false;
            try {
                Object[] args = new Object[3];
                args[2] = enabled;
                args[1] = "PBMCheckinEnable";
                args[0] = prefsActivity;
                ((Class) beforeTextChanged.read(KeyEvent.getDeadChar(0, 0) + 126,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 6424),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16))
                        .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ((getMaximumLimit) ((Class) beforeTextChanged.read(126
                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 6423), Color.red(0) + 16))
                    .getField("setActionBarHideOffset").get(null))
                    .getShortCardNumberForLocation(this.activity, this.redeemed.getCode());
            // The static field setActionBarHideOffset is read and cast to getMaximumLimit for each
            // use, and the getShortCardNumberForLocation call just above discards its result. A
            // stored code is deleted only when it is non-empty and getOneCheckinCode returns
            // something for it; the && keeps an empty code from being looked up.
            if (!TextUtils.isEmpty(this.redeemed.getCode())
                    && ((getMaximumLimit) ((Class) beforeTextChanged.read(TextUtils.indexOf("", "") + 126,
                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6423), 16 - KeyEvent.normalizeMetaState(0)))
                    .getField("setActionBarHideOffset").get(null))
                    .getOneCheckinCode(this.activity, this.redeemed.getCode()) != null) {
                // These are the lookup arguments for the class whose field supplies
                // deleteCheckinCode.
                int offset = 126 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                float length = PointF.length(0.0F, 0.0F);
                ((getMaximumLimit) ((Class) beforeTextChanged.read(offset,
                        (char) (6424 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getField("setActionBarHideOffset")
                        .get(null)).deleteCheckinCode(this.activity, this.redeemed.getCode());
            }
            // When the field reads as null, this returns early and skips both the view update and
            // the final IconCompatParcelizer call.
            if (((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0') + 127,
                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6423),
                    15 - TextUtils.indexOf("", '0', 0))).getField("setActionBarHideOffset").get(null) == null) {
                return;
            }
            try {
                // The shared view is hidden (8 is View.GONE) only when no short card number comes
                // back for the code and the activity is an addThrowable.
                int offset = 126 - Color.argb(0, 0, 0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float maxVolume = AudioTrack.getMaxVolume();
                if (TextUtils.isEmpty(((getMaximumLimit) ((Class) beforeTextChanged.read(offset,
                        (char) (6423 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15)).getField("setActionBarHideOffset")
                        .get(null)).getShortCardNumberForLocation(this.activity, this.redeemed.getCode()))
                        && this.activity instanceof addThrowable) {
                    addThrowable.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.setVisibility(8);
                }
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from this block is printed and ignored, so the
                // closing IconCompatParcelizer call still runs.
                e.printStackTrace();
            }
            // This repeats the second step of onTick once more after the countdown ends.
            Activity targetActivity = this.activity;
            StoreInfo targetRedeemed = this.redeemed;
            try {
                Object[] args = new Object[2];
                args[1] = targetRedeemed;
                args[0] = targetActivity;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int offset = 111 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                ((Class) beforeTextChanged.read(offset, key,
                        (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1) + 15))
                        .getMethod("IconCompatParcelizer", Activity.class, StoreInfo.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the same throwable propagates unwrapped;
        // the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

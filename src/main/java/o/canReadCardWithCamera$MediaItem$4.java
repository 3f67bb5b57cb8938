/*
 * Handles the same dialog button as the other listener but in the reverse order. It first
 * reflectively fetches a plusYears value for the owning activity and acts further only when that
 * value equals ThemeOneEnhancementWithZipLine. In that case it reflectively calls a static method
 * with the activity and two fixed strings, then starts setToHorizontalType. At the matching
 * position the activity finishes either way.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

class canReadCardWithCamera$MediaItem$4 implements AlertDialogButtonListener {
    final canReadCardWithCamera.MediaItem this$1;

    canReadCardWithCamera$MediaItem$4(canReadCardWithCamera.MediaItem this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void IconCompatParcelizer(int position, Dialog dialog, String inputText) {
        try {
            // Other positions leave the dialog open and do nothing else.
            if (position == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                dialog.dismiss();
                canReadCardWithCamera activity = this.this$1.this$0;
                plusYears years;
                try {
                    Object[] args = {activity};
                    // This is the same static method name as in the other listener, called with
                    // the activity as its only argument.
                    years = (plusYears) ((Class) beforeTextChanged.read(126
                            - (ViewConfiguration.getWindowTouchSlop() >> 8),
                            (char) (6423 - (ViewConfiguration.getTouchSlop() >> 8)), TextUtils.indexOf("", "") + 16))
                            .getMethod("ComponentActivity$4", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // For any other value, neither the strings call nor an activity start happens.
                if (years.equals(plusYears.ThemeOneEnhancementWithZipLine)) {
                    canReadCardWithCamera currentActivity = this.this$1.this$0;
                    try {
                        Object[] args = new Object[3];
                        args[2] = "Email";
                        args[1] = "SignInSignUp";
                        args[0] = currentActivity;
                        ((Class) beforeTextChanged.read(126 - (android.os.Process.myTid() >> 22),
                                (char) (KeyEvent.getDeadChar(0, 0) + 6423), 16 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the target's own exception is the
                        // one that propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.this$1.this$0.startActivity(new Intent(this.this$1.this$0, setToHorizontalType.class));
                }

                // Reached for every value at the matching position, after any startActivity.
                this.this$1.this$0.finish();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no check, so checked throwables pass out unchanged.
        throw (T) thrown;
    }
}

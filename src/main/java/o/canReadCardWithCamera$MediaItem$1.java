/*
 * Handles a button press from a dialog owned by a canReadCardWithCamera activity. For the matching
 * position it dismisses the dialog, reflectively calls a static method with the activity and two
 * fixed strings, and then reflectively fetches a plusYears value for the activity. That value and
 * two activity flags decide which activity, if any, starts next, and the current activity then
 * finishes. Failures from either reflective call, checked ones included, escape unchanged through
 * rethrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class canReadCardWithCamera$MediaItem$1 implements AlertDialogButtonListener {
    final canReadCardWithCamera.MediaItem this$1;

    canReadCardWithCamera$MediaItem$1(canReadCardWithCamera.MediaItem this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void IconCompatParcelizer(int position, Dialog dialog, String inputText) {
        try {
            // Any other position does nothing: the dialog stays shown and the activity keeps
            // running.
            if (position == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
                dialog.dismiss();
                canReadCardWithCamera activity = this.this$1.this$0;
                try {
                    // The slots follow the Context, String, String order given to getMethod, and
                    // invoking with a null target calls the static method.
                    Object[] args = new Object[3];
                    args[2] = "Email";
                    args[1] = "SignInSignUp";
                    args[0] = activity;
                    ((Class) beforeTextChanged.read(Color.rgb(0, 0, 0) + 16777342,
                            (char) (-16770793 - Color.rgb(0, 0, 0)),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 16))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps exceptions thrown by the target in InvocationTargetException,
                    // so the cause is rethrown first; a failure with no cause, such as a missing
                    // method, is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                canReadCardWithCamera currentActivity = this.this$1.this$0;
                plusYears years;
                try {
                    Object[] args = {currentActivity};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    years = (plusYears) ((Class) beforeTextChanged.read(126
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (6423 - (ViewConfiguration.getTapTimeout() >> 16)),
                            16 - TextUtils.getTrimmedLength(""))).getMethod("ComponentActivity$4", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // By this point the strings call above has already run, whatever this value turns
                // out to be.
                if (years.equals(plusYears.ThemeOneEnhancementWithZipLine)) {
                    this.this$1.this$0.startActivity(new Intent(this.this$1.this$0, setToHorizontalType.class));
                } else {
                    // Both flags must be true; otherwise no activity is started, yet this one
                    // still finishes.
                    if (this.this$1.this$0.values && this.this$1.this$0.setPaddingRelative) {
                        this.this$1.this$0.startActivity(new Intent(this.this$1.this$0, setPagingEnabled.class));
                    }
                }

                this.this$1.this$0.finish();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable, checked
        // or not, is thrown; nothing is ever returned.
        throw (T) thrown;
    }
}

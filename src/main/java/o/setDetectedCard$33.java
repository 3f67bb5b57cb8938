/*
 * Click listener for a bottom sheet action. It first passes the clicked view to a static method
 * looked up by reflection on a class returned by beforeTextChanged.read. It then opens a YES/NO
 * alert with texts taken from resources, and setDetectedCard$33$3 handles the answer, so a
 * confirming press can also dismiss val$dialog.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;

class setDetectedCard$33 implements View.OnClickListener {
    final setDetectedCard this$0;
    final MaterialBottomSheetDialog val$dialog;

    setDetectedCard$33(setDetectedCard setdetectedcard, MaterialBottomSheetDialog getdaylightname) {
        this.this$0 = setdetectedcard;
        this.val$dialog = getdaylightname;
    }

    public void onClick(View view) {
        try {
            try {
                // passes the clicked view to a helper class resolved at runtime
                ((Class) beforeTextChanged.read(126 + Color.argb(0, 0, 0, 0), (char) (6423 + ((char) ((int) PointF.length(0.0f, 0.0f)))), 16 + (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{View.class}).invoke(null, new Object[]{view});
            } catch (Throwable th) {
                // A failure inside the invoked method arrives wrapped, so its cause is rethrown to
                // surface the helper's own exception instead of the reflective wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // This is reached only if the reflective call returned normally, so any throwable from
            // it prevents the alert from showing.
            AppAlertDialogFragment.IconCompatParcelizer(this.this$0, this.this$0.getResources().getString(setBitmap.QueueItem.setImageDrawable), this.this$0.getResources().getString(setBitmap.QueueItem.setButtonDrawable), "YES", "NO", AppAlertDialogFragment.RemoteActionCompatParcelizer.ALERTDELETE, new setDetectedCard$33$3(this));
        } catch (Throwable th) {
            // onClick declares no checked exceptions, so sneakyThrow lets checked throwables pass
            // out unchanged.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) th;
    }
}

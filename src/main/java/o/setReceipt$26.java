/*
 * Watches layout passes of a LinearLayout and compares its height with the root view's height.
 * When the gap exceeds a third of the root height, the outer screen's
 * PlaybackStateCompat$CustomAction runs. Otherwise, the first time neither setSearchableInfo nor
 * setVisibility is set, setVisibility is latched to true. If a boolean resource allows, a
 * reflective helper is then called with the string "3".
 */
package o;

import android.app.Activity;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class setReceipt$26 implements ViewTreeObserver.OnGlobalLayoutListener {
    final LinearLayout layout;
    final setReceipt outer;

    setReceipt$26(setReceipt receipt, LinearLayout linearLayout) {
        this.outer = receipt;
        this.layout = linearLayout;
    }

    public void onGlobalLayout() {
        try {
            // Example: a root of 1920 px and a layout of 1000 px give a gap of 920, which is above
            // 640, so the first branch runs. A layout of 1800 px gives 120 and falls through.
            int heightDiff = this.layout.getRootView().getHeight() - this.layout.getHeight();
            if (heightDiff > this.layout.getRootView().getHeight() / 3) {
                this.outer.PlaybackStateCompat$CustomAction();
            } else if (!this.outer.setSearchableInfo && !this.outer.setVisibility) {
                // The flag is set before the reflective call, so later layout passes skip this
                // branch even when the resource is false or the call throws.
                this.outer.setVisibility = true;
                if (this.outer.getResources().getBoolean(setVendorEtxRef.write.MediaSessionCompat$Token)) {
                    try {
                        ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                                .getMethod("write", Activity.class, String.class, int.class)
                                .invoke(null, this.outer, "3", setVendorEtxRef.MediaMetadataCompat.DiagnosticsWorker);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Handles a sign-in result and acts only when the result is false. It reads an Integer for the
 * activity through one reflective static call, adds one, and stores the new value through a second
 * call. It then starts the activity named by the package name plus a fixed suffix and finishes the
 * current activity.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class weekOfWeekyear$83 implements P97SignInListener {
    final Activity activity;

    public weekOfWeekyear$83(Activity activity) {
        this.activity = activity;
    }

    /**
     * A true value does nothing, so the stored count is changed only on false.
     */
    @Override
    public void IconCompatParcelizer(boolean value) {
        try {
            if (!value) {
                Integer connectionStage;
                try {
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Returns a boxed Integer, so a null result makes the increment below throw.
                    connectionStage = (Integer) ((Class) beforeTextChanged.read((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 125, (char) (6423 - (android.os.Process.myTid() >> 22)), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16)).getMethod("MediaDescriptionCompat", new Class[]{Activity.class}).invoke(null, new Object[]{this.activity});
                } catch (Throwable e) {
                    // Surface the exception thrown by the invoked method itself
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Adds one to the stored value, so 2 becomes 3 before it is written back.
                int nextStage = connectionStage + 1;
                try {
                    ((Class) beforeTextChanged.read(126 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (6423 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), ExpandableListView.getPackedPositionType(0) + 16)).getMethod("MediaBrowserCompat$MediaItem", new Class[]{Activity.class, Integer.TYPE}).invoke(null, new Object[]{this.activity, Integer.valueOf(nextStage)});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The action is the package name followed by a fixed suffix, for example "pkg"
                // becomes "pkg.P97LinkPaymentActivity".
                Intent intent = new Intent(this.activity.getPackageName() + ".P97LinkPaymentActivity");
                this.activity.startActivity(intent);
                // Finishes after startActivity so the current screen leaves the back stack once
                // the next one is requested.
                this.activity.finish();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

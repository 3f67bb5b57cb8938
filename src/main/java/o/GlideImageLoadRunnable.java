/*
 * Runnable that, when run, loads the image named by name into view through a Glide request chain
 * ending in write(view). Before the chain starts, it reads a static field from a class returned by
 * beforeTextChanged.read. The placeholder id goes to the chain's first call after read(name), and
 * ContextCompat also turns it into a drawable for a later call.
 */
package o;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Loads an image by name into an ImageView through Glide, using a placeholder resource; meant to
 * run later, for example posted to a handler.
 */
public class GlideImageLoadRunnable implements Runnable {
    final ImageView view;
    final Context context;
    final String name;
    final int placeholderId;

    /**
     * Constructor arguments s and i become name and placeholderId; nothing is checked here, so bad
     * values fail only once run() is called.
     */
    public GlideImageLoadRunnable(ImageView view, Context context, String s, int i) {
        this.view = view;
        this.context = context;
        this.name = s;
        this.placeholderId = i;
    }

    @Override
    public void run() {
        // The steps run in order: the reflective field read, then the layout-params read, then the
        // chain. A throw at any step skips the ones after it.
        try {
            // Touches a static field of the reflectively resolved helper class
            ((Class) beforeTextChanged.read((ViewConfiguration.getTouchSlop() >> 8) + 126,
                    (char) (6423 - (android.os.Process.myPid() >> 22)), 16 - TextUtils.getTrimmedLength("")))
                    .getField("MediaDescriptionCompat").get(null);
            // The layout height is read but not used; getLayoutParams() must be non-null here, or
            // the call throws.
            int height = view.getLayoutParams().height;
            ((trim) ((trim) ((trim) ((trim) ((trim) com.bumptech.glide.Glide.read(context).read(name).RemoteActionCompatParcelizer(placeholderId)).write()).read()).IconCompatParcelizer(HurlStack.MediaBrowserCompat$CustomActionResultReceiver)).IconCompatParcelizer(ContextCompat.getDrawable(context,placeholderId))).write(view);
        } catch (Throwable t) {
            // Any failure, including checked exceptions from the reflective lookup, leaves run()
            // unchecked.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked throwable escape a method that declares none; the return
        // type only lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}

/*
 * Runnable that loads url into imageView through a Glide chain ending in write(imageView). Before
 * the chain starts, it reads a static field from a class returned by beforeTextChanged.read. The
 * three arguments to that call come from platform calls on fixed inputs.
 */
package o;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;
import android.widget.ImageView;

/**
 * Loads the image at url into imageView with Glide, using the same drawable resource passed twice
 * in the chain.
 */
public class GlideUrlImageLoadRunnable implements Runnable {
    final Context context;
    final ImageView imageView;
    final String url;

    public GlideUrlImageLoadRunnable(ImageView imageView, Context context, String str) {
        this.imageView = imageView;
        this.context = context;
        this.url = str;
    }

    @Override
    public void run() {
        try {
            // getCapsMode with no requested modes returns 0, so offset is 126.
            int offset = TextUtils.getCapsMode("", 0, 0) + 126;
            // Packing child 0 of group 0 sets the top type bit, so the long is negative, the sign
            // test gives -1 and the char argument is 6423. Color.red(0) is 0, so the last argument
            // is 16.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ((Class) beforeTextChanged.read(offset, (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6424), Color.red(0) + 16)).getField("MediaDescriptionCompat").get(null);
            // This height is unused, and getLayoutParams throws if the view has no layout params
            // yet.
            int height = this.imageView.getLayoutParams().height;
            ((trim) ((trim) ((trim) ((trim) ((trim) com.bumptech.glide.Glide.read(this.context).read(this.url).RemoteActionCompatParcelizer(setVendorEtxRef.SearchResultReceiver.setDropDownHorizontalOffset)).write()).MediaBrowserCompat$ItemReceiver()).IconCompatParcelizer(HurlStack.MediaBrowserCompat$CustomActionResultReceiver)).IconCompatParcelizer(ContextCompat.getDrawable(this.context, setVendorEtxRef.SearchResultReceiver.setDropDownHorizontalOffset))).write(this.imageView);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

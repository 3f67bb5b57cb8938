/*
 * Runnable that loads the image at url into the ImageView with Glide, using size both as the
 * argument to RemoteActionCompatParcelizer and as a drawable resource id.
 */
package o;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.widget.ImageView;

public class GlideImageLoader implements Runnable {
    final Context context;
    final ImageView imageView;
    /**
     * The value is passed to ContextCompat.getDrawable, so it must be a valid drawable resource id
     * or that lookup throws.
     */
    final int size;
    final String url;

    public GlideImageLoader(ImageView imageView, Context context, String url, int size) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.size = size;
    }

    @Override // java.lang.Runnable
    public void run() {
        int height = this.imageView.getLayoutParams().height;
        ((trim) ((trim) ((trim) ((trim) ((trim) com.bumptech.glide.Glide.read(this.context).read(this.url).RemoteActionCompatParcelizer(this.size)).write()).read()).IconCompatParcelizer(HurlStack.MediaBrowserCompat$CustomActionResultReceiver)).IconCompatParcelizer(ContextCompat.getDrawable(this.context, this.size))).write(this.imageView);
    }
}

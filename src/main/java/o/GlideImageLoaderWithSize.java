/*
 * Runnable that loads the image at url into the ImageView with Glide, using size as the argument
 * to RemoteActionCompatParcelizer and as a drawable resource id.
 */
package o;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.widget.ImageView;

public class GlideImageLoaderWithSize implements Runnable {
    final Context context;
    final ImageView imageView;
    final int size;
    final String url;

    public GlideImageLoaderWithSize(ImageView imageView, Context context, String url, int size) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.size = size;
    }

    /**
     * This uses the same chain as GlideImageLoader, except that no read() step follows write().
     */
    @Override // java.lang.Runnable
    public void run() {
        int height = this.imageView.getLayoutParams().height;
        ((trim) ((trim) ((trim) ((trim) com.bumptech.glide.Glide.read(this.context).read(this.url).RemoteActionCompatParcelizer(this.size)).write()).IconCompatParcelizer(HurlStack.MediaBrowserCompat$CustomActionResultReceiver)).IconCompatParcelizer(ContextCompat.getDrawable(this.context, this.size))).write(this.imageView);
    }
}

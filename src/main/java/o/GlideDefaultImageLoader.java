/*
 * Runnable that loads the image at url into the ImageView with Glide, using the resource
 * setBitmap.SearchResultReceiver.setTitle both in the request chain and as the drawable passed to
 * IconCompatParcelizer.
 */
package o;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.widget.ImageView;

public class GlideDefaultImageLoader implements Runnable {
    final Context context;
    final ImageView imageView;
    final String url;

    public GlideDefaultImageLoader(ImageView imageView, Context context, String url) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
    }

    /**
     * The load starts only when run is called, so the caller controls when it happens.
     */
    @Override // java.lang.Runnable
    public void run() {
        int height = this.imageView.getLayoutParams().height;
        ((trim) ((trim) ((trim) ((trim) ((trim) com.bumptech.glide.Glide.read(this.context).read(this.url).RemoteActionCompatParcelizer(setBitmap.SearchResultReceiver.setTitle)).write()).read()).IconCompatParcelizer(HurlStack.MediaBrowserCompat$CustomActionResultReceiver)).IconCompatParcelizer(ContextCompat.getDrawable(this.context, setBitmap.SearchResultReceiver.setTitle))).write(this.imageView);
    }
}

/*
 * Delays an image load until its target ImageView has a nonzero size, then gives the loader the
 * measured width and height along with the stored request. It registers itself as a pre-draw
 * listener when built, and removes itself once a size is known or when cancel is called. It does
 * nothing when the view has been collected or its tree observer is no longer alive.
 */
package o;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

class DeferredRequestCreator implements ViewTreeObserver.OnPreDrawListener {
    final toMutableDateTimeISO loader;
    /**
     * A weak reference keeps this listener from holding the view alive after it leaves the screen.
     */
    final WeakReference<ImageView> viewRef;
    /**
     * Not final, because cancel clears it.
     */
    getUnitMillis request;

    DeferredRequestCreator(toMutableDateTimeISO loader, ImageView
            imageView, getUnitMillis request) {
        this.loader = loader;
        this.viewRef = new WeakReference<ImageView>(imageView);
        this.request = request;
        // Registering here makes the request wait until the view is laid out and has a size.
        imageView.getViewTreeObserver().addOnPreDrawListener(this);
    }

    public boolean onPreDraw() {
        ImageView imageView = this.viewRef.get();
        if (imageView == null) {
            // The view was garbage collected, so there is nothing left to load into or unregister
            // from.
            return true;
        }

        ViewTreeObserver observer = imageView.getViewTreeObserver();
        if (!observer.isAlive()) {
            // A dead observer throws when used, so the listener is not removed from it.
            return true;
        }

        int imageWidth = imageView.getWidth();
        int imageHeight = imageView.getHeight();
        // Keeps listening while the view has no size yet; returning true never blocks drawing.
        if (imageWidth <= 0 || imageHeight <= 0) {
            return true;
        }

        // Removal happens before loading so the request is issued only once per layout.
        observer.removeOnPreDrawListener(this);


        this.loader.MediaBrowserCompat$CustomActionResultReceiver()
                .IconCompatParcelizer(imageWidth, imageHeight)
                .write(imageView, this.request);

        // Returning true lets the current frame draw as usual.
        return true;
    }

    void cancel() {
        // Clearing the request means a later onPreDraw would pass null if it still fired.
        this.request = null;
        ImageView imageView = this.viewRef.get();
        if (imageView == null) {
            return;
        }

        ViewTreeObserver observer = imageView.getViewTreeObserver();
        if (!observer.isAlive()) {
            return;
        }

        observer.removeOnPreDrawListener(this);
    }
}

package o;

import android.content.Context;

public interface ResourceTransformation<T> extends createOutputStream {
    /**
     * Returns a resource of the same type T as the one passed in.
     */
    makeImageRequest<T> write(Context context, makeImageRequest<T> makeimagerequest, int i, int j);
}

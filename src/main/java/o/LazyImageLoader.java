/*
 * Bundles the shared state for loading images into views: a file cache, an in-memory bitmap cache,
 * a map from each ImageView to its string key, a fixed pool of worker threads and a main-thread
 * handler. Everything is set up at construction, and no method here starts a load.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the caches, thread pool and main-thread handler for loading images into ImageViews.
 */
public class LazyImageLoader {

    /**
     * Built per loader from the context, unlike the memory cache, which is created without
     * arguments.
     */
    ImageFileCache cache;

    BitmapMemoryCache hourOfDayCache = new BitmapMemoryCache();
    /**
     * Weak keys let ImageViews be collected while still listed; the map is synchronized because
     * pool threads share it.
     */
    private Map<ImageView, String> imageTags = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    ExecutorService executor;
    /**
     * Created with no Looper argument, so this class must be constructed on a thread that has a
     * Looper.
     */
    Handler handler = new Handler();
    Context context;
    /**
     * Resource id read once for each loader and never changed.
     */
    final int placeholder = setBitmap.SearchResultReceiver.setContentView;

    public LazyImageLoader(Context context) {
        cache = new ImageFileCache(context);
        this.context = context;
        // At most five tasks run at once; extra work waits in the queue.
        executor = Executors.newFixedThreadPool(5);
    }
}

/*
 * Keeps one Volley request queue, built on the application context, and one ImageLoader for the
 * whole process. The loader's bitmaps go through an in-memory LRU cache keyed by URL. getInstance
 * builds the object on its first call and returns the same object on every later call.
 */
package com.jalvivio.client.android.app.orderahead;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/** The app's one Volley request queue and the image loader over it, with images kept in memory. */
public class RequestManager {

    private static RequestManager instance;
    private final ImageLoader imageLoader;

    private RequestManager(Context context) {
        // Using the application context means the queue is not tied to whichever activity first
        // asked for it.
        RequestQueue queue = Volley.newRequestQueue(context.getApplicationContext());
        // The cache limit is counted in bytes because sizeOf returns each bitmap's byte count, so
        // a 1 MiB bitmap fills a quarter of the 4 MiB, and the least recently used entries are
        // evicted past that.
        final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
        imageLoader = new ImageLoader(queue, new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
    }

    /**
     * Synchronized so that two threads calling at once cannot each build a queue. The context is
     * used only on the first call; later calls ignore it.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}

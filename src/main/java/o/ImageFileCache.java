/*
 * Creates an images subfolder of the app's cache directory when constructed and keeps its File.
 */
package o;

import android.content.Context;

import java.io.File;

/**
 * The image loader's file cache (see LazyImageLoader): a folder of the app's cache directory, made when
 * the loader is made.
 */
public class ImageFileCache {
    private final File cacheDir;

    public ImageFileCache(Context context) {
        cacheDir = new File(context.getCacheDir(), "images");
        if (!cacheDir.exists()) {
            // mkdirs also creates any missing parent directories.
            cacheDir.mkdirs();
        }
    }
}

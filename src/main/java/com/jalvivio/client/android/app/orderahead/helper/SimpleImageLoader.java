/*
 * Keeps a context so callers can load an image by URL and view alone; an empty or "null" URL
 * leaves the view unchanged.
 */
package com.jalvivio.client.android.app.orderahead.helper;

import android.content.Context;
import android.widget.ImageView;

/** Loads an image from a URL into a view (Utils.loadImage, through Glide). */
public class SimpleImageLoader {

    private final Context context;

    public SimpleImageLoader(Context context) {
        this.context = context;
    }

    public void load(String url, ImageView view) {
        Utils.loadImage(context, url, view);
    }
}

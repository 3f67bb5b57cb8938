package com.jalvivio.client.android.app.activity;

/**
 * Full-screen switch of the video browser screen; it behaves as on the other browser screens.
 */
public class VideoFullscreenToggleListener extends FullscreenToggleListener {

    public VideoFullscreenToggleListener(EmbeddedBrowserVideo activity) {
        super(activity);
    }
}

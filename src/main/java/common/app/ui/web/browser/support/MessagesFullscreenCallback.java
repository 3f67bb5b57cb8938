/*
 * VideoEnabledWebChromeClient calls this when a page video enters or leaves full screen, and it
 * sets the message browser's window flags to match. Entering adds full screen and keep-screen-on
 * and dims the system bars, and leaving undoes each of these.
 */
package common.app.ui.web.browser.support;

import android.view.View;
import android.view.WindowManager;

import com.jalvivio.client.android.app.activity.MessagesEmbeddedBrowserWeb;
import com.jalvivio.client.android.app.activity.VideoEnabledWebChromeClient;

/**
 * Puts the message browser into full screen while a page video plays full screen, and back. The
 * screen keeps its action bar hidden either way.
 */
public class MessagesFullscreenCallback implements VideoEnabledWebChromeClient.ToggledFullscreenCallback {
    public final MessagesEmbeddedBrowserWeb browser;

    public MessagesFullscreenCallback(MessagesEmbeddedBrowserWeb browser) {
        this.browser = browser;
    }

    @Override
    public void toggledFullscreen(boolean fullscreen) {
        // The flags are edited on this attributes object, and the window only picks them up once
        // setAttributes is called.
        WindowManager.LayoutParams attrs = browser.getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            // Keep-screen-on holds the display awake during playback. It is cleared on exit so the
            // screen can time out again.
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            browser.getWindow().setAttributes(attrs);
            // LOW_PROFILE dims the system bars, and VISIBLE on exit restores them.
            browser.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        } else {
            // Clearing bit by bit leaves the window's other flags as they were.
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            browser.getWindow().setAttributes(attrs);
            browser.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}

/*
 * A subclass that only adapts the constructor: the MultiSSOBrowser is passed to the shared
 * full-screen toggle, which does all the work.
 */
package app.shared.ui.web.browser.support;

import com.jalvivio.client.android.app.activity.MultiSSOBrowser;

/**
 * Full screen for page videos of the multi-SSO browser: the same switch as the other browser
 * screens (com.jalvivio.client.android.app.activity.FullscreenToggleListener).
 */
public class FullscreenToggleListener extends com.jalvivio.client.android.app.activity.FullscreenToggleListener {

    public FullscreenToggleListener(MultiSSOBrowser browser) {
        super(browser);
    }
}

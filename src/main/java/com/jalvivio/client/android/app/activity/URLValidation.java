package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Checks the configured embedded browser URL before its screen is opened.
 */
public class URLValidation {
    public Activity activity;

    public URLValidation(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when R.string.embedded_browser_url is a web URL; otherwise the user is told that the
     * page cannot be shown.
     */
    public boolean validateUrl() {
        String url = activity.getResources().getString(R.string.embedded_browser_url);
        if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url.trim())) {
            return true;
        }
        AppUtil.showToast(activity, "Could not load this webpage. The app may have been misconfigured.", false);
        return false;
    }
}

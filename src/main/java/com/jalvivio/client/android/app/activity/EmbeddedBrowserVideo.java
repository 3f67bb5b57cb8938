/*
 * Drawer screen that plays a web page, usually a video, whose address and title come from the url
 * and title extras of the launching Intent. onCreate builds the layout and a WebView with file
 * access turned off and a fullscreen-capable chrome client, then runs LoadVideoUrlTask, which
 * passes the static url to loadUrl on the UI thread. onPause stops the page, so onResume re-reads
 * the extras, reapplies the title and optional font, and loads the page again. The url, title and
 * launchIntent fields are static, so they hold the values of whichever instance last read its
 * Intent.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

public class EmbeddedBrowserVideo extends DrawerActivity {
    /**
     * Starts true and is not changed in this class, so the video branches in onPause, onResume and
     * onDestroy run on every call.
     */
    public Boolean isVideoEnabled = true;
    public ProgressBar progressBar;
    public WebView webView;
    public VideoEnabledWebChromeClient chromeClient;
    public boolean isGifAvailable, designOneEnabled;
    public Dialog validSelectionDialog;
    /**
     * Static and shared by every instance; set from the Intent in both onCreate and onResume.
     */
    public static String title, url;
    public static Intent launchIntent;

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*set Positon fro back button */
        DrawerActivity.currentPosition = -1;

        /**
         * Get global API context (or the one passed via SIS)
         */
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }

        // Set initial primary color

        customTitleBar.setBackground(ContextCompat.getDrawable(this, R.drawable.titlebar_background));

        // title is read from the Intent only after this call, so the text set here comes from the
        // static field's previous value; onResume then sets it from this activity's Intent.
        initialUISetup();

        /**
         * set progress to bar
         */
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        webView = (WebView) findViewById(R.id.webView);


        /**
         * Enable javascript to webview
         */
        webView.getSettings().setJavaScriptEnabled(true);

        /**
         * Keep the webview from reading files of the device storage
         */
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);


        /**
         * Custom WebViewClient for this browser
         */
        webView.setWebViewClient(new VideoWebViewClient(this));

        /**
         * View Group
         */
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
        View loadingView = getLayoutInflater().inflate(R.layout.webview_fullscreen, null);
        chromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView);
        // The listener passed here receives the chrome client's fullscreen toggle events.
        chromeClient.setOnToggledFullscreen(new VideoFullscreenToggleListener(this));
        webView.setWebChromeClient(chromeClient);
        /**
         * read url and title from the launching intent
         */
        launchIntent = getIntent();
        // A missing extra gives null; LoadVideoUrlTask then returns null and onPostExecute shows
        // the error toast.
        url = launchIntent.getStringExtra("url");
        title = launchIntent.getStringExtra("title");

        /**
         * find if gif available or not
         */
        isGifAvailable = AppUtil.isGifAvaialble(this);
        /**
         * whether design 1 is enabled
         */
        designOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);

        /**
         * valid selection dialog
         */
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);

        /**
         * here call for load webpage
         */
        new LoadVideoUrlTask().execute();
    }

    /**
     * @Summary: header view
     */
    public void initialUISetup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View headerView = inflater.inflate(R.layout.embedded_browser_video, null, false);
        RelativeLayout uiRLMain = (RelativeLayout) headerView.findViewById(R.id.nonVideoLayout);
        // Top padding equal to actionBarHeight keeps the page content below the title bar area.
        uiRLMain.setPaddingRelative(0, actionBarHeight, 0, 0);
        titleTextView.setText(title);
        // Index 0 places the layout beneath any children frameLayout already holds.
        frameLayout.addView(headerView, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * @summary: lock orientation to portrait
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    public void onDestroy() {
        // The WebView is removed from its parent before destroy() is called on it.
        if (isVideoEnabled == true) {
            if (webView != null) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop Loading video
        if (isVideoEnabled == true) {
            try {
                webView.onPause();
                webView.stopLoading();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onResume() {
        DrawerActivity.currentPosition = -1;
        super.onResume();
        // Restores the static url and title from this activity's Intent, in case another instance
        // changed them while this one was paused.
        launchIntent = getIntent();
        url = launchIntent.getStringExtra("url");
        title = launchIntent.getStringExtra("title");

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View headerViewMain = inflater.inflate(R.layout.embedded_browser_video, null, false);
        RelativeLayout uiRLMain = (RelativeLayout) headerViewMain.findViewById(R.id.nonVideoLayout);
        uiRLMain.setPaddingRelative(0, actionBarHeight, 0, 0);
        // isDesignOneEnabled is inherited from DrawerActivity and is not the designOneEnabled
        // field set in onCreate. The font is applied only when the primary_font name is non-empty
        // and the asset opens.
        if (isDesignOneEnabled) {
            String primaryFont = getResources().getString(R.string.primary_font);
            AssetManager am = getResources().getAssets();
            if (!TextUtils.isEmpty(primaryFont)) {
                try {
                    // open throws when the asset is missing; the catch logs it and the title keeps
                    // its current typeface.
                    if (am.open(primaryFont) != null) {
                        String fontPath = primaryFont;
                        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
                        titleTextView.setTypeface(tf);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        titleTextView.setText(title);

        // Resume Loading video
        if (isVideoEnabled == true) {
            try {
                // Each resume loads the page again; after a fresh start onCreate has already
                // started one load, so the page is requested twice.
                webView.onResume();
                /**
                 * here call for load webpage
                 */
                new LoadVideoUrlTask().execute();
            } catch (Exception e) {
                e.getMessage();
            }
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }

    public class LoadVideoUrlTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(EmbeddedBrowserVideo.this)) {
                AppUtil.showToast(EmbeddedBrowserVideo.this, getResources().getString(R.string.not_connected), true);
                // Calling cancel(true) before the task is queued means doInBackground never runs
                // and onPostExecute is skipped, so nothing is loaded while offline.
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            String mUrl = "";

            try {
                // Reads the static url on the worker thread, so the result is whatever url holds
                // when the task runs, possibly set by another instance, or null.
                mUrl = url;
            } catch (Exception e) {
                e.getMessage();
                return "";
            }
            return mUrl;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            String url = "";

            // mUrl is always a String or null, so in practice the toast appears only for a null or
            // empty url.
            if (result == null || (result instanceof String && "".equals(result))) {
                AppUtil.showToast(EmbeddedBrowserVideo.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            if (result instanceof String) {
                url = (String) result;
            } else {
                AppUtil.showToast(EmbeddedBrowserVideo.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            // Runs in onPostExecute on the UI thread, where WebView calls must be made.
            webView.loadUrl(url);

        }
    }

}

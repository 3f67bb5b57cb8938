/*
 * Drawer screen that shows one configured web page in a WebView and fills in single-sign-on values
 * when the user is signed in. onCreate restores the API object from saved state, computes
 * isSignedIn and builds the layout and WebView. It then starts SsoFingerprintLoadTask when the
 * loginssoFromFinger preference is set, clearing that preference, and otherwise starts
 * SsoLoadTask. Each task reads the embedded_browser_url template in the background, replaces
 * $OAUTH and $PCN with a fetched token and the printed card number, saves that number under PCN,
 * and loads the result on the UI thread. onResume refreshes the tab bar and may start the same
 * tasks again.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.FingerPrintAuthetication;

import java.io.IOException;

public class EmbeddedBrowser extends DrawerActivity {
    /**
     * Static, so it holds the toggle of the most recently set-up EmbeddedBrowser; initialUISetup
     * assigns it.
     */
    public static ToggleButton embeddedBrowserButton;
    public ProgressBar progressBar;
    public WebView webView;
    public VideoEnabledWebChromeClient chromeClient;

    /**
     * Read by the load tasks on their background thread; it is set in onCreate and recomputed by
     * tabUI on every resume.
     */
    public boolean isSignedIn;
    /**
     * Boxed Boolean read from resources in initialUISetup; the == true checks unbox it, so it must
     * be assigned before onPause, onResume or onDestroy run.
     */
    public Boolean isVideoUrl;
    public boolean isGifAvailable, designOneEnabled;
    public Dialog validSelectionDialog;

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
            // The restored object replaces the shared AppUtil.sPxAPI, so every other reader of
            // that field sees it too.
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        // Worked out after the saved API object is restored, so the first load sees it.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

        // Set initial primary color
        customTitleBar.setBackground(ContextCompat.getDrawable(this, R.drawable.titlebar_background));
        // Adds the embedded_browser layout to frameLayout and sets up the bottom bar buttons
        // before the views below are looked up.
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
         * Enable localStorage and other DOMStorage APIs
         * such as indexedDB
         */
        webView.getSettings().setDomStorageEnabled(true);

        /**
         * Custom WebViewClient for this browser
         */
        webView.setWebViewClient(new BrowserWebViewClient(this));

        /**
         * View Group
         */
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
        View loadingView = getLayoutInflater().inflate(R.layout.webview_fullscreen, null);
        // The client receives both layouts, the inflated webview_fullscreen view and the WebView;
        // the listener set on the next line is told when fullscreen is toggled.
        chromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView);
        chromeClient.setOnToggledFullscreen(new FullscreenToggleListener(this));
        webView.setWebChromeClient(chromeClient);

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

        // The flag is one-shot: it is cleared right after the fingerprint task starts, so later
        // loads use SsoLoadTask unless the flag is set again.
        if (AppUtil.getBoolToPrefs(this, "loginssoFromFinger")) {
            new EmbeddedBrowser.SsoFingerprintLoadTask().execute();
            AppUtil.saveBoolToPrefs(this, "loginssoFromFinger", false);
        }
        /**
         * here call for load webpage
         */
        else {
            new EmbeddedBrowser.SsoLoadTask().execute();
        }
    }

    /**
     * @Summary: header view
     */
    public void initialUISetup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View embeddedBrowserView = inflater.inflate(R.layout.embedded_browser, null, false);
        // Index 0 places the page layout beneath any children frameLayout already holds.
        frameLayout.addView(embeddedBrowserView, 0);
        titleTextView.setText(R.string.embedded_browser_label);
        if (getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
            LinearLayout bottombar = (LinearLayout) findViewById(R.id.bottombar);
            bottombar.setVisibility(View.VISIBLE);
        }
        // Read here so the flag is set before any lifecycle callback compares it.
        isVideoUrl = getResources().getBoolean(R.bool.is_embedded_browser_url_video);

        Button embeddedBrowserButton1 = (Button) findViewById(R.id.embeddedbrowserbtn);
        embeddedBrowserButton1.setVisibility(View.VISIBLE);

        // Same view id as the Button above, cast to ToggleButton; it is shown pressed and made
        // unclickable to mark this screen's tab.
        embeddedBrowserButton = (ToggleButton) findViewById(R.id.embeddedbrowserbtn);
        embeddedBrowserButton.setPressed(true);
        embeddedBrowserButton.setClickable(false);

        Button locationButton = (Button) findViewById(R.id.locationbtn);
        locationButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The locations_tab preference picks the screen: "2" opens LocationsMap, "3" opens
                // LocationsDetails, and any other value or none opens LocationsList.
                // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new
                // one.
                String tabName = AppUtil.getStringToPrefs(EmbeddedBrowser.this, "locations_tab");

                if ("2".equals(tabName)) {
                    startActivity(new Intent(EmbeddedBrowser.this, LocationsMap.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else if ("3".equals(tabName)) {
                    startActivity(new Intent(EmbeddedBrowser.this, LocationsDetails.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                } else {
                    startActivity(new Intent(EmbeddedBrowser.this, LocationsList.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }

                // Stop Loading video
                if (isVideoUrl == true) {
                    webView.stopLoading();
                }
            }
        });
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
        // Each configuration change requests portrait again, so after a rotation the screen
        // returns to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    public void onDestroy() {
        // Only in video mode is the WebView detached from its parent and then destroyed before the
        // activity finishes tearing down.
        if (isVideoUrl == true) {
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
        if (isVideoUrl == true) {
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
        // tabUI recomputes isSignedIn before the checks below read it.
        tabUI();
        // Resume Loading video
        if (isVideoUrl == true) {
            try {
                webView.onResume();
                // onCreate has already cleared loginssoFromFinger, so the first resume after a
                // fresh start takes the SsoLoadTask branch, and in video mode the page is then
                // requested both from onCreate and from here.
                if (AppUtil.getBoolToPrefs(this, "loginssoFromFinger")) {
                    new EmbeddedBrowser.SsoFingerprintLoadTask().execute();
                    AppUtil.saveBoolToPrefs(this, "loginssoFromFinger", false);
                }
                /**
                 * here call for load webpage
                 */
                else {
                    new EmbeddedBrowser.SsoLoadTask().execute();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        /**
         * reload when the card number has not been saved yet
         */
        if (isSignedIn && (AppUtil.getStringToPrefs(getApplicationContext(), "PCN")) == null) {
            new EmbeddedBrowser.SsoLoadTask().execute();
        }

        /**
         * load the side menu
         */
        loadMenu();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the shared API object so onCreate can restore it when the activity is recreated.
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }

    public class SsoLoadTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Calling cancel(true) before the task is queued means doInBackground never runs and
            // onPostExecute is skipped, so nothing is loaded while offline.
            if (!AppUtil.isConnected(EmbeddedBrowser.this)) {
                AppUtil.showToast(EmbeddedBrowser.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            String url = "";

            try {
                // Template URL from resources; when the user is not signed in or SSO is off, it is
                // returned unchanged.
                url = getString(R.string.embedded_browser_url);

                Boolean isSsoEnabled = getResources().getBoolean(R.bool.is_sso_configured);
                /**
                 * check if signdin and Sso is enable or not.
                 */
                if (isSignedIn && isSsoEnabled) {
                    // Example: a template ending ?t=$OAUTH&c=$PCN, with token abc and card 123,
                    // becomes ?t=abc&c=123. Any exception in this block, including a failed token
                    // call, makes the task return an empty string instead.
                    String pcn = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
                    String oAuth = AppUtil.sPxAPI.ssoAccessToken(EmbeddedBrowser.this, pcn, getString(R.string.sso_client_id), getString(R.string.sso_client_secret));
                    // Saved before the replacements and only once the token call has returned;
                    // onResume checks this key to decide whether to retry.
                    AppUtil.saveStringToPrefs(getApplicationContext(), "PCN", pcn);
                    url = url.replace("$OAUTH", oAuth);
                    url = url.replace("$PCN", pcn);
                }

                String returnValue = "url: " + url +
                        "\nssoEnabled: " + isSsoEnabled;

            } catch (Exception e) {
                e.getMessage();
                return "";
            }

            return url;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            String url = "";

            // A null or empty result shows the error toast; the result is still passed on to
            // loadUrl below.
            if (result == null || (result instanceof String && "".equals(result))) {
                AppUtil.showToast(EmbeddedBrowser.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            // Only a String result is used as the page address; anything else shows the toast and
            // keeps the empty default.
            if (result instanceof String) {
                url = (String) result;
            } else {
                AppUtil.showToast(EmbeddedBrowser.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            webView.loadUrl(url);

        }
    }

    /**
     * Follows SsoLoadTask, except that the token comes from ssoAccessTokenForLoginFinger and is
     * fetched only when the stored fingerprint record has a third-party SSO token.
     */
    public class SsoFingerprintLoadTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(EmbeddedBrowser.this)) {
                AppUtil.showToast(EmbeddedBrowser.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            String url = "";

            try {
                url = getString(R.string.embedded_browser_url);

                Boolean isSsoEnabled = getResources().getBoolean(R.bool.is_sso_configured);
                /**
                 * check if signdin and Sso is enable or not.
                 */
                if (isSignedIn && isSsoEnabled) {
                    FingerPrintAuthetication fingerPrintAuthetication = AppUtil.sPxAPI.getFingerprintAutheticate(EmbeddedBrowser.this);
                    // If the record or its token is missing, the template is returned with $OAUTH
                    // and $PCN still in place.
                    if (fingerPrintAuthetication != null && fingerPrintAuthetication.getThirdPartySSOToken() != null) {
                        try {
                            String pcn = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
                            String oAuth = AppUtil.sPxAPI.ssoAccessTokenForLoginFinger(EmbeddedBrowser.this, pcn, getString(R.string.sso_client_id), getString(R.string.sso_client_secret));
                            AppUtil.saveStringToPrefs(getApplicationContext(), "PCN", pcn);
                            url = url.replace("$OAUTH", oAuth);
                            url = url.replace("$PCN", pcn);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (PxException e) {
                            e.printStackTrace();
                        } catch (PxInvalidTokenException e) {
                            e.printStackTrace();
                        } catch (PxInsufficientTokenScopeException e) {
                            e.printStackTrace();
                        }
                    }
                }

            } catch (Exception e) {
                return "";
            }

            return url;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            String url = "";

            if (result == null || (result instanceof String && "".equals(result))) {
                AppUtil.showToast(EmbeddedBrowser.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            if (result instanceof String) {
                url = (String) result;
            } else {
                AppUtil.showToast(EmbeddedBrowser.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            webView.loadUrl(url);

        }
    }

    /**
     * This method is for tab view
     */
    public void tabUI() {
        // Recomputed on every call, so a sign-in or sign-out made on another screen is picked up
        // on resume before the load tasks read it.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        if (isSignedIn) {
            /**
             * Account Button tab !!
             */
            Button accountbtn = (Button) findViewById(R.id.accountbtn);
            // When the user is signed in, both the account tab and the home tab open Balance.
            accountbtn.setVisibility(View.VISIBLE);
            accountbtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivity(new Intent(EmbeddedBrowser.this, Balance.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }

            });

            /**
             * Home Button Tab Click
             */
            Button home = (Button) findViewById(R.id.homebtn);
            home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(EmbeddedBrowser.this, Balance.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    // Stop Loading video
                    if (isVideoUrl == true) {
                        webView.stopLoading();
                    }
                }
            });
        } else {
            AppUtil.tab_Preferences(EmbeddedBrowser.this, true);
            Button accountbtn = (Button) findViewById(R.id.accountbtn);
            // When the user is signed out, the account tab is removed from the layout.
            accountbtn.setVisibility(View.GONE);
        }
    }
}

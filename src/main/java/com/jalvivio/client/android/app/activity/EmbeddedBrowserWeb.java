/*
 * Shows a web page inside the drawer activity's content frame, loading a URL from the launching
 * intent or from resources after filling in single sign-on placeholders. onCreate inflates the
 * layout, configures the WebView and a fullscreen-video chrome client, reads the "url" and "title"
 * extras, then starts one of two background tasks. A one-shot "loginssoFromFinger" preference flag
 * picks the fingerprint task over the plain SSO task. Each task builds a URL string off the main
 * thread and its onPostExecute loads it. The static url and currentIntent fields hold state shared
 * between the activity and its tasks, and onResume resets url from the intent before it reruns a
 * task.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientTokenScopeException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.FingerPrintAuthetication;

import java.io.IOException;

public class EmbeddedBrowserWeb extends DrawerActivity {
    public VideoEnabledWebChromeClient chromeClient;
    public ProgressBar progressBar;
    public WebView webView;
    public Boolean webViewReady = false;
    public String title;
    public static String url;
    public static Intent currentIntent;
    public Dialog selectionDialog;
    public boolean gifAvailable = false;

    public boolean design1Enabled = false;

    public boolean webViewUserAgentEnabled = false;

    public void initialUISetup(){

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.embedded_browser_web, null, false);
        RelativeLayout rel = (RelativeLayout) contentView.findViewById(R.id.nonVideoLayout);
        // Top padding of actionBarHeight keeps the page below the custom title bar instead of
        // under it.
        rel.setPaddingRelative(0, actionBarHeight, 0, 0);

        if(isDesignOneEnabled) {
            String fontPath = getResources().getString(R.string.primary_font);
            AssetManager assets = getResources().getAssets();
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // Opening the asset first checks that the font file exists. A missing file
                    // throws, is caught below, and leaves the default typeface in place.
                    if (assets.open(fontPath) != null) {
                        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);
                        titleTextView.setTypeface(tf);
                    }
                } catch (Exception er) {
                    er.printStackTrace();
                }
            }
        }
        // On first creation title has not yet been read from the intent, because onCreate reads
        // the extras after this call. onResume sets the text again once title is filled.
        titleTextView.setText(title);
        // Index 0 puts the browser content beneath any views already in frameLayout.
        frameLayout.addView(contentView, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webViewUserAgentEnabled = getResources().getBoolean(R.bool.is_webview_user_agent_enabled);

        currentPosition = -1;
        // Restores the API object saved in onSaveInstanceState, so the tasks started below can
        // call AppUtil.sPxAPI after the activity is recreated.
        if (null != savedInstanceState && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState
                    .getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);

        }
        initialUISetup();

        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        webView = (WebView) findViewById(R.id.webView);
        // A resource flag decides whether the embedded-browser user agent string replaces the
        // WebView default.
        if(webViewUserAgentEnabled) {
            String userAgent = getResources().getString(R.string.webview_embedded_browser_agent);
            webView.getSettings().setUserAgentString(userAgent);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        // Together with the wide viewport below, pages are first laid out zoomed out to fit the
        // screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new BrowserWebViewClient(this));

        final View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        final ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
        final LayoutInflater inflater = this.getLayoutInflater();
        final View loadingView = inflater.inflate(R.layout.webview_fullscreen, null);

        // The chrome client gets both the normal and the video container, plus a loading view
        // inflated from webview_fullscreen. FullscreenToggleListener receives its fullscreen
        // toggle events.
        chromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, webView);
        chromeClient.setOnToggledFullscreen(new FullscreenToggleListener(this));
        webView.setWebChromeClient(chromeClient);
        customTitleBar.setBackground(ContextCompat.getDrawable(EmbeddedBrowserWeb.this, R.drawable.titlebar_background));
        currentIntent = getIntent();
        url = currentIntent.getStringExtra("url");
        title = currentIntent.getStringExtra("title");

        // The flag is consumed: it is cleared right after the fingerprint task starts, so later
        // launches take the SsoUrlTask path unless it is set again.
        if(AppUtil.getBoolToPrefs(EmbeddedBrowserWeb.this, "loginssoFromFinger")){
            new FingerprintSsoTask().execute();
            AppUtil.saveBoolToPrefs(EmbeddedBrowserWeb.this, "loginssoFromFinger", false);
        }else {
            new SsoUrlTask().execute();
        }
        gifAvailable = AppUtil.isGifAvaialble(EmbeddedBrowserWeb.this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        selectionDialog = AppUtil.showValidSelectionDialog(EmbeddedBrowserWeb.this);
    }

    /**
     * function to set Update new Url each time the method in called
     * @param url String new url to update
     * @return String of new updated Url string
     */
    public static String setUrl(String url) {
        // Static, so the background task can chain placeholder replacements on the shared url.
        // Each call overwrites the previous value and returns the new one.
        EmbeddedBrowserWeb.url = url;
        return EmbeddedBrowserWeb.url;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Ignores the intent URL and starts from the embedded_browser_url resource. It fills $OAUTH
     * and $PCN using a token requested with the card number stored in the fingerprint record.
     */
    public class FingerprintSsoTask extends AsyncTask<Void, Void, Object> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(EmbeddedBrowserWeb.this)) {
                AppUtil.showToast(EmbeddedBrowserWeb.this, getResources().getString(R.string.not_connected), true);
                // Cancelling before the background work starts means onPostExecute is not called,
                // so nothing is loaded while offline.
                cancel(true);
            }

        }
        @Override
        public Object doInBackground(Void... params) {
            String url="";
            try {
                url = getString(R.string.embedded_browser_url);
                Boolean ssoEnabled = getResources().getBoolean(R.bool.is_sso_configured);
                // Outside a signed-in, SSO-configured session, or without a stored SSO token, the
                // resource URL is returned with its placeholders untouched.
                if(isSignedIn && ssoEnabled){
                    FingerPrintAuthetication fingerPrintAuthetication = AppUtil.sPxAPI.getFingerprintAutheticate(EmbeddedBrowserWeb.this);
                    if(fingerPrintAuthetication != null && fingerPrintAuthetication.getSingleSSOToken()!= null){
                        try {
                            // The card number placed in the URL comes from the current token info,
                            // while the access token is requested with the fingerprint record's
                            // card number.
                            String PCN = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
                            final String OAUTH = AppUtil.sPxAPI.ssoAccessTokenForLoginFinger(EmbeddedBrowserWeb.this, fingerPrintAuthetication.getCardNum(),
                                    getString(R.string.sso_client_id), getString(R.string.sso_client_secret));
                            AppUtil.saveStringToPrefs(getApplicationContext(), "PCN", PCN);
                            // A template ending in token=$OAUTH&card=$PCN becomes token=<access
                            // token>&card=<card number>. If the inner calls throw, both
                            // placeholders stay as written.
                            url = url.replace("$OAUTH", OAUTH);
                            url = url.replace("$PCN", PCN);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (PxException |PxInvalidTokenException| PxInsufficientTokenScopeException e) {
                            e.printStackTrace();
                        }
                    }
                }

            } catch (Exception e) {
                // Any other failure, including a missing resource, yields an empty result.
                url = "";
            }
            return url;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            String url="";
            if(o==null || (o instanceof String && ((String) o == ""))){
                AppUtil.showToast(EmbeddedBrowserWeb.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            // A non-String result leaves url empty, and an empty URL is still passed to loadUrl
            // below.
            if((o instanceof String)){
                url = (String) o;
            }
            else{
                AppUtil.showToast(EmbeddedBrowserWeb.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            webView.loadUrl(url);
        }
    }
    /**
     * Works on the static url taken from the intent. It contacts the API only when the
     * configuration enables SSO and the URL mentions OAUTH or PCN.
     */
    public class SsoUrlTask extends AsyncTask<Void, Void, Object> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(EmbeddedBrowserWeb.this)) {
                AppUtil.showToast(EmbeddedBrowserWeb.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            }

        }
        @Override
        public Object doInBackground(Void... params) {
            String PCN = "";
            String OAUTH ="";
            String result;
            try {
                String ssoEnabled_text = getString(R.bool.is_sso_configured);
                Boolean ssoEnabled = new Boolean(ssoEnabled_text);
                // The test matches the bare words, without the $ sign, so a URL containing "PCN"
                // anywhere also triggers a token request.
                if(ssoEnabled && (url.contains("OAUTH") || url.contains("PCN"))){
                    PCN = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber()
                            .toString();
                    OAUTH = AppUtil.sPxAPI.ssoAccessToken(EmbeddedBrowserWeb.this, PCN,
                            getString(R.string.sso_client_id), getString(R.string.sso_client_secret));
                    AppUtil.saveStringToPrefs(getApplicationContext(), "PCN", PCN);
                    // Each replacement is written back to the static url, so the second replace
                    // sees the first one's output and the result below carries both substitutions.
                    EmbeddedBrowserWeb.this.setUrl(EmbeddedBrowserWeb.url.replace("$OAUTH", OAUTH));
                    EmbeddedBrowserWeb.this.setUrl(EmbeddedBrowserWeb.url.replace("$PCN", PCN));
                }
                String debugInfo = "url: "+url+"\nssoEnabled: "+ssoEnabled;
                // Returns the possibly rewritten static url. Because the static field itself was
                // changed, onResume must reload the extra to get the placeholders back.
                result = url;

            } catch (Exception e) {
                String err = e.getMessage();
                // Any exception during the token requests turns into an empty result, which leads
                // to the misconfiguration toast.
                result = "";
            }

            return result;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            String url="";
            if(o==null || (o instanceof String && ((String) o == ""))){
                    AppUtil.showToast(EmbeddedBrowserWeb.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            if((o instanceof String)){
               url = (String) o;
            }
            else{
                AppUtil.showToast(EmbeddedBrowserWeb.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            webView.loadUrl(url);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every configuration change asks for portrait again, keeping the page in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDestroy() {
        // Only a WebView flagged ready is torn down. It is detached from its parent before
        // destroy() so no layout still holds it.
        if (webViewReady && webView != null) {
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webViewReady) {
            try {
                // Pausing, then stopping any load in progress, keeps the page from running in the
                // background. Errors here are swallowed so onPause always completes.
                webView.onPause();
                webView.stopLoading();
            } catch (Exception ex) {
                String err = ex.getMessage();
            }
        }
    }
    @Override
    public void onResume() {
        currentPosition = -1;
        super.onResume();
        currentIntent = getIntent();
        // Resets the shared url to the raw intent extra, restoring any placeholders an earlier
        // SsoUrlTask replaced, so fresh tokens can be put in.
        EmbeddedBrowserWeb.url = currentIntent.getStringExtra("url");

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.embedded_browser_web, null, false);
        RelativeLayout rel = (RelativeLayout) contentView.findViewById(R.id.nonVideoLayout);
        rel.setPaddingRelative(0, actionBarHeight, 0, 0);

        titleTextView.setText(title);

        // The reload runs only once webViewReady is true. While it is false, the task started in
        // onCreate handles the first load and is not repeated.
        if (webViewReady) {
            try {
                webView.onResume();
                if(AppUtil.getBoolToPrefs(EmbeddedBrowserWeb.this, "loginssoFromFinger")){
                    new FingerprintSsoTask().execute();
                    AppUtil.saveBoolToPrefs(EmbeddedBrowserWeb.this, "loginssoFromFinger", false);
                }else {
                    new SsoUrlTask().execute();
                }
            } catch (Exception er) {
                String err = er.getMessage();
            }
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The API object is stored before super so the restore check in onCreate finds it under
        // PXCONTEXT_EXTRA.
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }
}

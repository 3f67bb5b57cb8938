/*
 * Shows a partner web page inside the drawer activity and picks the URL from the sign-in state and
 * the launch intent. onCreate sets up the web view with a video-capable chrome client. It then
 * either looks up the third-party SSO model by position and calls loadThirdPartyPage, or starts
 * OloTokenTask, or loads the public page. Both background tasks return either their result or the
 * caught exception, and any failure falls back to the non-logged page. Back presses step through
 * the web view's history before leaving, and the shared API session is saved and restored on
 * recreation.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Partner web page reached through single sign-on. With the extra
 * "MultiThiredParySsoApiPositionArg" it shows the third-party SSO entry at that position: signed
 * out its non-logged page; signed in the page preloaded after sign-in when there is one, otherwise
 * its logged page with a fresh authorization grant in place of "XXX". Without the extra it shows
 * the Olo ordering site: signed in the logged-in page opened with the guest's Olo token (header
 * X-Olo-ExternalToken), signed out the public page. The title comes from the "title" extra.
 */
public class OloSSO extends DrawerActivity {
    /**
     * Key of an int extra; its presence alone chooses the third-party branch.
     */
    public static final String POSITION_EXTRA = "MultiThiredParySsoApiPositionArg";

    public WebView webView;
    public VideoEnabledWebChromeClient chromeClient;
    /**
     * Read once in onCreate and used by every branch below.
     */
    public boolean signedIn;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPosition = -1;
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            // Restores the API session before signedIn is computed from it.
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        signedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

        View contentView = LayoutInflater.from(this).inflate(R.layout.embedded_browser_web, null, false);
        RelativeLayout nonVideoLayout = (RelativeLayout) contentView.findViewById(R.id.nonVideoLayout);
        nonVideoLayout.setPaddingRelative(0, actionBarHeight, 0, 0);
        frameLayout.addView(contentView, 0);

        // Looked up after contentView is added to frameLayout, because findViewById searches the
        // activity's view hierarchy.
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient(this));
        // FullscreenToggleListener gets this client's fullscreen changes and switches the window
        // flags and the action bar.
        chromeClient = new VideoEnabledWebChromeClient(findViewById(R.id.nonVideoLayout),
                (ViewGroup) findViewById(R.id.videoLayout), getLayoutInflater().inflate(R.layout.webview_fullscreen, null), webView);
        chromeClient.setOnToggledFullscreen(new FullscreenToggleListener(this));
        webView.setWebChromeClient(chromeClient);

        String title = getIntent().getStringExtra("title");
        if (getIntent().hasExtra(POSITION_EXTRA)) {
            MultiThirdPartySSOModel model = MultiThirdPartApiDataHandler.GetInstance()
                    .findMultiThirdPartySSOModelByPosition(getIntent().getIntExtra(POSITION_EXTRA, -1));
            if (model == null) {
                AppUtil.showToast(this, "Could not load this webpage. The app may have been misconfigured.", false);
                finish();
                return;
            }
            // The title extra takes precedence over the model's tab name.
            titleTextView.setText(title != null ? title : model.getTabName());
            loadThirdPartyPage(model);
        } else {
            titleTextView.setText(title);
            if (signedIn) {
                new OloTokenTask().execute();
            } else {
                webView.loadUrl(getString(R.string.olo_non_loggedin_url));
            }
        }
    }

    public final void loadThirdPartyPage(MultiThirdPartySSOModel model) {
        // When signed out, or when the model has no logged URL, the non-logged page is loaded
        // directly.
        if (!signedIn || TextUtils.isEmpty(model.getLoggedUrl())) {
            webView.loadUrl(model.getNonLoggedUrl());
            return;
        }
        MultiThirdPartApiDataHandler handler = MultiThirdPartApiDataHandler.GetInstance();
        // A page state saved for this grant URL is reused only when its load ended with SUCCESS
        // and a bundle exists; otherwise a new grant is requested.
        MultiThirdPartyKey key = handler.findMultiThirdPartyKeyByRequestAuthGrantUrl(model.getLoggedUrl());
        Bundle preloaded = key != null ? handler.getSavedState(key) : null;
        if (key != null && handler.getStatus(key) == MultiThirdPartApiStatus.SUCCESS && preloaded != null) {
            webView.restoreState(preloaded);
        } else {
            new ThirdPartyGrantTask(model).execute();
        }
    }

    /**
     * Requests an authorization grant for a third-party client and loads its logged page with it.
     */
    public class ThirdPartyGrantTask extends AsyncTask<Void, Void, Object> {
        public final MultiThirdPartySSOModel model;

        public ThirdPartyGrantTask(MultiThirdPartySSOModel model) {
            this.model = model;
        }

        @Override
        public void onPreExecute() {
            if (!AppUtil.isConnected(OloSSO.this)) {
                AppUtil.showToast(OloSSO.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), model.getClientId(), model.getClientSecret());
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            // The grant replaces every XXX in the logged URL, in any letter case; for example, a
            // logged URL ending in code=xxx with grant ab12 ends in code=ab12.
            if (result instanceof JSONObject && ((JSONObject) result).has("authorizationGrant")) {
                String grant = ((JSONObject) result).optString("authorizationGrant");
                webView.loadUrl(model.getLoggedUrl().replaceAll("(?i)XXX", grant));
            } else {
                // A missing grant key or any other exception falls back without a message; only a
                // PxException's message is shown.
                if (result instanceof PxException) {
                    AppUtil.showToast(OloSSO.this, ((PxException) result).getMessage(), false);
                }
                webView.loadUrl(model.getNonLoggedUrl());
            }
        }
    }

    /**
     * Gets the guest's Olo token and opens the logged-in Olo page with it.
     */
    public class OloTokenTask extends AsyncTask<Void, Void, Object> {
        /**
         * Set on the main thread in onPreExecute and read by doInBackground; it may be null when
         * the selected server is not listed.
         */
        public String cardTemplateCode;

        @Override
        public void onPreExecute() {
            if (!AppUtil.isConnected(OloSSO.this)) {
                AppUtil.showToast(OloSSO.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                // After cancel, return skips the lookup, because doInBackground will not run.
                return;
            }
            cardTemplateCode = cardTemplateCodeOf(OloSSO.this);
        }

        @Override
        public Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.oloSSOAccessToken(OloSSO.this, getString(R.string.olo_sso_client_id),
                        getString(R.string.olo_sso_client_secret), getString(R.string.olo_redirect_uri), cardTemplateCode);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            if (result instanceof String) {
                // The token is stored through AppUtil, then sent as a request header when the
                // logged-in page loads.
                AppUtil.updateOloAccessToken(OloSSO.this, (String) result);
                Map<String, String> headers = new HashMap<>();
                headers.put("X-Olo-ExternalToken", (String) result);
                webView.loadUrl(getString(R.string.olo_loggedin_url), headers);
            } else {
                if (result instanceof PxException) {
                    AppUtil.showToast(OloSSO.this, ((PxException) result).getMessage(), false);
                }
                webView.loadUrl(getString(R.string.olo_non_loggedin_url));
            }
        }
    }

    /**
     * Card template code of the server chosen by the "server_key" preference (same position in
     * R.array.card_template_code as the server in R.array.server_url), or null.
     */
    public static String cardTemplateCodeOf(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to R.string.server_selection_default when the preference is unset.
        String server = prefs.getString("server_key", context.getString(R.string.server_selection_default));
        String[] servers = context.getResources().getStringArray(R.array.server_url);
        String[] codes = context.getResources().getStringArray(R.array.card_template_code);
        // The arrays are paired by index, and the loop stops at the end of the shorter one; if
        // server_key equals the second server_url entry, the second card template code is
        // returned.
        for (int i = 0; i < servers.length && i < codes.length; i++) {
            if (servers[i].equals(server)) {
                return codes[i];
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web view's history before the activity handles it.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }
}

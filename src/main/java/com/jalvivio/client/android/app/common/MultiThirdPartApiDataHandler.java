/*
 * Reads the configured SSO entries lazily from resources and caches them. Page records are keyed
 * by the MultiThirdPartyKey objects kept in keys, and three maps hold each key's status, saved
 * state and WebView. A key is first created under the URL that requests the grant and is found
 * again by client id plus that URL. updateMultiThirdPartyKey later gives it the grant-carrying
 * URL, so the loaded page can be looked up through findMultiThirdPartyKeyByWebUrl. Methods that
 * touch the key collections hold the instance lock.
 */
package com.jalvivio.client.android.app.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Process-wide store of the configured third-party SSO entries and of the pages preloaded for
 * them after sign-in: for each client the status of its page, the WebView loading it and the
 * WebView state saved once the page finished.
 */
public class MultiThirdPartApiDataHandler {
    private static MultiThirdPartApiDataHandler instance;

    private List<MultiThirdPartySSOModel> ssoModels;
    private final List<MultiThirdPartyKey> keys = new ArrayList<>();
    private final HashMap<MultiThirdPartyKey, MultiThirdPartApiStatus> statuses = new HashMap<>();
    private final HashMap<MultiThirdPartyKey, Bundle> savedStates = new HashMap<>();
    private final HashMap<MultiThirdPartyKey, WebView> webViews = new HashMap<>();

    /**
     * Created on the first call; synchronized so that two threads cannot each create one.
     */
    public static synchronized MultiThirdPartApiDataHandler GetInstance() {
        if (instance == null) {
            instance = new MultiThirdPartApiDataHandler();
        }
        return instance;
    }

    /**
     * The entries of the "third_party_sso_N" arrays (tab name, client id, non-logged URL, logged
     * URL and, when present, client secret), at most R.integer.third_party_sso_list_size of them.
     * Read once, when the application context is available.
     */
    public synchronized List<MultiThirdPartySSOModel> getMultiThirdPartySSOModels() {
        if (ssoModels == null) {
            Context context = BaseAndroidApp.getAppContext();
            // Without an application context, an empty list is returned and nothing is cached, so
            // a later call reads the resources again.
            if (context == null) {
                return new ArrayList<>();
            }
            ssoModels = new ArrayList<>();
            int size = context.getResources().getInteger(R.integer.third_party_sso_list_size);
            List<TypedArray> values = AppUtil.getMultiTypedArray(context, "third_party_sso");
            // The configured count is capped by the arrays actually found: size 5 with three
            // arrays reads three entries.
            if (size > values.size()) {
                size = values.size();
            }
            for (int index = 0; index < size; index++) {
                TypedArray ssoTypeArray = values.get(index);
                // The secret, element 4, is optional; the constructor takes it third, between the
                // client id and the non-logged URL.
                String clientSecret = ssoTypeArray.length() > 4 ? ssoTypeArray.getString(4) : null;
                ssoModels.add(new MultiThirdPartySSOModel(ssoTypeArray.getString(0), ssoTypeArray.getString(1), clientSecret,
                        ssoTypeArray.getString(2), ssoTypeArray.getString(3)));
                // Each array is recycled right after its strings are copied out.
                ssoTypeArray.recycle();
            }
        }
        return ssoModels;
    }

    /**
     * The entries without null ones and without repeats of an earlier entry with the same client
     * and URLs.
     */
    public List<MultiThirdPartySSOModel> getMultiThirdPartySSOModelsRemoveDeplicateAndNull() {
        List<MultiThirdPartySSOModel> unique = new ArrayList<>();
        for (MultiThirdPartySSOModel model : getMultiThirdPartySSOModels()) {
            // Entries with a null client id are dropped as well.
            if (model == null || model.getClientId() == null) {
                continue;
            }
            boolean repeated = false;
            for (MultiThirdPartySSOModel seen : unique) {
                // Compares against every kept entry, so the first occurrence wins and the original
                // order is kept; the tab name and secret are not compared.
                if (TextUtils.equals(seen.getClientId(), model.getClientId())
                        && TextUtils.equals(seen.getLoggedUrl(), model.getLoggedUrl())
                        && TextUtils.equals(seen.getNonLoggedUrl(), model.getNonLoggedUrl())) {
                    repeated = true;
                    break;
                }
            }
            if (!repeated) {
                unique.add(model);
            }
        }
        return unique;
    }

    /**
     * The entry at the given (0-based) position, or null when there is none.
     */
    public MultiThirdPartySSOModel findMultiThirdPartySSOModelByPosition(int position) {
        // Indexes the full configured list, nulls and repeats included, not the filtered one.
        List<MultiThirdPartySSOModel> models = getMultiThirdPartySSOModels();
        if (position < 0 || position >= models.size()) {
            return null;
        }
        return models.get(position);
    }

    /**
     * Marks the page of a client, requested with the given URL, with a status; the key is created
     * on first use.
     */
    public synchronized void putMultiThirdPartyApi(String clientId, String clientSecret, String url, MultiThirdPartApiStatus status) {
        MultiThirdPartyKey key = findKey(clientId, url);
        // An existing key keeps its original secret; the clientSecret argument is used only when
        // the key is new.
        if (key == null) {
            key = new MultiThirdPartyKey(clientId, clientSecret, url);
            keys.add(key);
        }
        statuses.put(key, status);
    }

    /**
     * Records the status of a page and the WebView state saved for it.
     */
    public synchronized void putMultiThirdPartyApi(MultiThirdPartyKey key, MultiThirdPartApiStatus status, Bundle savedState) {
        // Adds the key itself when it is not yet listed; unlike the other overloads, this one does
        // not look the key up by client id and URL.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        statuses.put(key, status);
        // A null savedState is stored as well and replaces any earlier one.
        savedStates.put(key, savedState);
    }

    /**
     * Registers the WebView loading the page of a client, under the URL the grant was requested
     * for (null when no grant came back).
     */
    public synchronized void putMultiThirdPartyApi(String clientId, String url, WebView webView) {
        MultiThirdPartyKey key = findKey(clientId, url);
        if (key == null) {
            // A key created here has no secret, and a later status put for the same client and URL
            // reuses this key.
            key = new MultiThirdPartyKey(clientId, null, url);
            keys.add(key);
        }
        webViews.put(key, webView);
    }

    public synchronized MultiThirdPartyKey findMultiThirdPartyKeyByWebUrl(String url) {
        if (url == null) {
            return null;
        }
        for (MultiThirdPartyKey key : keys) {
            if (url.equals(key.getWebUrl())) {
                return key;
            }
        }
        return null;
    }

    public synchronized MultiThirdPartyKey findMultiThirdPartyKeyByRequestAuthGrantUrl(String url) {
        if (url == null) {
            return null;
        }
        for (MultiThirdPartyKey key : keys) {
            if (url.equals(key.getRequestAuthGrantUrl())) {
                return key;
            }
        }
        return null;
    }

    /**
     * Moves a key to the URL that carries the authorization grant, the one its WebView loads.
     */
    public synchronized void updateMultiThirdPartyKey(MultiThirdPartyKey key, String webUrl) {
        // Sets the field directly on the shared key object, so every map entry stored under that
        // key sees the new URL at once.
        key.webUrl = webUrl;
    }

    public synchronized MultiThirdPartApiStatus getStatus(MultiThirdPartyKey key) {
        // Null when no status has been recorded for the key.
        return statuses.get(key);
    }

    public synchronized Bundle getSavedState(MultiThirdPartyKey key) {
        return savedStates.get(key);
    }

    /**
     * Not synchronized itself; every caller is a synchronized method, so it always runs under the
     * instance lock.
     */
    private MultiThirdPartyKey findKey(String clientId, String url) {
        for (MultiThirdPartyKey key : keys) {
            if (TextUtils.equals(clientId, key.getClientId()) && TextUtils.equals(url, key.getRequestAuthGrantUrl())) {
                return key;
            }
        }
        return null;
    }
}

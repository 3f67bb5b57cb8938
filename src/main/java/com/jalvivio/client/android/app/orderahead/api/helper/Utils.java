package com.jalvivio.client.android.app.orderahead.api.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;

import org.json.JSONObject;

public class Utils {
    public static String IS_MM_ACCESS_TOKEN_VALID = "";

    /**
     * find the google api key from the manifest file
     */
    public static String findGoogleApiKey(Context context) {
        try {
            // Meta-data is only filled in because GET_META_DATA is passed; without that flag the
            // lookup below would hit a null bundle.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(ApiBase.GOOGLE_API_KEY, null);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Check if the device is connected to network
     *
     * @param cont {@link Context}
     * @return boolean to indicate whether device is connected to a network or not
     */
    public static boolean isNetworkAvailable(Context cont) {
        ConnectivityManager connMgr = (ConnectivityManager) cont.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

            // Counts a network that is still connecting as available, so callers can see true
            // before traffic actually flows.
            return (networkInfo != null && networkInfo.isConnectedOrConnecting());
        }
        return false;
    }

    /**
     * Save MMToken
     *
     * @param response response is a JSON string got from MM-API
     */
    public static void saveMMAccessToken(String response) {
        PreferencesManagerOlOAPI preferencesManager = new PreferencesManagerOlOAPI(BaseAndroidApp.getAppContext());
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString yields an empty string, not null, when "access_token" is absent, so an
            // empty token is skipped rather than stored.
            String accesstoken = jsonObject.optString("access_token");
            if (!accesstoken.isEmpty()) {
                preferencesManager.setStringValue(ApiBase.MM_ACCESS_TOKEN_VALUE, accesstoken);
            }
        } catch (Exception e) {
        }
    }
}

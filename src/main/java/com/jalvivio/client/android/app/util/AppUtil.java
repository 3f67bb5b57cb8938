package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.util.JalvivioAPIImpl;

import java.util.Arrays;

public class AppUtil {

    /**
     * The API object shared by all screens; activities keep it in their saved instance state and
     * rebuild it with makeJalvivioAPI when it is missing.
     */
    public static JalvivioAPI sPxAPI;

    /**
     * Builds the API for the server chosen by the "server_key" preference, which holds one entry
     * of R.array.server_url (default R.string.server_selection_default); a value that is no longer
     * in the array falls back to the default. Entries are base URLs such as
     * "https://loyalty.example.com" or "http://127.0.0.1:18080". RestClient builds each request URL
     * as url + version + path, so url receives the scheme ("http://") and version the host with
     * its port ("127.0.0.1:18080").
     */
    public static JalvivioAPI makeJalvivioAPI(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String defaultServer = context.getString(R.string.server_selection_default);
        String server = prefs.getString("server_key", defaultServer);
        String[] servers = context.getResources().getStringArray(R.array.server_url);
        if (!Arrays.asList(servers).contains(server)) {
            server = defaultServer;
        }

        int hostStart = server.indexOf("://") + 3;
        String url = server.substring(0, hostStart);
        String version = server.substring(hostStart);

        return new JalvivioAPIImpl(context.getString(R.string.mid), url, version, context.getString(R.string.client_id),
                context.getString(R.string.client_secret), context.getString(R.string.scope));
    }
}

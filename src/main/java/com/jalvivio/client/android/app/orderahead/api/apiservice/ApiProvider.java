/*
 * Keeps the current ordering backend in static state shared by the whole process: a Provider value
 * plus three boolean flags mirroring it. The first read through getInstance or a query method
 * settles the value from the is_open_dining_enabled resource. After that, setApiCurrentProvider
 * replaces it and then calls ApiBase.getApiProvider.
 */
package com.jalvivio.client.android.app.orderahead.api.apiservice;

import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.orderahead.R;

/**
 * Which ordering backend the requests go to: the default (OlO), Open Dining or MM. Choosing one
 * points ApiBase's paths and credentials at it; the flags tell the screens which one is current.
 */
public class ApiProvider {

    public enum Provider {OlO, MM, OPENDINING}

    /**
     * When read directly, the flags show their defaults, with OlO on, until getInstance or
     * setApiCurrentProvider has run. The first getInstance leaves isMMEnabled untouched.
     */
    public static boolean isOlOEnabled = true;
    public static boolean isMMEnabled;
    public static boolean isOpenDining;

    private static final ApiProvider INSTANCE = new ApiProvider();
    private static Provider currentProvider;

    /** The first call starts on the provider the settings turn on: Open Dining, else the default. */
    public static ApiProvider getInstance() {
        if (currentProvider == null) {
            currentProvider = BaseAndroidApp.getAppContext().getResources().getBoolean(R.bool.is_open_dining_enabled)
                    ? Provider.OPENDINING : Provider.OlO;
            isOlOEnabled = currentProvider == Provider.OlO;
            isOpenDining = currentProvider == Provider.OPENDINING;
        }
        return INSTANCE;
    }

    public static void setApiCurrentProvider(Provider provider) {
        currentProvider = provider;
        isOlOEnabled = provider == Provider.OlO;
        isMMEnabled = provider == Provider.MM;
        isOpenDining = provider == Provider.OPENDINING;
        ApiBase.getApiProvider();
    }

    public static Provider getApiCurrentProvider() {
        // Calling getInstance first means a first call here settles the value from the resource
        // instead of returning null.
        getInstance();
        return currentProvider;
    }

    public static boolean isMMProvider() {
        getInstance();
        return currentProvider == Provider.MM;
    }

    public static boolean isOpenDiningProvider() {
        getInstance();
        return currentProvider == Provider.OPENDINING;
    }
}

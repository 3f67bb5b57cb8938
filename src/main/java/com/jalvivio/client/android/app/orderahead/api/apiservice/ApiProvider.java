package com.jalvivio.client.android.app.orderahead.api.apiservice;

/**
 * Which ordering backend the requests go to: the default (OlO), Open Dining or MM. Choosing one
 * points ApiBase's paths and credentials at it; the flags tell the screens which one is current.
 */
public class ApiProvider {

    public enum Provider {OlO, MM, OPENDINING}

    public static boolean isOlOEnabled = true;
    public static boolean isMMEnabled;
    public static boolean isOpenDining;

    private static final ApiProvider INSTANCE = new ApiProvider();
    private static Provider currentProvider = Provider.OlO;

    public static ApiProvider getInstance() {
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
        return currentProvider;
    }

    public static boolean isMMProvider() {
        return currentProvider == Provider.MM;
    }

    public static boolean isOpenDiningProvider() {
        return currentProvider == Provider.OPENDINING;
    }
}

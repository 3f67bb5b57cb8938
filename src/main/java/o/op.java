package o;

import java.util.Map;

/**
 * Hands push tokens and message data from the app's messaging service to the second SDK. That SDK
 * has no server here: the token is kept, and each message is answered at once with no error.
 */
public final class op {

    private static String pushToken;

    private op() {
    }

    public static void IconCompatParcelizer(String token) {
        pushToken = token;
    }

    public static void IconCompatParcelizer(Map<String, String> data, ach callback) {
        if (callback != null) {
            callback.RemoteActionCompatParcelizer(null);
        }
    }
}

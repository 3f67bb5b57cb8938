/*
 * Message data is never read; a non-null callback gets null at once.
 */
package o;

import java.util.Map;

/**
 * Stand-in for an outside SDK (not served): the second push SDK, to which the app's messaging
 * service hands push tokens and message data, here under its obfuscated name in package o. That SDK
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

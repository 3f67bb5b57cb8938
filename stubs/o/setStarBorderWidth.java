/*
 * Never yields a handler: callers always get null.
 */
package o;

/**
 * Stand-in for the Elvetro SDK's (com.elvetro.sdk, not served) holder of the app's handler of its
 * push messages: nothing in the app registers one, so there is none.
 */
public final class setStarBorderWidth {
    public interface Handler {
        void IconCompatParcelizer(RemoteMessage message);
    }

    public static Handler IconCompatParcelizer() {
        return null;
    }
}

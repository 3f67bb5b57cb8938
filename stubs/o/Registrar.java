package o;

/**
 * Stand-in for the Elvetro SDK's (com.elvetro.sdk, not served) holder of its own handler of push
 * messages: nothing in the app registers one, so there is none.
 */
public final class Registrar {
    public interface Handler {
        void RemoteActionCompatParcelizer(RemoteMessage message);
    }

    public static Handler RemoteActionCompatParcelizer() {
        return null;
    }
}

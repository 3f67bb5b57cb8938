package o;

/**
 * Stand-in for the FlyBuy curbside SDK (not served), under its obfuscated name in package o: its orders, whose
 * customer state the app sets. There is no FlyBuy server here: the callback is answered at once with the order in
 * the state asked for, and no error.
 */
public final class hg {

    private hg() {
    }

    public static void MediaBrowserCompat$CustomActionResultReceiver(int orderId, qm state, acw<rd, pd, zk> callback) {
        callback.IconCompatParcelizer(new rd(orderId, state), null);
    }
}

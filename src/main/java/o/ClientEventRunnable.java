/*
 * Defers one ClientEvent for its ClientManager: when run, it passes the stored manager and event
 * to ClientManager.access$2300.
 */
package o;

final class ClientEventRunnable implements Runnable
{
    final ClientEvent event;
    final ClientManager manager;

    @Override
    public final void run() {
        ClientManager.access$2300(this.manager, this.event);
    }

    ClientEventRunnable(final ClientManager manager, final ClientEvent event) {
        this.manager = manager;
        this.event = event;
    }
}

/*
 * When run, reports a FailureResult built with code 4 to the manager's callbacks through
 * onFailure.
 */
package o;

final class ClientHandlerRunnable implements Runnable
{
    final ClientManager manager;

    @Override
    public final void run() {
        ClientManager.getCallbacks(this.manager).onFailure(new FailureResult(4));
    }

    ClientHandlerRunnable(final ClientManager manager) {
        this.manager = manager;
    }
}

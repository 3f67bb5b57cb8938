/*
 * When run, delivers one TaskResult to a TaskHolder's listener. It holds the holder's lock across
 * both the check and the call, so the listener cannot be cleared in between. With no listener,
 * nothing happens.
 */
package o;

final class ListenerNotifier implements Runnable
{
    final TaskHolder holder;
    final TaskResult result;

    @Override
    public final void run() {
        synchronized (TaskHolder.getLock(this.holder)) {
            if (TaskHolder.getListener(this.holder) != null) {
                TaskHolder.getListener(this.holder).onComplete(this.result);
            }
        }
    }

    ListenerNotifier(final TaskHolder holder, final TaskResult result) {
        this.holder = holder;
        this.result = result;
    }
}

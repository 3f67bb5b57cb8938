/*
 * Base for a task tied to one controller state: a subclass supplies the work, and the final run
 * method executes it only while the client's current state is still that same controller, checked
 * under the client's lock.
 */
package o;

import java.util.concurrent.locks.Lock;

/**
 * Work bound to one client state, run later through the client's handler.
 */
abstract class ClientStateAction {
  protected ClientStateAction(setShortCardNumber controller) {
    read = controller;
  }

  protected abstract void read();

  public final void IconCompatParcelizer(setStoreName client) {
    // The client lock is held while comparing states so the state cannot be swapped between the
    // check and the call.
    setStoreName.write(client).lock();
    try {
      // Runs the action only if the client is still in the state it was created for; a stale
      // action queued before a transition is dropped.
      if (setStoreName.MediaBrowserCompat$CustomActionResultReceiver(client) == read) {
        read();
      }
    } finally {
      setStoreName.write(client).unlock();
    }
  }

  private final setShortCardNumber read;
}

/*
 * Task-completion listener that, when any Task finishes, calls IconCompatParcelizer on the wrapped
 * setGuestOrder and ignores the task's result and success.
 */
package o;

import com.google.android.gms.tasks.Task;

final class GuestOrderCallback implements TaskCompleteListener {
    private final setGuestOrder guestOrder;

    GuestOrderCallback(setGuestOrder guestOrder) {
        this.guestOrder = guestOrder;
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(Task serviceCallResult) {
        this.guestOrder.IconCompatParcelizer();
    }
}

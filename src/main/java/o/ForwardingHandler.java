/*
 * Handler bound to the given Looper that passes every message it receives to its owning
 * setDeliveryCompany.
 */
package o;

import android.os.Looper;
import android.os.Message;

final class ForwardingHandler extends getDefaultUsages {
    private final setDeliveryCompany owner;

    ForwardingHandler(setDeliveryCompany company, Looper looper) {
        super(looper);
        this.owner = company;
    }

    public final void handleMessage(Message message) {
        setDeliveryCompany.access$2300(this.owner, message);
    }
}

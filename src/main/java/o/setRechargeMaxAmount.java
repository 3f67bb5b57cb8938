/*
 * Handler subclass that only forwards to the superclass constructors. The no-argument form binds
 * to the calling thread's Looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class setRechargeMaxAmount extends Handler {
    public setRechargeMaxAmount(Looper looper) {
        super(looper);
    }

    public setRechargeMaxAmount(Looper looper, Callback callback) {
        super(looper, callback);
    }

    public setRechargeMaxAmount() {
    }
}

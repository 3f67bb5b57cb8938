/*
 * Handler subclass that offers the same three constructor forms as Handler and seals message
 * dispatch.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class getDefaultUsages extends Handler {
    public getDefaultUsages() { }

    public getDefaultUsages(Looper looper){
        super(looper);
    }

    public getDefaultUsages(Looper looper,Handler.Callback callback) {
        super(looper, callback);
    }

    /**
     * Final so subclasses cannot change dispatch, and it forwards each message unchanged.
     */
    public final void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }
}

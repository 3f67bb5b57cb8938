/*
 * An Android Handler subclass with no behavior of its own; each constructor forwards to Handler's
 * matching constructor.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class getCreditCardType extends Handler
{
    /**
     * Binds to the calling thread's Looper, so that thread must already have one.
     */
    public getCreditCardType() {
    }
    
    public getCreditCardType(final Looper looper) {
        super(looper);
    }
    
    public getCreditCardType(final Looper looper, final Handler.Callback callback) {
        super(looper, callback);
    }
}

/*
 * A Handler subclass with no added behaviour; the no-argument constructor binds to the calling
 * thread's Looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public final class setExternalStoreNumber extends Handler
{
    public setExternalStoreNumber() {
    }
    
    public setExternalStoreNumber(final Looper looper) {
        super(looper);
    }
}

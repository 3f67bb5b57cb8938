/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package o;

import android.util.AndroidRuntimeException;

final class WorkerParameters extends AndroidRuntimeException {
    public WorkerParameters(String str) {
        super(str);
    }
}

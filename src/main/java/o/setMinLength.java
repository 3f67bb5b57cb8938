/*
 * Declares a Binder-style interface with a single read call that takes no arguments.
 */
package o;

import android.os.IInterface;

public interface setMinLength extends IInterface {
    void read();
}

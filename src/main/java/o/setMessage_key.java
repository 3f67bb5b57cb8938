/*
 * Declares a Binder-style interface with one call that takes a createAndEdit argument.
 */
package o;

import android.os.IInterface;

public interface setMessage_key extends IInterface {
    void read(createAndEdit createAndEdit);
}

/*
 * Binder-style interface that exposes an int and a getContextImageCode value.
 */
package o;

import android.os.IInterface;

public interface CertDataInterface extends IInterface {
    public int IconCompatParcelizer();

    public getContextImageCode read();
}

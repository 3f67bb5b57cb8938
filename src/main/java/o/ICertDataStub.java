/*
 * Binder stub for the ICertData interface. It answers incoming transactions with the results of
 * two methods it leaves to subclasses, and passes unknown codes back to its base class.
 */
package o;

import android.os.Parcel;

public abstract class ICertDataStub extends BaseBinderStub implements CertDataInterface {
    public ICertDataStub() {
        // Binder stubs answer only calls carrying this interface descriptor.
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override // o.BaseBinderStub
    public final boolean read(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 writes the read() result, code 2 the int; any other code returns false so the
        // base class can handle it.
        if (i == 1) {
            // The incoming parcel is never read for either code, since neither call takes
            // arguments.
            getContextImageCode result = read();
            // The no-exception header must come before the reply data, because the caller reads it
            // first.
            parcel2.writeNoException();
            // The result is encoded by setCardTypes.write, so the caller must decode it with the
            // matching reader.
            setCardTypes.write(parcel2, result);
        } else if (i != 2) {
            return false;
        } else {
            int value = IconCompatParcelizer();
            parcel2.writeNoException();
            parcel2.writeInt(value);
        }
        return true;
    }
}

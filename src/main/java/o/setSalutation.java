package o;

import android.os.IInterface;

public interface setSalutation extends IInterface {
    public int IconCompatParcelizer();

    public getContextImageCode read();
}

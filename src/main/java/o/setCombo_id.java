/*
 * Declares an Android IInterface with two calls, each taking a string, a Bundle and a setFavorite.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

public interface setCombo_id extends IInterface {
    void IconCompatParcelizer(String str, Bundle bundle, setFavorite favorite);

    void RemoteActionCompatParcelizer(String str, Bundle bundle, setFavorite favorite);
}

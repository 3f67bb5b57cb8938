/*
 * Callback contract that takes two strings, a Bundle and a long.
 */
package o;

import android.os.Bundle;

public interface setPartnerStoreInfo {
    void write(String str, String str2, Bundle bundle, long j);
}

/*
 * Declares an interface with one accessor returning a getDigit and four IOException-throwing
 * operations, two of which take a toJavaCurrency or a byte array plus two ints.
 */
package o;

import java.io.IOException;

public interface setDigit {
    getDigit MediaBrowserCompat$CustomActionResultReceiver();

    boolean write(int i) throws IOException;

    int IconCompatParcelizer() throws IOException;

    int RemoteActionCompatParcelizer(toJavaCurrency tojavacurrency) throws IOException;

    int RemoteActionCompatParcelizer(byte[] bArr, int i, int i2) throws IOException;
}

/*
 * Hashes the contents of a list of files into one URL-safe Base64 string by feeding each file, in
 * 8 KB chunks, into a single SHA-256 digest.
 */
package o;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

final class FileListDigest {
    /**
     * SHA-256 over all the files read one after another in list order, so reordering the list
     * changes the result. An empty list hashes empty input.
     */
    static String MediaBrowserCompat$CustomActionResultReceiver(List list) throws IOException, NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException, which this method declares, if no provider offers this
        // algorithm name.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
        // One buffer serves every file, and only the first read bytes of each chunk are hashed.
        byte[] bArr = new byte[8192];
        // The raw list is cast while iterating, so a non-File element throws ClassCastException.
        for (File file : (List<File>) list) {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                int read;
                do {
                    read = fileInputStream.read(bArr);
                    // A read of 0 bytes adds nothing. The loop ends only at -1.
                    if (read > 0) {
                        messageDigest.update(bArr, 0, read);
                    }
                } while (read != -1);
            } catch (Throwable e) {
                // Closes the stream on failure, then rethrows the original exception.
                try {
                    fileInputStream.close();
                } catch (Throwable unused) {
                }
                throw e;
            }
            // Closed before the next file is opened, so at most one stream is open at a time.
            fileInputStream.close();
        }
        // Flag 11 is URL_SAFE|NO_WRAP|NO_PADDING, so the 32-byte digest becomes 43 characters with
        // no trailing '='.
        return Base64.encodeToString(messageDigest.digest(), 11);
    }
}

/*
 * Static formatter for file error messages; for example, files a and b with reason "denied" give
 * "a -> b: denied", and a alone gives "a".
 */
package o;

import java.io.File;

/**
 * Builds the message of o.FileSystemException, the file exception: the file, then the other file and the
 * reason where they are given.
 */
public final class FileExceptionMessage {
    private FileExceptionMessage() {
    }

    public static String MediaBrowserCompat$CustomActionResultReceiver(File file, File other, String reason) {
        // file must be non-null, because toString is called on it directly.
        StringBuilder message = new StringBuilder(file.toString());
        if (other != null) {
            message.append(" -> ").append(other);
        }
        if (reason != null) {
            message.append(": ").append(reason);
        }
        return message.toString();
    }
}

package o;

import java.io.File;

/**
 * Thin wrapper over java.io.File existence, length and construction, so HttpHeaderParser can take
 * these file checks as a constructor argument.
 */
class HttpClientStack$HttpPatch {
    public boolean IconCompatParcelizer(File file) {
        return file.exists();
    }

    public long MediaBrowserCompat$CustomActionResultReceiver(File file) {
        return file.length();
    }

    public File RemoteActionCompatParcelizer(String path) {
        return new File(path);
    }
}

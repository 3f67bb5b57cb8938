/*
 * FileStore backed by a fixed hidden directory inside the app's internal files directory; write()
 * creates it on demand and read() only builds the path.
 */
package o;

import android.content.Context;

import java.io.File;

/**
 * Uses a fixed directory under the app's internal files directory.
 */
public class FileStoreImpl implements FileStore {
    /**
     * Used only for getFilesDir.
     */
    private final Context context;

    public FileStoreImpl(Context context) {
        this.context = context;
    }

    /**
     * Creates the directory if it is missing. Returns null if it cannot be created.
     */
    @Override // o.FileStore
    public File write() {
        return write(new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics"));
    }

    /**
     * Gives the same path as write() but never creates the directory.
     */
    @Override // o.FileStore
    public String read() {
        return new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics").getPath();
    }

    /**
     * Logs and returns null for null input or a failed mkdirs. Otherwise returns the given file.
     */
    File write(File file) {
        if (file != null) {
            // exists() short-circuits, so mkdirs runs only when nothing is at that path.
            if (file.exists() || file.mkdirs()) {
                return file;
            }
            // The two failure cases log through different CrashlyticsLogger methods.
            CrashlyticsLogger.read().RemoteActionCompatParcelizer("Couldn't create file");
            return null;
        }
        CrashlyticsLogger.read().MediaBrowserCompat$CustomActionResultReceiver("Null File");
        return null;
    }
}

/*
 * Uses one file, named markerName in the directory from FileStore.write(), as a flag that survives
 * between calls. read() creates it, RemoteActionCompatParcelizer() checks for it and write()
 * deletes it.
 */
package o;

import java.io.File;
import java.io.IOException;

class CrashlyticsFileMarker {

    private final String markerName;
    private final FileStore directory;

    public CrashlyticsFileMarker(String markerName, FileStore directory) {
        this.markerName = markerName;
        this.directory = directory;
    }

    /**
     * Creates the marker file. Returns true only if this call created it; an existing file or an
     * IOException (logged) gives false.
     */
    public boolean read() {
        boolean markerCreated;
        try {
            markerCreated = markerFile().createNewFile();
        } catch (IOException e) {
            CrashlyticsLogger.read().MediaBrowserCompat$CustomActionResultReceiver("Error creating marker: " + markerName, e);
            markerCreated = false;
        }
        return markerCreated;
    }

    public boolean RemoteActionCompatParcelizer() {
        return markerFile().exists();
    }

    /**
     * True only if a marker file existed and was deleted.
     */
    public boolean write() {
        return markerFile().delete();
    }

    /**
     * The path is rebuilt on every call rather than stored, so each call resolves the directory
     * from FileStore.write() again.
     */
    private File markerFile() {
        return new File(directory.write(), markerName);
    }
}

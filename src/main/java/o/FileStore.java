/*
 * A storage directory, given either as a File or only as its path string.
 */
package o;

import java.io.File;

/**
 * Directory source. write() returns the File, which may be created or null. read() returns the
 * path only.
 */
public interface FileStore {
    String read();

    File write();
}

/*
 * Declares seven no-argument methods that each return a File; nothing here says which file each
 * names.
 */
package o;

import java.io.File;

/**
 * Seven File locations, each exposed through its own method.
 */
public interface NativeSessionFileProvider {
    File IconCompatParcelizer();

    File MediaBrowserCompat$CustomActionResultReceiver();

    File MediaBrowserCompat$SearchResultReceiver();

    File MediaDescriptionCompat();

    File RemoteActionCompatParcelizer();

    File read();

    File write();
}

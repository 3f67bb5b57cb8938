/*
 * Declares a check-then-act pair on output and input streams, plus a resource-path handler for a
 * cache directory.
 */
package o;

public interface getDataDir {
    boolean write(openFileOutput output, openFileInput input);

    void IconCompatParcelizer(openFileOutput output, openFileInput input) throws getExternalFilesDirs;

    void MediaBrowserCompat$CustomActionResultReceiver(getExternalCacheDir cacheDir, String resourcePath) throws getCacheDir;
}

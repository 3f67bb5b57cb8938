/*
 * Implements CrashlyticsNativeComponent with fixed answers: every provider lookup returns one
 * shared NullFile, IconCompatParcelizer always reports false and RemoteActionCompatParcelizer
 * always reports true, whatever name is passed.
 */
package o;

import java.io.File;

public final class setComboProduct implements CrashlyticsNativeComponent {
  /**
   * One stateless instance serves all lookups, so repeated calls allocate nothing and return the
   * same object.
   */
  private static final NativeSessionFileProvider EMPTY = new NullFile();

  @Override public NativeSessionFileProvider MediaBrowserCompat$CustomActionResultReceiver(String name) {
    return EMPTY;
  }

  @Override public boolean IconCompatParcelizer(String name) {
    return false;
  }

  @Override public boolean RemoteActionCompatParcelizer(String name) {
    return true;
  }

  /**
   * Every accessor returns null, so callers must null-check each File before use.
   */
  static final class NullFile implements NativeSessionFileProvider {

    private NullFile() {}

    @Override public File IconCompatParcelizer() {
      return null;
    }

    @Override public File MediaBrowserCompat$CustomActionResultReceiver() {
      return null;
    }

    @Override public File MediaBrowserCompat$SearchResultReceiver() {
      return null;
    }

    @Override public File MediaDescriptionCompat() {
      return null;
    }

    @Override public File RemoteActionCompatParcelizer() {
      return null;
    }

    @Override public File read() {
      return null;
    }

    @Override public File write() {
      return null;
    }
  }
}

package o;

import android.content.Context;

/**
 * Holds one shared PosDatetimeHolder for the whole process.
 */
public final class PosDatetimeProvider {
  private static PosDatetimeHolder instance = null;

  /**
   * Builds on first call under the class lock; later calls ignore their Context and return the
   * same instance.
   */
  static PosDatetimeHolder get(final Context c) {
    synchronized (PosDatetimeProvider.class) {
      if (instance == null) {
        getStoreAddress bCreator;
        bCreator = new getStoreAddress(null);
        bCreator.MediaBrowserCompat$CustomActionResultReceiver(new ContextHolder(getOrder_type.MediaBrowserCompat$CustomActionResultReceiver(c)));
        instance = bCreator.RemoteActionCompatParcelizer();
      }

      return instance;
    }
  }
}

package o;

import android.content.Context;

final class setStoreTenantName {

  private final Context write;

  setStoreTenantName(Context context) {
    write = context;
  }

  /**
   * Returns the context given at construction.
   */
  final Context MediaBrowserCompat$CustomActionResultReceiver() {
    return write;
  }
}

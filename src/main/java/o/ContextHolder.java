/*
 * Holds one Context and returns the same reference on every call; it cannot be replaced.
 */
package o;

import android.content.Context;

final class ContextHolder {

  private final Context write;

  ContextHolder(Context context) {
    write = context;
  }

  /**
   * Returns the context given at construction.
   */
  final Context MediaBrowserCompat$CustomActionResultReceiver() {
    return write;
  }
}

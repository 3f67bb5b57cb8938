/*
 * Android service that returns no binder, so clients cannot bind to it. Before its base context is
 * attached, it runs the same cached two-value check used elsewhere and crashes when the values
 * differ. Results are reused for 1982 ms. The cache is the static pair g.read and
 * g.RemoteActionCompatParcelizer, shared with the other components that read them. So a result
 * stored by another component can be reused here, and the reverse also holds, as long as it is no
 * older than this class's own window.
 */
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.SystemClock;
import android.widget.Toast;

import o.clearAnimation;
import o.g;
import o.getLocationOnScreen;
import o.getViewTreeObserver;
import o.isInLayout;

public class TransportBackendDiscovery extends Service {
  @Override
  public void attachBaseContext(Context context) {
    long lastCheckTime = g.read;
    clearAnimation check;
    // Reuse a recent integrity check result instead of running it again
    if (lastCheckTime != -1L && lastCheckTime + 1982L >= SystemClock.elapsedRealtime()) {
      check = g.RemoteActionCompatParcelizer;
    } else {
      Context applicationContext;
      if (context != null) {
        applicationContext = context.getApplicationContext();
      } else {
        applicationContext = context;
      }
      // Without an application context the check is skipped, and the context is attached
      // unchecked.
      if (applicationContext == null) {
        super.attachBaseContext(context);
        return;
      }
      // Both the result and its timestamp must be written here, or later callers would run the
      // check again.
      check = g.RemoteActionCompatParcelizer(applicationContext, hashCode(), 32, new isInLayout(-1645089431));
      g.RemoteActionCompatParcelizer = check;
      g.read = SystemClock.elapsedRealtime();
    }
    int expected = check.IconCompatParcelizer();
    int actual = check.read();
    if (actual != expected) {
      // Mismatch: ends with an out-of-bounds index
      new getLocationOnScreen(actual, expected, getViewTreeObserver.MediaBrowserCompat$CustomActionResultReceiver);
      int[] slots = new int[actual];
      int lastIndex = actual - 1;
      slots[lastIndex] = 1;
      Toast.makeText(null, slots[actual * lastIndex % 2 - 1], 1).show();
    }
    super.attachBaseContext(context);
  }

  @Override
  public Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override
  public Context getBaseContext() {
    return super.getBaseContext();
  }

  @Override
  public Resources getResources() {
    return super.getResources();
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Returning null means any bindService call gets no interface from this service.
    return null;
  }
}

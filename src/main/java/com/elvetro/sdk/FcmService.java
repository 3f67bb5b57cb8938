/*
 * Receives push messages and passes each one with a payload to up to two handlers, each reached
 * through a static accessor and used only when that accessor returns non-null. Before the base
 * context is attached, a check object yields two ints. When they differ, the service crashes. A
 * check result and its elapsed-time stamp are kept in the static fields of g. A result is reused
 * for 1953 ms, and any component reading those same fields can reuse it.
 */
package com.elvetro.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.widget.Toast;

import o.Registrar;
import o.clearAnimation;
import o.g;
import o.getLocationOnScreen;
import o.getViewTreeObserver;
import o.isInLayout;
import o.PushMessagingService;
import o.setStarBorderWidth;
import o.RemoteMessage;

/**
 * <p>Firebase Messaging Service implementation.</p>
 */
public class FcmService extends PushMessagingService {

  /**
   * The cached check is reused only while g.read is not -1 and is at most 1953 ms old. For
   * example, a result stored at elapsedRealtime 10000 is reused up to 11953.
   */
  @Override
  public void attachBaseContext(Context context) {
    long lastCheckTime = g.read;
    clearAnimation check;
    // Reuse a recent integrity check result instead of running it again
    if (lastCheckTime != -1L && lastCheckTime + 1953L >= SystemClock.elapsedRealtime()) {
      check = g.RemoteActionCompatParcelizer;
    } else {
      Context applicationContext;
      if (context != null) {
        applicationContext = context.getApplicationContext();
      } else {
        applicationContext = context;
      }
      // A null context leaves no application context, so the base context is attached without any
      // check.
      if (applicationContext == null) {
        super.attachBaseContext(context);
        return;
      }
      // The new result and its time are stored together, so the next caller inside the window
      // skips this call.
      check = g.RemoteActionCompatParcelizer(applicationContext, hashCode(), 32, new isInLayout(-1243017213));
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
    // Reached only when the two values match, or when the cached result was reused and matched.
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

  /**
   * A null message or a null payload is dropped. Otherwise the same message goes to each handler
   * whose accessor is non-null, so both can receive it.
   */
  @Override
  public void write(RemoteMessage remoteMessage) {
    if (remoteMessage != null && remoteMessage.read() != null) {

      if (setStarBorderWidth.IconCompatParcelizer() != null) {
        setStarBorderWidth.IconCompatParcelizer().IconCompatParcelizer(remoteMessage);
      }

      if (Registrar.RemoteActionCompatParcelizer() != null) {
        Registrar.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer(remoteMessage);
      }
    }
  }
}

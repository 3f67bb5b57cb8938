/*
 * Extends onActivityReenter with three accessors, one returning an SSLSession.
 */
package o;

import javax.net.ssl.SSLSession;

public interface getAssets extends onActivityReenter {
  getApplicationContext MediaBrowserCompat$ItemReceiver();

  boolean MediaSessionCompat$ResultReceiverWrapper();

  SSLSession RatingCompat();
}

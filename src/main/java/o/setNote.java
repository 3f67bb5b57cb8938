/*
 * Declares an IInterface-based contract of overloaded callbacks that carry Bundles, an int code
 * with extras, or a List; what each callback does is left to the implementations.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Because it extends IInterface, every implementation must supply asBinder() so the interface can
 * be handed across Android IPC.
 */
public interface setNote extends IInterface {
  void IconCompatParcelizer(int code, Bundle extras);

  void IconCompatParcelizer(Bundle first, Bundle second);

  void MediaBrowserCompat$CustomActionResultReceiver(Bundle first, Bundle second);

  void MediaBrowserCompat$ItemReceiver(Bundle first, Bundle second);

  void MediaBrowserCompat$MediaItem(Bundle first, Bundle second);

  void RemoteActionCompatParcelizer(Bundle extras);

  void RemoteActionCompatParcelizer(Bundle first, Bundle second);

  void read(int code, Bundle extras);

  void read(Bundle extras);

  void read(Bundle first, Bundle second);

  /**
   * The raw List parameter has no element type, so the caller and implementation must agree on
   * what it holds.
   */
  void read(List items);

  void write(int code, Bundle extras);

  void write(Bundle first, Bundle second);
}

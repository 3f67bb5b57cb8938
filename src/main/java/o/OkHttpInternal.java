/*
 * Declares operations on header builders, SSL sockets, calls, addresses and connections as
 * abstract methods, so one implementation placed in the static field supplies all of them. Most
 * names are overloaded and differ only by parameter list.
 */
package o;

import java.io.IOException;
import java.net.Socket;

import javax.annotation.Nullable;
import javax.net.ssl.SSLSocket;

/**
 * Abstract hook with one shared static instance in IconCompatParcelizer; callers reach these
 * operations through that field, so it must be set before any of them is used.
 */
public abstract class OkHttpInternal {
  /**
   * A plain static field with no volatile or locking, so a value set on one thread is only
   * guaranteed visible on another through some other synchronization.
   */
  public static OkHttpInternal IconCompatParcelizer;

  /**
   * Takes one whole line, while read takes the name and value already split.
   */
  public abstract void RemoteActionCompatParcelizer(setPictureInPictureParams.write builder, String line);

  public abstract void read(setPictureInPictureParams.write builder, String name, String value);

  public abstract void RemoteActionCompatParcelizer(dismissKeyboardShortcutsHelper connectionSpec, SSLSocket sslSocket, boolean isFallback);

  public abstract int read(onAttachFragment.read input);

  /**
   * Receives an optional IOException and returns one that may also be null.
   */
  public abstract @Nullable IOException MediaBrowserCompat$CustomActionResultReceiver(onUserLeaveHint call,
      @Nullable IOException e);

  /**
   * The streamAllocation and call arguments come together with the address; the returned socket
   * may be one the implementation chose to reuse.
   */
  public abstract Socket IconCompatParcelizer(onProvideKeyboardShortcuts address, stopLocalVoiceInteraction streamAllocation,
      onKeyLongPress call);

  /**
   * Returns whether the given connection can carry requests for the address.
   */
  public abstract boolean MediaBrowserCompat$CustomActionResultReceiver(onProvideKeyboardShortcuts address, onKeyDown connection);

  /**
   * Takes a route on top of the address, stopLocalVoiceInteraction and call, and returns an
   * onKeyDown, the same type the boolean MediaBrowserCompat$CustomActionResultReceiver takes with
   * an address.
   */
  public abstract onKeyDown read(onProvideKeyboardShortcuts address, stopLocalVoiceInteraction streamAllocation,
      onKeyLongPress call, onTrimMemory route);

  /**
   * Compares two stopLocalVoiceInteraction values and returns whether they match by the
   * implementation's rule.
   */
  public abstract boolean IconCompatParcelizer(stopLocalVoiceInteraction a, stopLocalVoiceInteraction b);

  public abstract onKeyUp IconCompatParcelizer(onProvideKeyboardShortcuts address);

  public abstract void IconCompatParcelizer(onProvideKeyboardShortcuts address, onKeyDown connection);
}

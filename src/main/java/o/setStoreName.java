/*
 * Holds one current state object and routes client calls through it. It starts in
 * GoogleApiClientDisconnectedState, and package methods later install a getStoreCode, a
 * GoogleApiClientConnectedState or a fresh disconnected state. Each swap happens under the shared
 * lock, calls IconCompatParcelizer() on the new state, then wakes every waiter on a condition made
 * from that lock. Requests, results and bundles go to whichever state is current. Actions and
 * exceptions are posted as messages with codes 1 and 2 to a setExpirationTime handler bound to the
 * given looper.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class setStoreName implements getLongitude, setSubtotal {
  /**
   * Current state. It is volatile because it is replaced under the lock but read without it by
   * read(), write(), IconCompatParcelizer() and both request entry points.
   */
  @NotOnlyInitialized
  private volatile setShortCardNumber MediaSessionCompat$Token;

  private final Context RatingCompat;

  /**
   * Cleared by IconCompatParcelizer() only when the current state's read() reports true.
   */
  final Map<getShortName.RemoteActionCompatParcelizer<?>, getRequiredFields> write = new HashMap<>();

  private final Lock MediaBrowserCompat$SearchResultReceiver;

  private final Condition MediaBrowserCompat$ItemReceiver;

  private final setExpirationTime MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;

  final Map<getShortName.RemoteActionCompatParcelizer<?>, getShortName.MediaItem>
      MediaBrowserCompat$CustomActionResultReceiver;

  final isReverseEnrollEnabled IconCompatParcelizer;

  final Map<getShortName<?>, Boolean> RemoteActionCompatParcelizer;

  final getShortName.read<? extends SecurityData, setCardNickName> read;

  /**
   * Result stored by the transition back to a disconnected state; it stays null until that
   * transition first runs.
   */
  private getRequiredFields MediaSessionCompat$QueueItem = null;

  final isItemSelected MediaBrowserCompat$MediaItem;
  int MediaMetadataCompat;
  final setLongitude MediaDescriptionCompat;

  /**
   * Passes this to each callback in list order; the handler, the condition and the first state are
   * assigned only after that loop ends.
   */
  public setStoreName(Context context, isItemSelected client,
      Lock lock, Looper looper, setConfirmationRequired apiAvailability,
      Map<getShortName.RemoteActionCompatParcelizer<?>, getShortName.MediaItem> clients,
      isReverseEnrollEnabled clientSettings,
      Map<getShortName<?>, Boolean> options, getShortName.read<? extends SecurityData, setCardNickName> clientBuilder,
      ArrayList<setPromotionItemCount> callbacks, setLongitude callbackHandler) {
    this.RatingCompat = context;
    this.MediaBrowserCompat$SearchResultReceiver = lock;
    this.MediaSessionCompat$ResultReceiverWrapper = apiAvailability;
    this.MediaBrowserCompat$CustomActionResultReceiver = clients;
    this.IconCompatParcelizer = clientSettings;
    this.RemoteActionCompatParcelizer = options;
    this.read = clientBuilder;
    this.MediaBrowserCompat$MediaItem = client;
    this.MediaDescriptionCompat = callbackHandler;

    int size = callbacks.size();
    for (int i = 0; i < size; i++) {
      setPromotionItemCount callback = callbacks.get(i);
      callback.IconCompatParcelizer(this);
    }

    this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver =
        new setExpirationTime(this, looper);
    this.MediaBrowserCompat$ItemReceiver = lock.newCondition();

    // Starts disconnected, so read() returns false until RemoteActionCompatParcelizer() installs
    // the connected state.
    this.MediaSessionCompat$Token = new GoogleApiClientDisconnectedState(this);
  }

  private final setConfirmationRequired MediaSessionCompat$ResultReceiverWrapper;

  @Override
  public final void IconCompatParcelizer() {
    if (MediaSessionCompat$Token.read()) {
      write.clear();
    }
  }

  /**
   * Calls zak() on the request and passes it to the current state. It returns the same request
   * object whatever the state did with it, unlike write(T), which returns the state's own value.
   */
  @Override
  public final <A extends getShortName.CustomActionResultReceiver, R extends GmsResult, T extends getMaskedCardNumber.write<R, A>> T
      MediaBrowserCompat$CustomActionResultReceiver(T t) {
    t.zak();
    MediaSessionCompat$Token.RemoteActionCompatParcelizer(t);
    return t;
  }

  @Override
  public final void MediaBrowserCompat$CustomActionResultReceiver() {
    MediaSessionCompat$Token.write();
  }

  /**
   * Wraps the exception in a code-2 message and sends it through the handler bound to the
   * constructor's looper.
   */
  final void MediaBrowserCompat$CustomActionResultReceiver(RuntimeException e) {
    Message message = MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.obtainMessage(2, e);
    MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver.sendMessage(message);
  }

  /**
   * Returns to a fresh disconnected state. The given result is stored before the new state's
   * IconCompatParcelizer() runs, and all threads waiting on the condition are then woken.
   */
  final void MediaBrowserCompat$CustomActionResultReceiver(getRequiredFields connectionResult) {
    MediaBrowserCompat$SearchResultReceiver.lock();
    try {
      MediaSessionCompat$QueueItem = connectionResult;
      MediaSessionCompat$Token = new GoogleApiClientDisconnectedState(this);
      MediaSessionCompat$Token.IconCompatParcelizer();
      MediaBrowserCompat$ItemReceiver.signalAll();
    } finally {
      MediaBrowserCompat$SearchResultReceiver.unlock();
    }
  }

  /**
   * Forwards the per-API result and its flag to the current state while holding the lock, so the
   * call cannot interleave with a state swap.
   */
  @Override
  public final void MediaBrowserCompat$CustomActionResultReceiver(
      getRequiredFields connectionResult, getShortName<?> api, boolean z) {
    MediaBrowserCompat$SearchResultReceiver.lock();
    try {
      MediaSessionCompat$Token.IconCompatParcelizer(connectionResult, api, z);
    } finally {
      MediaBrowserCompat$SearchResultReceiver.unlock();
    }
  }

  /**
   * Installs a getStoreCode state built from the client settings, the options map, the
   * availability object, the builder, this lock and the context. Because the lock itself is passed
   * in, the new state shares it with this instance.
   */
  final void MediaDescriptionCompat() {
    MediaBrowserCompat$SearchResultReceiver.lock();
    try {
      MediaSessionCompat$Token =
          new getStoreCode(
              this,
              IconCompatParcelizer,
              RemoteActionCompatParcelizer,
              MediaSessionCompat$ResultReceiverWrapper,
              read,
              MediaBrowserCompat$SearchResultReceiver,
              RatingCompat);
      MediaSessionCompat$Token.IconCompatParcelizer();
      MediaBrowserCompat$ItemReceiver.signalAll();
    } finally {
      MediaBrowserCompat$SearchResultReceiver.unlock();
    }
  }

  /**
   * Calls MediaMetadataCompat() on the client before installing GoogleApiClientConnectedState, so
   * it runs before the new state's IconCompatParcelizer(). After this swap, read() returns true.
   */
  final void RemoteActionCompatParcelizer() {
    MediaBrowserCompat$SearchResultReceiver.lock();
    try {
      MediaBrowserCompat$MediaItem.MediaMetadataCompat();
      MediaSessionCompat$Token = new GoogleApiClientConnectedState(this);
      MediaSessionCompat$Token.IconCompatParcelizer();
      MediaBrowserCompat$ItemReceiver.signalAll();
    } finally {
      MediaBrowserCompat$SearchResultReceiver.unlock();
    }
  }

  /**
   * Forwards the int to the current state under the lock.
   */
  @Override
  public final void RemoteActionCompatParcelizer(int i) {
    MediaBrowserCompat$SearchResultReceiver.lock();
    try {
      MediaSessionCompat$Token.write(i);
    } finally {
      MediaBrowserCompat$SearchResultReceiver.unlock();
    }
  }

  /**
   * Prints the current state, then one block for each key of the options map. Each block prints
   * the API's name and asks that API's client, looked up by api.read(), to dump with the prefix
   * plus two spaces. For example, a prefix of "  " becomes "    ". checkNotNull throws if a key
   * has no client.
   */
  @Override
  public final void RemoteActionCompatParcelizer(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
    String concat = String.valueOf(str).concat("  ");
    printWriter.append(str).append("mState=").println(MediaSessionCompat$Token);
    for (getShortName<?> api : RemoteActionCompatParcelizer.keySet()) {
      printWriter.append(str).append(api.IconCompatParcelizer()).println(":");
      Preconditions.checkNotNull(MediaBrowserCompat$CustomActionResultReceiver.get(api.read()))
          .IconCompatParcelizer(concat, fileDescriptor, printWriter, strArr);
    }
  }

  /**
   * True only while the current state is GoogleApiClientConnectedState; it reads the volatile
   * field without the lock.
   */
  @Override
  public final boolean read() {
    return MediaSessionCompat$Token instanceof GoogleApiClientConnectedState;
  }

  /**
   * Calls zak() like the other entry point, but returns whatever the current state returns instead
   * of the request passed in.
   */
  @Override
  public final <A extends getShortName.CustomActionResultReceiver, T extends getMaskedCardNumber.write<? extends GmsResult, A>> T write(
      T t) {
    t.zak();
    return MediaSessionCompat$Token.MediaBrowserCompat$CustomActionResultReceiver(t);
  }

  /**
   * Does nothing unless the current state is GoogleApiClientConnectedState.
   */
  @Override
  public final void write() {
    if (MediaSessionCompat$Token instanceof GoogleApiClientConnectedState) {
      ((GoogleApiClientConnectedState) MediaSessionCompat$Token).RemoteActionCompatParcelizer();
    }
  }

  /**
   * Hands the bundle to the current state under the lock.
   */
  @Override
  public final void write(Bundle bundle) {
    MediaBrowserCompat$SearchResultReceiver.lock();
    try {
      MediaSessionCompat$Token.RemoteActionCompatParcelizer(bundle);
    } finally {
      MediaBrowserCompat$SearchResultReceiver.unlock();
    }
  }

  /**
   * Wraps the action in a code-1 message, distinct from the code 2 used for exceptions, and sends
   * it through the same handler.
   */
  final void write(ClientStateAction code) {
    Message message =
        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver
            .obtainMessage(1, code);
    MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver
        .sendMessage(message);
  }

  /**
   * Package-level accessors that let other classes read this instance's current state and share
   * its lock.
   */
  static setShortCardNumber MediaBrowserCompat$CustomActionResultReceiver(setStoreName client) {
    return client.MediaSessionCompat$Token;
  }

  static Lock write(setStoreName client) {
    return client.MediaBrowserCompat$SearchResultReceiver;
  }
}

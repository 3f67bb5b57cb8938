package o;

import java.io.Closeable;

public interface setStatusText extends Closeable {
  boolean write(getOwnerType appId);

  /**
   * Every backend that has pending events.
   */
  Iterable<getOwnerType> write();

  Iterable<setLaserVisibility> RemoteActionCompatParcelizer(getOwnerType appId);

  setLaserVisibility IconCompatParcelizer(getOwnerType appId, getActualTypeArguments event);

  /**
   * Stores the wait time before the backend may be asked again.
   */
  void read(getOwnerType appId, long nextRequestWaitMillis);

  long IconCompatParcelizer(getOwnerType appId);

  void IconCompatParcelizer(Iterable<setLaserVisibility> records);

  void read(Iterable<setLaserVisibility> records);

  int MediaBrowserCompat$CustomActionResultReceiver();
}

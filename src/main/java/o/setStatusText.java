package o;

import java.io.Closeable;

public interface setStatusText extends Closeable {
  boolean write(DataTransportContext appId);

  /**
   * Every backend that has pending events.
   */
  Iterable<DataTransportContext> write();

  Iterable<setLaserVisibility> RemoteActionCompatParcelizer(DataTransportContext appId);

  setLaserVisibility IconCompatParcelizer(DataTransportContext appId, getActualTypeArguments event);

  /**
   * Stores the wait time before the backend may be asked again.
   */
  void read(DataTransportContext appId, long nextRequestWaitMillis);

  long IconCompatParcelizer(DataTransportContext appId);

  void IconCompatParcelizer(Iterable<setLaserVisibility> records);

  void read(Iterable<setLaserVisibility> records);

  int MediaBrowserCompat$CustomActionResultReceiver();
}

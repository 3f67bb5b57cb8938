/*
 * Declares a Closeable store keyed by DataTransportContext. Its methods take or return
 * PersistedEvent records one at a time or in batches, plus methods taking or returning a long for
 * a context and one returning an int.
 */
package o;

import java.io.Closeable;

public interface EventStore extends Closeable {
  boolean write(DataTransportContext appId);

  /**
   * Every backend that has pending events.
   */
  Iterable<DataTransportContext> write();

  Iterable<PersistedEvent> RemoteActionCompatParcelizer(DataTransportContext appId);

  PersistedEvent IconCompatParcelizer(DataTransportContext appId, getActualTypeArguments event);

  /**
   * Stores the wait time before the backend may be asked again.
   */
  void read(DataTransportContext appId, long nextRequestWaitMillis);

  long IconCompatParcelizer(DataTransportContext appId);

  void IconCompatParcelizer(Iterable<PersistedEvent> records);

  void read(Iterable<PersistedEvent> records);

  int MediaBrowserCompat$CustomActionResultReceiver();
}

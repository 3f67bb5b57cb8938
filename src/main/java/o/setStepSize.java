/*
 * Captures a database object, a supplier, persisted events, a transport context and a priority, so
 * that a later call to IconCompatParcelizer() can pass all five to the static
 * setStarBackgroundColor.access$2400 and return its result. The constructor is private, so the
 * static factory is the only way to build one. Every captured field is final, so each invocation
 * forwards the same values.
 */
package o;

final class setStepSize
    implements setCardTemplateLabel.RemoteActionCompatParcelizer {
  public static setCardTemplateLabel.RemoteActionCompatParcelizer MediaBrowserCompat$CustomActionResultReceiver(
      setStarBackgroundColor database, removeInternalByKey supplier,
      Iterable<PersistedEvent> persistedEvents, DataTransportContext backend, int priority) {
    return new setStepSize(
        database, supplier, persistedEvents, backend, priority);
  }

  /**
   * Runs the deferred call on every invocation; nothing is cached, so calling it twice does the
   * work twice.
   */
  @Override
  public Object IconCompatParcelizer() {
    return setStarBackgroundColor.access$2400(
        IconCompatParcelizer,
        MediaBrowserCompat$CustomActionResultReceiver,
        write,
        read,
        RemoteActionCompatParcelizer);
  }

  private setStepSize(
      setStarBackgroundColor database, removeInternalByKey supplier,
      Iterable<PersistedEvent> persistedEvents, DataTransportContext backend, int priority) {
    this.IconCompatParcelizer = database;
    this.MediaBrowserCompat$CustomActionResultReceiver = supplier;
    this.write = persistedEvents;
    this.read = backend;
    this.RemoteActionCompatParcelizer = priority;
  }

  private final setStarBackgroundColor IconCompatParcelizer;
  private final removeInternalByKey MediaBrowserCompat$CustomActionResultReceiver;
  private final Iterable<PersistedEvent> write;
  private final DataTransportContext read;
  private final int RemoteActionCompatParcelizer;
}

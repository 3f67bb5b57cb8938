package o;

/**
 * A transport backend that BackendResolver finds by name and keeps once created.
 */
public interface TransportBackend {
}

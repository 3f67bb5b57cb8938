/*
 * Contract for turning a CreationContext into a TransportBackend.
 */
package o;

/**
 * One-method contract that produces a result for a given request.
 */
public interface BackendFactory {

	TransportBackend create(CreationContext request);

}

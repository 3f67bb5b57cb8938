package o;

/**
 * One-method contract that produces a result for a given request.
 */
public interface BackendFactory {

	getNotFoundInstance create(CreationContext request);

}

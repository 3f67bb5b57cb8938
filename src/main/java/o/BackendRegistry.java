package o;

/**
 * Resolves an entry from a code.
 */
public interface BackendRegistry {

    /**
     * Looks up an entry by code.
     *
     * @param code Code to look up.
     * @return the entry for the code.
     */
    TransportBackend read(String code);
}

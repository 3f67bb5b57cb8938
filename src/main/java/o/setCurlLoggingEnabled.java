package o;

/**
 * The setting o.setCurlCommandLogger's read takes; not in the first commit, written with the members its users call:
 * none.
 */
public interface setCurlLoggingEnabled {
}

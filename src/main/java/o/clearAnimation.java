package o;

/**
 * Result of an integrity check: the check passes when read() equals IconCompatParcelizer().
 */
public interface clearAnimation {

    /** The expected value. */
    int IconCompatParcelizer();

    /** The value found. */
    int read();
}

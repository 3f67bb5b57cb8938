/*
 * Unchecked IllegalStateException subtype that carries only a message string.
 */
package o;

public final class setInterval extends IllegalStateException {
    private static final long serialVersionUID = 1644750035281290266L;

    public setInterval(String str) {
        super(str);
    }
}

/*
 * Holds one token string, given to the constructor and read back through getValue.
 */
package o;

/**
 * Simple token data holder
 */
public class TokenHolder {
    private String value;
    private String version = "0";
    private boolean revoked = false;

    public TokenHolder() {

    }

    public TokenHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

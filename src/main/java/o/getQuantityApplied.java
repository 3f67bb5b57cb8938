/*
 * Model for a bearer-token response whose fields map through JsonFieldName to the keys
 * access_token, expires_in and token_type. It has setters for all three fields but a getter only
 * for the access token.
 */
package o;

public class getQuantityApplied {
    @JsonFieldName(write = "access_token")
    private String accessToken;
    @JsonFieldName(write = "expires_in")
    private int expiresIn;
    @JsonFieldName(write = "token_type")
    private String tokenType;

    public void write(String str) {
        this.accessToken = str;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return this.accessToken;
    }

    public void IconCompatParcelizer(String str) {
        this.tokenType = str;
    }

    /**
     * Overload of write: the int version sets the expiry, while the String version sets the access
     * token.
     */
    public void write(int i) {
        this.expiresIn = i;
    }

    /**
     * The int expiry is quoted like the strings, so an expiry of 3600 prints as expires_in =
     * '3600'.
     */
    public String toString() {
        return "RequestBearerTokenResponse{access_token = '" + this.accessToken + "',token_type = '" + this.tokenType + "',expires_in = '" + this.expiresIn + "'}";
    }
}

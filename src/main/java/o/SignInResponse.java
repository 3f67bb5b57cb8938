/*
 * Data holder for a sign-in reply. SignInResponseParser fills its six fields through setters, and
 * callers read them back through getters; no value is checked.
 */
package o;

/**
 * Each field maps to its external key through getDayParts; accessors use unrelated names, so match
 * them by the field each one touches.
 */
public class SignInResponse {
    @JsonFieldName(write = "DisplayCard")
    @JsonExpose
    private BarcodeDisplayCard displayCard;
    @JsonFieldName(write = "Error")
    @JsonExpose
    private PumpApiError error;
    @JsonFieldName(write = "LoyaltyCardNumber")
    @JsonExpose
    private String loyaltyCardNumber;
    @JsonFieldName(write = "MerchantID")
    @JsonExpose
    private String merchantId;
    @JsonFieldName(write = "SessionID")
    @JsonExpose
    private long sessionId;
    @JsonFieldName(write = "Token")
    @JsonExpose
    private String token;

    /**
     * Returns the error field, which stays null until IconCompatParcelizer(PumpApiError) sets
     * it.
     */
    public PumpApiError write() {
        return this.error;
    }

    public void IconCompatParcelizer(PumpApiError removeparameter) {
        this.error = removeparameter;
    }

    /**
     * Sets the loyalty card number; no getter is declared here for it or for the merchant ID.
     */
    public void read(String str) {
        this.loyaltyCardNumber = str;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String str) {
        this.merchantId = str;
    }

    public long MediaBrowserCompat$CustomActionResultReceiver() {
        return this.sessionId;
    }

    /**
     * This write overload sets the session ID; the BarcodeDisplayCard overload sets the display card
     * instead.
     */
    public void write(long j) {
        this.sessionId = j;
    }

    /**
     * Returns the token set by RemoteActionCompatParcelizer(String).
     */
    public String read() {
        return this.token;
    }

    public void RemoteActionCompatParcelizer(String str) {
        this.token = str;
    }

    /**
     * Returns the display card set by write(BarcodeDisplayCard).
     */
    public BarcodeDisplayCard IconCompatParcelizer() {
        return this.displayCard;
    }

    public void write(BarcodeDisplayCard copyparams) {
        this.displayCard = copyparams;
    }
}

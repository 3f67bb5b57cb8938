/*
 * Holds one getZipLineUserTokenExpiration, created when the class loads and returned by every
 * call.
 */
package o;

final class ZiplinePinVerifySuccessResponse {
    private static final getZipLineUserTokenExpiration INSTANCE = new getZipLineUserTokenExpiration();

    static getZipLineUserTokenExpiration IconCompatParcelizer() {
        return INSTANCE;
    }
}

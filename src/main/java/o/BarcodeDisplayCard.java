/*
 * Holds a barcode format code, card number and token that are set once in the constructor and
 * never changed; JsonFieldName gives each field's serialized name, and write() is the only
 * accessor, returning the token.
 */
package o;

/**
 * Holds a barcode format, card number and token, each tagged with its external name. Only the
 * token has a getter.
 */
public class BarcodeDisplayCard {
    @JsonFieldName(write = "BarCodeFormat")
    @JsonExpose
    private int barCodeFormat;

    @JsonFieldName(write = "CardNumber")
    @JsonExpose
    private String cardNumber;

    @JsonFieldName(write = "Token")
    @JsonExpose
    private String token;

    public BarcodeDisplayCard(int barCodeFormat, String cardNumber, String token){
        this.barCodeFormat = barCodeFormat;
        this.cardNumber = cardNumber;
        this.token = token;

    }

    public String write() {
        return token;
    }


}

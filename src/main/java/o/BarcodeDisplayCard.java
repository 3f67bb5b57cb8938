package o;

/**
 * Holds a barcode format, card number and token, each tagged with its external name. Only the
 * token has a getter.
 */
public class BarcodeDisplayCard {
    @JsonFieldName(write = "BarCodeFormat")
    @getIncrement
    private int barCodeFormat;

    @JsonFieldName(write = "CardNumber")
    @getIncrement
    private String cardNumber;

    @JsonFieldName(write = "Token")
    @getIncrement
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

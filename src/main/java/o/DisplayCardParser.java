/*
 * Converts a display-card JSON object into a BarcodeDisplayCard that holds the barcode format,
 * card number and token.
 */
package o;

import org.json.JSONObject;

/**
 * Maps the "DisplayCard" object of a PIN sign-in answer onto a BarcodeDisplayCard; no object gives none.
 */
public class DisplayCardParser {

    public static BarcodeDisplayCard write(JSONObject card) {
        if (card == null) {
            return null;
        }
        // optInt gives 0 when BarCodeFormat is missing or not a number.
        return new BarcodeDisplayCard(card.optInt("BarCodeFormat"), JsonUtils.getOptString(card, "CardNumber"),
                JsonUtils.getOptString(card, "Token"));
    }
}

package o;

import org.json.JSONObject;

/**
 * Simple Parser for JSONObject to CardInfo
 *
 */
public class CardInfoJsonParser {

    /**
     * A static function that parses JSONObject into Card Info object
     * @param object the JSON to read, may be null
     * @return CardInfo, or null when object is null
     */
    public static AccountCardNumber parse(JSONObject object) {
        // A null object gives null, so callers must check.
        if (object == null) {
            return null;
        }

        AccountCardNumber cardInfo = new AccountCardNumber();

        // Only printedCardNumber and maskedCardNumber are read; any other keys in the object are
        // ignored.
        cardInfo.setPrintedCardNumber(JsonUtils.getOptString(object, "printedCardNumber"));
        cardInfo.setMaskedCardNumber(JsonUtils.getOptString(object, "maskedCardNumber"));

        return cardInfo;
    }
}

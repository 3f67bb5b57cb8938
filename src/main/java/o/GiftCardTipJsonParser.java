package o;

import com.jalvivio.client.android.api.CardTypeEntry;

import org.json.JSONObject;

/**
 * Simple Parser for JSONObject to GiftCard Tip
 *
 */

public class GiftCardTipJsonParser {

    /**
     * A static function that parses JSONObject into Gift Card Tips object
     * @param object the JSON to read
     * @return GiftCardTip
     */
    public static CardTypeEntry parse(JSONObject object) {
        // No null check: a null object throws at the first optString. Missing keys become empty
        // strings.
        CardTypeEntry tip = new CardTypeEntry();
        tip.setCode(object.optString("code"));
        tip.setLabel(object.optString("label"));
        return tip;
    }
}

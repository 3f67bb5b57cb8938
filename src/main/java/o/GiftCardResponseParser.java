/*
 * Builds a GiftCardResponse from a JSON object using opt lookups, so absent top-level keys yield
 * false or empty strings. The gift card list is taken from "gcs" if that key holds a non-empty
 * array, otherwise from "gift_cards", and each entry becomes a SavedGiftCard.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a gift card JSON response into a GiftCardResponse; missing keys become defaults, not errors.
 */
public class GiftCardResponseParser {

    public static GiftCardResponse parse(JSONObject jsonObject) {


        GiftCardResponse data = new GiftCardResponse();
        data.setSuccess(jsonObject.optBoolean("success"));
        data.setBalance(jsonObject.optString("balance"));
        data.setFromGiftCard(jsonObject.optString("from_gc"));
        data.setFromUser(jsonObject.optString("from_user"));
        data.setError(jsonObject.optString("error"));

        // When both keys hold non-empty arrays, "gcs" wins and "gift_cards" is ignored.
        JSONArray giftCardArray = null;
        if (jsonObject.optJSONArray("gcs") != null && jsonObject.optJSONArray("gcs").length() > 0) {
            giftCardArray = jsonObject.optJSONArray("gcs");
        } else if (jsonObject.optJSONArray("gift_cards") != null && jsonObject.optJSONArray("gift_cards").length() > 0) {
            giftCardArray = jsonObject.optJSONArray("gift_cards");
        }
        // The response keeps its default saved list when neither key holds a non-empty array.
        if (giftCardArray != null && giftCardArray.length() > 0) {
            List<SavedGiftCard> giftCards = new ArrayList<>();
            for (int j = 0; j < giftCardArray.length(); j++) {
                SavedGiftCard savedGC = new SavedGiftCard();
                JSONObject object = giftCardArray.optJSONObject(j);
                savedGC.setGiftCardNumber(object.optString("gc_number"));
                // optDouble yields NaN when the key is missing or not numeric, so amount and
                // balance can come out as NaN.
                savedGC.setAmount(object.optDouble("amount"));
                savedGC.setBalance(object.optDouble("balance"));
                savedGC.setReg_code(object.optString("reg_code"));
                savedGC.setAuto(object.optBoolean("auto"));
                giftCards.add(savedGC);
            }
            if (giftCards.size() > 0) {
                data.setSavedGiftCardsList(giftCards);
            }

        }

        return data;
    }
}

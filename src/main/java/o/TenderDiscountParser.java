/*
 * Converts one JSON object into a getminimumTakeoutOrder. It copies a numeric wallet code, several
 * strings and a balance read through JsonUtils. It also builds an optional list of Expiration
 * objects, each parsed by minusMinutes. A malformed expirations element throws JSONException out
 * of the method.
 */
package o;

import com.jalvivio.client.android.api.Expiration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TenderDiscountParser {
    /**
     * Builds a getminimumTakeoutOrder; a null object gives null.
     */
    public static getminimumTakeoutOrder RemoteActionCompatParcelizer(JSONObject tenderDiscObj)throws JSONException {
        // A null input gives a null output, so callers must handle a null result.
        if (tenderDiscObj == null) {
            return null;
        }

        getminimumTakeoutOrder orderTenderDisc = new getminimumTakeoutOrder();

        // optLong gives 0 when "walletCode" is missing or not a number.
        orderTenderDisc.setWalletCode(tenderDiscObj.optLong("walletCode"));
        orderTenderDisc.setName(JsonUtils.getOptString(tenderDiscObj, "name"));
        orderTenderDisc.setBalance(JsonUtils.getOptBigDecimal(tenderDiscObj, "balance"));
        orderTenderDisc.setLongName(JsonUtils.getOptString(tenderDiscObj, "longName"));
        // The JSON key is "imageCode", while the setter is setImage.
        orderTenderDisc.setImage(JsonUtils.getOptString(tenderDiscObj,"imageCode"));
        orderTenderDisc.setShortName(JsonUtils.getOptString(tenderDiscObj, "shortName"));

        // Without an "expirations" array the expirations stay unset.
        JSONArray itemsArray = tenderDiscObj.optJSONArray("expirations");
        if(itemsArray != null) {
            List<Expiration> idItems = new ArrayList<>();
            // The list is set before it is filled, so the object holds the same list that the loop
            // adds to.
            orderTenderDisc.setExpirations(idItems);
            // An empty array leaves an empty, non-null list on the object. If an element throws,
            // the partly filled object is lost, because the exception leaves the method.
            for (int index = 0; index < itemsArray.length(); ++index) {
                // A non-object element throws JSONException partway through, after the earlier
                // elements were added.
                idItems.add(minusMinutes.RemoteActionCompatParcelizer(itemsArray.getJSONObject(index)));
            }
        }
        return orderTenderDisc;
    }
}

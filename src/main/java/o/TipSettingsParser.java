/*
 * Builds a TipSettings from one JSON object. It reads a required auto-recharge flag and three
 * optional amounts through JsonUtils. Card-type entries are each parsed by GiftCardTipJsonParser.
 * A processor flag is set from a scan of the processor-type strings. Any JSONException from a
 * required key or a bad element ends the parse with no partial result.
 */
package o;

import com.jalvivio.client.android.api.CardTypeEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TipSettingsParser {
    /**
     * getBoolean and getJSONArray throw JSONException when a key is missing, so
     * "autoRechargeEnabled", "cardTypes" and "ccProcessorTypes" are all required.
     */
    public static TipSettings parse(JSONObject jSONObject) throws JSONException {
        TipSettings setsupportstip = new TipSettings();
        setsupportstip.setAutoRechargeEnabled(jSONObject.getBoolean("autoRechargeEnabled"));
        setsupportstip.setAutoRechargeThreshold(JsonUtils.getOptBigDecimal(jSONObject, "autoRechargeThreshold"));
        setsupportstip.setRechargeMinAmount(JsonUtils.getOptBigDecimal(jSONObject, "rechargeMinAmount"));
        setsupportstip.setRechargeMaxAmount(JsonUtils.getOptBigDecimal(jSONObject, "rechargeMaxAmount"));
        JSONArray jSONArray = jSONObject.getJSONArray("cardTypes");
        if (jSONArray != null) {
            ArrayList<CardTypeEntry> arrayList = new ArrayList<>();
            int i = 0;
            while (i < jSONArray.length()) {
                // Each element must be a JSON object or getJSONObject throws; entries keep the
                // array's order.
                arrayList.add(GiftCardTipJsonParser.parse(jSONArray.getJSONObject(i)));
                i++;
            }
            setsupportstip.setCardTypes(arrayList);
        }
        JSONArray jSONArray2 = jSONObject.getJSONArray("ccProcessorTypes");
        if (jSONArray2 != null) {
            int i2 = 0;
            // The loop stops at the first entry containing the marker and sets the flag true;
            // otherwise each entry sets it false. An empty array leaves the flag untouched.
            while (true) {
                if (i2 >= jSONArray2.length()) {
                    break;
                } else if (jSONArray2.getString(i2).contains("autoRecharge\",\"SPREEDLY")) {
                    setsupportstip.setSpreedlyProcessorType(true);
                    break;
                } else {
                    setsupportstip.setSpreedlyProcessorType(false);
                    i2++;
                }
            }
        }
        return setsupportstip;
    }
}

/*
 * Turns a cross-sell JSON object into a CrossSellSettings in one static pass. The cs_cats object,
 * when present and non-empty, becomes a list of string lists with one list per key. The scalar
 * cs_* and counter fields are then copied with the opt getters. Everything runs inside one try
 * block, so a settings object always comes back, never null, and a failure keeps whatever was set
 * before it.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrossSellSettingsParser {

    /**
     * Builds a CrossSellSettings from the cs_* and counter fields of the given JSON.
     *
     * @param val data of json
     * @return the parsed CrossSellSettings
     */
    public static CrossSellSettings RemoteActionCompatParcelizer(JSONObject val) {
        // Any exception is logged and a partly filled CrossSellSettings is returned, with the fields set
        // before the failure kept.
        CrossSellSettings discard = new CrossSellSettings();
        try {
            // A null val throws here, the catch logs it, and an untouched CrossSellSettings is
            // returned.
            JSONObject csCats = val.optJSONObject("cs_cats");
            // A missing, non-object or empty cs_cats skips setCategoryList entirely, so the
            // settings keep whatever category list they were constructed with.
            if (csCats != null && csCats.length() > 0) {
                List<List<String>> categoryList = new ArrayList<>();
                Iterator<String> it = csCats.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    List<String> categories = new ArrayList<>();
                    // get throws for a key missing at the time of the call. The exception is
                    // caught by the outer handler, which stops parsing.
                    if (csCats.get(key) instanceof JSONArray) {
                        JSONArray jsonArray = csCats.optJSONArray(key);
                        if (jsonArray != null && jsonArray.length() > 0) {
                            // The key itself comes first in each list, and duplicate values are
                            // skipped. For example, {"a":["x","x","a"]} gives [a, x].
                            categories.add(key);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // contains scans the whole list for every element, so the work
                                // grows with the square of the array length.
                                if (!categories.contains(jsonArray.optString(i))) {
                                    categories.add(jsonArray.optString(i));
                                }
                            }
                        }
                    }
                    // Keys whose value is not a non-empty array still add an empty list, so
                    // categoryList has exactly one entry per key.
                    categoryList.add(categories);
                }
                discard.setCategoryList(categoryList);
            }
            // From here on, the opt getters return false or 0 for missing or unparseable values
            // instead of throwing, so these assignments can only be cut short by an earlier
            // failure.
            discard.setPriceBasedEnabled(val.optBoolean("cs_auto"));
            discard.setMinimumPrice(val.optInt("cs_min"));
            discard.setFrequencyCount(val.optInt("cs_freq"));
            discard.setMaximumLimit(val.optInt("cs_max_show"));
            discard.setRequestId(val.optString("api_request_id"));
            discard.setFrequencyCurrentCount(val.optInt("frequency_current_click"));
            discard.setCurrentDisplayCount(val.optInt("display_current_count"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return discard;

    }


}

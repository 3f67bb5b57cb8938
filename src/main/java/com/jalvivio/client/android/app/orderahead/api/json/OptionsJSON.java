/*
 * Builds one Option of a menu option group, reading the price keys of whichever provider
 * ApiProvider reports as current, then reading the option's own nested option groups through
 * OptionGroupJSON. The provider is checked on every call, so options read after a provider switch
 * use the new keys.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.Availability;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One option of an option group, with the option groups nested under it ("modifiers"); Open
 * Dining's options carry a price and an availability flag instead of a cost.
 */
public class OptionsJSON {

    public static Option fromJSON(JSONObject json, String categoryType) {
        Option option = new Option();
        option.setId(json.optLong("id"));
        option.setName(json.optString("name"));
        option.setDisplayId(json.optString("displayid"));
        option.setBaseCalories(json.optString("basecalories"));
        option.setMaxCalories(json.optString("maxcalories"));
        option.setCaloriesSeparator(json.optString("caloriesseparator"));
        option.setAdjustsParentPrice(json.optBoolean("adjustsparentprice"));
        option.setAdjustParentCalories(json.optBoolean("adjustsparentcalories"));
        option.setChildren(json.optBoolean("children"));
        // Open Dining options use "price" and "is_default"; the others use "cost" and "isdefault",
        // and this branch leaves their price and availability unset.
        if (ApiProvider.getInstance().isOpenDiningProvider()) {
            option.setPrice(json.optDouble("price", 0));
            // Cost is filled from the same "price", so code that reads cost sees a value for both
            // providers.
            option.setCost(json.optDouble("price", 0));
            option.setDefault(json.optBoolean("is_default"));
            // Copied into a final local so the anonymous Availability can return it; a missing
            // "is_disabled" reads false, which makes the option always available.
            final boolean always = !json.optBoolean("is_disabled");
            option.setAvailability(new Availability() {
                @Override
                public boolean isAlways() {
                    return always;
                }
            });
        } else {
            option.setCost(json.optDouble("cost", 0));
            option.setDefault(json.optBoolean("isdefault"));
        }
        List<OptionGroup> modifiers = new ArrayList<>();
        JSONArray array = json.optJSONArray("modifiers");
        for (int i = 0; array != null && i < array.length(); i++) {
            // Each nested group is parsed by OptionGroupJSON; an absent "modifiers" array leaves
            // an empty list.
            modifiers.add(OptionGroupJSON.fromJSON(array.optJSONObject(i)));
        }
        option.setModifiers(modifiers);
        return option;
    }
}

/*
 * Builds OptionGroup models for the two menu JSON layouts picked by ApiProvider, passing each
 * option entry to OptionsJSON.fromJSON. fromJSON copies selection limits and flags: the first
 * layout derives a category type and a default maximum of one, and the second copies string fields
 * only when JSONUtil returns non-null for them. fromPriceJSON builds a fixed, mandatory
 * single-choice "Size" group from a price array. ModifiersJSON calls it when an item has more than
 * one price, and fromJSON reads the categoryType and pizzaAllowDoubling values that ModifiersJSON
 * wrote into the group JSON.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.Availability;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionConditionsItem;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OptionGroupJSON {

    public static OptionGroup fromJSON(JSONObject json) {

        OptionGroup group = new OptionGroup();
        if (ApiProvider.getInstance().isOpenDiningProvider()) {
            group.setDescription(JSONUtil.optString(json, "name"));
            boolean b = json.optBoolean("quantities",false);
            // A true quantities flag overrides any categoryType in the JSON, including the
            // pizzaCustomisation value ModifiersJSON puts there.
            String categoryType = b ? "quantityEnabled": json.optString("categoryType");
            group.setCategoryType(categoryType);
            group.setPizzaAllowDoubling(json.optBoolean("pizzaAllowDoubling",false));
            group.setQuantities(json.optBoolean("quantities",false));
            // A limit of zero or less leaves minSelects unset instead of storing "0".
            if (JSONUtil.optInt(json, "min") > 0) {
                group.setMinSelects(String.valueOf(JSONUtil.optInt(json, "min")));
            }
            // Example: max 3 gives "3"; max 0 with multiselect false or missing gives "1"; max 0
            // with multiselect true leaves maxSelects unset.
            if (JSONUtil.optInt(json, "max") > 0) {
                group.setMaxSelects(String.valueOf(JSONUtil.optInt(json, "max")));
            } else if (!json.optBoolean("multiselect")) {
                group.setMaxSelects("1");
            }
            if(json.optJSONArray("option_conditions") != null){
                JSONArray optionConditionsJSONArray = json.optJSONArray("option_conditions");
                // option_conditions is read as an array of arrays and mapped onto
                // OptionConditionsItem by Gson field names. An exception from Gson on a shape
                // mismatch is not caught here.
                List<List<OptionConditionsItem>> optionConditionsItemList =
                        new Gson().fromJson(optionConditionsJSONArray.toString(), new TypeToken<
                                List<List<OptionConditionsItem>>>(){}.getType());
                group.setOptionConditionsItemList(optionConditionsItemList);
            }
            JSONArray options = json.optJSONArray("options");
            List<Option> optionList = new ArrayList<Option>();
            if (options != null) {
                try {
                    for (int i = 0; i < options.length(); i++) {
                        // Entries with is_disabled true are dropped. A null entry makes this call
                        // throw NullPointerException, which the catch absorbs, keeping only the
                        // options parsed before it.
                        if (!options.optJSONObject(i).optBoolean("is_disabled")) //to add only non-disabled items
                            optionList.add(OptionsJSON.fromJSON(options.optJSONObject(i),json.optString("categoryType")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            group.setOptions(optionList);

        } else {
            group.setId(JSONUtil.optLong(json, "id"));
            group.setDescription(JSONUtil.optString(json, "description"));
            // mandatory is set only when JSONUtil returns a value; otherwise the group's mandatory
            // field is left untouched.
            if(JSONUtil.optBoolean(json, "mandatory")!=null) {
                group.setMandatory(JSONUtil.optBoolean(json, "mandatory"));
            }
            JSONArray options = json.optJSONArray("options");
            List<Option> optionList = new ArrayList<Option>();
            if (options != null) {
                for (int i = 0; i < options.length(); i++) {
                    // This layout passes an empty category type to OptionsJSON.
                    optionList.add(OptionsJSON.fromJSON(options.optJSONObject(i),""));
                }
            }
            group.setOptions(optionList);
            group.setParentChoiceId(JSONUtil.optString(json, "parentchoiceid"));
            if (JSONUtil.optString(json, "minselects") != null) {
                group.setMinSelects(JSONUtil.optString(json, "minselects"));
            }
            if (JSONUtil.optString(json, "maxselects") != null) {
                group.setMaxSelects(JSONUtil.optString(json, "maxselects"));
            }

            if (JSONUtil.optString(json, "minaggregatequantity") != null) {
                group.setMinAggregateQuantity(JSONUtil.optString(json, "minaggregatequantity"));
            }

            if (JSONUtil.optString(json, "maxaggregatequantity") != null) {
                group.setMaxAggregateQuantity(JSONUtil.optString(json, "maxaggregatequantity"));
            }

            if (JSONUtil.optString(json, "minchoicequantity") != null) {
                group.setMinChoiceQuantity(JSONUtil.optString(json, "minchoicequantity"));
            }

            if (JSONUtil.optString(json, "maxchoicequantity") != null) {
                group.setMaxChoiceQuantity(JSONUtil.optString(json, "maxchoicequantity"));
            }
            // Presence is tested as a string, but the value is then stored through optBoolean.
            if (JSONUtil.optString(json, "supportschoicequantities") != null) {
                group.setSupportsChoiceQuantities(JSONUtil.optBoolean(json, "supportschoicequantities"));
            }

            if (JSONUtil.optString(json, "choicequantityincrement") != null) {
                group.setChoicequantityincrement(JSONUtil.optString(json, "choicequantityincrement"));
            }
        }

        return group;
    }

    public static OptionGroup fromPriceJSON(JSONArray priceArray) {

        OptionGroup group = new OptionGroup();
        // The group is always mandatory with exactly one choice, whatever the array holds.
        group.setDescription("Size");
        group.setMinSelects("1");
        group.setMaxSelects("1");
        group.setMandatory(true);

        // A null or empty array yields this group with no options set.
        if (priceArray != null && priceArray.length() > 0) {
            List<Option> optionList = new ArrayList<Option>();
            for (int i = 0; i < priceArray.length(); i++) {
                // A non-object entry gives a null priceObj, and the next call throws an uncaught
                // NullPointerException.
                JSONObject priceObj = priceArray.optJSONObject(i);
                Option option = new Option();
                option.setName(priceObj.optString("name"));
                // optDouble gives NaN for a missing or non-numeric price.
                option.setPrice(priceObj.optDouble("price"));
                option.setDefault(priceObj.optBoolean("is_default"));
                // Each size option gets an anonymous Availability whose isAlways() returns true.
                option.setAvailability(new Availability() {
                    @Override
                    public boolean isAlways() {
                        return true;
                    }
                });
                optionList.add(option);
            }
            group.setOptions(optionList);
        }

        return group;
    }
}

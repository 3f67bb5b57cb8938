/*
 * Converts one item's modifier JSON into a Modifiers model, choosing between two JSON layouts by
 * asking the ApiProvider singleton whether isOpenDiningProvider() holds. In that layout, option
 * groups named as the left or right half of a pizza group are pulled out of option_groups and
 * recorded under the whole-group name. The whole group is flagged for pizza customisation, and the
 * remaining groups go through OptionGroupJSON.fromJSON. A prices array with more than one entry
 * then becomes a size group at the front of the list, built by OptionGroupJSON.fromPriceJSON. The
 * other layout reads only imagepath and optiongroups.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.Modifiers;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModifiersJSON {

    public static Modifiers fromJSON(JSONObject json) {

        Modifiers modifiers = new Modifiers();
        // The provider is read on every call, so the same JSON parses differently depending on the
        // current ApiProvider state.
        if (ApiProvider.getInstance().isOpenDiningProvider()) {
            modifiers.setOdId(json.optString("id"));
            modifiers.setName(json.optString("name"));
            modifiers.setDescription(json.optString("description"));
            JSONArray mPizzaGroup = null;
            JSONArray mOptionGroup = json.optJSONArray("option_groups");
            // isNull is true for a missing key or an explicit JSON null, and optJSONArray yields
            // null when the value is not an array. In all three cases mPizzaGroup stays null and
            // the plain option-group path below is taken.
            if (!json.isNull("pizza_groups")) {
                mPizzaGroup = json.optJSONArray("pizza_groups");
            }
            // With no option_groups array, no option groups are set here; only the alcohol, images
            // and prices steps below still run.
            if (mOptionGroup != null) {
                if (mPizzaGroup != null && mPizzaGroup.length() > 0) {
                    // Any JSONException from the getString or getJSONObject calls, such as a pizza
                    // group without left_group_name, lands in the catch below. Neither the pizza
                    // map nor the option-group list is then set.
                    try {
                        List<OptionGroup> optionGroupList;
                        HashMap<String, List<String>> groupName = new HashMap<>();
                        // index of the whole-group option group; carried over between pizza groups
                        int index = 0;
                        for (int p = 0; p < mPizzaGroup.length(); p++) {
                            List<String> lst = new ArrayList<String>();
                            // Pizza groups with an empty whole_group_name are skipped and leave
                            // index unchanged.
                            if (mPizzaGroup.getJSONObject(p).getString("whole_group_name") != null && mPizzaGroup.getJSONObject(p).getString("whole_group_name").length() > 0) {
                                groupName.put(mPizzaGroup.optJSONObject(p).optString("whole_group_name"), lst);

                                for (int i = 0; i < mOptionGroup.length(); i++) {
                                    // index ends up at the last position in this pass whose name
                                    // matches the whole group, ignoring case; matching groups stay
                                    // in the array.
                                    if (mPizzaGroup.getJSONObject(p).getString("whole_group_name").equalsIgnoreCase((mOptionGroup.getJSONObject(i).getString("name")))) {
                                        index = i;
                                    }
                                    if (mPizzaGroup.getJSONObject(p).getString("left_group_name").equalsIgnoreCase(mOptionGroup.getJSONObject(i).getString("name"))) {
                                        groupName.get(mPizzaGroup.optJSONObject(p).optString("whole_group_name")).add(mPizzaGroup.optJSONObject(p).optString("left_group_name"));
                                        // JSONArray.remove edits the array held inside the
                                        // caller's json in place. Stepping i back keeps the entry
                                        // that has just shifted into slot i from being skipped.
                                        mOptionGroup.remove(i);
                                        i--;
                                        continue;
                                    }
                                    if (mPizzaGroup.getJSONObject(p).getString("right_group_name").equalsIgnoreCase(mOptionGroup.getJSONObject(i).getString("name"))) {

                                        groupName.get(mPizzaGroup.optJSONObject(p).optString("whole_group_name")).add(mPizzaGroup.optJSONObject(p).optString("right_group_name"));

                                        mOptionGroup.remove(i);
                                    }
                                }
                                // These puts also write into the caller's json, and
                                // OptionGroupJSON.fromJSON later reads categoryType and
                                // pizzaAllowDoubling from the same objects. Example: with groups
                                // "Toppings", "Left Toppings" and "Right Toppings" and a matching
                                // pizza group, one group, "Toppings", is left and marked
                                // pizzaCustomisation, and the map holds Toppings -> [Left
                                // Toppings, Right Toppings].
                                mOptionGroup.optJSONObject(index).put("categoryType", "pizzaCustomisation");
                                if (mPizzaGroup.getJSONObject(p).getBoolean("allow_doubling")) {
                                    mOptionGroup.optJSONObject(index).put("pizzaAllowDoubling", true);
                                } else {
                                    mOptionGroup.optJSONObject(index).put("pizzaAllowDoubling", false);
                                }
                            }
                        }
                        optionGroupList = new ArrayList<>();
                        for (int x = 0; x < mOptionGroup.length(); x++) {
                            optionGroupList.add(OptionGroupJSON.fromJSON(mOptionGroup.optJSONObject(x)));
                        }

                        // The map is keyed by whole-group name and lists the half-group names in
                        // the order they were found.
                        modifiers.setPizzaGroup(groupName);
                        modifiers.setOptionGroup(optionGroupList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    List<OptionGroup> optionGroups = new ArrayList<>();
                    for (int i = 0; i < mOptionGroup.length(); i++) {
                        optionGroups.add(OptionGroupJSON.fromJSON(mOptionGroup.optJSONObject(i)));
                    }
                    modifiers.setOptionGroup(optionGroups);
                }
            }
            // optBoolean yields false when alcohol is missing or not boolean-like.
            modifiers.setAlcoholContent(json.optBoolean("alcohol"));
            if (!json.isNull("images")) {
                JSONArray imageArray = json.optJSONArray("images");
                if (imageArray != null && imageArray.length() > 0) {
                    List<String> images = new ArrayList<String>();
                    for (int i = 0; i < imageArray.length(); i++) {
                        images.add(imageArray.optString(i));
                    }
                    modifiers.setImages(images);
                }
            }
            if (!json.isNull("prices")) {
                JSONArray pricesArray = json.optJSONArray("prices");
                if (pricesArray != null && pricesArray.length() > 0) {
                    // A single price adds nothing. Two or more prices become one "Size" option
                    // group inserted at index 0, ahead of any parsed groups. The list is created
                    // here when earlier steps left none, for example after the pizza branch threw.
                    if (pricesArray.length() > 1) {
                        List<OptionGroup> optionGroups = null;
                        if (modifiers.getOptionGroup() != null) {
                            optionGroups = modifiers.getOptionGroup();
                        } else {
                            optionGroups = new ArrayList<>();
                            modifiers.setOptionGroup(optionGroups);
                        }
                        optionGroups.add(0, OptionGroupJSON.fromPriceJSON(pricesArray));
                    }
                }
            }
        } else {
            modifiers.setImagePath(JSONUtil.optString(json, "imagepath"));
            JSONArray optionsArray = json.optJSONArray("optiongroups");
            // In this layout the option-group list is always set, and it is empty when
            // optiongroups is missing or not an array.
            List<OptionGroup> optionGroups = new ArrayList<OptionGroup>();
            if (optionsArray != null) {
                for (int i = 0; i < optionsArray.length(); i++) {
                    optionGroups.add(OptionGroupJSON.fromJSON(optionsArray.optJSONObject(i)));
                }
            }
            modifiers.setOptionGroup(optionGroups);
        }

        return modifiers;
    }
}

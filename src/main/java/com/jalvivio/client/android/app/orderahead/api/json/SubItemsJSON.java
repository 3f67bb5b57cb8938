/*
 * Builds a SubItems model from a JSON object: scalar fields are read with opt getters, nested
 * "subItems" are parsed by calling fromJSON again, and "selectionGroups" elements go to
 * SelectionGroupJSON. Each list field always gets a list, empty when its array is missing or
 * empty, so callers never receive a null list from here.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.SelectionGroup;
import com.jalvivio.client.android.app.orderahead.api.model.SubItems;

import lib.client.core.base.app.orders.api.parsers.SelectionGroupJSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubItemsJSON implements Serializable {


  public static SubItems fromJSON(JSONObject jsonObject) {

    SubItems subItems = new SubItems();

    // optString gives "" for a missing key, and optInt and optBoolean give 0 and false, so absent
    // fields never fail the parse.
    subItems.setId(jsonObject.optString("id"));
    subItems.setName(jsonObject.optString("name"));
    subItems.setDescription(jsonObject.optString("description"));
    subItems.setFrontEndDescription(jsonObject.optString("frontEndDescription"));
    subItems.setSequence(jsonObject.optInt("sequence"));
    subItems.setQuantity(jsonObject.optString("quantity"));
    subItems.setDefault(jsonObject.optBoolean("isDefault"));
    // A missing or non-numeric price becomes NaN, not 0.
    subItems.setPrice(jsonObject.optDouble("price"));
    subItems.setCategoryId(jsonObject.optString("categoryId"));
    subItems.setAvailableOnline(jsonObject.optBoolean("availableOnline"));
    subItems.setPortion(jsonObject.optString("portion"));
    subItems.setPortionType(jsonObject.optString("portionType"));
    subItems.setCalorieDefault(jsonObject.optString("calorieDefault"));
    subItems.setShowOnInvoice(jsonObject.optString("showOnInvoice"));
    subItems.setShowOnConfirmation(jsonObject.optString("showOnConfirmation"));
    List<String> ids = new ArrayList<String>();
    JSONArray jsonArray = jsonObject.optJSONArray("modifierGroups");
    if(jsonArray != null) {
      // modifier groups are not read, so the list stays empty
      for (int i = 0; i < jsonArray.length(); i++) {
      }
    }
    subItems.setModifierGroups(ids);
    List<SubItems> subModels = new ArrayList<SubItems>();
    jsonArray = jsonObject.optJSONArray("subItems");
    // Recursion follows the JSON nesting, so a sub-item two levels deep comes back as a SubItems
    // inside a SubItems inside the result.
    if (jsonArray != null && jsonArray.length() > 0)
    for (int i = 0; i < jsonArray.length(); i++) {
      SubItems subItems1 =SubItemsJSON.fromJSON(jsonArray.optJSONObject(i));
      subModels.add(subItems1);
    }
    subItems.setSubItems(subModels);
    List<SelectionGroup> selectionGroupList = new ArrayList<SelectionGroup>();
    jsonArray = jsonObject.optJSONArray("selectionGroups");
    if (jsonArray != null && jsonArray.length() > 0)
      for (int i = 0; i < jsonArray.length(); i++) {
     SelectionGroup selectionGroup =SelectionGroupJSON.fromJSON(jsonArray.optJSONObject(i));
        selectionGroupList.add(selectionGroup);

      }
    subItems.setSelectionGroups(selectionGroupList);

    List<String> Availabilities = new ArrayList<String>();
    jsonArray = jsonObject.optJSONArray("availability");
    if (jsonArray != null && jsonArray.length() > 0)
      for (int i = 0; i < jsonArray.length(); i++) {
        // Availability numbers are stored as strings, so [1, 3] becomes ["1", "3"]; an element
        // that is not a number becomes "0".
        Availabilities.add(String.valueOf(jsonArray.optInt(i)));
      }
    subItems.setAvailability(Availabilities);

    return subItems;
  }
}

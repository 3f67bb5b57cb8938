/*
 * Builds SelectionGroupItem objects from org.json objects, reading every field with opt getters so
 * that missing keys give defaults (empty string, false, 0, NaN) instead of exceptions.
 * RemoteActionCompatParcelizer is the full entry point: it reads the scalars and nested lists,
 * then parses the qualifying entries of "items" through read and derives a price range from them.
 * read fills the same scalars and lists but skips "items". Both call back into
 * RemoteActionCompatParcelizer for each sub-item, so nesting depth is bounded only by the JSON.
 * Neither method keeps state, and every call builds new lists.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses item JSON into SelectionGroupItem objects. Sub-items and items are kept only when
 * availableOnline is true.
 */
class SelectionGroupItemParser {

    /**
     * jsonType decides which key spelling holds the front-end description, "frontEndDescription"
     * for "item" (any case) and "frontendDescription" otherwise; it must not be null.
     */
    public static SelectionGroupItem RemoteActionCompatParcelizer(final JSONObject optJSONObject, final String jsonType) {

        // No field depends on another except minimumPrice, which may be overwritten at the end
        // from the children's prices.
        final SelectionGroupItem comparableItem = new SelectionGroupItem();
        // optString turns non-string values into text, so a numeric id 42 becomes "42" and a JSON
        // null becomes "".
        comparableItem.setId(optJSONObject.optString("id"));
        comparableItem.setName(optJSONObject.optString("name"));
        comparableItem.setActive(optJSONObject.optBoolean("isActive"));
        comparableItem.setIncrement(optJSONObject.optString("increment"));
        comparableItem.setTaxable(optJSONObject.optBoolean("isTaxable"));
        comparableItem.setImage(optJSONObject.optString("image"));
        // Missing price gives NaN from optDouble; it may later be replaced by the lowest child
        // price.
        comparableItem.setMinimumPrice(optJSONObject.optDouble("price"));
        comparableItem.setDescription(optJSONObject.optString("description"));
        if (jsonType.equalsIgnoreCase("item")) {

            comparableItem.setFrontEndDescription(optJSONObject.optString("frontEndDescription"));
        } else {

            comparableItem.setFrontEndDescription(optJSONObject.optString("frontendDescription"));
        }
        // optLong gives 0 for a missing or non-numeric minQuantity, which matches the field's
        // default.
        comparableItem.setMinQuantity(optJSONObject.optLong("minQuantity"));
        comparableItem.setAlias(optJSONObject.optString("alias"));
        // The item's own flag is stored as read. The parent's loops also test this flag before
        // calling this method on a child.
        comparableItem.setAvailableOnline(optJSONObject.optBoolean("availableOnline"));
        comparableItem.setSequence(optJSONObject.optInt("sequence"));
        comparableItem.setOptionName(optJSONObject.optString("optionName"));
        comparableItem.setLeadTime(optJSONObject.optLong("leadTime"));
        comparableItem.setCalorieDefault(optJSONObject.optString("calorieDefault"));
        comparableItem.setCalorieMinimum(optJSONObject.optString("calorieMinimum"));
        comparableItem.setCalorieMaximum(optJSONObject.optString("calorieMaximum"));
        comparableItem.setShowOnInvoice(optJSONObject.optString("showOnInvoice"));
        comparableItem.setShowOnConfirmation(optJSONObject.optString("showOnConfirmation"));
        comparableItem.setDayParts(optJSONObject.optString("dayParts"));
        // A new list is always set, even when the key is absent, so parsed items never have null
        // lists, unlike a default-constructed SelectionGroupItem.
        final List<SuggestedItem> suggestedItemsList = new ArrayList<>();
        final JSONArray suggestedItemsJSONArray = optJSONObject.optJSONArray("suggestedItems");
        if (suggestedItemsJSONArray != null) {
            // Each element is passed as is; a non-object entry becomes null from optJSONObject.
            for (int k = 0; k < suggestedItemsJSONArray.length(); k++) {
                suggestedItemsList.add(base64Url.MediaBrowserCompat$CustomActionResultReceiver(suggestedItemsJSONArray.optJSONObject(k)));
            }
        }
        comparableItem.setSuggestedItems(suggestedItemsList);
        final List<CateringSelectionGroup> selectionGroupList = new ArrayList<>();
        final JSONArray selectionGroups = optJSONObject.optJSONArray("selectionGroups");
        // An empty array and a missing key both leave the list empty.
        if (selectionGroups != null && selectionGroups.length() > 0) {
            for (int m = 0; m < selectionGroups.length(); m++) {
                // Each entry is parsed by readObject.IconCompatParcelizer, one call per array
                // entry, in array order.
                selectionGroupList.add(readObject.IconCompatParcelizer(selectionGroups.optJSONObject(m)));
            }
        }
        comparableItem.setSelectionGroups(selectionGroupList);
        final List<String> availabilityList = new ArrayList<>();
        final JSONArray availability = optJSONObject.optJSONArray("availability");
        if (availability != null && availability.length() > 0) {
            for (int p = 0; p < availability.length(); p++) {
                // Each availability entry is stored as a decimal string; a non-numeric entry
                // becomes "0".
                availabilityList.add(String.valueOf(availability.optInt(p)));
            }
        }
        comparableItem.setAvailability(availabilityList);

        // Sub-items are filtered by their own availableOnline before parsing, so an excluded
        // sub-item's nested content is never read.
        final List<SelectionGroupItem> subItemList = new ArrayList<>();
        final JSONArray subItemsArray = optJSONObject.optJSONArray("subItems");
        if (subItemsArray != null) {
            for (int q = 0; q < subItemsArray.length(); q++) {

                // Throws NullPointerException if an entry in subItems is not a JSON object.
                if (subItemsArray.optJSONObject(q).optBoolean("availableOnline")) {
                    // Sub-items are always parsed as "item", so the camel-case description key
                    // applies to them at any depth.
                    subItemList.add(RemoteActionCompatParcelizer(subItemsArray.optJSONObject(q), "item"));
                }
            }
        }
        comparableItem.setSubItems(subItemList);
        // comparableList holds the parsed children and minimumPriceList their prices, filled side
        // by side.
        final List<SelectionGroupItem> comparableList = new ArrayList<>();
        final ArrayList<Double> minimumPriceList = new ArrayList<>();
        final JSONArray itemArray = optJSONObject.optJSONArray("items");
        if (itemArray != null) {
            for (int j = 0; j < itemArray.length(); j++) {

                // As with subItems, an entry that is not a JSON object makes optJSONObject return
                // null, and the chained optBoolean call then throws NullPointerException.
                if (itemArray.optJSONObject(j).optBoolean("availableOnline")) {
                    // Each included entry is parsed twice, once for the list and once for its
                    // price.
                    comparableList.add(read(itemArray.optJSONObject(j)));
                    // A child without a price key contributes NaN. Double.compareTo ranks NaN
                    // above every number, so after sorting it comes last and becomes the maximum.
                    minimumPriceList.add(read(itemArray.optJSONObject(j)).getMinimumPrice());
                }
            }
        }
        comparableItem.setItems(comparableList);
        // Sorted ascending so the first and last entries give the range, e.g. prices 4.5, 2.0, 3.0
        // give minimum 2.0 and maximum 4.5.
        Collections.sort(minimumPriceList);
        if (minimumPriceList.size() > 0) {
            // With one qualifying child both ends are the same element, for example a single price
            // of 5.0 sets the minimum to 5.0 and leaves the maximum at 0.0.
            final double minimumPrice = minimumPriceList.get(0);
            final double maximumPrice = minimumPriceList.get(minimumPriceList.size() - 1);
            // When all child prices are equal only the minimum is set and maximum keeps its prior
            // value; with no qualifying items the object's own price stays.
            if (minimumPrice != maximumPrice) {
                comparableItem.setMinimumPrice(minimumPrice);
                comparableItem.setMaximumPrice(maximumPrice);
            } else {
                comparableItem.setMinimumPrice(minimumPrice);
            }
        }
        return comparableItem;
    }

    /**
     * Same fields as the method above but always uses the "frontEndDescription" key and does not
     * read "items" or a price range.
     */
    public static SelectionGroupItem read(final JSONObject optJSONObject) {

        // Builds the item exactly as the method above does, up to and including the sub-items. A
        // new field must be added to both methods to keep them in step.
        final SelectionGroupItem comparableItem = new SelectionGroupItem();
        comparableItem.setId(optJSONObject.optString("id"));
        comparableItem.setName(optJSONObject.optString("name"));
        comparableItem.setActive(optJSONObject.optBoolean("isActive"));
        comparableItem.setIncrement(optJSONObject.optString("increment"));
        comparableItem.setTaxable(optJSONObject.optBoolean("isTaxable"));
        comparableItem.setImage(optJSONObject.optString("image"));
        comparableItem.setMinimumPrice(optJSONObject.optDouble("price"));
        comparableItem.setDescription(optJSONObject.optString("description"));
        // Always uses the camel-case key, the same as the "item" branch above. A
        // "frontendDescription" key is ignored here.
        comparableItem.setFrontEndDescription(optJSONObject.optString("frontEndDescription"));
        comparableItem.setMinQuantity(optJSONObject.optLong("minQuantity"));
        comparableItem.setAlias(optJSONObject.optString("alias"));
        comparableItem.setAvailableOnline(optJSONObject.optBoolean("availableOnline"));
        comparableItem.setSequence(optJSONObject.optInt("sequence"));
        comparableItem.setOptionName(optJSONObject.optString("optionName"));
        comparableItem.setLeadTime(optJSONObject.optLong("leadTime"));
        comparableItem.setCalorieDefault(optJSONObject.optString("calorieDefault"));
        comparableItem.setCalorieMinimum(optJSONObject.optString("calorieMinimum"));
        comparableItem.setCalorieMaximum(optJSONObject.optString("calorieMaximum"));
        comparableItem.setShowOnInvoice(optJSONObject.optString("showOnInvoice"));
        comparableItem.setShowOnConfirmation(optJSONObject.optString("showOnConfirmation"));
        comparableItem.setDayParts(optJSONObject.optString("dayParts"));
        final List<SuggestedItem> suggestedItemsList = new ArrayList<>();
        final JSONArray suggestedItemsJSONArray = optJSONObject.optJSONArray("suggestedItems");
        if (suggestedItemsJSONArray != null) {
            for (int k = 0; k < suggestedItemsJSONArray.length(); k++) {
                suggestedItemsList.add(base64Url.MediaBrowserCompat$CustomActionResultReceiver(suggestedItemsJSONArray.optJSONObject(k)));
            }
        }
        comparableItem.setSuggestedItems(suggestedItemsList);
        final List<CateringSelectionGroup> selectionGroupList = new ArrayList<>();
        final JSONArray selectionGroups = optJSONObject.optJSONArray("selectionGroups");
        if (selectionGroups != null && selectionGroups.length() > 0) {
            for (int m = 0; m < selectionGroups.length(); m++) {
                selectionGroupList.add(readObject.IconCompatParcelizer(selectionGroups.optJSONObject(m)));
            }
        }
        comparableItem.setSelectionGroups(selectionGroupList);
        final List<String> availabilityList = new ArrayList<>();
        final JSONArray availability = optJSONObject.optJSONArray("availability");
        if (availability != null && availability.length() > 0) {
            for (int p = 0; p < availability.length(); p++) {
                availabilityList.add(String.valueOf(availability.optInt(p)));
            }
        }
        comparableItem.setAvailability(availabilityList);
        final List<SelectionGroupItem> subitemList = new ArrayList<>();
        final JSONArray subItemsArray = optJSONObject.optJSONArray("subItems");
        if (subItemsArray != null) {
            for (int q = 0; q < subItemsArray.length(); q++) {

                if (subItemsArray.optJSONObject(q).optBoolean("availableOnline")) {
                    // Sub-items go through the full method, so a sub-item of a child still gets
                    // its own items list and price range.
                    subitemList.add(RemoteActionCompatParcelizer(subItemsArray.optJSONObject(q), "item"));
                }
            }
        }
        comparableItem.setSubItems(subitemList);
        // The returned item's maximumPrice keeps the class default of 0.0, because this path never
        // derives a price range.
        return comparableItem;
    }
}

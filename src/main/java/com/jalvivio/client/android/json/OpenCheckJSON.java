/*
 * Parses an open check into a Check. fromJSON reads the header and totals and walks "items", and
 * itemFromJSON picks a branch by the key each entry holds. Discount and service-charge lines share
 * discountFromJSON, and a combo reuses lineItemFromJSON both for itself and for each menu item
 * inside it. Amounts and times stay as the strings the server sent. Any array entry that is not a
 * JSON object makes getJSONObject throw JSONException, which aborts the whole check.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Check;
import com.jalvivio.client.android.api.ComboItem;
import com.jalvivio.client.android.api.DiscountAndServiceChargeItem;
import com.jalvivio.client.android.api.DiscountItem;
import com.jalvivio.client.android.api.HeaderInfo;
import com.jalvivio.client.android.api.Items;
import com.jalvivio.client.android.api.LineItem;
import com.jalvivio.client.android.api.MenuItem;
import com.jalvivio.client.android.api.Modifiers;
import com.jalvivio.client.android.api.ServiceChargeItem;
import com.jalvivio.client.android.api.TenderItem;
import com.jalvivio.client.android.api.TotalAmount;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenCheckJSON {

    /**
     * Reads a check from its "header", "items" and "totals". A missing "items" array gives an
     * empty list; a missing header or totals object stays null. Null input gives null.
     */
    public static Check fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        Check check = new Check();
        check.setHeaderInfo(headerFromJSON(json.optJSONObject("header")));
        // The list is created before the array is checked, so callers always get a non-null list,
        // and a check with no "items" key gets an empty one.
        List<Items> items = new ArrayList<Items>();
        JSONArray itemsArray = json.optJSONArray("items");
        if (itemsArray != null) {
            for (int i = 0; i < itemsArray.length(); i++) {
                // Entries are added in array order, and an entry of an unknown kind still adds an
                // empty Items, so list positions match the array.
                items.add(itemFromJSON(itemsArray.getJSONObject(i)));
            }
        }
        check.setItems(items);
        check.setTotals(totalsFromJSON(json.optJSONObject("totals")));
        return check;
    }

    private static HeaderInfo headerFromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        HeaderInfo header = new HeaderInfo();
        header.setCashier(JSONUtil.optString(json, "cashier"));
        header.setCloseTime(JSONUtil.optString(json, "closeTime"));
        // isReturn is set only when present, so a missing flag leaves HeaderInfo's own default
        // instead of forcing false.
        if (!json.isNull("isReturn")) {
            header.setIsReturn(json.optBoolean("isReturn"));
        }
        header.setNumber(JSONUtil.optString(json, "number"));
        header.setOpenTime(JSONUtil.optString(json, "openTime"));
        header.setTableNumber(JSONUtil.optString(json, "tableNumber"));
        header.setUniqueIdentifier(JSONUtil.optString(json, "uniqueIdentifier"));
        // optLong reads a missing revenue center number or seat count as 0, not null.
        header.setRevenueCenterNumber(json.optLong("revenueCenterNumber"));
        header.setSeatCount(json.optLong("seatCount"));
        return header;
    }

    private static TotalAmount totalsFromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        TotalAmount totals = new TotalAmount();
        // Totals are kept as text, e.g. "12.50", with no parsing or rounding.
        totals.setCheckTotal(JSONUtil.optString(json, "checkTotal"));
        totals.setSubTotal(JSONUtil.optString(json, "subTotal"));
        totals.setTaxTotal(JSONUtil.optString(json, "taxTotal"));
        totals.setTenderTotal(JSONUtil.optString(json, "tenderTotal"));
        totals.setTipTotal(JSONUtil.optString(json, "tipTotal"));
        return totals;
    }

    /**
     * A check line holds one object under the key of its kind: "menuItem", "comboItem",
     * "discountItem", "serviceChargeItem" or "tenderItem".
     */
    private static Items itemFromJSON(JSONObject json) throws JSONException {
        Items item = new Items();
        // kind holds whichever sub-object matched. The checks run in this order and the first key
        // found wins, so a line with both "menuItem" and "discountItem" is read as a menu item
        // only.
        JSONObject kind;
        if ((kind = json.optJSONObject("menuItem")) != null) {
            item.setMenuItem(menuItemFromJSON(kind));
        } else if ((kind = json.optJSONObject("comboItem")) != null) {
            ComboItem combo = new ComboItem();
            // The combo's own name, price, modifiers and discounts sit in the same object as its
            // "items" array, so lineItemFromJSON reads that object too.
            combo.setComboItemParams(lineItemFromJSON(kind));
            List<MenuItem> menuItems = new ArrayList<MenuItem>();
            JSONArray menuItemsArray = kind.optJSONArray("items");
            if (menuItemsArray != null) {
                for (int i = 0; i < menuItemsArray.length(); i++) {
                    menuItems.add(menuItemFromJSON(menuItemsArray.getJSONObject(i)));
                }
            }
            combo.setComboMenuItem(menuItems);
            item.setComboItem(combo);
        } else if ((kind = json.optJSONObject("discountItem")) != null) {
            DiscountItem discount = new DiscountItem();
            discount.setDiscountItem(discountFromJSON(kind));
            item.setDiscountItem(discount);
        } else if ((kind = json.optJSONObject("serviceChargeItem")) != null) {
            ServiceChargeItem serviceCharge = new ServiceChargeItem();
            // Service charges have the same shape as discounts; the two differ only in which Items
            // setter receives the result.
            serviceCharge.setServiceChargeItem(discountFromJSON(kind));
            item.setServiceChargeItem(serviceCharge);
        } else if ((kind = json.optJSONObject("tenderItem")) != null) {
            TenderItem tender = new TenderItem();
            tender.setName(JSONUtil.optString(kind, "name"));
            tender.setAmount(JSONUtil.optString(kind, "amount"));
            item.setTenderItem(tender);
        }
        // If no known key held an object, the item comes back with no part set.
        return item;
    }

    private static MenuItem menuItemFromJSON(JSONObject json) throws JSONException {
        MenuItem menuItem = new MenuItem();
        menuItem.setMenuItemParams(lineItemFromJSON(json));
        return menuItem;
    }

    /**
     * The modifier and discount lists stay null when their arrays are missing.
     */
    private static LineItem lineItemFromJSON(JSONObject json) throws JSONException {
        LineItem lineItem = new LineItem();
        lineItem.setName(JSONUtil.optString(json, "name"));
        lineItem.setPrice(JSONUtil.optString(json, "price"));
        // optJSONArray gives null both when the key is missing and when its value is not an array.
        JSONArray modifiersArray = json.optJSONArray("modifiers");
        if (modifiersArray != null) {
            // The list is created inside the if, so a missing array leaves the list null while an
            // empty array gives an empty list.
            List<Modifiers> modifiers = new ArrayList<Modifiers>();
            for (int i = 0; i < modifiersArray.length(); i++) {
                JSONObject modifierJson = modifiersArray.getJSONObject(i);
                Modifiers modifier = new Modifiers();
                modifier.setName(JSONUtil.optString(modifierJson, "name"));
                modifier.setPrice(JSONUtil.optString(modifierJson, "price"));
                modifiers.add(modifier);
            }
            lineItem.setItemModifiers(modifiers);
        }
        JSONArray discountsArray = json.optJSONArray("discounts");
        if (discountsArray != null) {
            List<DiscountAndServiceChargeItem> discounts = new ArrayList<DiscountAndServiceChargeItem>();
            for (int i = 0; i < discountsArray.length(); i++) {
                discounts.add(discountFromJSON(discountsArray.getJSONObject(i)));
            }
            lineItem.setDiscount(discounts);
        }
        return lineItem;
    }

    /**
     * Reads a discount or service charge line; absent flags and seat keep their defaults.
     */
    private static DiscountAndServiceChargeItem discountFromJSON(JSONObject json) {
        DiscountAndServiceChargeItem discount = new DiscountAndServiceChargeItem();
        discount.setItemId(JSONUtil.optString(json, "itemId"));
        discount.setName(JSONUtil.optString(json, "name"));
        discount.setType(JSONUtil.optString(json, "type"));
        discount.setPrice(JSONUtil.optString(json, "price"));
        discount.setQuantity(JSONUtil.optString(json, "quantity"));
        discount.setReferenceLine(JSONUtil.optString(json, "referenceLine"));
        // Each flag is copied only when present; optBoolean also accepts "true"/"false" text, and
        // any other value reads as false.
        if (!json.isNull("isTaxable")) {
            discount.setIsTaxable(json.optBoolean("isTaxable"));
        }
        if (!json.isNull("isVoided")) {
            discount.setIsVoided(json.optBoolean("isVoided"));
        }
        if (!json.isNull("seat")) {
            // A seat that is present but not numeric reads as 0 through optLong.
            discount.setSeat(json.optLong("seat"));
        }
        return discount;
    }
}

/*
 * Turns one product JSON object into a Product, using one of three field mappings chosen by the
 * provider currently set on the ApiProvider singleton. The MM mapping reads numeric ids and nested
 * sub-item groups, then orders the groups by sequence with GroupItemsSequenceComparator. The
 * open-dining mapping reads a string id, image URLs, availability flags and a display price
 * string. Any other provider reads calorie, quantity and hour fields plus Image and MenuItemLabel
 * lists through ImageJSON and MenuItemLabelJSON. A second helper flattens the products of several
 * categories into one list; most reads use opt* lookups, so a missing key yields a default rather
 * than an exception.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import android.text.TextUtils;

import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.Category;
import com.jalvivio.client.android.app.orderahead.api.model.GroupItems;
import com.jalvivio.client.android.app.orderahead.api.model.Image;
import com.jalvivio.client.android.app.orderahead.api.model.MenuItemLabel;
import com.jalvivio.client.android.app.orderahead.api.model.Product;

import app.orderahead.api.json.menu.group.item.parser.GroupItemsJSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductJSON {
    
    /**
     * The label argument is read only in the last branch, where it picks the image whose group
     * name matches it; the other two branches ignore it.
     */
    public static Product fromJSON(JSONObject jsonObject, String label) {

        // Product object
        Product product = new Product();
        
        // The mapping depends on the singleton's current provider, not on the JSON, so the same
        // object parsed under another provider fills a different set of fields.
        if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.MM) {
            
            // Product's other data
            product.setId(jsonObject.optInt("id"));
            product.setName(jsonObject.optString("name"));
            product.setDescription(jsonObject.optString("description"));
            product.setActive(jsonObject.optBoolean("isActive"));
            product.setImageFileName(jsonObject.optString("image"));
            product.setAbbreviation(jsonObject.optString("abbreviation"));
            product.setAlias(jsonObject.optString("alias"));
            product.setSequence(jsonObject.optInt("sequence"));

            // Population of Subitems
            JSONObject menuCategoryObject = jsonObject.optJSONObject("items");
            // The item list is set only when an "items" object exists; otherwise the Product keeps
            // whatever item list it starts with.
            if (menuCategoryObject != null) {
                List<GroupItems> menuCategoryItems = new ArrayList<>();
                JSONArray itemsJSONArray = menuCategoryObject.optJSONArray("item");

                if (itemsJSONArray != null) {

                    for (int i = 0; i < itemsJSONArray.length(); i++) {

                        // Only entries whose availableOnline flag is true are kept; a missing flag
                        // reads as false, so those entries are skipped.
                        if (itemsJSONArray.optJSONObject(i).optBoolean("availableOnline")) {
                            menuCategoryItems.add(GroupItemsJSON.fromJSON(itemsJSONArray.optJSONObject(i), "item"));
                        }
                    }
                }

                // Entries under "parent" are parsed with the "parent" tag and kept only when the
                // resulting group has at least one item, so empty parent groups are dropped.
                itemsJSONArray = menuCategoryObject.optJSONArray("parent");
                if (itemsJSONArray != null) {

                    for (int j = 0; j < itemsJSONArray.length(); j++) {

                        if (GroupItemsJSON.fromJSON(itemsJSONArray.optJSONObject(j), "parent").getItems() != null && GroupItemsJSON.fromJSON(itemsJSONArray.optJSONObject(j), "parent").getItems().size() > 0)
                            menuCategoryItems.add(GroupItemsJSON.fromJSON(itemsJSONArray.optJSONObject(j), "parent"));

                    }
                }


                // Item and parent entries are merged into one ascending order; for example item
                // sequences 3 and 1 plus a parent with 2 give 1, 2, 3. Collections.sort is stable,
                // so groups with equal sequences keep their insertion order, items before parents.
                Collections.sort(menuCategoryItems, new GroupItemsSequenceComparator());
                product.setItemList(menuCategoryItems);
            }
        } else if (ApiProvider.getInstance().isOpenDiningProvider()) {


            // In this mapping the id is a string and goes into setOdId; the numeric id set by the
            // other branches stays unset.
            product.setOdId(jsonObject.optString("id"));
            product.setName(jsonObject.optString("name"));
            product.setDescription(jsonObject.optString("description"));

            // Populate image list
            if (!jsonObject.isNull("images")) {
                // isNull is true both for a missing key and for a JSON null, so this block runs
                // only when "images" holds a value.
                JSONArray imageJSONArray = jsonObject.optJSONArray("images");
                List<String> imageList = new ArrayList<>();


                for (int i = 0; i < imageJSONArray.length(); i++) {

                    imageList.add(imageJSONArray.optString(i));

                }

                product.setImages(imageList);

            }


            if (jsonObject.has("option_groups")) {

                // Option group here
                JSONArray itemsJSONArray = jsonObject.optJSONArray("option_groups");

            }

            // Does it contain alcohal
            if (jsonObject.has("alcohol")) {

                product.setAlcoholContent(jsonObject.optBoolean("alcohol"));

            }

            // Availability
            if (jsonObject.has("is_sold_out")) {

                product.setSoldOut(jsonObject.optBoolean("is_sold_out"));

            }

            if (jsonObject.has("can_order")) {

                product.setCanOrder(jsonObject.optBoolean("can_order"));

            }

            if (jsonObject.has("active")) {

                // Here "active" is read as a number: only 1 counts as true, and any other number
                // gives false.
                product.setActive(jsonObject.optInt("active") == 1 ? true : false);

            }

            if (jsonObject.has("prices")) {

                JSONArray priceJSONArray = jsonObject.optJSONArray("prices");
                JSONObject priceObject;
                StringBuilder price = new StringBuilder();

                if (priceJSONArray != null) {

                    // With two or more prices each positive one is appended as "$ <value> - ";
                    // prices 5.0 and 7.5 build "$ 5.0 - $ 7.5 - " before the cut below.
                    if (priceJSONArray.length() > 1) {

                        for (int k = 0; k < priceJSONArray.length(); k++) {

                            try {
                                priceObject = (JSONObject) priceJSONArray.get(k);
                                // optDouble returns NaN for a missing or non-numeric "price", and
                                // NaN fails the > 0 test, so such entries are skipped along with
                                // zero and negative prices.
                                if (priceObject.optDouble("price") > 0) {

                                    price.append("$ ").append(priceObject.optDouble("price")).append(" - ");

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Cutting the last two characters removes the "- " left after the final
                        // price, leaving a trailing space; if no price was above zero the price
                        // is an empty string.
                        product.setPrice(price.length() > 0 ? price.toString().substring(0, price.toString().length() - 2) : "");


                    } else {

                        // With one price the result is "$ 5.0" for a positive value or ""
                        // otherwise; an empty array leaves the price untouched.
                        for (int k = 0; k < priceJSONArray.length(); k++) {

                            try {
                                priceObject = (JSONObject) priceJSONArray.get(k);
                                if (priceObject.optDouble("price") > 0) {

                                    product.setPrice("$ " + priceObject.optDouble("price"));

                                } else {
                                    product.setPrice("");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                }

            }


        } else {

            // Product's other data
            product.setId(jsonObject.optLong("id"));
            product.setName(jsonObject.optString("name"));
            product.setDescription(jsonObject.optString("description"));
            // optString returns "" for a missing key, so the calorie and display strings end up
            // empty rather than null when absent.
            product.setBaseCalories((jsonObject.optString("basecalories") != null) ? jsonObject.optString("basecalories") : "");
            product.setCaloriesSeparator((jsonObject.optString("caloriesseparator") != null) ? jsonObject.optString("caloriesseparator") : "");
            product.setChainProductId(jsonObject.optLong("chainproductid"));
            product.setCost(jsonObject.optDouble("cost"));
            product.setDisplayId((jsonObject.optString("displayid") != null) ? jsonObject.optString("displayid") : "");
            // Start and end hours are read as longs and become 0 when the keys are missing.
            product.setEndHour(jsonObject.optLong("endhour"));
            product.setImageFileName(jsonObject.optString("imagefilename"));
            product.setMaxCalories((jsonObject.optString("maxcalories") != null) ? jsonObject.optString("maxcalories") : "");
            product.setMaximumQuantity(jsonObject.optLong("maximumquantity"));
            product.setMinimumQuantity(jsonObject.optLong("minimumquantity"));
            product.setStartHour(jsonObject.optLong("starthour"));

            // Product image List Population Start
            Image productImage = null;
            // The image list is always set, even when empty, so callers get a non-null list in
            // this branch.
            List<Image> productImageList = new ArrayList<>();
            JSONArray productJSONArray = jsonObject.optJSONArray("images");
            if (productJSONArray != null) {

                for (int j = 0; j < productJSONArray.length(); j++) {
                    productImage = ImageJSON.fromJSON(productJSONArray.optJSONObject(j));
                    productImageList.add(productImage);

                }
            }

            product.setImageList(productImageList);

            // A second pass re-parses the images to find the first one whose group name equals the
            // label ignoring case. Each non-match resets productImage to null, so if nothing
            // matches it ends null and the suffix falls back to imagefilename. With label "mobile"
            // and groups "desktop" then "Mobile", the loop stops at the second image and uses its
            // file name.
            if (productJSONArray != null) {
                for (int k = 0; k < productJSONArray.length(); k++) {

                    productImage = ImageJSON.fromJSON(productJSONArray.optJSONObject(k));
                    // An empty label or an image with no group name never matches, so that image
                    // is passed over.
                    if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(productImage.getGroupName())) {
                        if (label.equalsIgnoreCase(productImage.getGroupName())) {
                            break;
                        }
                    }
                    productImage = null;
                }
                // The suffix is set only when an "images" array exists; without one it is left
                // untouched.
                product.setImageUrlSuffix((productImage != null) ? productImage.getFileName() : product.getImageFileName());
            }

            //Menu Label List Population Start
            List<MenuItemLabel> menuItemLabelList = new ArrayList<>();
            JSONArray menuLabelJSONArray = jsonObject.optJSONArray("menuitemlabels");
            if (menuLabelJSONArray != null && menuLabelJSONArray.length() > 0) {
                for (int j = 0; j < menuLabelJSONArray.length(); j++) {
                    MenuItemLabel menuItemLabel = MenuItemLabelJSON.fromJSON(menuLabelJSONArray.optJSONObject(j));
                    menuItemLabelList.add(menuItemLabel);
                }
            }

            // The label list is always set, empty when "menuitemlabels" is missing or has no
            // entries.
            product.setMenuItemLabels(menuItemLabelList);
        }
        return product;
    }


    /**
     * Concatenates each category's products in category order, keeping duplicates; an empty
     * category list gives an empty result, and every category must return a non-null product list.
     */
    public static List<Product> productList(List<Category> categoryList) {

        List<Product> allProductList = new ArrayList<>();


        List<Product> productList = new ArrayList<>();
        for (int m = 0; m < categoryList.size(); m++) {

            productList = categoryList.get(m).getProducts();
            for (int n = 0; n < productList.size(); n++) {

                allProductList.add(productList.get(n));
            }
        }

        return allProductList;
    }

    /**
     * Orders groups by ascending sequence: the difference is negative when lhs has the smaller
     * sequence, for example 2 - 5 = -3 puts lhs first.
     */
    public static class GroupItemsSequenceComparator implements Comparator<GroupItems> {

        @Override
        public int compare(GroupItems lhs, GroupItems rhs) {
            return lhs.getSequence() - rhs.getSequence();
        }
    }
}

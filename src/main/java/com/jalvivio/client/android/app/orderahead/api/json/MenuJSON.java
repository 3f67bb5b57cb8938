/*
 * Builds a Menu from a store's menu answer: categories are read in array order, and each
 * category's products are handed one by one to ProductJSON with the same label.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.Category;
import com.jalvivio.client.android.app.orderahead.api.model.Menu;
import com.jalvivio.client.android.app.orderahead.api.model.Product;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A store's menu: its image path and categories, each with its products read by ProductJSON for
 * the current provider (label picks the image group).
 */
public class MenuJSON {

    public static Menu fromJSON(JSONObject json, String label) {
        Menu menu = new Menu();
        // JSONUtil keeps an absent image path or image URL as null, while a category's missing
        // name or description becomes "".
        menu.setImagePath(JSONUtil.optString(json, "imagepath"));
        List<Category> categories = new ArrayList<>();
        JSONArray array = json.optJSONArray("categories");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            Category category = new Category();
            category.setId(object.optLong("id"));
            category.setName(object.optString("name"));
            category.setDescription(object.optString("description"));
            category.setImageUrl(JSONUtil.optString(object, "imageurl"));
            // The sequence stays null when the key is absent, so an unordered category differs
            // from sequence 0; a present but non-numeric value reads as 0.
            category.setSequence(object.has("sequence") ? object.optInt("sequence") : null);
            // Products come from "products" when that key exists and from "items" otherwise; a
            // "products" value that is not an array gives no products, and "items" is not tried.
            JSONArray productArray = object.has("products") ? object.optJSONArray("products") : object.optJSONArray("items");
            List<Product> products = new ArrayList<>();
            for (int j = 0; productArray != null && j < productArray.length(); j++) {
                products.add(ProductJSON.fromJSON(productArray.optJSONObject(j), label));
            }
            category.setProducts(products);
            categories.add(category);
        }
        menu.setCategories(categories);
        return menu;
    }
}

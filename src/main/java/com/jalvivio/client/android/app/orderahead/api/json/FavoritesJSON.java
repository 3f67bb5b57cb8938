/*
 * Copies the id, vendor and name of one favourite entry into a Favorites object.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.Favorites;

import org.json.JSONObject;

/** One of the user's favourite stores ("favelocations" entries) or favourite orders ("faves", with their names). */
public class FavoritesJSON {

    public static Favorites fromJSON(JSONObject object) {
        Favorites favorite = new Favorites();
        // Keys missing from an entry give 0 for the id and "" for the strings, so an entry without
        // a name gets an empty name.
        favorite.setId(object.optLong("id"));
        favorite.setVendorId(object.optString("vendorid"));
        favorite.setVendorName(object.optString("vendorname"));
        favorite.setName(object.optString("name"));
        return favorite;
    }
}

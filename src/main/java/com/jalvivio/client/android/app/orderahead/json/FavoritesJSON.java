/*
 * Reads one favourite-store object into Favorites; a missing id or vendor id becomes 0 and a
 * missing name an empty string, because the opt getters do not throw.
 */
package com.jalvivio.client.android.app.orderahead.json;

import com.jalvivio.client.android.app.orderahead.api.Favorites;

import org.json.JSONObject;

/** One of the user's favourite stores, in the type the store list reads. */
public class FavoritesJSON {

    public static Favorites fromJSON(JSONObject object) {
        Favorites favorite = new Favorites();
        favorite.setId(object.optLong("id"));
        favorite.setVendorId(object.optLong("vendorid"));
        favorite.setVendorName(object.optString("vendorname"));
        return favorite;
    }
}

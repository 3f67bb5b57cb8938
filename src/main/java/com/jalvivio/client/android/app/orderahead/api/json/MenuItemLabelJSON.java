/*
 * Reads one menu item label's code, name and URL into a MenuItemLabel, with empty strings for
 * absent keys.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.MenuItemLabel;

import org.json.JSONObject;

public class MenuItemLabelJSON {

    public static MenuItemLabel fromJSON(JSONObject json) {
        MenuItemLabel label = new MenuItemLabel();
        label.setCode(json.optString("code"));
        label.setName(json.optString("name"));
        label.setUrl(json.optString("url"));
        return label;
    }
}

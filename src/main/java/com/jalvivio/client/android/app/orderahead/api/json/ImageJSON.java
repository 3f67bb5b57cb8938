/*
 * Reads one image entry's group name, file name and description into an Image; absent keys give
 * empty strings.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.Image;

import org.json.JSONObject;

public class ImageJSON {

    public static Image fromJSON(JSONObject json) {
        Image image = new Image();
        image.setGroupName(json.optString("groupname"));
        image.setFileName(json.optString("filename"));
        image.setDescription(json.optString("description"));
        return image;
    }
}

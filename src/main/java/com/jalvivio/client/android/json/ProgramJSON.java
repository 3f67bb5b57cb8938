/*
 * Builds a rewards Program from the sale configuration. fromJSON copies each item config's text
 * fields, and loadThumbnail resolves and downloads that item's thumbnail through RestClient. The
 * downloads run one after another during parsing, so parse time grows with the number of items.
 */
package com.jalvivio.client.android.json;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvivio.client.android.api.Program;
import com.jalvivio.client.android.api.RewardItemConfig;
import com.jalvivio.client.android.rest.RestClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgramJSON {

    /**
     * Reads the "program" object of /sale/saleConfigForAccount.json: its "itemConfigs" [{code,
     * label, description, price, itemType, expirationDays, thumbnailImageUrl}]. Each thumbnail is
     * downloaded (so call this off the main thread); a thumbnail URL that does not start with
     * "http" is taken relative to imageBaseUrl. An item whose thumbnail cannot be loaded keeps no
     * bitmap. Null input gives a program without items.
     */
    public static Program fromJSON(JSONObject json, Context context, String imageBaseUrl) throws JSONException {
        Program program = new Program();
        if (json == null) {
            // Unlike the other readers here, null input returns an empty Program, so callers never
            // get null.
            return program;
        }
        JSONArray itemsJson = json.optJSONArray("itemConfigs");
        if (itemsJson != null) {
            List<RewardItemConfig> items = new ArrayList<RewardItemConfig>();
            for (int i = 0; i < itemsJson.length(); i++) {
                JSONObject itemJson = itemsJson.getJSONObject(i);
                RewardItemConfig item = new RewardItemConfig();
                item.setCode(JSONUtil.optString(itemJson, "code"));
                item.setLabel(JSONUtil.optString(itemJson, "label"));
                item.setDescription(JSONUtil.optString(itemJson, "description"));
                item.setPrice(JSONUtil.optString(itemJson, "price"));
                item.setItemType(JSONUtil.optString(itemJson, "itemType"));
                Long expirationDays = JSONUtil.optLong(itemJson, "expirationDays");
                // expirationDays passes through BigDecimal, so "30" and 30.0 both give 30, and a
                // missing value stays null.
                item.setExpirationDays(expirationDays == null ? null : expirationDays.intValue());
                item.setImgThumbnailBitMap(loadThumbnail(context, imageBaseUrl, JSONUtil.optString(itemJson, "thumbnailImageUrl")));
                items.add(item);
            }
            // setItemConfig is called only when "itemConfigs" exists, so a missing array leaves
            // Program's item list as constructed.
            program.setItemConfig(items);
        }
        return program;
    }

    private static Bitmap loadThumbnail(Context context, String imageBaseUrl, String thumbnailUrl) {
        if (thumbnailUrl == null || thumbnailUrl.length() == 0) {
            return null;
        }
        String url = thumbnailUrl;
        // Any URL that starts with "http", https included, is used as is. Otherwise the base is
        // put in front with no separator added, so base ".../img/" and "a.png" give
        // ".../img/a.png". With a null base the relative path is passed on unchanged.
        if (!thumbnailUrl.startsWith("http") && imageBaseUrl != null) {
            url = imageBaseUrl + thumbnailUrl;
        }
        try {
            return RestClient.fetchBitMapImage(context, url);
        } catch (IOException e) {
            // A failed download is only logged and gives null, so one bad image does not stop the
            // other items.
            e.printStackTrace();
            return null;
        }
    }
}

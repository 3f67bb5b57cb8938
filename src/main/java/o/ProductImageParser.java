/*
 * Maps one JSON object to a new ProductImage by reading five keys through JsonUtils; nothing is
 * cached between calls.
 */
package o;

import org.json.JSONObject;

/**
 * Builds a lessEquals from one JSON object.
 */
public class ProductImageParser {

    public static ProductImage IconCompatParcelizer(final JSONObject object) {

        final ProductImage bannerInfo = new ProductImage();
        // url and description fall back to an empty string when missing; filename and groupname
        // are set as returned and may be null.
        bannerInfo.setUrl(JsonUtils.getString(object, "url") != null ? JsonUtils.getString(object, "url") : "");
        bannerInfo.setDescription(JsonUtils.getString(object, "description") != null ? JsonUtils.getString(object, "description") : "");
        bannerInfo.setIsDefault(JsonUtils.getBoolean(object, "isdefault"));
        bannerInfo.setFileName(JsonUtils.getString(object, "filename"));
        bannerInfo.setGroupName(JsonUtils.getString(object, "groupname"));
        return bannerInfo;
    }
}

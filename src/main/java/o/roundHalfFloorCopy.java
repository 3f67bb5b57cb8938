package o;

import org.json.JSONObject;

/**
 * Maps a JSON object to setLabels, leaving defaults for absent fields.
 */
public class roundHalfFloorCopy {
    /**
     * Returns null for null input.
     */
    public static setLabels write(JSONObject json) {
        if (json == null) {
            return null;
        }
        setLabels labels = new setLabels();
        // Each setter runs only when the helper returns non-null, so whatever setLabels starts
        // with stays when a key is absent or null; each helper is called twice per present field.
        if (toLocalDateTime.MediaBrowserCompat$MediaItem(json, "price") != null) {
            labels.setPrice(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "price"));
        }
        if (toLocalDateTime.MediaBrowserCompat$MediaItem(json, "itemId") != null) {
            labels.setItemId(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "itemId"));
        }
        if (toLocalDateTime.MediaBrowserCompat$MediaItem(json, "name") != null) {
            labels.setName(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "name"));
        }
        if (toLocalDateTime.MediaBrowserCompat$MediaItem(json, "type") != null) {
            labels.setType(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "type"));
        }
        if (toLocalDateTime.read(json, "isTaxable") != null) {
            labels.setIsTaxable(toLocalDateTime.read(json, "isTaxable"));
        }
        if (toLocalDateTime.read(json, "isVoided") != null) {
            labels.setIsVoided(toLocalDateTime.read(json, "isVoided"));
        }
        if (toLocalDateTime.MediaBrowserCompat$MediaItem(json, "quantity") != null) {
            labels.setQuantity(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "quantity"));
        }
        if (toLocalDateTime.MediaBrowserCompat$MediaItem(json, "referenceLine") != null) {
            labels.setReferenceLine(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "referenceLine"));
        }
        // seat is read with a third helper, unlike the string and flag fields.
        if (toLocalDateTime.MediaDescriptionCompat(json, "seat") != null) {
            labels.setSeat(toLocalDateTime.MediaDescriptionCompat(json, "seat"));
        }
        return labels;
    }
}

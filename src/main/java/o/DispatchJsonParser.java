package o;

import org.json.JSONObject;

/**
 * Simple Parser for JSONObject to Dispatch
 *
 */
public class DispatchJsonParser {

    /**
     * A static function that parses JSONObject into Dispatch object
     * @param object the JSON to read, may be null
     * @return Dispatch, or null when object is null
     */
    public static setSupportsDispatch parse(JSONObject object) {
        // A null object gives null rather than an empty dispatch, so callers must check.
        if (object == null) {
            return null;
        }

        setSupportsDispatch dispatch = new setSupportsDispatch();
        // isReturn is read with read, revenueCenterNumber and seatCount with
        // MediaDescriptionCompat, and all other keys with MediaBrowserCompat$MediaItem; a setter's
        // type must match its helper.
        dispatch.setCashier(toLocalDateTime.MediaBrowserCompat$MediaItem(object, "cashier"));
        dispatch.setCloseTime(toLocalDateTime.MediaBrowserCompat$MediaItem(object, "closeTime"));
        dispatch.setIsReturn(toLocalDateTime.read(object, "isReturn"));
        dispatch.setNumber(toLocalDateTime.MediaBrowserCompat$MediaItem(object, "number"));
        dispatch.setOpenTime(toLocalDateTime.MediaBrowserCompat$MediaItem(object, "openTime"));
        dispatch.setTableNumber(toLocalDateTime.MediaBrowserCompat$MediaItem(object, "tableNumber"));
        dispatch.setUniqueIdentifier(toLocalDateTime.MediaBrowserCompat$MediaItem(object, "uniqueIdentifier"));
        dispatch.setRevenueCenterNumber(toLocalDateTime.MediaDescriptionCompat(object, "revenueCenterNumber"));
        dispatch.setSeatCount(toLocalDateTime.MediaDescriptionCompat(object, "seatCount"));

        return dispatch;
    }
}

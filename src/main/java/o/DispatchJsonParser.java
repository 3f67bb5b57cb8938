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
    public static CheckHeader parse(JSONObject object) {
        // A null object gives null rather than an empty dispatch, so callers must check.
        if (object == null) {
            return null;
        }

        CheckHeader dispatch = new CheckHeader();
        // isReturn is read with read, revenueCenterNumber and seatCount with
        // MediaDescriptionCompat, and all other keys with MediaBrowserCompat$MediaItem; a setter's
        // type must match its helper.
        dispatch.setCashier(JsonUtils.getOptString(object, "cashier"));
        dispatch.setCloseTime(JsonUtils.getOptString(object, "closeTime"));
        dispatch.setIsReturn(JsonUtils.getOptBoolean(object, "isReturn"));
        dispatch.setNumber(JsonUtils.getOptString(object, "number"));
        dispatch.setOpenTime(JsonUtils.getOptString(object, "openTime"));
        dispatch.setTableNumber(JsonUtils.getOptString(object, "tableNumber"));
        dispatch.setUniqueIdentifier(JsonUtils.getOptString(object, "uniqueIdentifier"));
        dispatch.setRevenueCenterNumber(JsonUtils.getOptLong(object, "revenueCenterNumber"));
        dispatch.setSeatCount(JsonUtils.getOptLong(object, "seatCount"));

        return dispatch;
    }
}

/*
 * Maps one JSON item object to an OrderableItem, reading both fields through
 * JsonUtils.getOptString; OrderableCategoryParser calls it once per element of a menu's items
 * array, in order.
 */
package o;

import org.json.JSONObject;

public class OrderableItemParser {

    /**
     * Builds a setTelephone from "code" and "name"; returns null for a null object.
     */
    public static OrderableItem RemoteActionCompatParcelizer(JSONObject itemObject) {
        if (itemObject == null) {
            return null;
        }

        OrderableItem menuItem = new OrderableItem();
        menuItem.setItemId(JsonUtils.getOptString(itemObject, "code"));
        menuItem.setName(JsonUtils.getOptString(itemObject, "name"));
        // These getter calls discard their results and have no effect on the returned value.
        menuItem.getName();
        menuItem.getItemId();

        return menuItem;
    }
}

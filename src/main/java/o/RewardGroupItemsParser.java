/*
 * Turns the "items" array of a JSON object into a list of RewardQuantityItem values, one per
 * entry, in array order. It copies the id, cost, name, short description and the two quantity
 * bounds of each entry. RewardGroupsParser calls it once for each group object.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardGroupItemsParser {
    /**
     * Builds one RewardQuantityItem per entry of "items"; a missing array or a non-object entry throws
     * NullPointerException.
     */
    public static List<RewardQuantityItem> MediaBrowserCompat$CustomActionResultReceiver(JSONObject jsonObject)
    {
        JSONObject itemObject;
        // A new list is built on every call, so callers never share it; an empty "items" array
        // gives an empty list.
        List<RewardQuantityItem> items= new ArrayList<>();
        JSONArray array=jsonObject.optJSONArray("items");
        for(int i=0;i<array.length();i++)
        {
            itemObject=array.optJSONObject(i);
            // totalQuantity is never set here, so each item starts with the long default 0.
            RewardQuantityItem item=new RewardQuantityItem();
            // Missing numbers default to 0 and missing strings to "", as optLong and optString
            // return.
            item.setId(itemObject.optLong("id"));
            item.setCost(itemObject.optString("cost"));
            item.setMaxQuantity(itemObject.optLong("maxquantity"));
            item.setMinQuantity(itemObject.optLong("minquantity"));
            item.setName(itemObject.optString("name"));
            item.setShortDescirption(itemObject.optString("shortdescription"));
            items.add(item);
        }
        return items;
    }
}

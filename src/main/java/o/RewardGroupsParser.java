/*
 * Reads the "groups" array of a JSON object into a list of getMajor groups, kept in array order.
 * Each group holds the items that RewardGroupItemsParser reads from that group's own object.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardGroupsParser {
    /**
     * Throws NullPointerException if "groups" is missing, since optJSONArray then returns null.
     */
    public static List<getMajor> MediaBrowserCompat$CustomActionResultReceiver(JSONObject jsonObject)
    {
        JSONObject groupObject;
        List<getMajor> groups= new ArrayList<>();
        JSONArray array=jsonObject.optJSONArray("groups");
        // A non-object entry gives a null groupObject, which is then passed on to RewardGroupItemsParser.
        for(int i=0;i<array.length();i++)
        {
            groupObject=array.optJSONObject(i);
            // Only the item list is set on each group; nothing else from the group object is
            // copied.
            getMajor group=new getMajor();
            group.setGroupItems(RewardGroupItemsParser.MediaBrowserCompat$CustomActionResultReceiver(groupObject));
            groups.add(group);
        }
        return groups;
    }
}

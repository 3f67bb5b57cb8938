/*
 * Builds PastOrder lists by passing each array entry, in order, to RecentOrderParser. One entry
 * point takes the orders array inside an already parsed object, and the other parses a top-level
 * array from text.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds order lists from JSON.
 */
public class RecentOrdersParser {
   public static List<PastOrder> MediaBrowserCompat$CustomActionResultReceiver(JSONObject object) {
      // If the "orders" key is missing, the array is null and the loop below throws.
      JSONArray array = object.optJSONArray("orders");
      List<PastOrder> list = new ArrayList<>();

      for(int i = 0; i < array.length(); ++i) {
         // Throwables from RecentOrderParser, checked ones included, leave this method unchanged,
         // because nothing here catches them.
         list.add(RecentOrderParser.RemoteActionCompatParcelizer(array.optJSONObject(i)));
      }

      return list;
   }

   /**
    * Only JSONException is caught, so anything else thrown while parsing an entry still reaches
    * the caller.
    */
   public static List<PastOrder> read(String json) {
      List<PastOrder> list = new ArrayList<>();
      try {
         // Malformed JSON is only logged, so the caller gets an empty or partial list.
         JSONArray array = new JSONArray(json);
         array.length();
         for(int i = 0; i < array.length(); ++i) {
            // optJSONObject yields null for entries that are not objects, and that null is passed
            // on as is.
            list.add(RecentOrderParser.RemoteActionCompatParcelizer(array.optJSONObject(i)));
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return list;
   }
}

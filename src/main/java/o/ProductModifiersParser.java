/*
 * Turns a JSON object into a getURI by copying four string keys, each left null when absent, and
 * by building a slot list. The class cannot be instantiated, so the static method is its only
 * entry point.
 */
package o;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the other version's product modifiers answer (not in the first commit; written from its
 * caller addInner, which asks whether the product has item slots): name, description, image path,
 * id and one slot per entry of "item_slots".
 */
public final class ProductModifiersParser {

    private ProductModifiersParser() {
    }

    public static getURI MediaBrowserCompat$CustomActionResultReceiver(JSONObject json) {
        getURI modifiers = new getURI();
        modifiers.setName(json.optString("name", null));
        modifiers.setDescription(json.optString("description", null));
        modifiers.setImagePath(json.optString("imagepath", null));
        modifiers.setOdId(json.optString("odId", null));
        JSONArray slots = json.optJSONArray("item_slots");
        // Without an item_slots array, setItemSlots is not called. An array of three entries
        // yields a list of three new ComboItemSlot objects.
        if (slots != null) {
            List<ComboItemSlot> itemSlots = new ArrayList<>();
            for (int i = 0; i < slots.length(); i++) {
                itemSlots.add(new ComboItemSlot());
            }
            modifiers.setItemSlots(itemSlots);
        }
        return modifiers;
    }
}

// Curbside orders of the default ordering provider on the ordering server (stubs/orderserver).
package orderserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Curbside ("/olo/v1.1"): a restaurant that supports it takes baskets in the delivery mode the app
 * names "elvetro", and such a basket asks for the restaurant's curbside custom fields (by default
 * the vehicle's make, model and colour, each required). PUT /baskets/{id}/customfields {id, value}
 * sets one of the basket's fields: an id the basket does not ask for is refused.
 */
public final class Curbside {

    public static final String MODE = "elvetro";

    /** A custom field a restaurant asks for: its label, whether it must be filled, whether only curbside orders ask it. */
    public static final class Field {
        public final long id;
        public final String label;
        public final boolean required;
        public final boolean curbsideOnly;

        public Field(long id, String label, boolean required, boolean curbsideOnly) {
            this.id = id;
            this.label = label;
            this.required = required;
            this.curbsideOnly = curbsideOnly;
        }
    }

    private Curbside() {
    }

    /** The vehicle fields a curbside order asks for. */
    static List<Field> vehicleFields() {
        List<Field> fields = new ArrayList<>();
        fields.add(new Field(901, "Vehicle Make", true, true));
        fields.add(new Field(902, "Vehicle Model", true, true));
        fields.add(new Field(903, "Vehicle Color", true, true));
        return fields;
    }

    static void register(OrderServer s) {
        s.route("PUT", "/olo/v1\\.1/baskets/([^/]+)/customfields", call -> {
            s.checkKey(call, s.takeoutKey);
            Basket basket = s.basket(call.group(0));
            long id;
            try {
                id = Long.parseLong(call.body.optString("id"));
            } catch (NumberFormatException e) {
                throw new OrderServer.Failure(400, "No custom field " + call.body.optString("id"));
            }
            for (Field field : asked(basket)) {
                if (field.id == id) {
                    basket.customValues.put(id, call.body.optString("value"));
                    return basket.toTakeoutJSON();
                }
            }
            throw new OrderServer.Failure(400, "The basket has no custom field " + id);
        });
    }

    private static List<Field> asked(Basket basket) {
        List<Field> asked = new ArrayList<>();
        for (Field field : basket.restaurant.customFields) {
            if (!field.curbsideOnly || MODE.equals(basket.deliverymode)) {
                asked.add(field);
            }
        }
        return asked;
    }

    /** The basket's custom fields with their values, as the basket answer carries them. */
    static JSONArray fields(Basket basket) throws JSONException {
        JSONArray array = new JSONArray();
        for (Field field : asked(basket)) {
            array.put(new JSONObject().put("id", field.id).put("label", field.label).put("isrequired", field.required)
                    .put("value", basket.customValues.getOrDefault(field.id, "")));
        }
        return array;
    }
}

// Store-finder paths of the stand-in loyalty backend (LoyaltyServer) that the locations screens call.
package localserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GET /store/nearbyLocationsForPostalCode.json: the stores within maxDistance miles of a postal
 * code, nearest first. The server places a postal code where its stores of that code stand (their
 * mean position); a code no store has is refused as invalid_postal_code.
 */
final class StoreRoutes {

    private StoreRoutes() {
    }

    static void register(LoyaltyServer server) {
        server.route("GET", "/store/nearbyLocationsForPostalCode.json", call -> nearbyLocationsForPostalCode(server, call));
    }

    private static LoyaltyServer.Reply nearbyLocationsForPostalCode(LoyaltyServer server, LoyaltyServer.Call call)
            throws LoyaltyServer.Failure, JSONException {
        String postalCode = call.param("postalCode");
        double latitude = 0, longitude = 0;
        int count = 0;
        synchronized (server) {
            for (Store store : server.stores.values()) {
                if (postalCode != null && postalCode.trim().equalsIgnoreCase(store.postalCode)) {
                    latitude += store.latitude;
                    longitude += store.longitude;
                    count++;
                }
            }
        }
        if (count == 0) {
            throw LoyaltyServer.fail(400, new JSONObject().put("result", "failure").put("errorCode", "invalid_postal_code")
                    .put("errorMessage", "Unknown postal code " + postalCode));
        }
        double lat = latitude / count, lon = longitude / count;
        double maxDistance = number(call, "maxDistance", 10);
        String group = call.param("storeGroupCode");
        List<Store> found = new ArrayList<>();
        synchronized (server) {
            for (Store store : server.stores.values()) {
                if (store.milesTo(lat, lon) <= maxDistance && (group == null || group.equals(store.storeGroupCode))) {
                    found.add(store);
                }
            }
        }
        found.sort(Comparator.comparingDouble(store -> store.milesTo(lat, lon)));
        JSONArray locations = new JSONArray();
        for (Store store : found.subList(0, Math.min(found.size(), (int) number(call, "maxLocations", 100)))) {
            locations.put(store.toJson(store.milesTo(lat, lon)));
        }
        return new LoyaltyServer.Reply(200, new JSONObject().put("result", "success").put("locations", locations));
    }

    static double number(LoyaltyServer.Call call, String name, double fallback) throws LoyaltyServer.Failure, JSONException {
        String text = call.param(name);
        try {
            return text == null ? fallback : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw LoyaltyServer.failed(400, "failure", name + " is not a number");
        }
    }
}

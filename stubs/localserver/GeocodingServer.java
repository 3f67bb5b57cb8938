// A stand-in for the geocoding web service the store finder's city search calls (JalvivioAPI.getCitySearch).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Geocoding server on loopback (port 18083, where res/values google_geocode_api_base_url points):
 * GET /maps/api/geocode/json?address=...&key=... answers with the places of its gazetteer whose
 * name matches the address ("Evanston", "Evanston, IL"), in the geocoding JSON form: status "OK"
 * with results[].geometry.location {lat, lng}, or "ZERO_RESULTS".
 */
public class GeocodingServer extends LoopbackServer {

    public static final int DEFAULT_PORT = 18083;

    /** A named place and its position. */
    public static final class Place {
        public final String name;
        public final String state;
        public final double latitude;
        public final double longitude;

        public Place(String name, String state, double latitude, double longitude) {
            this.name = name;
            this.state = state;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** The places the server knows; tests may add more. */
    public final List<Place> places = new ArrayList<>();
    /** The addresses asked for, oldest first. */
    public final List<String> asked = new ArrayList<>();

    public GeocodingServer() {
        this(DEFAULT_PORT);
    }

    public GeocodingServer(int port) {
        super(port);
        places.add(new Place("Chicago", "IL", 41.8781, -87.6298));
        places.add(new Place("Evanston", "IL", 42.0451, -87.6877));
        places.add(new Place("Madison", "WI", 43.0731, -89.4012));
    }

    @Override
    protected void contexts(HttpServer server) {
        server.createContext("/maps/api/geocode/json", this::exchange);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        // A query without address= geocodes the empty string and gets ZERO_RESULTS, where the
        // Google Geocoding API answers INVALID_REQUEST; the key parameter is never read, though
        // Google answers REQUEST_DENIED when it is missing or invalid.
        String address = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("address=")) {
                address = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
            }
        }
        byte[] body;
        try {
            body = geocode(address).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The places whose name is the address's first part and, when given, whose state is its second. */
    synchronized JSONObject geocode(String address) throws JSONException {
        asked.add(address);
        String[] parts = address.split(",");
        String name = parts[0].trim().toLowerCase(Locale.ROOT);
        String state = parts.length > 1 ? parts[1].trim() : null;
        JSONArray results = new JSONArray();
        for (Place place : places) {
            // Only an exact name, and the state when one is given, makes a match, and each result
            // holds just formatted_address and geometry; Google matches addresses loosely and adds
            // fields such as address_components, place_id and types.
            if (place.name.toLowerCase(Locale.ROOT).equals(name) && (state == null || state.equalsIgnoreCase(place.state))) {
                results.put(new JSONObject()
                        .put("formatted_address", place.name + ", " + place.state + ", USA")
                        .put("geometry", new JSONObject().put("location",
                                new JSONObject().put("lat", place.latitude).put("lng", place.longitude))));
            }
        }
        return new JSONObject().put("status", results.length() > 0 ? "OK" : "ZERO_RESULTS").put("results", results);
    }
}

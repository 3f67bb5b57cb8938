// A stand-in for the Elvetro curbside location service that com/elvetro/sdk/LocationRestInterface (Retrofit 1) posts to.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Elvetro location server on loopback (port 18086, where res/values/pump_activation_and_curbside.xml elvetro_location_url points the SDK
 * stand-in com.elvetro.sdk.CSUserSession). Trips are kept in memory by site and trip, with the usage token that
 * reported them:
 * POST /ad/2017-05-31/tell {usage_token, site, trip, event}: "start" makes the trip active, "cancel" cancels it
 * (404 if the site holds no such trip), "unregister" stops tracking the token: its active trips end; an empty 200
 * answers.
 * POST /ad/2017-05-31/refresh?site_csin=S answers {site, trips: [{trip, state}]} for site S.
 * POST /ad/2017-05-31/notify (header CS-Priority) keeps the notification and answers {id, priority}.
 * A body without a usage token is refused with 401.
 */
public class LocationServer extends LoopbackServer {

    public static final int DEFAULT_PORT = 18086;

    /** A trip to a site and who reported it. */
    public static final class Trip {
        public final String site;
        public final String trip;
        public final String usageToken;
        public volatile String state;

        public Trip(String site, String trip, String usageToken, String state) {
            this.site = site;
            this.trip = trip;
            this.usageToken = usageToken;
            this.state = state;
        }
    }

    /** The trips, by site and trip ("site/trip"). */
    public final Map<String, Trip> trips = new LinkedHashMap<>();
    /** The usage tokens no longer tracked. */
    public final java.util.Set<String> unregistered = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The notifications received, oldest first, with their priority. */
    public final List<JSONObject> notifications = new ArrayList<>();

    public LocationServer() {
        this(DEFAULT_PORT);
    }

    public LocationServer(int port) {
        super(port);
    }

    @Override
    protected void contexts(HttpServer server) {
        server.createContext("/ad/2017-05-31/", this::exchange);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        int status;
        String answer;
        try {
            JSONObject body = new JSONObject(read(exchange.getRequestBody()));
            String token = body.optString("usage_token", "");
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer = "";
            } else if (token.isEmpty()) {
                status = 401;
                answer = "";
            } else {
                String path = exchange.getRequestURI().getPath();
                synchronized (this) {
                    if (path.endsWith("/tell")) {
                        status = tell(token, body);
                        answer = "";
                    } else if (path.endsWith("/refresh")) {
                        status = 200;
                        answer = refresh(query(exchange, "site_csin")).toString();
                    } else if (path.endsWith("/notify")) {
                        status = 200;
                        answer = notify(exchange.getRequestHeaders().getFirst("CS-Priority"), body).toString();
                    } else {
                        status = 404;
                        answer = "";
                    }
                }
            }
        } catch (JSONException | NumberFormatException e) {
            status = 400;
            answer = "";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private int tell(String token, JSONObject body) {
        String site = body.optString("site");
        String trip = body.optString("trip");
        switch (body.optString("event")) {
            case "start":
                trips.put(site + "/" + trip, new Trip(site, trip, token, "active"));
                unregistered.remove(token);
                return 200;
            case "cancel":
                Trip known = trips.get(site + "/" + trip);
                if (known == null) {
                    return 404;
                }
                known.state = "cancelled";
                return 200;
            case "unregister":
                unregistered.add(token);
                for (Trip t : trips.values()) {
                    if (t.usageToken.equals(token) && "active".equals(t.state)) {
                        t.state = "ended";
                    }
                }
                return 200;
            default:
                return 400;
        }
    }

    private JSONObject refresh(String site) throws JSONException {
        JSONArray list = new JSONArray();
        for (Trip t : trips.values()) {
            if (t.site.equals(site)) {
                list.put(new JSONObject().put("trip", t.trip).put("state", t.state));
            }
        }
        return new JSONObject().put("site", site).put("trips", list);
    }

    private JSONObject notify(String priority, JSONObject body) throws JSONException {
        int level = priority == null ? 0 : Integer.parseInt(priority.trim());
        notifications.add(new JSONObject(body.toString()).put("priority", level));
        return new JSONObject().put("id", notifications.size()).put("priority", level);
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static String read(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return text.isEmpty() ? "{}" : text;
    }
}

// A stand-in for the ordering (order-ahead) backends the app's orderahead/api talks to, for tests and the start command.
package orderserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import localserver.LoopbackServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ordering server on loopback (127.0.0.1:18081). It keeps restaurants, their menus (categories,
 * products, option groups with their minimum and maximum choices), baskets, users' delivery
 * addresses and favourite stores in memory, and answers the paths of
 * orderahead.api.apiservice.ApiService for each provider, under the prefix its base-URL setting
 * gives: "/olo/v1.1" (the default provider), "/opendining/v1" and "/mm". Every answer is computed
 * from that state: basket totals from the menu's prices and the store's tax rate.
 */
public class OrderServer extends LoopbackServer {

    public static final int DEFAULT_PORT = 18081;

    /** One request: method, path groups, query parameters and JSON body. */
    public static final class Call {
        public final String method;
        public final List<String> groups = new ArrayList<>();
        public final Map<String, String> query;
        public final JSONObject body;

        Call(String method, Map<String, String> query, JSONObject body) {
            this.method = method;
            this.query = query;
            this.body = body;
        }

        String group(int index) {
            return groups.get(index);
        }
    }

    /** Thrown by handlers to answer with an error status and message. */
    public static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Object handle(Call call) throws Failure, JSONException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public final Map<String, Restaurant> restaurants = new LinkedHashMap<>();
    public final Map<String, Basket> baskets = new LinkedHashMap<>();
    /** Saved delivery addresses per user token; (favorites) favourite store ids per user (Rewards.user). */
    public final Map<String, List<JSONObject>> deliveryAddresses = new LinkedHashMap<>();
    public final Map<String, List<JSONObject>> openDiningCards = new LinkedHashMap<>();
    public final Map<String, List<String>> favorites = new LinkedHashMap<>();
    /** Every request the server answered, "METHOD /path", oldest first. */
    public final List<String> requests = new ArrayList<>();
    /** The API keys each provider's settings carry; a request with another key is refused. */
    public String takeoutKey = "oa1-takeout-key";
    public String openDiningKey = "oa1-opendining-key";
    public String mmClientId = "oa1-mm-client";
    public String mmClientSecret = "oa1-mm-secret";
    private final List<String> mmTokens = new ArrayList<>();
    private int nextId = 1000;
    public final Checkout checkout = Checkout.register(this);
    /** Feedback given on placed orders, by order id. */
    public final Map<String, JSONObject> feedback = Feedback.register(this);
    /** Favourite orders, by user (Rewards.user). */
    public final Map<String, List<JSONObject>> faves = Faves.register(this);
    /** The loyalty rewards offered to and applied in baskets, asked of the loyalty server. */
    public final Rewards rewards = Rewards.register(this);

    public OrderServer() {
        this(DEFAULT_PORT);
    }

    public OrderServer(int port) {
        super(port);
        Takeout.register(this);
        OpenDining.register(this);
        Mm.register(this);
        Reorder.register(this);
        Curbside.register(this);
        Upsell.register(this);
        Restaurant.addSample(this);
    }

    public static void main(String[] args) throws IOException {
        OrderServer server = new OrderServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        server.start();
        System.out.println("Ordering server listening on http://127.0.0.1:" + server.port);
    }

    @Override
    protected void contexts(HttpServer server) {
        server.createContext("/", this::exchange);
    }

    /** Serves method + a path pattern (a regular expression whose groups the handler reads). */
    synchronized void route(String method, String regex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public synchronized Restaurant addRestaurant(Restaurant restaurant) {
        restaurants.put(restaurant.id, restaurant);
        return restaurant;
    }

    Restaurant restaurant(String id) throws Failure {
        Restaurant restaurant = restaurants.get(id);
        if (restaurant == null) {
            throw new Failure(404, "No restaurant " + id);
        }
        return restaurant;
    }

    Restaurant restaurantByRef(String ref) throws Failure {
        for (Restaurant restaurant : restaurants.values()) {
            if (restaurant.extref.equalsIgnoreCase(ref)) {
                return restaurant;
            }
        }
        throw new Failure(404, "No restaurant with reference " + ref);
    }

    Basket basket(String id) throws Failure {
        Basket basket = baskets.get(id);
        if (basket == null) {
            throw new Failure(404, "No basket " + id);
        }
        return basket;
    }

    /** A new basket (or Open Dining order) at the restaurant. */
    synchronized Basket newBasket(Restaurant restaurant) {
        Basket basket = new Basket(newId(), restaurant);
        baskets.put(basket.id, basket);
        return basket;
    }

    void checkKey(Call call, String expected) throws Failure {
        if (!expected.equals(call.query.get("key"))) {
            throw new Failure(401, "Invalid API key");
        }
    }

    String issueMmToken(String clientId, String secret) throws Failure {
        if (!mmClientId.equals(clientId) || !mmClientSecret.equals(secret)) {
            throw new Failure(401, "Unknown client");
        }
        String token = "mm-" + newId();
        mmTokens.add(token);
        return token;
    }

    void checkMmToken(Call call) throws Failure {
        if (!mmTokens.contains(call.query.get("access_token"))) {
            throw new Failure(401, "Invalid access token");
        }
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void exchange(HttpExchange exchange) throws IOException {
        int status = 200;
        String out;
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                out = String.valueOf(dispatch(exchange, new String(raw, StandardCharsets.UTF_8)));
            }
        } catch (Failure failure) {
            status = failure.status;
            out = error(failure.getMessage());
        } catch (Exception e) {
            status = 500;
            out = error(String.valueOf(e));
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(bytes);
        }
    }

    private static String error(String message) {
        try {
            return new JSONObject().put("code", 1).put("message", message).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    private Object dispatch(HttpExchange exchange, String body) throws Failure, JSONException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        requests.add(method + " " + path);
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (route.method.equals(method) && matcher.matches()) {
                JSONObject json;
                try {
                    json = body.isEmpty() ? new JSONObject() : new JSONObject(body);
                } catch (JSONException e) {
                    throw new Failure(400, "The body is not a JSON object");
                }
                Call call = new Call(method, query(exchange.getRequestURI().getRawQuery()), json);
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    call.groups.add(matcher.group(i));
                }
                return route.handler.handle(call);
            }
        }
        throw new Failure(404, "Not found: " + method + " " + path);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    static JSONArray array(List<?> items) {
        JSONArray array = new JSONArray();
        items.forEach(array::put);
        return array;
    }
}

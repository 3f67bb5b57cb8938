// A stand-in for the P97 fuel backend that the app's Volley client (o.setModifierGroups) talks to, for tests and the start command.
package fuelserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import localserver.LoopbackServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * P97 fuel server on loopback (127.0.0.1:18082, where the fuel base URL setting points). It keeps
 * one tenant and its API key, users with their passwords, phone status and wallets, the tokens it
 * has issued, and the stores with their positions, all in memory, and answers the v5 paths the
 * app's requesters call: POST v5/oauth/login, POST v5/oauth/refresh, GET v5/stores,
 * POST v5/wallet/funding, GET v5/userinput/verification/status, GET and POST v5/wallet/preferred
 * (the preferred wallet) and GET v5/transactions/statusPoll (a transaction moves on one status,
 * Authorized, Fueling, Completed, at each poll). Every call must carry the
 * tenant id and key (x-p97-tenantid, x-p97-apikey); the user's calls also a live access token
 * ("Authorization: Bearer ..."), else 401 with the "Authorization has been denied" message the app
 * looks for. Answers have the {success, response, error} form the app's models read.
 */
public class FuelServer extends LoopbackServer {

    public static final int DEFAULT_PORT = 18082;
    static final long ACCESS_TOKEN_SECONDS = 30 * 60;
    static final long REFRESH_TOKEN_SECONDS = 90L * 24 * 60 * 60;

    /** A user of the tenant. */
    public static final class User {
        final String username;
        final String password;
        final String phone;
        String phoneStatus = "Unverified";
        int preferredSourceId;
        final List<JSONObject> p97Cards = new ArrayList<>();
        final List<JSONObject> debitCards = new ArrayList<>();

        User(String username, String password, String phone) {
            this.username = username;
            this.password = password;
            this.phone = phone;
        }
    }

    private static final class Token {
        final String username;
        final Instant expires;

        Token(String username, Instant expires) {
            this.username = username;
            this.expires = expires;
        }
    }

    private final String tenantId;
    private final String apiKey;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, JSONObject> stores = new LinkedHashMap<>();
    private final Map<String, String[]> transactions = new HashMap<>();
    private int nextSourceId = 1;
    static final String[] STATUSES = {"Authorized", "Fueling", "Completed"};

    public FuelServer(int port, String tenantId, String apiKey) {
        super(port);
        this.tenantId = tenantId;
        this.apiKey = apiKey;
    }

    @Override
    protected void contexts(HttpServer server) {
        server.createContext("/", this::exchange);
    }

    public synchronized User addUser(String username, String password, String phone) {
        User user = new User(username, password, phone);
        users.put(username, user);
        return user;
    }

    /** Adds a card to the user's wallet of a funding provider ("p97token" or "zip_line"). */
    public synchronized void addCard(String username, String provider, String issuer, String firstSix, String lastFour)
            throws JSONException {
        User user = users.get(username);
        JSONObject card = new JSONObject().put("userPaymentSourceId", nextSourceId++).put("cardIssuerId", issuer)
                .put("firstSix", firstSix).put("lastFour", lastFour).put("fundingProviderName", provider);
        ("zip_line".equals(provider) ? user.debitCards : user.p97Cards).add(card);
    }

    public synchronized void setPhoneStatus(String username, String status) {
        users.get(username).phoneStatus = status;
    }

    public synchronized void addStore(String storeId, String name, double latitude, double longitude, int pumps)
            throws JSONException {
        stores.put(storeId, new JSONObject().put("storeId", storeId).put("storeNumber", storeId).put("storeName", name)
                .put("tenantId", tenantId).put("numberOfPumps", pumps)
                .put("mobilePaymentStatus", new JSONObject().put("allowInsidePayment", true).put("allowOutsidePayment", pumps > 0))
                .put("latitude", latitude).put("longitude", longitude));
    }

    /** Opens a fuel transaction of the user at a store's pump; its id is returned. */
    public synchronized String startTransaction(String username, String storeId) {
        String id = UUID.randomUUID().toString();
        transactions.put(id, new String[] {username, storeId, "-1"});
        return id;
    }

    /** Ends an access token now, as time would. */
    public synchronized void expireAccessToken(String token) {
        Token old = accessTokens.get(token);
        if (old != null) {
            accessTokens.put(token, new Token(old.username, Instant.now().minusSeconds(1)));
        }
    }

    public synchronized boolean isRefreshTokenLive(String token) {
        Token t = refreshTokens.get(token);
        return t != null && t.expires.isAfter(Instant.now());
    }

    private static final class Failure extends Exception {
        final int status;
        final JSONObject body;

        Failure(int status, JSONObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        int status = 200;
        String text;
        try {
            synchronized (this) {
                text = route(exchange).toString();
            }
        } catch (Failure f) {
            status = f.status;
            text = f.body.toString();
        } catch (JSONException e) {
            status = 400;
            text = "{\"Message\":\"" + e.getMessage().replace("\"", "'") + "\"}";
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject route(HttpExchange exchange) throws IOException, Failure, JSONException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject body = raw.trim().isEmpty() ? new JSONObject() : new JSONObject(raw);
        if (!tenantId.equals(exchange.getRequestHeaders().getFirst("x-p97-tenantid"))
                || !apiKey.equals(exchange.getRequestHeaders().getFirst("x-p97-apikey"))) {
            throw new Failure(403, new JSONObject().put("Message", "Unknown tenant or API key."));
        }
        if (method.equals("POST") && path.equals("/v5/oauth/login")) {
            return login(body);
        }
        if (method.equals("POST") && path.equals("/v5/oauth/refresh")) {
            return refresh(body);
        }
        if (method.equals("GET") && path.equals("/v5/stores")) {
            return stores(query);
        }
        User user = bearer(exchange.getRequestHeaders().getFirst("Authorization"));
        if (method.equals("POST") && path.equals("/v5/wallet/funding")) {
            return funding(user);
        }
        if (method.equals("GET") && path.equals("/v5/userinput/verification/status")) {
            return ok(new JSONObject().put("phoneStatus", user.phoneStatus).put("emailStatus", "Verified")
                    .put("walletPinStatus", user.p97Cards.isEmpty() && user.debitCards.isEmpty() ? "NotSet" : "Set")
                    .put("allRequiredUserInputFieldsPopulated", user.phone != null));
        }
        if (path.equals("/v5/wallet/preferred")) {
            if (method.equals("POST")) {
                int id = body.optInt("userPaymentSourceId");
                if (!owns(user, body.optString("fundingProviderName"), id)) {
                    return failed("unknown_wallet", "This card is not in your wallet.");
                }
                user.preferredSourceId = id;
            }
            return ok(new JSONObject().put("isPreferenceSet", user.preferredSourceId != 0)
                    .put("userPaymentSourceId", user.preferredSourceId));
        }
        if (method.equals("GET") && path.equals("/v5/transactions/statusPoll")) {
            String[] txn = transactions.get(query.get("transactionId"));
            if (txn == null || !txn[0].equals(user.username)) {
                return failed("unknown_transaction", "No such transaction.");
            }
            int step = Math.min(Integer.parseInt(txn[2]) + 1, STATUSES.length - 1);
            txn[2] = String.valueOf(step);
            return ok(new JSONObject().put("transactionId", query.get("transactionId")).put("status", STATUSES[step]));
        }
        throw new Failure(404, new JSONObject().put("Message", "No route for " + method + " " + path));
    }

    private JSONObject login(JSONObject body) throws JSONException {
        User user = users.get(body.optString("username"));
        if (user == null || !user.password.equals(body.optString("password"))) {
            return failed("invalid_credentials", "The username or password is incorrect.");
        }
        return issue(user);
    }

    private JSONObject refresh(JSONObject body) throws JSONException {
        Token token = refreshTokens.remove(body.optString("refreshToken"));
        if (token == null || token.expires.isBefore(Instant.now())) {
            return failed("invalid_refresh_token", "Refresh token is invalid or expired.");
        }
        return issue(users.get(token.username));
    }

    private JSONObject issue(User user) throws JSONException {
        Instant now = Instant.now();
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        Token a = new Token(user.username, now.plusSeconds(ACCESS_TOKEN_SECONDS));
        Token r = new Token(user.username, now.plusSeconds(REFRESH_TOKEN_SECONDS));
        accessTokens.put(access, a);
        refreshTokens.put(refresh, r);
        return ok(new JSONObject().put("accessToken", access).put("accessTokenExpiresOn", a.expires.toString())
                .put("refreshToken", refresh).put("refreshTokenExpiresOn", r.expires.toString())
                .put("phoneNumber", user.phone));
    }

    private User bearer(String header) throws Failure, JSONException {
        Token token = header == null || !header.startsWith("Bearer ") ? null : accessTokens.get(header.substring(7));
        if (token == null || token.expires.isBefore(Instant.now())) {
            throw new Failure(401, new JSONObject().put("Message", "Authorization has been denied for this request."));
        }
        return users.get(token.username);
    }

    /** The stores nearest the given position first, each with its distance in metres. */
    private JSONObject stores(Map<String, String> query) throws JSONException, Failure {
        List<JSONObject> list = new ArrayList<>();
        boolean located = query.containsKey("latitude") && query.containsKey("longitude");
        for (JSONObject store : stores.values()) {
            JSONObject item = new JSONObject(store.toString());
            if (located) {
                double metres = metres(Double.parseDouble(query.get("latitude")), Double.parseDouble(query.get("longitude")),
                        store.getDouble("latitude"), store.getDouble("longitude"));
                if (query.containsKey("radiusMeters") && metres > Double.parseDouble(query.get("radiusMeters"))) {
                    continue;
                }
                item.put("geofenceDistanceMeters", metres);
            }
            list.add(item);
        }
        if (located) {
            list.sort((a, b) -> Double.compare(a.optDouble("geofenceDistanceMeters"), b.optDouble("geofenceDistanceMeters")));
        }
        return ok(new JSONObject().put("data", new JSONArray(list)));
    }

    private JSONObject funding(User user) throws JSONException {
        JSONArray wallets = new JSONArray();
        wallets.put(new JSONObject().put("fundingProviderName", "p97token").put("isSupported", true)
                .put("wallets", new JSONArray(user.p97Cards)));
        wallets.put(new JSONObject().put("fundingProviderName", "zip_line").put("isSupported", true)
                .put("wallets", new JSONArray(user.debitCards)));
        return ok(new JSONObject().put("wallets", wallets));
    }

    private static boolean owns(User user, String provider, int sourceId) {
        for (JSONObject card : "zip_line".equals(provider) ? user.debitCards : user.p97Cards) {
            if (card.optInt("userPaymentSourceId") == sourceId) {
                return true;
            }
        }
        return false;
    }

    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static JSONObject ok(JSONObject response) throws JSONException {
        return new JSONObject().put("success", true).put("response", response);
    }

    private static JSONObject failed(String key, String message) throws JSONException {
        return new JSONObject().put("success", false)
                .put("error", new JSONObject().put("key", key).put("partnerApiMessage", message).put("errorType", "Validation"));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }
}

// A stand-in for Twitter's OAuth 1.0a and REST endpoints that twitter4j calls (refer a friend), for tests and the start command.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Twitter on loopback (port 18087, where src/main/resources/twitter4j.properties points twitter4j):
 * registered apps and users in memory; request tokens, the sign-in page that authorizes one,
 * access tokens, users/show and statuses/update. Every call's HMAC-SHA1 signature is checked.
 */
public final class TwitterServer extends LoopbackServer {

    public static final int DEFAULT_PORT = 18087;
    static final DateTimeFormatter CREATED_AT = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);

    /** A Twitter user. */
    public static final class User {
        public final long id;
        public final String screenName;
        public final String name;
        final String password;
        /** What the user tweeted, oldest first. */
        public final List<String> tweets = new ArrayList<>();

        User(long id, String screenName, String name, String password) {
            this.id = id;
            this.screenName = screenName;
            this.name = name;
            this.password = password;
        }

        JSONObject toJson() throws JSONException {
            // created_at is the time of this call, unlike Twitter, which gives the time the
            // account was created.
            return new JSONObject().put("id", id).put("id_str", String.valueOf(id)).put("name", name)
                    .put("screen_name", screenName).put("created_at", CREATED_AT.format(ZonedDateTime.now(ZoneOffset.UTC)));
        }
    }

    /** A request or access token: its secret, the app, and (once authorized) the user. */
    static final class Token {
        final String secret;
        final String consumerKey;
        String callback;
        String verifier;
        User user;

        Token(String secret, String consumerKey) {
            this.secret = secret;
            this.consumerKey = consumerKey;
        }
    }

    static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> apps = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Token> requestTokens = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private long nextId = 7000;

    public TwitterServer() {
        this(DEFAULT_PORT);
    }

    public TwitterServer(int port) {
        super(port);
    }

    @Override
    protected void contexts(HttpServer server) {
        server.createContext("/", this::exchange);
    }

    /** Registers an app (consumer key and secret). */
    public synchronized void addApp(String consumerKey, String consumerSecret) {
        apps.put(consumerKey, consumerSecret);
    }

    public synchronized User addUser(String screenName, String name, String password) {
        User user = new User(nextId++, screenName, name, password);
        users.put(screenName, user);
        return user;
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void exchange(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        String type = "application/json; charset=UTF-8";
        try {
            String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                String[] answer = dispatch(exchange, raw);
                type = answer[0];
                body = answer[1];
                if (answer.length > 2) {
                    status = 302;
                    exchange.getResponseHeaders().set("Location", answer[2]);
                }
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            // The code in each error object here repeats the HTTP status; Twitter's error objects
            // carry its own error codes instead, such as 32 for a failed authentication.
            body = "{\"errors\":[{\"code\":" + status + ",\"message\":" + JSONObject.quote(refusal.getMessage()) + "}]}";
        } catch (Exception e) {
            status = 500;
            body = "{\"errors\":[{\"code\":500,\"message\":" + JSONObject.quote(String.valueOf(e)) + "}]}";
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** Answers [content type, body] or [content type, body, redirect location]. */
    private String[] dispatch(HttpExchange exchange, String raw) throws Refusal, Exception {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(form(raw));
        }
        String form = "application/x-www-form-urlencoded";
        switch (method + " " + path) {
            case "POST /oauth/request_token": {
                Map<String, String> oauth = verify(exchange, params, null);
                Token token = new Token(secret(), oauth.get("oauth_consumer_key"));
                token.callback = oauth.get("oauth_callback");
                String value = secret();
                requestTokens.put(value, token);
                return new String[] {form, "oauth_token=" + value + "&oauth_token_secret=" + token.secret + "&oauth_callback_confirmed=true"};
            }
            case "GET /oauth/authenticate":
            case "GET /oauth/authorize": {
                request(params.get("oauth_token"));
                return new String[] {"text/html; charset=UTF-8", "<html><body><form method=\"post\" action=\"/oauth/authorize\">"
                        + "<input type=\"hidden\" name=\"oauth_token\" value=\"" + params.get("oauth_token") + "\">"
                        + "<input name=\"session[username_or_email]\"><input type=\"password\" name=\"session[password]\">"
                        + "<input type=\"submit\" value=\"Authorize app\"></form></body></html>"};
            }
            case "POST /oauth/authorize": {
                String value = params.get("oauth_token");
                Token token = request(value);
                // Only an exact, case-sensitive screen name finds the user here; Twitter's sign-in
                // also takes an email address and ignores the case of a username.
                User user = users.get(params.get("session[username_or_email]"));
                if (user == null || !user.password.equals(params.get("session[password]"))) {
                    throw new Refusal(401, "The username and password do not match.");
                }
                token.user = user;
                token.verifier = secret();
                // Every callback is treated as a URL here, "oob" included; Twitter answers an
                // "oob" request token with a page that shows a PIN instead of redirecting.
                String separator = token.callback.contains("?") ? "&" : "?";
                return new String[] {"text/html; charset=UTF-8", "", token.callback + separator + "oauth_token=" + value + "&oauth_verifier=" + token.verifier};
            }
            case "POST /oauth/access_token": {
                Map<String, String> oauth = verify(exchange, params, requestTokens);
                Token request = requestTokens.get(oauth.get("oauth_token"));
                if (request.verifier == null || !request.verifier.equals(oauth.get("oauth_verifier"))) {
                    throw new Refusal(401, "The verifier does not match the request token.");
                }
                requestTokens.remove(oauth.get("oauth_token"));
                Token access = new Token(secret(), request.consumerKey);
                access.user = request.user;
                String value = request.user.id + "-" + secret();
                accessTokens.put(value, access);
                return new String[] {form, "oauth_token=" + value + "&oauth_token_secret=" + access.secret
                        + "&user_id=" + request.user.id + "&screen_name=" + request.user.screenName};
            }
            case "GET /1.1/users/show.json": {
                verify(exchange, params, accessTokens);
                for (User user : users.values()) {
                    // screen_name is compared case-sensitively here, unlike Twitter, which ignores
                    // case when it looks up a screen name.
                    if (String.valueOf(user.id).equals(params.get("user_id")) || user.screenName.equals(params.get("screen_name"))) {
                        return new String[] {"application/json", user.toJson().toString()};
                    }
                }
                throw new Refusal(404, "User not found.");
            }
            case "POST /1.1/statuses/update.json": {
                Map<String, String> oauth = verify(exchange, params, accessTokens);
                User user = accessTokens.get(oauth.get("oauth_token")).user;
                String status = params.get("status");
                // Length is counted in code points here; Twitter weighs characters, counting most
                // CJK characters and emoji as two and every link as 23, so some texts pass here
                // that Twitter refuses, and the other way round.
                if (status == null || status.isBlank() || status.codePointCount(0, status.length()) > 280) {
                    throw new Refusal(403, "The status is empty or longer than 280 characters.");
                }
                // Only the user's latest tweet is compared here; Twitter also refuses a status
                // that repeats an earlier recent tweet.
                if (!user.tweets.isEmpty() && user.tweets.get(user.tweets.size() - 1).equals(status)) {
                    throw new Refusal(403, "Status is a duplicate.");
                }
                user.tweets.add(status);
                long id = nextId++;
                return new String[] {"application/json", new JSONObject().put("id", id).put("id_str", String.valueOf(id))
                        .put("text", status).put("created_at", CREATED_AT.format(ZonedDateTime.now(ZoneOffset.UTC)))
                        .put("user", user.toJson()).toString()};
            }
            default:
                throw new Refusal(404, "Sorry, that page does not exist.");
        }
    }

    private Token request(String value) throws Refusal {
        Token token = value == null ? null : requestTokens.get(value);
        if (token == null) {
            throw new Refusal(401, "The request token is not valid.");
        }
        return token;
    }

    /**
     * Checks the OAuth 1.0a HMAC-SHA1 signature of the request with the app's secret and, when
     * tokens is given, the secret of the token named; returns the signed parameters, oauth_* among them.
     */
    private Map<String, String> verify(HttpExchange exchange, Map<String, String> params, Map<String, Token> tokens) throws Refusal, Exception {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("OAuth ")) {
            throw new Refusal(400, "Bad Authentication data.");
        }
        Map<String, String> oauth = new TreeMap<>();
        for (String pair : header.substring(6).split(",")) {
            String[] kv = pair.trim().split("=", 2);
            if (kv.length == 2) {
                oauth.put(decode(kv[0]), decode(kv[1].replaceAll("^\"|\"$", "")));
            }
        }
        // Neither oauth_timestamp nor oauth_nonce is checked here, so a request signed earlier is
        // accepted again; Twitter refuses a timestamp far from its own clock.
        String consumerSecret = apps.get(oauth.get("oauth_consumer_key"));
        if (consumerSecret == null) {
            throw new Refusal(401, "Could not authenticate you: unknown consumer key.");
        }
        String tokenSecret = "";
        if (tokens != null) {
            Token token = tokens.get(oauth.get("oauth_token"));
            if (token == null || !token.consumerKey.equals(oauth.get("oauth_consumer_key"))) {
                throw new Refusal(401, "Invalid or expired token.");
            }
            tokenSecret = token.secret;
        }
        TreeMap<String, String> signed = new TreeMap<>(params);
        signed.putAll(oauth);
        String sent = signed.remove("oauth_signature");
        StringBuilder normalized = new StringBuilder();
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            normalized.append(normalized.length() == 0 ? "" : "&").append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        String url = "http://" + exchange.getRequestHeaders().getFirst("Host").toLowerCase(Locale.ROOT) + exchange.getRequestURI().getPath();
        String base = exchange.getRequestMethod() + "&" + encode(url) + "&" + encode(normalized.toString());
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec((encode(consumerSecret) + "&" + encode(tokenSecret)).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        byte[] expected = mac.doFinal(base.getBytes(StandardCharsets.UTF_8));
        if (sent == null || !MessageDigest.isEqual(expected, Base64.getDecoder().decode(sent))) {
            throw new Refusal(401, "Could not authenticate you: the signature does not match.");
        }
        return signed;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** RFC 3986 percent-encoding, as OAuth signs. */
    static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private String secret() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}

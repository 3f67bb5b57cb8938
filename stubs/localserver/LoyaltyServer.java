// A stand-in for the loyalty backend (the REST server RestClient talks to), for tests and the start command.
package localserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loyalty REST server on loopback. It keeps accounts and OAuth tokens in memory and answers the
 * paths of com.jalvivio.client.android.rest.RestClient with the JSON that JalvivioAPIImpl reads.
 * Paths are matched after any leading segments (the app's server_url entries may carry a prefix
 * such as "/staging"). Add paths with {@link #route}.
 */
public class LoyaltyServer extends LoopbackServer {

    public static final int DEFAULT_PORT = 18080;

    /** The scopes a token can carry; a grant that asks for none gets all of them. */
    public static final String ALL_SCOPES = "user_read user_write account_read account_write";

    /** Access tokens live 30 minutes; expires_in is sent in minutes (JalvivioAPIImpl.fillTokenInfo). */
    static final int ACCESS_TOKEN_MINUTES = 30;
    static final long REFRESH_TOKEN_MILLIS = 90L * 24 * 60 * 60 * 1000;

    static final String FIELDSET_GRANT = "http://jalvivio.com/oauth/fieldset";
    static final String NO_MATCHING_GUESTS = "authentication.no_matching_guests";

    /** One request: method, path, decoded query parameters and the JSON body (empty when none). */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JSONObject body;
        public final Headers headers;

        Call(String method, String path, Map<String, String> query, JSONObject body, Headers headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        /** A parameter from the JSON body, else from the query; empty text and "null" count as absent. */
        public String param(String name) {
            Object value = body.opt(name);
            String text = value == null || value == JSONObject.NULL ? query.get(name) : value.toString();
            return text == null || text.isEmpty() || text.equals("null") ? null : text;
        }
    }

    /** An answer: status, JSON body and extra headers. */
    public static final class Reply {
        public final int status;
        public final JSONObject body;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, JSONObject body) {
            this.status = status;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown by handlers to answer with an error reply. */
    public static final class Failure extends Exception {
        final Reply reply;

        public Failure(Reply reply) {
            super(reply.body.toString());
            this.reply = reply;
        }
    }

    public interface Handler {
        Reply handle(Call call) throws Failure, JSONException;
    }

    /** An issued access or refresh token. */
    static final class Token {
        final String value;
        final Account account;
        final String clientId;
        final Set<String> scope;
        long expiresAt;
        String refreshToken;

        Token(String value, Account account, String clientId, Set<String> scope, long expiresAt) {
            this.value = value;
            this.account = account;
            this.clientId = clientId;
            this.scope = scope;
            this.expiresAt = expiresAt;
        }

        boolean expired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    final Map<String, Account> accountsByCard = new LinkedHashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    final Map<String, CardTemplate> cardTemplates = new LinkedHashMap<>();
    final Map<String, Store> stores = new LinkedHashMap<>();
    /** Authorization grants for third parties: grant code → the token it was asked with. */
    final Map<String, Token> authorizationGrants = new HashMap<>();
    /** "METHOD path" of every request, oldest first (the path as sent, with any server prefix). */
    public final List<String> requests = new ArrayList<>();
    /** Every e-mail the server sent, oldest first. */
    public final List<Mail> mails = new ArrayList<>();
    /** Points a guest gets when signing up through the app (recorded as a "Registration" transaction). */
    public double registrationBonus;
    /** Messages, surveys, referrals and geofence regions. */
    public final EngagementRoutes engagement = new EngagementRoutes(this);
    private long nextCardSequence = 1000;
    /** The rewards catalogue, shipments and check-ins (RewardsRoutes). */
    public final RewardsRoutes rewards;
    /** A guest's delivery addresses (AddressRoutes). */
    public final AddressRoutes addresses = new AddressRoutes(this);
    /** Stored-value reloads, saved payment cards and auto-reload (PaymentRoutes). */
    public final PaymentRoutes payments;
    /** Check-ins, checks held by the stores, saved cards and mobile payments (pay at table). */
    public final CheckRoutes checks;

    /** An e-mail the server sent (password resets, address verification). */
    public static final class Mail {
        public final String to;
        public final String subject;
        public final String body;
        public final String cardNumber;

        Mail(String to, String subject, String body, String cardNumber) {
            this.to = to;
            this.subject = subject;
            this.body = body;
            this.cardNumber = cardNumber;
        }
    }

    /** Key of the X-PX-Request-ID signature (util.Spec), the two halves of R.string.adder + param. */
    private byte[] signingKey = Base64.getDecoder().decode("mNBqTyOe91W5XUx4Aivi" + "ITg27SDoiaahxCsADcmfvBw=");

    public LoyaltyServer() {
        this(DEFAULT_PORT);
    }

    public LoyaltyServer(int port) {
        super(port);
        for (String code : CardTemplate.DEFAULT_CODES) {
            cardTemplates.put(code, new CardTemplate(code));
        }
        route("POST", "/oauth/requestGuestToken.json", this::requestGuestToken);
        route("GET", "/enrollment/enrollmentConfig.json", this::enrollmentConfig);
        route("POST", "/enrollment/register.json", call -> register(call, false));
        route("POST", "/enrollment/createAndRegister.json", call -> register(call, true));
        route("GET", "/guest/accountInformation.json", this::accountInformation);
        route("GET", "/guest/userInformation.json", this::userInformation);
        route("POST", "/enrollment/editAccount.json", this::editAccount);
        route("POST", "/enrollment/createAndEdit.json", this::createAndEdit);
        route("POST", "/enrollment/editExternalAccounts.json", this::editExternalAccounts);
        route("POST", "/guest/resetPassword.json", this::resetPassword);
        route("POST", "/enrollment/sendVerificationEmail.json", this::sendVerificationEmail);
        route("GET", "/enrollment/verifyEmail.json", this::verifyEmail);
        route("GET", "/guest/transactionHistory.json", this::transactionHistory);
        route("GET", "/store/nearbyLocations.json", this::nearbyLocations);
        route("GET", "/store/locationsForStateProvince.json", this::locationsForStateProvince);
        route("GET", "/store/storesByStoreGroup.json", this::storesByStoreGroup);
        route("GET", "/store/store.json", this::store);
        route("GET", "/store/favoriteStores.json", this::favoriteStores);
        route("POST", "/oauth/requestAuthorizationGrant.json", this::requestAuthorizationGrant);
        SsoRoutes.register(this);
        addDefaultStores();
        rewards = new RewardsRoutes(this);
        payments = new PaymentRoutes(this);
        StoreRoutes.register(this);
        checks = new CheckRoutes(this);
    }

    public static void main(String[] args) throws IOException {
        LoyaltyServer server = new LoyaltyServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        server.start();
        System.out.println("Loyalty server listening on " + server.baseUrl());
    }

    @Override
    protected void contexts(HttpServer server) {
        server.createContext("/", this::exchange);
    }

    public int port() {
        return server != null ? server.getAddress().getPort() : port;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Serves method + path (e.g. "GET", "/store/store.json") with the handler. */
    public synchronized void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** Verify X-PX-Request-ID signatures with this key (Base64), or accept any with null. */
    public synchronized void setSigningKey(String base64Key) {
        signingKey = base64Key == null ? null : Base64.getDecoder().decode(base64Key);
    }

    // ---- test set-up --------------------------------------------------------------------------

    /** A registered account on a new card of the first card template. */
    public synchronized Account addAccount(String username, String password, String email) {
        Account account = newCard(cardTemplates.keySet().iterator().next(), null);
        try {
            account.register(username, password, new JSONObject().putOpt("email", email));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return account;
    }

    /** An unregistered plastic card with a registration code, as handed out in a store. */
    public synchronized Account issueCard() {
        return newCard(cardTemplates.keySet().iterator().next(), String.format("%06d", random.nextInt(1000000)));
    }

    /** Adds (or replaces) a store. */
    public synchronized Store addStore(Store store) {
        stores.put(store.code, store);
        return store;
    }

    public synchronized Store store(String code) {
        return stores.get(code);
    }

    /** The stores every server starts with: two of group "METRO" in IL (one featured), one in WI. */
    private void addDefaultStores() {
        Store loop = addStore(new Store("101", "Downtown Loop", "120 S State St", "Chicago", "IL", "60603", 41.8806, -87.6278));
        loop.storeGroupCode = "METRO";
        loop.externalStoreNumber = "E101";
        loop.phone = "312-555-0101";
        loop.featured = true;
        Store evanston = addStore(new Store("102", "Evanston", "1600 Sherman Ave", "Evanston", "IL", "60201", 42.0464, -87.6817));
        evanston.storeGroupCode = "METRO";
        evanston.externalStoreNumber = "E102";
        evanston.phone = "847-555-0102";
        Store madison = addStore(new Store("201", "Madison Square", "22 N Pinckney St", "Madison", "WI", "53703", 43.0766, -89.3828));
        madison.externalStoreNumber = "E201";
        madison.phone = "608-555-0201";
    }

    /** Sends the pending verification e-mail's link for the card, as the guest clicking it would. */
    public synchronized void verifyEmail(String printedCardNumber) {
        Account account = accountsByCard.get(printedCardNumber);
        if (account == null || account.pendingVerificationCode == null) {
            throw new IllegalStateException("No verification e-mail is pending for " + printedCardNumber);
        }
        markVerified(account);
    }

    /** The last e-mail sent to the address, or null. */
    public synchronized Mail lastMailTo(String email) {
        for (int i = mails.size() - 1; i >= 0; i--) {
            if (mails.get(i).to.equalsIgnoreCase(email)) {
                return mails.get(i);
            }
        }
        return null;
    }

    public synchronized Account account(String printedCardNumber) {
        return accountsByCard.get(printedCardNumber);
    }

    /** Makes every access token of the card's account expired (refresh tokens stay valid). */
    public synchronized void expireAccessTokens(String printedCardNumber) {
        for (Token token : accessTokens.values()) {
            if (token.account.cardNumber.equals(printedCardNumber)) {
                token.expiresAt = 0;
            }
        }
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = dispatch(exchange, raw);
            }
        } catch (Failure failure) {
            reply = failure.reply;
        } catch (Exception e) {
            reply = new Reply(500, error("server_error", String.valueOf(e)));
        }
        byte[] out = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        reply.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Reply dispatch(HttpExchange exchange, byte[] raw) throws Failure, JSONException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        requests.add(method + " " + path);
        Handler handler;
        boolean pathKnown = false;
        for (String p = path; ; p = p.substring(p.indexOf('/', 1))) {
            handler = routes.get(method + " " + p);
            for (String key : routes.keySet()) {
                pathKnown |= key.endsWith(" " + p);
            }
            if (handler != null || p.indexOf('/', 1) < 0) {
                break;
            }
        }
        if (handler == null) {
            throw new Failure(new Reply(pathKnown ? 405 : 404, error(pathKnown ? "method_not_allowed" : "not_found", method + " " + path)));
        }
        String body = new String(raw, StandardCharsets.UTF_8);
        checkSignature(exchange, body);
        JSONObject json = new JSONObject();
        if (!body.isEmpty()) {
            try {
                json = new JSONObject(body);
            } catch (JSONException e) {
                throw new Failure(new Reply(400, error("invalid_request", "The body is not a JSON object")));
            }
        }
        return handler.handle(new Call(method, path, query(exchange.getRequestURI().getRawQuery()), json, exchange.getRequestHeaders()));
    }

    static Map<String, String> query(String rawQuery) {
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

    /**
     * util.Spec signs "timestamp + last URL segment (with query) + body" with HMAC-SHA256 and sends
     * Base64("timestamp;Base64(mac)"). Unsigned requests are let through (the app signs only when
     * its key resources are set); a signature that does not match is refused.
     */
    private void checkSignature(HttpExchange exchange, String body) throws Failure {
        String header = exchange.getRequestHeaders().getFirst("X-PX-Request-ID");
        if (header == null || signingKey == null) {
            return;
        }
        try {
            String[] parts = new String(Base64.getDecoder().decode(header), StandardCharsets.UTF_8).split(";", 2);
            String uri = exchange.getRequestURI().getRawPath()
                    + (exchange.getRequestURI().getRawQuery() != null ? "?" + exchange.getRequestURI().getRawQuery() : "");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            byte[] expected = mac.doFinal((parts[0] + uri.substring(uri.lastIndexOf('/') + 1) + body).getBytes(StandardCharsets.UTF_8));
            if (MessageDigest.isEqual(expected, Base64.getDecoder().decode(parts[1]))) {
                return;
            }
        } catch (Exception e) {
            // a malformed header is refused below
        }
        throw new Failure(new Reply(403, error("invalid_signature", "The request signature does not match")));
    }

    // ---- replies ------------------------------------------------------------------------------

    static JSONObject error(String error, String description) {
        try {
            return new JSONObject().put("error", error).put("error_description", description);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static Failure fail(int status, JSONObject body) {
        return new Failure(new Reply(status, body));
    }

    /** A refused result in the "result" style of the enrollment and guest paths. */
    static Failure failed(int status, String result, String message) throws JSONException {
        return fail(status, new JSONObject().put("result", result).put("responseMessage", message).put("errorMessage", message));
    }

    /** RFC 6750 refusal that RestClient turns into PxInvalidTokenException / PxInsufficientTokenScopeException. */
    private static Failure bearer(String error, String description) {
        return new Failure(new Reply(401, error(error, description)).header("WWW-Authenticate",
                "Bearer realm=\"Jalvivio REST\", error=\"" + error + "\", error_description=\"" + description + "\""));
    }

    /** Invalid inputs: {"errorsByField": {"prefix/field": ["code", …]}} under the given error or result key. */
    static Failure invalidInputs(String key, String value, Map<String, List<String>> errors) throws JSONException {
        JSONObject byField = new JSONObject();
        for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
            byField.put(entry.getKey(), new JSONArray(entry.getValue()));
        }
        return fail(400, new JSONObject().put(key, value).put("errorsByField", byField));
    }

    // ---- tokens -------------------------------------------------------------------------------

    private String newSecret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Client identity: HTTP Basic "id:secret", else the client_id parameter. */
    static String clientId(Call call) {
        String authorization = call.headers.getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Basic ")) {
            try {
                String pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
                return pair.indexOf(':') > 0 ? pair.substring(0, pair.indexOf(':')) : null;
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return call.param("client_id");
    }

    /** A new access token, bound to the refresh token given or a new one. */
    Token issue(Account account, String clientId, Set<String> scope, Token refresh) {
        long now = System.currentTimeMillis();
        if (refresh == null) {
            refresh = new Token(newSecret(), account, clientId, scope, now + REFRESH_TOKEN_MILLIS);
            refreshTokens.put(refresh.value, refresh);
        }
        Token access = new Token(newSecret(), account, clientId, scope, now + ACCESS_TOKEN_MINUTES * 60_000L);
        access.refreshToken = refresh.value;
        accessTokens.put(access.value, access);
        return access;
    }

    static JSONObject tokenJson(Token token) throws JSONException {
        return new JSONObject()
                .put("access_token", token.value)
                .put("token_type", "bearer")
                .put("expires_in", ACCESS_TOKEN_MINUTES)
                .put("refresh_token", token.refreshToken)
                .put("scope", String.join(" ", token.scope))
                .putOpt("username", token.account.username)
                .put("printedCardNumber", token.account.cardNumber);
    }

    static Set<String> scopes(String scope) {
        Set<String> set = new LinkedHashSet<>(Arrays.asList((scope == null ? ALL_SCOPES : scope).trim().split("\\s+")));
        set.retainAll(Arrays.asList(ALL_SCOPES.split(" ")));
        return set;
    }

    /** The access token of an "oauth" request, checked for expiry, account status and scope. */
    Token authorize(Call call, String neededScope) throws Failure {
        String value = call.param("access_token");
        String authorization = call.headers.getFirst("Authorization");
        if (value == null && authorization != null && authorization.startsWith("Bearer ")) {
            value = authorization.substring(7).trim();
        }
        Token token = value == null ? null : accessTokens.get(value);
        if (token == null) {
            throw bearer("invalid_token", value == null ? "No access token was sent" : "The access token is not known");
        }
        if (token.expired()) {
            throw bearer("invalid_token", "The access token expired");
        }
        if (!token.account.status.equals(Account.ACTIVE)) {
            throw bearer("invalid_token", "The account is " + token.account.status.toLowerCase());
        }
        if (!token.scope.contains(neededScope)) {
            throw bearer("insufficient_scope", "The access token lacks the scope " + neededScope);
        }
        return token;
    }

    /** The token must belong to the card named in the request, when one is named. */
    static void checkCard(Call call, Token token) throws Failure, JSONException {
        String card = call.param("printedCardNumber");
        if (card != null && !card.equals(token.account.cardNumber)) {
            throw failed(403, "failed", "The access token does not belong to card " + card);
        }
    }

    // ---- POST /oauth/requestGuestToken.json ---------------------------------------------------

    private Reply requestGuestToken(Call call) throws Failure, JSONException {
        String clientId = clientId(call);
        if (clientId == null) {
            throw fail(400, error("invalid_client", "client_id is missing"));
        }
        String grantType = call.param("grant_type");
        Token token;
        if (FIELDSET_GRANT.equals(grantType)) {
            JSONObject fields = call.body.optJSONObject("fields");
            Set<String> scope = scopes(call.param("scope"));
            if (scope.isEmpty()) {
                throw fail(400, error("invalid_scope", "None of the scopes " + call.param("scope") + " is known"));
            }
            Account account = authenticate(fields != null ? fields : new JSONObject());
            token = issue(checkStatus(account), clientId, scope, null);
        } else if ("refresh_token".equals(grantType)) {
            token = refresh(call, clientId);
        } else {
            throw fail(400, error("unsupported_grant_type", "grant_type " + grantType + " is not supported"));
        }
        return new Reply(200, tokenJson(token));
    }

    /** Finds the guest the sign-in fields name: username + password, or printed card (+ registration code). */
    private Account authenticate(JSONObject fields) throws Failure, JSONException {
        String username = text(fields, "username");
        String password = text(fields, "password");
        String card = text(fields, "printedCardNumber");
        String code = text(fields, "registrationCode");
        if (username != null) {
            Account account = byUsername(username);
            if (account == null || (card != null && !card.equals(account.cardNumber))) {
                throw noMatchingGuests();
            }
            if (password == null) {
                Map<String, List<String>> errors = new LinkedHashMap<>();
                errors.put("fields/password", List.of("null_field"));
                throw invalidInputs("error", "invalid_request", errors);
            }
            if (!password.equals(account.password)) {
                throw fail(400, error("invalid_grant", "The password does not match")
                        .put("errorCode", "authentication.invalid_password")
                        .put("errorMessage", "The username or password is incorrect."));
            }
            return account;
        }
        Account linked = byExternalAccount(text(fields, "externalIdentifier"), text(fields, "externalAccountCode"));
        if (linked != null) {
            return linked;
        }
        if (card != null) {
            Account account = accountsByCard.get(card);
            if (account == null) {
                throw noMatchingGuests();
            }
            if (account.registrationCode != null) {
                if (code == null) {
                    throw insufficientInformation(account.registered ? Account.CARD_METHOD : Account.UNREGISTERED_METHOD);
                }
                if (!code.equals(account.registrationCode)) {
                    throw fail(400, error("invalid_grant", "The registration code does not match")
                            .put("errorCode", "authentication.invalid_registration_code")
                            .put("errorMessage", "The card number or registration code is incorrect."));
                }
            } else if (account.registered) {
                throw insufficientInformation(Account.PASSWORD_METHOD);
            }
            return account;
        }
        if (fields.has("externalIdentifier") || fields.has("externalAccountCode")) {
            throw noMatchingGuests();
        }
        throw insufficientInformation(Account.PASSWORD_METHOD, Account.CARD_METHOD);
    }

    private static Failure noMatchingGuests() throws JSONException {
        return fail(400, error("invalid_grant", "No guest matches the given fields").put("errorCode", NO_MATCHING_GUESTS));
    }

    private static Failure insufficientInformation(JSONObject... methods) throws JSONException {
        return fail(400, error("insufficient_information_to_authenticate", "More fields are needed to find the guest")
                .put("tryMethods", new JSONArray(Arrays.asList(methods))));
    }

    /** A suspended or terminated account gets no token; the reply starts with result + accountStatus. */
    private static Account checkStatus(Account account) throws Failure, JSONException {
        if (!account.status.equals(Account.ACTIVE)) {
            throw fail(400, new JSONObject().put("result", "INVALID_STATUS").put("accountStatus", account.status)
                    .put("error", "invalid_grant").put("error_description", "The account is " + account.status.toLowerCase()));
        }
        return account;
    }

    private Token refresh(Call call, String clientId) throws Failure, JSONException {
        Token refresh = refreshTokens.get(call.param("refresh_token"));
        if (refresh == null || refresh.expired() || !refresh.clientId.equals(clientId)) {
            throw fail(400, error("invalid_grant", "The refresh token is not valid for this client"));
        }
        String username = call.param("username");
        String card = call.param("printedCardNumber");
        if ((card != null && !card.equals(refresh.account.cardNumber))
                || (username != null && !username.equalsIgnoreCase(refresh.account.username))) {
            throw fail(400, error("invalid_grant", "The refresh token belongs to another guest"));
        }
        Set<String> scope = call.param("scope") == null ? refresh.scope : scopes(call.param("scope"));
        if (scope.isEmpty() || !refresh.scope.containsAll(scope)) {
            throw fail(400, error("invalid_scope", "The refresh token does not grant " + call.param("scope")));
        }
        return issue(checkStatus(refresh.account), clientId, scope, refresh);
    }

    // ---- enrollment ---------------------------------------------------------------------------

    private Reply enrollmentConfig(Call call) throws Failure, JSONException {
        CardTemplate template = cardTemplates.get(call.param("cardTemplateCode"));
        if (template == null) {
            throw failed(404, "failed", "Unknown card template " + call.param("cardTemplateCode"));
        }
        return new Reply(200, new JSONObject().put("result", "success").put("config", template.config()));
    }

    /**
     * register.json registers the unregistered card of the access token; createAndRegister.json
     * (anonymous) issues a new card of the given template and registers it. Both answer with the
     * card number and new tokens under "oauthTokens".
     */
    private Reply register(Call call, boolean create) throws Failure, JSONException {
        String clientId = clientId(call);
        JSONObject integration = call.body.optJSONObject("integrationIdentifier");
        if (clientId == null && integration != null) {
            clientId = text(integration, "identifier");
        }
        if (clientId == null) {
            throw fail(400, error("invalid_client", "client_id is missing"));
        }
        Account account = null;
        Token current = null;
        CardTemplate template;
        if (create) {
            template = cardTemplates.get(call.param("cardTemplateCode"));
            if (template == null) {
                throw failed(404, "failed", "Unknown card template " + call.param("cardTemplateCode"));
            }
        } else {
            current = authorize(call, "user_write");
            checkCard(call, current);
            account = current.account;
            if (account.registered) {
                throw failed(409, "failed", "This card is already registered.");
            }
            template = cardTemplates.get(account.cardTemplateCode);
        }
        JSONObject userFields = call.body.optJSONObject("setUserFields");
        JSONObject accountFields = call.body.optJSONObject("setAccountFields");
        userFields = userFields != null ? userFields : new JSONObject();
        validate(template, userFields, accountFields, call.body.optJSONArray("enforceUniqueFields"), account, false);

        if (create) {
            account = newCard(template.code, null);
        }
        JSONObject profile = new JSONObject(userFields.toString());
        String password = text(profile, "password");
        profile.remove("password");
        account.register(text(profile, "username"), password, profile);
        if (accountFields != null) {
            for (Iterator<String> names = accountFields.keys(); names.hasNext(); ) {
                String name = names.next();
                account.accountFields.put(name, accountFields.get(name));
            }
        }
        account.earn(registrationBonus, "Registration");
        Token token = issue(account, clientId, current != null ? current.scope : scopes(null), null);
        return new Reply(200, account.reply(create ? "cardCreatedSuccess" : "success").put("oauthTokens", tokenJson(token)));
    }

    /** Field checks: required fields, lengths, e-mail form, username taken, enforced unique fields. */
    private void validate(CardTemplate template, JSONObject user, JSONArray enforceUnique, Account self) throws Failure, JSONException {
        validate(template, user, null, enforceUnique, self, false);
    }

    /**
     * partial: an edit, where only the fields sent are checked (nothing is required). The account
     * fields, when given, may name only known stores as favoriteStore.
     */
    private void validate(CardTemplate template, JSONObject user, JSONObject accountFields, JSONArray enforceUnique, Account self,
            boolean partial) throws Failure, JSONException {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        for (String field : partial ? List.<String>of() : template.requiredUserFields) {
            if (text(user, field) == null) {
                errors.put("setUserFields/" + field, List.of("null_field"));
            }
        }
        String username = text(user, "username");
        String password = text(user, "password");
        String email = text(user, "email");
        if (username != null && username.length() < 4) {
            errors.put("setUserFields/username", List.of("too_short"));
        } else if (username != null && byUsername(username) != null && byUsername(username) != self) {
            errors.put("setUserFields/username", List.of("username_exists"));
        }
        if (password != null && password.length() < 6) {
            errors.put("setUserFields/password", List.of("too_short"));
        }
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s.]+")) {
            errors.put("setUserFields/email", List.of("invalid_email_format"));
        }
        for (String field : List.of("dateOfBirth", "anniversaryDate")) {
            try {
                if (text(user, field) != null) {
                    LocalDate.parse(text(user, field));
                }
            } catch (DateTimeParseException e) {
                errors.put("setUserFields/" + field, List.of("invalid_date"));
            }
        }
        String favoriteStore = text(accountFields, "favoriteStore");
        if (favoriteStore != null && !stores.containsKey(favoriteStore)) {
            errors.put("setAccountFields/favoriteStore", List.of("unknown_store"));
        }
        if (!errors.isEmpty()) {
            throw invalidInputs("result", "invalidInputs", errors);
        }
        List<String> conflicts = new ArrayList<>();
        for (int i = 0; enforceUnique != null && i < enforceUnique.length(); i++) {
            String field = enforceUnique.getString(i);
            String value = text(user, field);
            for (Account other : accountsByCard.values()) {
                if (value != null && other != self && other.registered && value.equalsIgnoreCase(text(other.userFields, field))) {
                    conflicts.add(field);
                    break;
                }
            }
        }
        if (!conflicts.isEmpty()) {
            throw fail(409, new JSONObject().put("result", "uniquenessConflict").put("conflictingFields", new JSONArray(conflicts)));
        }
    }

    // ---- guest --------------------------------------------------------------------------------

    private Reply accountInformation(Call call) throws Failure, JSONException {
        Account account;
        if ("card".equals(call.param("authentication"))) {
            account = accountsByCard.get(call.param("printedCardNumber"));
            if (account == null || account.registrationCode == null || !account.registrationCode.equals(call.param("registrationCode"))) {
                throw failed(403, "failed", "The card number or registration code is incorrect.");
            }
        } else {
            Token token = authorize(call, "account_read");
            checkCard(call, token);
            account = token.account;
        }
        return new Reply(200, account.accountInformation());
    }

    private Reply userInformation(Call call) throws Failure, JSONException {
        Token token = authorize(call, "user_read");
        String username = call.param("username");
        if (username != null && !username.equalsIgnoreCase(token.account.username)) {
            throw failed(403, "failed", "The access token does not belong to " + username);
        }
        return new Reply(200, token.account.userInformation());
    }

    // ---- account edits ------------------------------------------------------------------------

    /**
     * POST /enrollment/editAccount.json: changes the fields sent (profile, username, password) of
     * the token's registered card. Only what is sent is checked. A new password or username ends
     * every other token of the account. Answers with new tokens under "oauthTokens".
     */
    private Reply editAccount(Call call) throws Failure, JSONException {
        Token current = authorize(call, "user_write");
        checkCard(call, current);
        Account account = current.account;
        if (!account.registered) {
            throw failed(409, "failed", "This card is not registered.");
        }
        JSONObject userFields = call.body.optJSONObject("setUserFields");
        JSONObject accountFields = call.body.optJSONObject("setAccountFields");
        userFields = userFields != null ? userFields : new JSONObject();
        validate(cardTemplates.get(account.cardTemplateCode), userFields, accountFields,
                call.body.optJSONArray("enforceUniqueFields"), account, true);
        String password = text(userFields, "password");
        String username = text(userFields, "username");
        boolean signInChanged = (password != null && !password.equals(account.password))
                || (username != null && !username.equals(account.username));
        applyFields(account, userFields, accountFields);
        if (signInChanged) {
            revokeTokens(account);
        }
        Token token = issue(account, current.clientId, current.scope, null);
        return new Reply(200, account.reply("success").put("oauthTokens", tokenJson(token)));
    }

    /**
     * POST /enrollment/createAndEdit.json (anonymous): issues a new card of the template with the
     * profile sent, without registering it (no username or password; the card signs in by number).
     */
    private Reply createAndEdit(Call call) throws Failure, JSONException {
        String clientId = clientId(call);
        JSONObject integration = call.body.optJSONObject("integrationIdentifier");
        if (clientId == null && integration != null) {
            clientId = text(integration, "identifier");
        }
        if (clientId == null) {
            throw fail(400, error("invalid_client", "client_id is missing"));
        }
        CardTemplate template = cardTemplates.get(call.param("cardTemplateCode"));
        if (template == null) {
            throw failed(404, "failed", "Unknown card template " + call.param("cardTemplateCode"));
        }
        JSONObject userFields = call.body.optJSONObject("setUserFields");
        JSONObject accountFields = call.body.optJSONObject("setAccountFields");
        userFields = userFields != null ? userFields : new JSONObject();
        validate(template, userFields, accountFields, call.body.optJSONArray("enforceUniqueFields"), null, true);
        if (text(userFields, "username") != null || text(userFields, "password") != null) {
            Map<String, List<String>> errors = new LinkedHashMap<>();
            errors.put("setUserFields/" + (text(userFields, "username") != null ? "username" : "password"), List.of("not_allowed"));
            throw invalidInputs("result", "invalidInputs", errors);
        }
        Account account = newCard(template.code, null);
        account.userFields.put("emailVerified", false);
        applyFields(account, userFields, accountFields);
        Token token = issue(account, clientId, scopes(null), null);
        return new Reply(200, account.reply("cardCreatedSuccess").put("oauthTokens", tokenJson(token)));
    }

    /** Sets the user fields sent (a new e-mail is unverified again) and the account fields. */
    private static void applyFields(Account account, JSONObject userFields, JSONObject accountFields) throws JSONException {
        for (Iterator<String> names = userFields.keys(); names.hasNext(); ) {
            String name = names.next();
            String value = text(userFields, name);
            if (name.equals("style") || name.equals("emailVerified") || value == null) {
                continue;
            }
            if (name.equals("password")) {
                account.password = value;
            } else {
                if (name.equals("username")) {
                    account.username = value;
                } else if (name.equals("email") && !value.equalsIgnoreCase(text(account.userFields, "email"))) {
                    account.userFields.put("emailVerified", false);
                    account.pendingVerificationCode = null;
                }
                account.userFields.put(name, value);
            }
        }
        if (accountFields != null) {
            for (Iterator<String> names = accountFields.keys(); names.hasNext(); ) {
                String name = names.next();
                account.accountFields.put(name, accountFields.get(name));
            }
        }
    }

    /** Ends every access and refresh token of the account. */
    private void revokeTokens(Account account) {
        accessTokens.values().removeIf(token -> token.account == account);
        refreshTokens.values().removeIf(token -> token.account == account);
    }

    /**
     * POST /enrollment/editExternalAccounts.json: "add" links the accounts sent (replacing the same
     * integration + accountCode), "remove" unlinks them, "set" replaces the linked accounts (only
     * those of integration constrainByIntegration, when sent). An outside account linked to another
     * card is refused.
     */
    private Reply editExternalAccounts(Call call) throws Failure, JSONException {
        Token token = authorize(call, "user_write");
        checkCard(call, token);
        Account account = token.account;
        String operation = call.param("operation");
        if (!List.of("add", "set", "remove").contains(String.valueOf(operation))) {
            throw failed(400, "failure", "Unknown operation " + operation);
        }
        JSONArray sent = call.body.optJSONArray("externalAccounts");
        sent = sent != null ? sent : new JSONArray();
        for (int i = 0; i < sent.length(); i++) {
            JSONObject external = sent.getJSONObject(i);
            String integration = text(external, "integration");
            String code = text(external, "accountCode");
            if (integration == null || code == null) {
                Map<String, List<String>> errors = new LinkedHashMap<>();
                errors.put("externalAccounts/" + (integration == null ? "integration" : "accountCode"), List.of("null_field"));
                throw invalidInputs("result", "invalidInputs", errors);
            }
            Account other = byExternalAccount(integration, code);
            if (!operation.equals("remove") && other != null && other != account) {
                throw fail(409, new JSONObject().put("result", "uniquenessConflict")
                        .put("conflictingFields", new JSONArray().put("externalAccounts")));
            }
        }
        JSONArray linked = account.accountFields.optJSONArray("externalAccounts");
        JSONArray kept = new JSONArray();
        String constraint = call.param("constrainByIntegration");
        for (int i = 0; linked != null && i < linked.length(); i++) {
            JSONObject external = linked.getJSONObject(i);
            boolean drop = operation.equals("set") && (constraint == null || constraint.equals(external.optString("integration")));
            for (int j = 0; !drop && j < sent.length(); j++) {
                drop = sent.getJSONObject(j).optString("integration").equals(external.optString("integration"))
                        && sent.getJSONObject(j).optString("accountCode").equals(external.optString("accountCode"));
            }
            if (!drop) {
                kept.put(external);
            }
        }
        if (!operation.equals("remove")) {
            for (int i = 0; i < sent.length(); i++) {
                kept.put(new JSONObject(sent.getJSONObject(i).toString()));
            }
        }
        account.accountFields.put("externalAccounts", kept);
        JSONArray shown = new JSONArray();
        for (int i = 0; i < kept.length(); i++) {
            JSONObject external = new JSONObject(kept.getJSONObject(i).toString());
            external.remove("accessToken");
            shown.put(external);
        }
        return new Reply(200, account.reply("success").put("externalAccounts", shown));
    }

    // ---- password reset and e-mail verification -----------------------------------------------

    /**
     * POST /guest/resetPassword.json (anonymous): finds the registered guest by printedCardNumber,
     * username or email (in that order). A guest with a hint question must answer it: without
     * passwordHintAnswer the reply is {"result":"more_info","passwordHintQuestion":…}. Then a new
     * password is set and mailed; the reply names the address.
     */
    private Reply resetPassword(Call call) throws Failure, JSONException {
        Account account;
        String card = call.param("printedCardNumber");
        String username = call.param("username");
        String email = call.param("email");
        if (card != null) {
            account = accountsByCard.get(card);
        } else if (username != null) {
            account = byUsername(username);
        } else if (email != null) {
            account = byEmail(email);
        } else {
            throw resetFailure("reset.missing_identity", "Give a card number, username or e-mail address.");
        }
        if (account == null || !account.registered) {
            throw resetFailure("reset.no_matching_guest", "No registered account matches.");
        }
        if (!account.status.equals(Account.ACTIVE)) {
            throw resetFailure("reset.invalid_status", "The account is " + account.status.toLowerCase() + ".");
        }
        String address = text(account.userFields, "email");
        if (address == null) {
            throw resetFailure("reset.no_email", "The account has no e-mail address.");
        }
        String question = text(account.userFields, "passwordHintQuestion");
        String expected = text(account.userFields, "passwordHintAnswer");
        if (question != null && expected != null) {
            String answer = call.param("passwordHintAnswer");
            if (answer == null) {
                return new Reply(200, new JSONObject().put("result", "more_info").put("passwordHintQuestion", question));
            }
            if (!answer.trim().equalsIgnoreCase(expected.trim())) {
                throw resetFailure("reset.invalid_answer", "The answer to the hint question is incorrect.");
            }
        }
        String password = newSecret().substring(0, 10);
        account.password = password;
        revokeTokens(account);
        mails.add(new Mail(address, "Your new password", "Your new password is " + password, account.cardNumber));
        return new Reply(200, new JSONObject().put("result", "success").put("email", address));
    }

    private static Failure resetFailure(String code, String message) throws JSONException {
        return fail(400, new JSONObject().put("result", "failure").put("errorCode", code).put("errorMessage", message));
    }

    /**
     * POST /enrollment/sendVerificationEmail.json: mails the token's guest a link to
     * GET /enrollment/verifyEmail.json?code=…; emailVerified stays false until it is followed.
     */
    private Reply sendVerificationEmail(Call call) throws Failure, JSONException {
        Token token = authorize(call, "user_read");
        Account account = token.account;
        String username = call.param("username");
        if (username != null && !username.equalsIgnoreCase(account.username)) {
            throw failed(403, "failure", "The access token does not belong to " + username);
        }
        String address = text(account.userFields, "email");
        if (address == null) {
            throw failed(400, "failure", "The account has no e-mail address.");
        }
        if (account.userFields.optBoolean("emailVerified")) {
            throw failed(409, "failure", "The e-mail address is already verified.");
        }
        account.pendingVerificationCode = newSecret();
        mails.add(new Mail(address, "Verify your e-mail address",
                baseUrl() + "/enrollment/verifyEmail.json?code=" + account.pendingVerificationCode, account.cardNumber));
        return new Reply(200, new JSONObject().put("result", "success").put("email", address));
    }

    /** GET /enrollment/verifyEmail.json?code=…: the link of the verification e-mail. */
    private Reply verifyEmail(Call call) throws Failure, JSONException {
        String code = call.param("code");
        for (Account account : accountsByCard.values()) {
            if (code != null && code.equals(account.pendingVerificationCode)) {
                markVerified(account);
                return new Reply(200, account.reply("success").put("email", text(account.userFields, "email")));
            }
        }
        throw failed(404, "failure", "The verification link is not valid.");
    }

    private static void markVerified(Account account) {
        try {
            account.userFields.put("emailVerified", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        account.pendingVerificationCode = null;
    }

    // ---- history ------------------------------------------------------------------------------

    /** GET /guest/transactionHistory.json: the card's transactions since dateStart (yyyy-MM-dd), newest first. */
    private Reply transactionHistory(Call call) throws Failure, JSONException {
        Token token = authorize(call, "account_read");
        checkCard(call, token);
        LocalDate start = null;
        try {
            start = call.param("dateStart") == null ? null : LocalDate.parse(call.param("dateStart"));
        } catch (DateTimeParseException e) {
            throw failed(400, "failure", "dateStart is not a yyyy-MM-dd date");
        }
        List<Account.Transaction> list = new ArrayList<>(token.account.transactions);
        list.sort(Comparator.comparing((Account.Transaction t) -> t.at).reversed());
        JSONArray transactions = new JSONArray();
        for (Account.Transaction transaction : list) {
            if (start == null || !transaction.at.toLocalDate().isBefore(start)) {
                transactions.put(transaction.toJson());
            }
        }
        return new Reply(200, token.account.reply("success").put("transactions", transactions));
    }

    // ---- stores -------------------------------------------------------------------------------

    /** GET /store/nearbyLocations.json: stores within maxDistance miles, nearest first. */
    private Reply nearbyLocations(Call call) throws Failure, JSONException {
        double latitude = number(call, "latitude", null);
        double longitude = number(call, "longitude", null);
        double maxDistance = number(call, "maxDistance", 10.0);
        String group = call.param("storeGroupCode");
        List<Store> found = new ArrayList<>();
        for (Store store : stores.values()) {
            if (store.milesTo(latitude, longitude) <= maxDistance && (group == null || group.equals(store.storeGroupCode))) {
                found.add(store);
            }
        }
        found.sort(Comparator.comparingDouble(store -> store.milesTo(latitude, longitude)));
        JSONArray locations = new JSONArray();
        for (Store store : found.subList(0, Math.min(found.size(), (int) number(call, "maxLocations", 100.0)))) {
            locations.put(store.toJson(store.milesTo(latitude, longitude)));
        }
        return new Reply(200, new JSONObject().put("result", "success").put("locations", locations));
    }

    /** GET /store/locationsForStateProvince.json: stores of the state (and country, when sent), by name. */
    private Reply locationsForStateProvince(Call call) throws Failure, JSONException {
        String state = call.param("stateProvince");
        if (state == null) {
            throw failed(400, "failure", "stateProvince is missing");
        }
        String country = call.param("country");
        List<Store> found = new ArrayList<>();
        for (Store store : stores.values()) {
            if (state.equalsIgnoreCase(store.stateProvince) && (country == null || country.equalsIgnoreCase(store.country))) {
                found.add(store);
            }
        }
        return storeList(found, (int) number(call, "maxLocations", 100.0));
    }

    /** GET /store/storesByStoreGroup.json. */
    private Reply storesByStoreGroup(Call call) throws Failure, JSONException {
        String group = call.param("storeGroupCode");
        List<Store> found = new ArrayList<>();
        for (Store store : stores.values()) {
            if (group != null && group.equals(store.storeGroupCode)) {
                found.add(store);
            }
        }
        return storeList(found, Integer.MAX_VALUE);
    }

    /** GET /store/favoriteStores.json: the featured stores of the card template. */
    private Reply favoriteStores(Call call) throws Failure, JSONException {
        if (call.param("cardTemplateCode") != null && !cardTemplates.containsKey(call.param("cardTemplateCode"))) {
            throw failed(404, "failure", "Unknown card template " + call.param("cardTemplateCode"));
        }
        List<Store> found = new ArrayList<>();
        for (Store store : stores.values()) {
            if (store.featured) {
                found.add(store);
            }
        }
        return storeList(found, Integer.MAX_VALUE);
    }

    /** GET /store/store.json by storeIdentity.code or storeIdentity.externalStoreNumber: the store itself. */
    private Reply store(Call call) throws Failure, JSONException {
        String code = call.param("storeIdentity.code");
        String external = call.param("storeIdentity.externalStoreNumber");
        for (Store store : stores.values()) {
            if ((code != null && code.equals(store.code)) || (code == null && external != null && external.equals(store.externalStoreNumber))) {
                return new Reply(200, store.toJson(null).put("result", "success"));
            }
        }
        throw failed(404, "failure", "No store matches " + (code != null ? code : external));
    }

    private static Reply storeList(List<Store> found, int max) throws JSONException {
        found.sort(Comparator.comparing(store -> store.name));
        JSONArray locations = new JSONArray();
        for (Store store : found.subList(0, Math.min(found.size(), max))) {
            locations.put(store.toJson(null));
        }
        return new Reply(200, new JSONObject().put("result", "success").put("locations", locations));
    }

    /** A number parameter; fallback when absent (a required one when fallback is null). */
    private static double number(Call call, String name, Double fallback) throws Failure, JSONException {
        String text = call.param(name);
        try {
            if (text == null && fallback != null) {
                return fallback;
            }
            return Double.parseDouble(text);
        } catch (NullPointerException | NumberFormatException e) {
            throw failed(400, "failure", name + " is missing or not a number");
        }
    }

    // ---- third parties ------------------------------------------------------------------------

    /**
     * POST /oauth/requestAuthorizationGrant.json: a one-time code (response_type "code") a third
     * party (thirdPartyIntegration) can use for the token's guest, within the token's scope.
     */
    private Reply requestAuthorizationGrant(Call call) throws Failure, JSONException {
        Token token = authorize(call, "user_read");
        String username = call.param("username");
        if (username != null && !username.equalsIgnoreCase(token.account.username)) {
            throw failed(403, "failure", "The access token does not belong to " + username);
        }
        if (!"code".equals(call.param("response_type"))) {
            throw failed(400, "failure", "response_type must be code");
        }
        Set<String> scope = call.param("scope") == null ? token.scope : scopes(call.param("scope"));
        if (scope.isEmpty() || !token.scope.containsAll(scope)) {
            throw failed(400, "failure", "The access token does not grant " + call.param("scope"));
        }
        String code = newSecret();
        Token grant = new Token(code, token.account, String.valueOf(call.param("thirdPartyIntegration")), scope,
                System.currentTimeMillis() + 10 * 60_000L);
        authorizationGrants.put(code, grant);
        return new Reply(200, new JSONObject().put("result", "success").put("authorizationGrant", code)
                .put("expires_in", 10).put("scope", String.join(" ", scope)));
    }

    // ---- state --------------------------------------------------------------------------------

    Account byUsername(String username) {
        for (Account account : accountsByCard.values()) {
            if (username.equalsIgnoreCase(account.username)) {
                return account;
            }
        }
        return null;
    }

    Account byEmail(String email) {
        for (Account account : accountsByCard.values()) {
            if (account.registered && email.equalsIgnoreCase(text(account.userFields, "email"))) {
                return account;
            }
        }
        return null;
    }

    Account byExternalAccount(String identifier, String code) {
        for (Account account : accountsByCard.values()) {
            if (identifier != null && code != null && account.hasExternalAccount(identifier, code)) {
                return account;
            }
        }
        return null;
    }

    /** Issues the next card number of the server: 6 + 14-digit sequence + Luhn check digit. */
    Account newCard(String cardTemplateCode, String registrationCode) {
        String digits = String.format("6%014d", nextCardSequence++);
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        Account account = new Account(digits + (10 - sum % 10) % 10, registrationCode, cardTemplateCode);
        accountsByCard.put(account.cardNumber, account);
        return account;
    }

    /** A string value, null when absent, JSON null or empty. */
    static String text(JSONObject json, String key) {
        if (json == null || json.isNull(key)) {
            return null;
        }
        String value = json.optString(key);
        return value.isEmpty() ? null : value;
    }
}

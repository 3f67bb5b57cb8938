// A stand-in for the card vault that CardDetailsActivity sends a new card to (ApiService.callSpreedlyAPI).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card vault on loopback (port 18085, where res/values card_vault_url points): POST
 * /v1/payment_methods.js with {"payment_method": {"credit_card": {number, verification_value,
 * month, year, first_name, last_name}, "email"}} keeps the card under a new token and answers
 * {"status": 201, "transaction": {"succeeded": true, "payment_method": {token, card_type,
 * last_four_digits, month, year, ...}}}; a card whose number fails the Luhn check, whose code is not
 * 3 or 4 digits or whose expiry has passed answers {"status": 422, "errors": [...]}, the status in
 * the body, as the card screen reads it. GET /v1/payment_methods/{token}.json answers the card kept
 * under a token (404 when none), as the ordering server asks before a token pays an order. No
 * payment network: a card is only checked and kept.
 */
public class CardVaultServer extends LoopbackServer {

    public static final int DEFAULT_PORT = 18085;

    private int nextToken = 1;
    /** The cards kept, by token. */
    public final Map<String, JSONObject> cards = new LinkedHashMap<>();

    public CardVaultServer() {
        this(DEFAULT_PORT);
    }

    public CardVaultServer(int port) {
        super(port);
    }

    public static void main(String[] args) throws IOException {
        CardVaultServer vault = new CardVaultServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        vault.start();
        System.out.println("Card vault listening on http://127.0.0.1:" + vault.port);
    }

    @Override
    protected void contexts(HttpServer server) {
        server.createContext("/v1/payment_methods.js", this::exchange);
        server.createContext("/v1/payment_methods/", this::retrieve);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        byte[] body;
        int status = 200;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                body = new JSONObject().put("status", 405).toString().getBytes(StandardCharsets.UTF_8);
            } else {
                body = keep(new JSONObject(read(exchange.getRequestBody()))).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            status = 400;
            body = ("{\"status\":400,\"errors\":[{\"message\":\"" + e.getMessage().replace("\"", "'") + "\"}]}")
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void retrieve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JSONObject card;
        synchronized (this) {
            card = cards.get(path.substring("/v1/payment_methods/".length()).replaceAll("\\.json$", ""));
        }
        byte[] body = (card == null ? "{\"errors\":[{\"key\":\"errors.payment_method_not_found\"}]}"
                : "{\"payment_method\":" + card + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(card == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Checks the card and keeps it under a new token. */
    synchronized JSONObject keep(JSONObject request) throws JSONException {
        JSONObject method = request.getJSONObject("payment_method");
        JSONObject card = method.getJSONObject("credit_card");
        String number = card.optString("number").replaceAll("[ -]", "");
        int month = parse(card.optString("month"));
        int year = parse(card.optString("year"));
        JSONArray errors = new JSONArray();
        if (!number.matches("\\d{12,19}") || !luhn(number)) {
            errors.put(error("number", "Number is invalid"));
        }
        if (!card.optString("verification_value").matches("\\d{3,4}")) {
            errors.put(error("verification_value", "Verification value is invalid"));
        }
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year * 12 + month < thisMonth) {
            errors.put(error("month", "Expiration date has passed or is invalid"));
        }
        if (errors.length() > 0) {
            return new JSONObject().put("status", 422).put("errors", errors);
        }
        // Tokens here are a counter ("vault-1", "vault-2", ...) rather than the opaque tokens a
        // real card vault issues.
        String token = "vault-" + nextToken++;
        JSONObject kept = new JSONObject().put("token", token).put("card_type", type(number))
                .put("last_four_digits", number.substring(number.length() - 4)).put("first_six_digits", number.substring(0, 6))
                .put("month", String.valueOf(month)).put("year", String.valueOf(year))
                .put("first_name", card.optString("first_name")).put("last_name", card.optString("last_name"))
                .put("email", method.optString("email")).put("payment_method_type", "credit_card").put("storage_state", "cached");
        // The card is kept only in memory, so GET /v1/payment_methods/{token}.json finds it only
        // while this process runs, unlike a real vault, which stores it.
        cards.put(token, kept);
        return new JSONObject().put("status", 201).put("transaction", new JSONObject().put("succeeded", true)
                .put("token", "tx-" + token).put("payment_method", kept));
    }

    /** The card's network by its number's first digits. */
    static String type(String number) {
        if (number.startsWith("4")) {
            return "visa";
        }
        if (number.matches("5[1-5].*|2[2-7].*")) {
            return "master";
        }
        if (number.matches("3[47].*")) {
            return "american_express";
        }
        if (number.matches("6011.*|65.*")) {
            return "discover";
        }
        return "unknown";
    }

    /** The Luhn check digit test of a card number, which the stubs that take cards share. */
    public static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static JSONObject error(String attribute, String message) throws JSONException {
        return new JSONObject().put("attribute", attribute).put("key", "errors.invalid").put("message", message);
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}

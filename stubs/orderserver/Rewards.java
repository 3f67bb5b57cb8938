// The default ordering provider's loyalty rewards on the ordering server (stubs/orderserver), read from the loyalty server.
package orderserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The provider's loyalty integration: "/olo/v1.1/baskets/{id}/loyaltyrewards/qualifying" (the
 * BasketActivity's rewards row) and ".../loyaltyrewards/byref" (a tap on a reward). The user's auth
 * token is the loyalty server's web-ordering token of the account (the sign-in's Olo token task),
 * so this server asks the loyalty server ({@link #loyaltyUrl}) for that account's reward balances.
 * A reward names a menu product ("Free Classic Burger" names "Classic Burger"): the basket
 * qualifies for it while it holds more of that product than rewards applied to it, and the account
 * holds more of the reward than the basket has applied. Applying one takes the product's menu price
 * off the basket (Basket.discount). The membership is the account's card number, which the
 * qualifying answer gives for the basket and the apply request must name.
 */
public final class Rewards {

    private static final String P = "/olo/v1\\.1";

    /** Where the loyalty server answers. */
    public String loyaltyUrl = "http://127.0.0.1:18080";
    /** Basket id → {card number, auth token} of the rewards last offered for it. */
    private final Map<String, String[]> memberships = new HashMap<>();

    private Rewards() {
    }

    static Rewards register(OrderServer s) {
        Rewards rewards = new Rewards();
        s.route("GET", P + "/baskets/([^/]+)/loyaltyrewards/qualifying", call -> {
            s.checkKey(call, s.takeoutKey);
            Basket basket = s.basket(call.group(0));
            String token = call.query.getOrDefault("authtoken", "");
            JSONObject account = rewards.account(token);
            String card = account.optString("printedCardNumber");
            rewards.memberships.put(basket.id, new String[] {card, token});
            return new JSONObject().put("membershipid", Long.parseLong(card)).put("rewards", qualifying(basket, account));
        });
        s.route("PUT", P + "/baskets/([^/]+)/loyaltyrewards/byref", call -> {
            s.checkKey(call, s.takeoutKey);
            Basket basket = s.basket(call.group(0));
            String[] membership = rewards.memberships.get(basket.id);
            if (membership == null || !membership[0].equals(call.body.optString("membershipid"))) {
                throw new OrderServer.Failure(400, "Unknown membership " + call.body.optString("membershipid"));
            }
            JSONArray references = call.body.optJSONArray("references");
            for (int i = 0; references != null && i < references.length(); i++) {
                JSONObject reward = find(qualifying(basket, rewards.account(membership[1])), references.optString(i));
                if (reward == null) {
                    throw new OrderServer.Failure(400, "The basket does not qualify for reward " + references.optString(i));
                }
                basket.appliedrewards.add(reward.put("applied", true));
            }
            return basket.toTakeoutJSON();
        });
        return rewards;
    }

    /**
     * The user the token names, by whom orders and favourites are kept: the card number of its loyalty account (each
     * start of the app exchanges for a new token of the same account); no token names no one.
     */
    String user(String token) throws OrderServer.Failure, JSONException {
        return token.isEmpty() ? "" : account(token).optString("printedCardNumber");
    }

    /** The account information of the loyalty account the token names; the loyalty server's refusal is passed on. */
    private JSONObject account(String token) throws OrderServer.Failure, JSONException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(loyaltyUrl + "/guest/accountInformation.json?access_token="
                    + URLEncoder.encode(token, StandardCharsets.UTF_8)).openConnection();
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String reply = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (status != 200) {
                throw new OrderServer.Failure(401, "The loyalty account is not available: " + reply);
            }
            return new JSONObject(reply);
        } catch (IOException e) {
            throw new OrderServer.Failure(502, "The loyalty server cannot be reached: " + e);
        }
    }

    /** The account's rewards the basket qualifies for, less those it has applied. */
    private static JSONArray qualifying(Basket basket, JSONObject account) throws JSONException {
        JSONArray found = new JSONArray();
        JSONArray balances = account.optJSONArray("rewardBalances");
        for (int i = 0; balances != null && i < balances.length(); i++) {
            JSONObject balance = balances.getJSONObject(i);
            String reference = balance.optString("walletCode");
            String name = balance.optString("name");
            String productName = name.replaceFirst("^(?i)free\\s+", "");
            for (Basket.Line line : basket.lines) {
                Restaurant.Product product = line.productId.matches("\\d+") ? basket.restaurant.product(Long.parseLong(line.productId)) : null;
                if (product != null && product.name.equalsIgnoreCase(productName)
                        && balance.optDouble("balance") > applied(basket, "reference", reference)
                        && units(basket, line.productId) > applied(basket, "productid", line.productId)) {
                    found.put(new JSONObject().put("reference", Long.parseLong(reference)).put("rewardid", Long.parseLong(reference))
                            .put("key", reference).put("label", name).put("description", balance.optString("longName"))
                            .put("type", "free item").put("amount", product.cost).put("productid", line.productId)
                            .put("quantityavailable", balance.optDouble("balance") - applied(basket, "reference", reference))
                            .put("membershipid", Long.parseLong(account.optString("printedCardNumber"))).put("applied", false));
                    break;
                }
            }
        }
        return found;
    }

    private static JSONObject find(JSONArray rewards, String reference) {
        for (int i = 0; i < rewards.length(); i++) {
            if (rewards.optJSONObject(i).optString("reference").equals(reference)) {
                return rewards.optJSONObject(i);
            }
        }
        return null;
    }

    /** How many applied rewards of the basket have this value under the key. */
    private static int applied(Basket basket, String key, String value) {
        int count = 0;
        for (JSONObject reward : basket.appliedrewards) {
            count += reward.optString(key).equals(value) ? 1 : 0;
        }
        return count;
    }

    private static int units(Basket basket, String productId) {
        int count = 0;
        for (Basket.Line line : basket.lines) {
            count += line.productId.equals(productId) ? line.quantity : 0;
        }
        return count;
    }
}

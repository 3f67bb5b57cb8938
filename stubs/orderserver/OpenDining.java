// The Open Dining provider's paths of the ordering server (stubs/orderserver).
package orderserver;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Open Dining ("/opendining/v1", ApiBase's Open Dining branch): a restaurant by store number, its
 * menu and a menu item's option groups, orders (create, change type and delivery address, add an
 * item with its options, remove an item, read, submit paid by cards that the card vault holds, a member's
 * submitted orders),
 * address validation and the account's addresses and cards. Requests carry the provider's key
 * ("key").
 */
final class OpenDining {

    private static final String P = "/opendining/v1";
    /** The card vault (stubs/localserver/CardVaultServer) that keeps the cards whose tokens pay orders. */
    private static final String VAULT = "http://127.0.0.1:" + localserver.CardVaultServer.DEFAULT_PORT;

    private OpenDining() {
    }

    static void register(OrderServer s) {
        s.route("GET", P + "/restaurants/([^/]+)", call -> {
            s.checkKey(call, s.openDiningKey);
            return restaurant(s, call.group(0)).toOpenDiningJSON();
        });
        s.route("GET", P + "/restaurants/([^/]+)/menu", call -> {
            s.checkKey(call, s.openDiningKey);
            return restaurant(s, call.group(0)).menuJSON(true);
        });
        s.route("GET", P + "/menuitems/([^/]+)", call -> {
            s.checkKey(call, s.openDiningKey);
            Restaurant.Product product = Takeout.product(s, call.group(0));
            return new JSONObject().put("id", String.valueOf(product.id)).put("name", product.name)
                    .put("description", product.description)
                    .put("prices", new JSONArray().put(new JSONObject().put("name", "Regular").put("price", product.cost)))
                    .put("option_groups", Restaurant.openDiningGroupsJSON(product.optionGroups));
        });
        s.route("POST", P + "/restaurants/([^/]+)/orders", call -> {
            s.checkKey(call, s.openDiningKey);
            Basket order = s.newBasket(restaurant(s, call.group(0)));
            type(order, call.body);
            return order.toOpenDiningJSON();
        });
        s.route("GET", P + "/orders/([^/]+)", call -> {
            s.checkKey(call, s.openDiningKey);
            return s.basket(call.group(0)).toOpenDiningJSON();
        });
        s.route("POST", P + "/orders/([^/]+)", call -> {
            s.checkKey(call, s.openDiningKey);
            Basket order = s.basket(call.group(0));
            type(order, call.body);
            return order.toOpenDiningJSON();
        });
        s.route("POST", P + "/orders/([^/]+)/delivery_address", call -> {
            s.checkKey(call, s.openDiningKey);
            Basket order = s.basket(call.group(0));
            order.deliveryaddress = deliverable(order.restaurant, call.body);
            order.deliverymode = "delivery";
            return order.toOpenDiningJSON();
        });
        s.route("POST", P + "/orders/([^/]+)/items", call -> {
            s.checkKey(call, s.openDiningKey);
            Basket order = s.basket(call.group(0));
            Restaurant.Product product = Takeout.product(s, call.body.optString("id"));
            List<long[]> chosen = new ArrayList<>();
            if (!call.body.optString("size").isEmpty()) {
                // the app sends the chosen size apart from the other options
                chosen.add(new long[]{optionId(product.optionGroups, call.body.optString("size")), 1});
            }
            JSONArray options = call.body.optJSONArray("options");
            for (int i = 0; options != null && i < options.length(); i++) {
                JSONArray values = options.getJSONObject(i).optJSONArray("value");
                for (int j = 0; values != null && j < values.length(); j++) {
                    chosen.add(new long[]{optionId(product.optionGroups, values.getJSONObject(j).optString("name")),
                            values.getJSONObject(j).optLong("quantity", 1)});
                }
            }
            order.add(s, product.id, call.body.optInt("quantity", 1), chosen, call.body.optString("notes"));
            return order.toOpenDiningJSON();
        });
        s.route("DELETE", P + "/orders/([^/]+)/items/([^/]+)", call -> {
            s.checkKey(call, s.openDiningKey);
            Basket order = s.basket(call.group(0));
            if (!order.lines.removeIf(line -> line.id.equals(call.group(1)))) {
                throw new OrderServer.Failure(404, "Order " + order.id + " has no item " + call.group(1));
            }
            return order.toOpenDiningJSON();
        });
        s.route("POST", P + "/orders/([^/]+)/submit", call -> {
            // each payment is a card token the vault holds; together they must cover the total
            s.checkKey(call, s.openDiningKey);
            Basket order = s.basket(call.group(0));
            if (!"open".equals(order.status) || order.lines.isEmpty()) {
                throw new OrderServer.Failure(400, "Order " + order.id + " is " + (order.lines.isEmpty() ? "empty" : order.status));
            }
            JSONArray payments = call.body.optJSONArray("billingaccounts");
            double paid = 0;
            for (int i = 0; payments != null && i < payments.length(); i++) {
                if (!vaultHolds(payments.getJSONObject(i).optString("token"))) {
                    throw new OrderServer.Failure(402, "The card of payment " + (i + 1) + " is not in the card vault");
                }
                paid += payments.getJSONObject(i).optDouble("amount", 0);
            }
            if (Basket.round(paid) < order.total()) {
                throw new OrderServer.Failure(402, "The payments (" + Basket.round(paid) + ") do not cover the total (" + order.total() + ")");
            }
            order.status = "submitted";
            order.payments = payments;
            order.placedBy = call.query.getOrDefault("printed_card_number", "");
            return order.toOpenDiningJSON().put("short_id", Integer.parseInt(order.id))
                    .put("customer_name", call.body.optString("firstname") + " " + call.body.optString("lastname"))
                    .put("customer_phone", call.body.optString("contactnumber"))
                    .put("submit_time", new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", java.util.Locale.US).format(new java.util.Date()))
                    .put("time", order.restaurant.leadTime).put("asap_lead_time", order.restaurant.leadTime);
        });
        s.route("GET", P + "/orders", call -> {
            // the orders the loyalty member the request names (its printed card number) submitted, newest first
            s.checkKey(call, s.openDiningKey);
            String member = call.query.getOrDefault("printed_card_number", "");
            List<Basket> all = new ArrayList<>(s.baskets.values());
            JSONArray list = new JSONArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                if (!member.isEmpty() && member.equals(all.get(i).placedBy)) {
                    list.put(all.get(i).toOpenDiningJSON());
                }
            }
            return list;
        });
        s.route("POST", P + "/cards", call -> {
            // a card the vault tokenised, kept on the account as the card list of /account gives it
            s.checkKey(call, s.openDiningKey);
            if (!vaultHolds(call.body.optString("token"))) {
                throw new OrderServer.Failure(400, "The card is not in the card vault");
            }
            JSONObject card = new JSONObject().put("id", s.newId()).put("type", call.body.optString("card_type"))
                    .put("digits", call.body.optString("last_four")).put("month", call.body.optString("exp_month"))
                    .put("year", call.body.optString("exp_year")).put("zip", "").put("token", call.body.optString("token"));
            cards(s, call).add(card);
            return card;
        });
        s.route("DELETE", P + "/cards/([^/]+)", call -> {
            s.checkKey(call, s.openDiningKey);
            cards(s, call).removeIf(card -> card.optString("token").equals(call.group(0)));
            return new JSONObject().put("cards", OrderServer.array(cards(s, call)));
        });
        s.route("POST", P + "/addresses/validate", call -> {
            // located: a house number, a street and a five-digit ZIP; can_deliver: the restaurant
            // named delivers there
            s.checkKey(call, s.openDiningKey);
            String street = call.body.optString("address").trim();
            String zip = call.body.optString("zip").trim();
            boolean located = street.matches("\\d+\\s+\\S.*") && zip.matches("\\d{5}");
            JSONObject answer = new JSONObject().put("located", located);
            if (located) {
                answer.put("house_number", street.split("\\s+", 2)[0]).put("street", street.split("\\s+", 2)[1])
                        .put("city", call.body.optString("city")).put("zip", zip);
            }
            String id = call.body.optString("restaurant");
            if (!id.isEmpty()) {
                Restaurant restaurant = restaurant(s, id);
                answer.put("can_deliver", located && restaurant.candeliver && restaurant.deliveryZips.contains(zip));
            }
            return answer;
        });
        s.route("GET", P + "/account", call -> {
            s.checkKey(call, s.openDiningKey);
            return new JSONObject().put("addresses", OrderServer.array(addresses(s, call)))
                    .put("cards", OrderServer.array(cards(s, call)));
        });
        s.route("POST", P + "/account/addresses", call -> {
            s.checkKey(call, s.openDiningKey);
            JSONObject address = Takeout.validAddress(call.body);
            JSONObject saved = new JSONObject(call.body.toString()).put("id", s.newId()).put("zip", address.optString("zipcode"));
            addresses(s, call).add(saved);
            return saved;
        });
        s.route("DELETE", P + "/account/addresses/([^/]+)", call -> {
            s.checkKey(call, s.openDiningKey);
            addresses(s, call).removeIf(a -> a.optString("id").equals(call.group(0)));
            return new JSONObject().put("addresses", OrderServer.array(addresses(s, call)));
        });
    }

    /** A restaurant by its id or its store number. */
    private static Restaurant restaurant(OrderServer s, String idOrRef) throws OrderServer.Failure {
        return s.restaurants.containsKey(idOrRef) ? s.restaurants.get(idOrRef) : s.restaurantByRef(idOrRef);
    }

    private static List<JSONObject> addresses(OrderServer s, OrderServer.Call call) {
        return s.deliveryAddresses.computeIfAbsent("od:" + call.query.getOrDefault("access_token", ""), k -> new ArrayList<>());
    }

    /** The cards of the loyalty member the request names (its printed card number). */
    private static List<JSONObject> cards(OrderServer s, OrderServer.Call call) {
        return s.openDiningCards.computeIfAbsent(call.query.getOrDefault("printed_card_number", ""), k -> new ArrayList<>());
    }

    /** Whether the card vault holds a card under this token. */
    private static boolean vaultHolds(String token) throws OrderServer.Failure {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(VAULT + "/v1/payment_methods/" + token + ".json").openConnection();
            return !token.isEmpty() && connection.getResponseCode() == 200;
        } catch (IOException e) {
            throw new OrderServer.Failure(502, "The card vault cannot be reached: " + e.getMessage());
        }
    }

    private static void type(Basket order, JSONObject body) throws OrderServer.Failure, JSONException {
        String type = body.optString("type", "pickup");
        if ("delivery".equalsIgnoreCase(type)) {
            order.deliveryaddress = deliverable(order.restaurant, body);
            order.deliverymode = "delivery";
        } else {
            order.deliverymode = "pickup";
            order.deliveryaddress = null;
        }
    }

    private static JSONObject deliverable(Restaurant restaurant, JSONObject body) throws OrderServer.Failure, JSONException {
        JSONObject address = Takeout.validAddress(body);
        if (!restaurant.candeliver || !restaurant.deliveryZips.contains(address.optString("zipcode"))) {
            throw new OrderServer.Failure(400, restaurant.name + " does not deliver to " + address.optString("zipcode"));
        }
        return address;
    }

    private static long optionId(List<Restaurant.OptionGroup> groups, String name) {
        for (Restaurant.OptionGroup group : groups) {
            for (Restaurant.Option option : group.options) {
                if (option.name.equalsIgnoreCase(name)) {
                    return option.id;
                }
            }
        }
        return -1;
    }
}

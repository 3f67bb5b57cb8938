// Checkout paths of the default ordering provider on the ordering server (stubs/orderserver).
package orderserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.CardVaultServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checkout ("/olo/v1.1"): the basket's suggestions and billing schemes (a credit card, a gift
 * card), a gift card's PIN rule and balance, submitting a basket paid by cards and gift cards
 * (the payments must cover the total; a card passes by Luhn check and expiry, a gift card by its
 * PIN and balance, which the payment lowers), and the placed orders: details, cancel, edit, a
 * user's recent orders. No payment network: a card is only checked, never charged.
 */
public final class Checkout {

    private static final String P = "/olo/v1\\.1";
    public static final long CARD_SCHEME = 1;
    public static final long GIFT_CARD_SCHEME = 2;

    /** A gift card: its PIN (empty when it needs none) and balance. */
    public static final class GiftCard {
        public final String pin;
        public double balance;

        public GiftCard(String pin, double balance) {
            this.pin = pin;
            this.balance = balance;
        }
    }

    /** A placed order: its basket's lines and totals, its payments and status. */
    public static final class Order {
        public final String id;
        public final Basket basket;
        public final JSONArray payments;
        /** The user who placed it (Rewards.user). */
        public final String user;
        public final Calendar placed = Calendar.getInstance();
        public String status = "In Progress";
        /** Who placed it and how to reach them: first and last name, e-mail and phone as the order carries them. */
        public JSONObject contact;

        Order(String id, Basket basket, JSONArray payments, String user) {
            this.id = id;
            this.basket = basket;
            this.payments = payments;
            this.user = user;
        }

        /** Placed, or ready a quarter of an hour later, as "yyyyMMdd HH:mm". */
        String time(int minutesLater) {
            Calendar time = (Calendar) placed.clone();
            time.add(Calendar.MINUTE, minutesLater);
            return new java.text.SimpleDateFormat("yyyyMMdd HH:mm", java.util.Locale.US).format(time.getTime());
        }

        JSONObject toJSON() throws JSONException {
            JSONObject order = basket.toTakeoutJSON();
            order.put("id", id).put("oloid", Long.parseLong(id)).put("orderref", "R" + id)
                    .put("timeplaced", time(0)).put("readytime", time(15)).put("status", status).put("vendorname", basket.restaurant.name)
                    .put("vendorid", Long.parseLong(basket.restaurant.id)).put("iseditable", "In Progress".equals(status))
                    .put("payments", payments);
            return order;
        }
    }

    public final Map<String, GiftCard> giftCards = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();

    static Checkout register(OrderServer s) {
        Checkout c = new Checkout();
        s.route("GET", P + "/baskets/([^/]+)/upsell", call -> {
            s.checkKey(call, s.takeoutKey);
            return Upsell.items(s.basket(call.group(0)));
        });
        s.route("GET", P + "/baskets/([^/]+)/billingschemes", call -> {
            s.checkKey(call, s.takeoutKey);
            s.basket(call.group(0));
            return new JSONObject().put("billingschemes", new JSONArray()
                    .put(new JSONObject().put("id", CARD_SCHEME).put("name", "Credit Card").put("type", "creditcard").put("accounts", new JSONArray()))
                    .put(new JSONObject().put("id", GIFT_CARD_SCHEME).put("name", "Gift Card").put("type", "giftcard").put("accounts", new JSONArray())
                            .put("fields", new JSONArray()
                                    .put(new JSONObject().put("name", "GiftCardNumber").put("type", "number").put("minlength", 16).put("maxlength", 19).put("required", true))
                                    .put(new JSONObject().put("name", "pin").put("type", "password").put("minlength", 4).put("maxlength", 8).put("required", false)))));
        });
        s.route("POST", P + "/billingschemes/([^/]+)/binvalidation", call -> {
            s.checkKey(call, s.takeoutKey);
            GiftCard card = c.giftCard(call.body.optString("cardnumber"));
            return new JSONObject().put("ispinrequired", !card.pin.isEmpty());
        });
        s.route("POST", P + "/baskets/([^/]+)/billingschemes/([^/]+)/retrievebalance", call -> {
            s.checkKey(call, s.takeoutKey);
            GiftCard card = c.giftCard(call.body.optString("cardnumber"));
            if (!card.pin.equals(call.body.optString("pin"))) {
                return new JSONObject().put("success", false).put("message", "The PIN does not match the card");
            }
            return new JSONObject().put("success", true).put("balance", String.valueOf(card.balance));
        });
        s.route("POST", P + "/baskets/([^/]+)/submit/multiplepayments", call -> {
            s.checkKey(call, s.takeoutKey);
            return c.submit(s, s.basket(call.group(0)), call.body).toJSON();
        });
        s.route("GET", P + "/orders/([^/]+)", call -> {
            s.checkKey(call, s.takeoutKey);
            return c.order(call.group(0)).toJSON();
        });
        s.route("POST", P + "/orders/([^/]+)/(cancel|edit)", call -> {
            s.checkKey(call, s.takeoutKey);
            Order order = c.order(call.group(0));
            if (!"In Progress".equals(order.status)) {
                throw new OrderServer.Failure(400, "The order can no longer be changed");
            }
            if ("cancel".equals(call.group(1))) {
                order.status = "Canceled";
                return order.toJSON();
            }
            // editing gives the order's basket back, and the order is withdrawn until it is placed again
            order.status = "Canceled";
            s.baskets.put(order.basket.id, order.basket);
            return order.basket.toTakeoutJSON();
        });
        s.route("GET", P + "/users/([^/]+)/recentorders", call -> {
            s.checkKey(call, s.takeoutKey);
            JSONArray list = new JSONArray();
            List<Order> all = new ArrayList<>(c.orders.values());
            String user = s.rewards.user(call.group(0));
            for (int i = all.size() - 1; i >= 0; i--) {
                if (user.equals(all.get(i).user)) {
                    list.put(all.get(i).toJSON());
                }
            }
            return new JSONObject().put("orders", list);
        });
        return c;
    }

    GiftCard giftCard(String number) throws OrderServer.Failure {
        GiftCard card = giftCards.get(number);
        if (card == null) {
            throw new OrderServer.Failure(400, "No gift card " + number);
        }
        return card;
    }

    Order order(String id) throws OrderServer.Failure {
        Order order = orders.get(id);
        if (order == null) {
            throw new OrderServer.Failure(404, "No order " + id);
        }
        return order;
    }

    /** Checks each payment, then that they cover the total; only then takes the gift cards' amounts. */
    Order submit(OrderServer s, Basket basket, JSONObject body) throws OrderServer.Failure, JSONException {
        if (basket.lines.isEmpty()) {
            throw new OrderServer.Failure(400, "The basket is empty");
        }
        JSONArray payments = body.optJSONArray("billingaccounts");
        if (payments == null || payments.length() == 0) {
            throw new OrderServer.Failure(400, "No payment");
        }
        double paid = 0;
        Map<GiftCard, Double> charges = new LinkedHashMap<>();
        JSONArray kept = new JSONArray();
        for (int i = 0; i < payments.length(); i++) {
            JSONObject payment = payments.getJSONObject(i);
            double amount = payment.optDouble("amount", 0);
            String method = payment.optString("billingmethod");
            if ("creditcard".equals(method)) {
                checkCard(payment);
                String number = payment.optString("cardnumber");
                kept.put(new JSONObject().put("method", method).put("cardsuffix", number.substring(number.length() - 4)).put("amount", amount));
            } else if ("storedvalue".equals(method)) {
                String number = field(payment, "number");
                GiftCard card = giftCard(number);
                if (!card.pin.equals(field(payment, "pin"))) {
                    throw new OrderServer.Failure(400, "The gift card's PIN does not match");
                }
                double charged = charges.getOrDefault(card, 0.0) + amount;
                if (charged > card.balance + 0.005) {
                    throw new OrderServer.Failure(400, "The gift card's balance is too low");
                }
                charges.put(card, charged);
                kept.put(new JSONObject().put("method", method).put("cardsuffix", number.substring(number.length() - 4)).put("amount", amount));
            } else {
                throw new OrderServer.Failure(400, "Unknown billing method " + method);
            }
            paid += amount;
        }
        if (Math.abs(paid - basket.total()) > 0.005) {
            throw new OrderServer.Failure(400, "The payments (" + Basket.round(paid) + ") do not match the total (" + basket.total() + ")");
        }
        for (Map.Entry<GiftCard, Double> charge : charges.entrySet()) {
            charge.getKey().balance = Basket.round(charge.getKey().balance - charge.getValue());
        }
        Order order = new Order(s.newId(), basket, kept, s.rewards.user(body.optString("authtoken")));
        order.contact = new JSONObject().put("firstname", body.optString("firstname")).put("lastname", body.optString("lastname"))
                .put("emailaddress", body.optString("emailaddress")).put("contactnumber", body.optString("contactnumber"));
        orders.put(order.id, order);
        s.baskets.remove(basket.id);
        return order;
    }

    private static String field(JSONObject payment, String name) {
        JSONArray fields = payment.optJSONArray("billingfields");
        for (int i = 0; fields != null && i < fields.length(); i++) {
            if (name.equals(fields.optJSONObject(i).optString("name"))) {
                return fields.optJSONObject(i).optString("value");
            }
        }
        return "";
    }

    /** A card number passes the Luhn check, its code has 3 or 4 digits and it has not expired. */
    static void checkCard(JSONObject card) throws OrderServer.Failure {
        String number = card.optString("cardnumber");
        if (!number.matches("\\d{13,19}") || !CardVaultServer.luhn(number)) {
            throw new OrderServer.Failure(400, "The card number is not valid");
        }
        if (!card.optString("cvv").matches("\\d{3,4}")) {
            throw new OrderServer.Failure(400, "The card's security code is not valid");
        }
        Calendar now = Calendar.getInstance();
        int year = card.optInt("expiryyear");
        int month = card.optInt("expirymonth");
        if (month < 1 || month > 12 || year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            throw new OrderServer.Failure(400, "The card has expired");
        }
    }
}

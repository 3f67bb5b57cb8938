// Paths of the stand-in loyalty backend (LoyaltyServer) for the rewards catalogue and store check-in.
package localserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rewards bought with points (GET /sale/saleConfigForAccount.json, POST /sale/executeSaleForAccount.json)
 * and check-in at a store (POST /checkin/checkinAccount.json). An on-card reward lands in the account's
 * reward balances; any other kind ships, and is kept with its address in {@link #shipments}.
 */
public final class RewardsRoutes {

    public static final String ON_CARD = "ON_CARD_REWARD";
    public static final String SHIPPED = "SHIPPED_REWARD";

    /** A reward of the catalogue. */
    public static final class Item {
        public final String code;
        public final String label;
        public final String description;
        public final int price;
        public final String itemType;
        public final Integer expirationDays;

        public Item(String code, String label, String description, int price, String itemType, Integer expirationDays) {
            this.code = code;
            this.label = label;
            this.description = description;
            this.price = price;
            this.itemType = itemType;
            this.expirationDays = expirationDays;
        }
    }

    /** A shipped reward: the card, the item and the contact and address it goes to. */
    public static final class Shipment {
        public final String cardNumber;
        public final Item item;
        public final JSONObject contact;
        public final JSONObject address;

        Shipment(String cardNumber, Item item, JSONObject contact, JSONObject address) {
            this.cardNumber = cardNumber;
            this.item = item;
            this.contact = contact;
            this.address = address;
        }
    }

    /** A check-in: the short code a store's register takes for the card, valid until expiresAt (ms). */
    public static final class Checkin {
        public final String cardNumber;
        public final Store store;
        public final String shortCardNumber;
        public final long expiresAt;

        Checkin(String cardNumber, Store store, String shortCardNumber, long expiresAt) {
            this.cardNumber = cardNumber;
            this.store = store;
            this.shortCardNumber = shortCardNumber;
            this.expiresAt = expiresAt;
        }
    }

    /** Minutes a check-in code stays valid. */
    public static final int CHECKIN_MINUTES = 15;

    public final Map<String, Item> catalogue = new LinkedHashMap<>();
    public final List<Shipment> shipments = new ArrayList<>();
    public final List<Checkin> checkins = new ArrayList<>();
    private final LoyaltyServer server;
    private int nextShortCode = 4100;

    RewardsRoutes(LoyaltyServer server) {
        this.server = server;
        add(new Item("FREECOFFEE", "Free Coffee", "Any size, any roast", 100, ON_CARD, 30));
        add(new Item("MUFFIN", "Blueberry Muffin", "Baked this morning", 250, ON_CARD, 30));
        add(new Item("MUG", "Travel Mug", "Steel, 16 oz, shipped to you", 900, SHIPPED, null));
        add(new Item("TEE", "Logo T-Shirt", "Cotton, shipped to you", 2000, SHIPPED, null));
        server.route("GET", "/sale/saleConfigForAccount.json", this::saleConfig);
        server.route("POST", "/sale/executeSaleForAccount.json", this::executeSale);
        server.route("POST", "/checkin/checkinAccount.json", this::checkin);
    }

    /** A new check-in code for the card at the store (null: the corporate check-in). */
    public synchronized Checkin checkIn(Account account, Store store) {
        Checkin checkin = new Checkin(account.cardNumber, store, String.valueOf(nextShortCode++),
                System.currentTimeMillis() + CHECKIN_MINUTES * 60_000L);
        checkins.add(checkin);
        return checkin;
    }

    public Item add(Item item) {
        catalogue.put(item.code, item);
        return item;
    }

    /** GET /sale/saleConfigForAccount.json: the catalogue of programType REWARDS_FROM_POINTS. */
    private LoyaltyServer.Reply saleConfig(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token = server.authorize(call, "account_read");
        LoyaltyServer.checkCard(call, token);
        checkProgram(call);
        JSONArray items = new JSONArray();
        for (Item item : catalogue.values()) {
            items.put(new JSONObject().put("code", item.code).put("label", item.label).put("description", item.description)
                    .put("price", String.valueOf(item.price)).put("itemType", item.itemType).putOpt("expirationDays", item.expirationDays));
        }
        return new LoyaltyServer.Reply(200, token.account.reply("success")
                .put("program", new JSONObject().put("programType", "REWARDS_FROM_POINTS").put("itemConfigs", items)));
    }

    /**
     * POST /sale/executeSaleForAccount.json: buys the order's items with points. The price is the
     * catalogue's; the points must cover it, a sent totalPrice must match it, and a reward that ships
     * needs a contact (first name) and an address (address1, city, stateProvince, country, postalCode).
     */
    private LoyaltyServer.Reply executeSale(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token = server.authorize(call, "account_write");
        LoyaltyServer.checkCard(call, token);
        checkProgram(call);
        Account account = token.account;
        List<Item> items = new ArrayList<>();
        List<Long> quantities = new ArrayList<>();
        JSONArray groups = call.body.optJSONArray("orderItemGroups");
        for (int g = 0; groups != null && g < groups.length(); g++) {
            JSONArray orderItems = groups.getJSONObject(g).optJSONArray("orderItems");
            for (int i = 0; orderItems != null && i < orderItems.length(); i++) {
                JSONObject orderItem = orderItems.getJSONObject(i);
                Item item = catalogue.get(orderItem.optString("code"));
                if (item == null) {
                    throw LoyaltyServer.failed(404, "failure", "No reward " + orderItem.optString("code"));
                }
                long quantity = orderItem.optLong("quantity", 1);
                if (quantity < 1) {
                    throw LoyaltyServer.failed(400, "failure", "The quantity must be at least 1");
                }
                items.add(item);
                quantities.add(quantity);
            }
        }
        if (items.isEmpty()) {
            throw LoyaltyServer.failed(400, "failure", "The order has no items");
        }
        double total = 0;
        boolean ships = false;
        for (int i = 0; i < items.size(); i++) {
            total += items.get(i).price * quantities.get(i);
            ships |= !ON_CARD.equals(items.get(i).itemType);
        }
        String sent = call.param("totalPrice");
        if (sent != null && Double.parseDouble(sent) != total) {
            throw LoyaltyServer.failed(400, "failure", "The total price is " + (long) total + ", not " + sent);
        }
        JSONObject contact = call.body.optJSONObject("shippingContact");
        JSONObject address = call.body.optJSONObject("shippingAddress");
        if (ships) {
            Map<String, List<String>> errors = new LinkedHashMap<>();
            required(errors, "shippingContact", contact, "firstName");
            required(errors, "shippingAddress", address, "address1", "city", "stateProvince", "country", "postalCode");
            if (!errors.isEmpty()) {
                throw LoyaltyServer.invalidInputs("result", "failure", errors);
            }
        }
        if (account.points < total) {
            throw LoyaltyServer.failed(400, "failure", "Not enough points: the order needs " + (long) total
                    + " and the card has " + (long) account.points + ".");
        }
        account.redeem(total, "Reward redemption");
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (ON_CARD.equals(item.itemType)) {
                account.rewards.merge(item.label, (double) quantities.get(i), Double::sum);
            } else {
                shipments.add(new Shipment(account.cardNumber, item, contact, address));
            }
        }
        return new LoyaltyServer.Reply(200, account.reply("success").put("pointsRedeemed", total).put("pointBalance", account.points));
    }

    private static void checkProgram(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        if (!"REWARDS_FROM_POINTS".equals(call.param("programType"))) {
            throw LoyaltyServer.failed(400, "failure", "Unknown programType " + call.param("programType"));
        }
    }

    private static void required(Map<String, List<String>> errors, String prefix, JSONObject json, String... fields) {
        for (String field : fields) {
            if (LoyaltyServer.text(json, field) == null || LoyaltyServer.text(json, field).trim().isEmpty()) {
                errors.put(prefix + "/" + field, List.of("null_field"));
            }
        }
    }

    /**
     * POST /checkin/checkinAccount.json: checks the card in at a store (storeCode, else the corporate
     * check-in) and hands out a short code for the store's register, valid CHECKIN_MINUTES.
     */
    private LoyaltyServer.Reply checkin(LoyaltyServer.Call call) throws LoyaltyServer.Failure, JSONException {
        LoyaltyServer.Token token = server.authorize(call, "account_write");
        LoyaltyServer.checkCard(call, token);
        String code = call.param("storeCode");
        Store store = code == null ? null : server.stores.get(code);
        if (code != null && store == null) {
            throw LoyaltyServer.failed(404, "failure", "No store " + code);
        }
        long now = System.currentTimeMillis();
        for (Checkin open : checkins) {
            if (open.cardNumber.equals(token.account.cardNumber) && open.store == store && open.expiresAt > now) {
                throw LoyaltyServer.fail(409, new JSONObject().put("result", "failure").put("errorCode", "checkin.already_checked_in")
                        .put("errorMessage", "You are already checked in here."));
            }
        }
        Checkin checkin = checkIn(token.account, store);
        // The corporate check-in (no store) is kept under the store code "corp", as the app caches it.
        return new LoyaltyServer.Reply(200, token.account.reply("success")
                .put("shortCardNumber", checkin.shortCardNumber)
                .put("expirationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z").format(new Date(checkin.expiresAt)))
                .put("storeCode", store == null ? "corp" : store.code)
                .putOpt("storeName", store == null ? null : store.name));
    }
}

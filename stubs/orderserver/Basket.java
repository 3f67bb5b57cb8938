// A basket (an Open Dining or MM order) of the ordering server (stubs/orderserver).
package orderserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A basket at a restaurant: product lines with their chosen options (or catering lines with their
 * sub-item quantities), the delivery mode and address. Its totals come from the menu's prices:
 * each line is (product cost + its options' costs) × quantity; loyalty rewards applied (Rewards) take
 * their amounts off; tax is the restaurant's rate of the subtotal less them; a delivery adds the restaurant's fee.
 */
public final class Basket {

    public final String id;
    public Restaurant restaurant;
    public String deliverymode = "pickup";
    public JSONObject deliveryaddress;
    public final List<Line> lines = new ArrayList<>();
    /** Open Dining: "open" until the order is submitted with the payments that cover its total. */
    public String status = "open";
    public JSONArray payments;
    /** Open Dining: the printed card number of the loyalty member who submitted it. */
    public String placedBy;
    /** Loyalty rewards applied (Rewards), each with the "amount" it takes off. */
    public final List<JSONObject> appliedrewards = new ArrayList<>();
    /** The values of its custom fields, by field id (stubs/orderserver/Curbside). */
    public final java.util.Map<Long, String> customValues = new java.util.LinkedHashMap<>();

    Basket(String id, Restaurant restaurant) {
        this.id = id;
        this.restaurant = restaurant;
    }

    /** One product line: the product, its quantity, the options chosen and their quantities. */
    public static final class Line {
        public final String id;
        public final String productId;
        public final String name;
        public final int quantity;
        public final double unitCost;
        public final String specialinstructions;
        public final JSONArray choices;

        Line(String id, String productId, String name, int quantity, double unitCost, String specialinstructions,
             JSONArray choices) {
            this.id = id;
            this.productId = productId;
            this.name = name;
            this.quantity = quantity;
            this.unitCost = unitCost;
            this.specialinstructions = specialinstructions;
            this.choices = choices;
        }

        public double total() {
            return round(unitCost * quantity);
        }
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    public double subtotal() {
        double sum = 0;
        for (Line line : lines) {
            sum += line.total();
        }
        return round(sum);
    }

    /** The applied rewards' amounts, each while the basket holds the product it names, at most the subtotal. */
    public double discount() {
        double sum = 0;
        for (JSONObject reward : appliedrewards) {
            for (Line line : lines) {
                if (line.productId.equals(reward.optString("productid"))) {
                    sum += reward.optDouble("amount", 0);
                    break;
                }
            }
        }
        return round(Math.min(sum, subtotal()));
    }

    public double tax() {
        return round((subtotal() - discount()) * restaurant.taxRate);
    }

    public double fee() {
        return "delivery".equals(deliverymode) || "dispatch".equals(deliverymode) ? restaurant.deliveryfee : 0;
    }

    public double total() {
        return round(subtotal() - discount() + tax() + fee());
    }

    /**
     * Adds a product with the options chosen (option id → quantity), after checking each option
     * group of the product (and of each chosen option) allows that many choices.
     */
    Line add(OrderServer server, long productId, int quantity, List<long[]> chosen, String instructions)
            throws OrderServer.Failure, JSONException {
        Restaurant.Product product = restaurant.product(productId);
        if (product == null) {
            throw new OrderServer.Failure(400, "Product " + productId + " is not on the menu of " + restaurant.name);
        }
        if (quantity < 1) {
            throw new OrderServer.Failure(400, "The quantity must be at least 1");
        }
        JSONArray choices = new JSONArray();
        double unit = product.cost + check(product.optionGroups, chosen, choices);
        if (choices.length() != chosen.size()) {
            throw new OrderServer.Failure(400, "An option chosen is not one of " + product.name + "'s options");
        }
        Line line = new Line(server.newId(), String.valueOf(product.id), product.name, quantity, unit, instructions, choices);
        lines.add(line);
        return line;
    }

    /** Checks the groups' limits for the chosen options; adds them to choices; returns their cost. */
    private static double check(List<Restaurant.OptionGroup> groups, List<long[]> chosen, JSONArray choices)
            throws OrderServer.Failure, JSONException {
        double cost = 0;
        for (Restaurant.OptionGroup group : groups) {
            int count = 0;
            for (Restaurant.Option option : group.options) {
                for (long[] choice : chosen) {
                    if (choice[0] == option.id) {
                        count++;
                        cost += option.cost * Math.max(1, choice[1]);
                        choices.put(new JSONObject().put("id", option.id).put("optionid", option.id)
                                .put("name", option.name).put("quantity", String.valueOf(Math.max(1, choice[1])))
                                .put("cost", option.cost));
                        cost += check(option.modifiers, chosen, choices);
                    }
                }
            }
            if (count < group.minselects) {
                throw new OrderServer.Failure(400, "Please choose at least " + group.minselects + " of " + group.description);
            }
            if (group.maxselects > 0 && count > group.maxselects) {
                throw new OrderServer.Failure(400, "Please choose at most " + group.maxselects + " of " + group.description);
            }
        }
        return cost;
    }

    /**
     * Adds a catering item with its sub-item quantities (sub-item id → quantity): each selection
     * group's total quantity must lie between its minimum and maximum.
     */
    Line addCatering(OrderServer server, String itemId, int quantity, List<String[]> subItems)
            throws OrderServer.Failure, JSONException {
        Restaurant.CateringItem item = restaurant.cateringItem(itemId);
        if (item == null) {
            throw new OrderServer.Failure(400, "Item " + itemId + " is not on the catering menu of " + restaurant.name);
        }
        JSONArray choices = new JSONArray();
        double unit = item.price;
        int matched = 0;
        for (Restaurant.SelectionGroup group : item.selectionGroups) {
            int count = 0;
            for (Restaurant.CateringItem sub : group.subItems) {
                for (String[] chosen : subItems) {
                    if (chosen[0].equals(sub.id)) {
                        int q = Integer.parseInt(chosen[1]);
                        count += q;
                        matched++;
                        unit += sub.price * q;
                        choices.put(new JSONObject().put("id", sub.id).put("name", sub.name)
                                .put("quantity", String.valueOf(q)).put("cost", sub.price));
                    }
                }
            }
            if (count < group.minQuanity || count > group.maxQuanity) {
                throw new OrderServer.Failure(400, "Choose between " + group.minQuanity + " and " + group.maxQuanity
                        + " of " + group.name);
            }
        }
        if (matched != subItems.size()) {
            throw new OrderServer.Failure(400, "A choice is not one of " + item.name + "'s");
        }
        Line line = new Line(server.newId(), item.id, item.name, Math.max(1, quantity), unit, "", choices);
        lines.add(line);
        return line;
    }

    /** The default provider's basket. */
    JSONObject toTakeoutJSON() throws JSONException {
        JSONArray products = new JSONArray();
        for (Line line : lines) {
            products.put(new JSONObject().put("id", line.id).put("productId", line.productId).put("name", line.name)
                    .put("quantity", line.quantity).put("basecost", line.unitCost).put("totalcost", String.valueOf(line.total()))
                    .put("specialinstructions", line.specialinstructions).put("choices", line.choices));
        }
        JSONObject basket = new JSONObject().put("id", id).put("vendorid", restaurant.id).put("vendoronline", true)
                .put("deliverymode", deliverymode).put("products", products)
                .put("subtotal", String.valueOf(subtotal())).put("salestax", String.valueOf(tax()))
                .put("customerhandoffcharge", String.valueOf(fee())).put("total", String.valueOf(total()))
                .put("taxes", new JSONArray().put(new JSONObject().put("name", "Sales tax").put("amount", String.valueOf(tax()))))
                .put("discount", String.valueOf(discount())).put("appliedrewards", OrderServer.array(appliedrewards))
                .put("timemode", "asap").put("allowstip", true).put("customfields", Curbside.fields(this));
        if (deliveryaddress != null) {
            basket.put("deliveryaddress", deliveryaddress);
        }
        return basket;
    }

    /** Open Dining's order. */
    JSONObject toOpenDiningJSON() throws JSONException {
        JSONArray items = new JSONArray();
        for (Line line : lines) {
            items.put(new JSONObject().put("id", line.productId).put("item_id", line.id).put("name", line.name)
                    .put("quantity", line.quantity).put("total_cost", String.valueOf(line.total())).put("options", line.choices));
        }
        JSONObject order = new JSONObject().put("id", id).put("order_id", id).put("restaurant", restaurant.id).put("type", deliverymode)
                .put("status", status).put("items", items).put("subtotal", subtotal()).put("tax", String.valueOf(tax()))
                .put("delivery_fee", (int) fee()).put("total_amount", total());
        if (deliveryaddress != null) {
            order.put("address", deliveryaddress.optString("streetaddress")).put("zip", deliveryaddress.optString("zipcode"));
        }
        return order;
    }

    /** MM's order. */
    JSONObject toMmJSON() throws JSONException {
        JSONArray items = new JSONArray();
        for (Line line : lines) {
            items.put(new JSONObject().put("id", line.id).put("itemId", line.productId).put("name", line.name)
                    .put("quantity", line.quantity).put("totalcost", String.valueOf(line.total())).put("choices", line.choices));
        }
        return new JSONObject().put("orderId", id).put("storeId", restaurant.id).put("distributionType", deliverymode)
                .put("items", items).put("subTotal", String.valueOf(subtotal())).put("tax", String.valueOf(tax()))
                .put("deliveryFee", String.valueOf(fee())).put("total", String.valueOf(total()));
    }
}

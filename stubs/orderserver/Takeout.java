// The default ordering provider's paths of the ordering server (stubs/orderserver).
package orderserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The default provider ("/olo/v1.1", ApiBase's default branch): restaurants (all, near a point,
 * by store number), menus, a product's option groups, baskets (create, add products with their
 * options, remove, delivery mode and address, transfer), users' delivery addresses and favourite
 * stores. Every request carries the provider's API key ("key").
 */
final class Takeout {

    private static final String P = "/olo/v1\\.1";

    private Takeout() {
    }

    static void register(OrderServer s) {
        s.route("GET", P + "/restaurants", call -> restaurants(s, call, s.restaurants.values()));
        s.route("GET", P + "/restaurants/near", call -> {
            double lat = Double.parseDouble(call.query.getOrDefault("lat", "0"));
            double lng = Double.parseDouble(call.query.getOrDefault("long", "0"));
            double radius = Double.parseDouble(call.query.getOrDefault("radius", "25"));
            List<Restaurant> near = new ArrayList<>();
            for (Restaurant r : s.restaurants.values()) {
                if (miles(lat, lng, r.latitude, r.longitude) <= radius) {
                    near.add(r);
                }
            }
            near.sort((a, b) -> Double.compare(miles(lat, lng, a.latitude, a.longitude), miles(lat, lng, b.latitude, b.longitude)));
            return restaurants(s, call, near);
        });
        s.route("GET", P + "/restaurants/byref/([^/]+)", call -> {
            List<Restaurant> found = new ArrayList<>();
            found.add(s.restaurantByRef(call.group(0)));
            return restaurants(s, call, found);
        });
        s.route("GET", P + "/restaurants/([^/]+)/menu", call -> {
            s.checkKey(call, s.takeoutKey);
            return s.restaurant(call.group(0)).menuJSON(false);
        });
        s.route("GET", P + "/products/([^/]+)/modifiers", call -> {
            s.checkKey(call, s.takeoutKey);
            return new JSONObject().put("imagepath", "").put("optiongroups", Restaurant.optionGroupsJSON(product(s, call.group(0)).optionGroups));
        });
        s.route("POST", P + "/baskets/create", call -> {
            s.checkKey(call, s.takeoutKey);
            return s.newBasket(s.restaurant(call.body.optString("vendorid"))).toTakeoutJSON();
        });
        s.route("GET", P + "/baskets/([^/]+)", call -> {
            s.checkKey(call, s.takeoutKey);
            return s.basket(call.group(0)).toTakeoutJSON();
        });
        s.route("POST", P + "/baskets/([^/]+)/products", call -> {
            s.checkKey(call, s.takeoutKey);
            Basket basket = s.basket(call.group(0));
            JSONObject body = call.body;
            List<long[]> chosen = new ArrayList<>();
            for (String option : body.optString("options").split(",")) {
                if (!option.trim().isEmpty()) {
                    chosen.add(new long[]{Long.parseLong(option.trim()), 1});
                }
            }
            basket.add(s, body.optLong("productid"), body.optInt("quantity", 1), chosen, body.optString("specialinstructions"));
            return basket.toTakeoutJSON();
        });
        s.route("POST", P + "/baskets/([^/]+)/products/batch", call -> {
            s.checkKey(call, s.takeoutKey);
            Basket basket = s.basket(call.group(0));
            JSONArray products = call.body.optJSONArray("products");
            int before = basket.lines.size();
            JSONArray errors = new JSONArray();
            try {
                for (int i = 0; products != null && i < products.length(); i++) {
                    JSONObject product = products.getJSONObject(i);
                    List<long[]> chosen = new ArrayList<>();
                    JSONArray choices = product.optJSONArray("choices");
                    for (int j = 0; choices != null && j < choices.length(); j++) {
                        chosen.add(new long[]{choices.getJSONObject(j).optLong("choiceid"), choices.getJSONObject(j).optLong("quantity", 1)});
                    }
                    basket.add(s, product.optLong("productid"), product.optInt("quantity", 1), chosen, product.optString("specialinstructions"));
                }
            } catch (OrderServer.Failure failure) {
                // a batch is taken whole or not at all; its errors come with the unchanged basket
                while (basket.lines.size() > before) {
                    basket.lines.remove(basket.lines.size() - 1);
                }
                errors.put(new JSONObject().put("num", 1).put("code", failure.status).put("message", failure.getMessage()));
            }
            return new JSONObject().put("basket", basket.toTakeoutJSON()).put("errors", errors);
        });
        s.route("DELETE", P + "/baskets/([^/]+)/products/([^/]+)", call -> {
            s.checkKey(call, s.takeoutKey);
            Basket basket = s.basket(call.group(0));
            if (!basket.lines.removeIf(line -> line.id.equals(call.group(1)))) {
                throw new OrderServer.Failure(404, "No product " + call.group(1) + " in the basket");
            }
            return basket.toTakeoutJSON();
        });
        s.route("PUT", P + "/baskets/([^/]+)/deliverymode", call -> {
            s.checkKey(call, s.takeoutKey);
            Basket basket = s.basket(call.group(0));
            String mode = call.body.optString("deliverymode");
            if (mode.isEmpty()) {
                throw new OrderServer.Failure(400, "deliverymode is missing");
            }
            basket.deliverymode = mode;
            return basket.toTakeoutJSON();
        });
        s.route("PUT", P + "/baskets/([^/]+)/(deliveryaddress|dispatchaddress)", call -> {
            s.checkKey(call, s.takeoutKey);
            Basket basket = s.basket(call.group(0));
            boolean dispatch = call.group(1).startsWith("dispatch");
            if (dispatch ? !basket.restaurant.supportsdispatch : !basket.restaurant.candeliver) {
                throw new OrderServer.Failure(400, basket.restaurant.name + " does not deliver");
            }
            JSONObject address = validAddress(call.body);
            if (!basket.restaurant.deliveryZips.contains(address.optString("zipcode"))) {
                throw new OrderServer.Failure(400, basket.restaurant.name + " does not deliver to " + address.optString("zipcode"));
            }
            address.put("id", s.newId());
            basket.deliveryaddress = address;
            basket.deliverymode = dispatch ? "dispatch" : "delivery";
            String token = call.query.get("authtoken");
            if (token != null) {
                s.deliveryAddresses.computeIfAbsent(token, k -> new ArrayList<>()).add(address);
            }
            return basket.toTakeoutJSON();
        });
        s.route("PUT", P + "/baskets/([^/]+)/transfer", call -> {
            s.checkKey(call, s.takeoutKey);
            Basket basket = s.basket(call.group(0));
            Restaurant target = s.restaurant(call.body.optString("vendorid"));
            List<Basket.Line> lines = new ArrayList<>(basket.lines);
            basket.lines.clear();
            basket.restaurant = target;
            for (Basket.Line line : lines) {
                if (target.product(Long.parseLong(line.productId)) != null) {
                    basket.lines.add(line);
                }
            }
            return basket.toTakeoutJSON();
        });
        s.route("GET", P + "/users/([^/]+)/userdeliveryaddresses", call -> {
            s.checkKey(call, s.takeoutKey);
            return new JSONObject().put("deliveryaddresses",
                    OrderServer.array(s.deliveryAddresses.getOrDefault(call.group(0), new ArrayList<>())));
        });
        s.route("GET", P + "/users/([^/]+)/favelocations", call -> {
            s.checkKey(call, s.takeoutKey);
            JSONArray array = new JSONArray();
            for (String vendorId : s.favorites.getOrDefault(s.rewards.user(call.group(0)), new ArrayList<>())) {
                Restaurant r = s.restaurant(vendorId);
                array.put(new JSONObject().put("id", Long.parseLong(r.id)).put("vendorid", r.id).put("vendorname", r.name));
            }
            return new JSONObject().put("favelocations", array);
        });
        s.route("POST", P + "/users/([^/]+)/favelocations/([^/]+)", call -> {
            s.checkKey(call, s.takeoutKey);
            s.restaurant(call.group(1));
            List<String> list = s.favorites.computeIfAbsent(s.rewards.user(call.group(0)), k -> new ArrayList<>());
            if (!list.contains(call.group(1))) {
                list.add(call.group(1));
            }
            return new JSONObject().put("vendorid", call.group(1));
        });
        s.route("DELETE", P + "/users/([^/]+)/favelocations/([^/]+)", call -> {
            s.checkKey(call, s.takeoutKey);
            s.favorites.getOrDefault(s.rewards.user(call.group(0)), new ArrayList<>()).remove(call.group(1));
            return new JSONObject().put("vendorid", call.group(1));
        });
    }

    private static JSONObject restaurants(OrderServer s, OrderServer.Call call, Iterable<Restaurant> list)
            throws OrderServer.Failure, JSONException {
        s.checkKey(call, s.takeoutKey);
        JSONArray array = new JSONArray();
        for (Restaurant r : list) {
            array.put(r.toTakeoutJSON());
        }
        return new JSONObject().put("restaurants", array);
    }

    static Restaurant.Product product(OrderServer s, String id) throws OrderServer.Failure {
        for (Restaurant r : s.restaurants.values()) {
            Restaurant.Product product = r.product(Long.parseLong(id));
            if (product != null) {
                return product;
            }
        }
        throw new OrderServer.Failure(404, "No product " + id);
    }

    /** A delivery address needs a street and a five-digit postal code. */
    static JSONObject validAddress(JSONObject body) throws OrderServer.Failure, JSONException {
        String street = body.optString("streetaddress", body.optString("address"));
        String zip = body.optString("zipcode", body.optString("zip"));
        if (street.trim().isEmpty() || !zip.matches("\\d{5}")) {
            throw new OrderServer.Failure(400, "Please enter a street address and a five-digit ZIP code");
        }
        return new JSONObject().put("streetaddress", street).put("building", body.optString("building", body.optString("address2")))
                .put("city", body.optString("city")).put("state", body.optString("state")).put("zipcode", zip).put("phonenumber", body.optString("phonenumber"))
                .put("specialinstructions", body.optString("specialinstructions"));
    }

    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}

// A store of the ordering server (stubs/orderserver) with its menu, for tests and the start command.
package orderserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A restaurant: where it is, how it can be ordered from, its tax rate, and its menu: categories
 * of products whose option groups allow between a minimum and a maximum of their options (an
 * option may carry option groups of its own), and catering items whose selection groups take a
 * quantity of sub-items between a minimum and a maximum. Tests may add or change them.
 */
public final class Restaurant {

    public final String id;
    /** The store number the loyalty server's store carries (externalStoreNumber). */
    public final String extref;
    /** The store number MM, the catering provider, knows it by (the loyalty store's externalStoreNumber). */
    public String cateringNumber;
    public String name;
    public String streetaddress;
    public String city;
    public String state;
    public String zip;
    public String telephone = "(312) 555-0100";
    public double latitude;
    public double longitude;
    public boolean canpickup = true;
    public boolean candeliver = true;
    public boolean supportsdispatch;
    /** Whether it takes feedback on its orders. */
    public boolean supportsfeedback;
    /** Whether it takes curbside orders, and the custom fields its orders ask for (stubs/orderserver/Curbside). */
    public boolean supportscurbside;
    public final List<Curbside.Field> customFields = Curbside.vehicleFields();
    /** The products it suggests at checkout (stubs/orderserver/Upsell). */
    public final List<Long> upsell = new ArrayList<>();
    public double taxRate = 0.10;
    /** Open Dining: the minutes an order placed now takes to be ready. */
    public int leadTime = 20;
    public double deliveryfee = 3.0;
    /** The postal codes it delivers to. */
    public final List<String> deliveryZips = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<CateringItem> cateringItems = new ArrayList<>();

    public Restaurant(String id, String extref, String name, String streetaddress, String city, String state, String zip,
                      double latitude, double longitude) {
        this.id = id;
        this.extref = extref;
        this.name = name;
        this.streetaddress = streetaddress;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.latitude = latitude;
        this.longitude = longitude;
        deliveryZips.add(zip);
    }

    public static final class Category {
        public final long id;
        public final String name;
        public final List<Product> products = new ArrayList<>();

        public Category(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static final class Product {
        public final long id;
        public final String name;
        public final String description;
        public final double cost;
        public final List<OptionGroup> optionGroups = new ArrayList<>();

        public Product(long id, String name, String description, double cost) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.cost = cost;
        }
    }

    public static final class OptionGroup {
        public final long id;
        public final String description;
        public final int minselects;
        public final int maxselects;
        public final List<Option> options = new ArrayList<>();

        public OptionGroup(long id, String description, int minselects, int maxselects) {
            this.id = id;
            this.description = description;
            this.minselects = minselects;
            this.maxselects = maxselects;
        }

        public boolean mandatory() {
            return minselects > 0;
        }
    }

    public static final class Option {
        public final long id;
        public final String name;
        public final double cost;
        public final boolean isdefault;
        public final List<OptionGroup> modifiers = new ArrayList<>();

        public Option(long id, String name, double cost, boolean isdefault) {
            this.id = id;
            this.name = name;
            this.cost = cost;
            this.isdefault = isdefault;
        }
    }

    /**
     * A catering item: each selection group takes between minQuanity and maxQuanity sub-items. A
     * parent holds the items that are ordered under it (items).
     */
    public static final class CateringItem {
        public final String id;
        public final String name;
        public final double price;
        public final List<SelectionGroup> selectionGroups = new ArrayList<>();
        public final List<CateringItem> items = new ArrayList<>();

        public CateringItem(String id, String name, double price) {
            this.id = id;
            this.name = name;
            this.price = price;
        }
    }

    public static final class SelectionGroup {
        public final String id;
        public final String name;
        public final String inputType;
        public final int minQuanity;
        public final int maxQuanity;
        public final List<CateringItem> subItems = new ArrayList<>();

        public SelectionGroup(String id, String name, String inputType, int minQuanity, int maxQuanity) {
            this.id = id;
            this.name = name;
            this.inputType = inputType;
            this.minQuanity = minQuanity;
            this.maxQuanity = maxQuanity;
        }
    }

    Product product(long productId) {
        for (Category category : categories) {
            for (Product product : category.products) {
                if (product.id == productId) {
                    return product;
                }
            }
        }
        return null;
    }

    CateringItem cateringItem(String itemId) {
        for (CateringItem item : cateringItems) {
            for (CateringItem under : item.items) {
                if (under.id.equals(itemId)) {
                    return under;
                }
            }
            if (item.id.equals(itemId)) {
                return item;
            }
        }
        return null;
    }

    // ---- answers ------------------------------------------------------------------------------

    /** The default provider's restaurant. */
    JSONObject toTakeoutJSON() throws JSONException {
        return new JSONObject().put("id", id).put("name", name).put("storename", name).put("extref", extref)
                .put("telephone", telephone).put("streetaddress", streetaddress).put("city", city).put("state", state)
                .put("zip", zip).put("country", "US").put("latitude", String.valueOf(latitude))
                .put("longitude", String.valueOf(longitude)).put("canpickup", canpickup).put("candeliver", candeliver)
                .put("supportsdispatch", supportsdispatch).put("deliveryfee", (long) deliveryfee).put("isavailable", true)
                .put("supportsonlineordering", true).put("supportsguestordering", true).put("supportstip", true)
                .put("supportsspecialinstructions", true).put("specialinstructionsmaxlength", 100)
                .put("customfields", new JSONArray()).put("labels", new JSONArray()).put("metadata", new JSONArray())
                .put("supportsfeedback", supportsfeedback).put("supportscurbside", supportscurbside);
    }

    /** Open Dining's restaurant. */
    JSONObject toOpenDiningJSON() throws JSONException {
        return new JSONObject().put("id", id).put("name", name).put("code", extref).put("phone", telephone)
                .put("address", streetaddress).put("city", city).put("state", state).put("zip", zip)
                .put("delivery", candeliver).put("takeout", canpickup).put("can_order", true)
                .put("delivery_fee", (long) deliveryfee).put("allow_coupons", true).put("allow_notes", true)
                .put("cards", new JSONArray().put("visa").put("master").put("american_express").put("discover"));
    }

    /** MM's store: a catering service channel whose order guide is this store's catering menu. */
    JSONObject toMmJSON() throws JSONException {
        JSONObject guide = new JSONObject().put("orderGuideId", id).put("orderGuideName", name + " Catering")
                .put("effectiveDate", "2020-01-01");
        JSONArray types = new JSONArray()
                .put(new JSONObject().put("distributionTypeId", "1").put("distributionTypeName", "Pick Up")
                        .put("orderGuides", new JSONArray().put(guide)))
                .put(new JSONObject().put("distributionTypeId", "2").put("distributionTypeName", "Delivery")
                        .put("orderGuides", new JSONArray().put(guide)));
        return new JSONObject().put("status", true).put("id", id).put("name", name).put("code", cateringNumber)
                .put("storePhone", telephone).put("address1", streetaddress).put("city", city).put("state", state)
                .put("zip", zip).put("latitude", String.valueOf(latitude)).put("longitude", String.valueOf(longitude))
                .put("serviceChannels", new JSONArray().put(new JSONObject().put("serviceChannelId", "1")
                        .put("serviceChannelName", "Catering").put("distributionTypes", types)));
    }

    /** The menu, in the default provider's form or (openDining) Open Dining's. */
    JSONObject menuJSON(boolean openDining) throws JSONException {
        JSONArray categoryArray = new JSONArray();
        for (Category category : categories) {
            JSONArray products = new JSONArray();
            for (Product product : category.products) {
                JSONObject p = new JSONObject().put("id", openDining ? String.valueOf(product.id) : product.id)
                        .put("name", product.name).put("description", product.description);
                if (openDining) {
                    p.put("prices", new JSONArray().put(new JSONObject().put("name", "Regular").put("price", product.cost)))
                            .put("images", new JSONArray()).put("can_order", true).put("active", 1);
                } else {
                    p.put("cost", product.cost).put("images", new JSONArray()).put("menuitemlabels", new JSONArray());
                }
                products.put(p);
            }
            categoryArray.put(new JSONObject().put("id", category.id).put("name", category.name)
                    .put("description", "").put(openDining ? "items" : "products", products));
        }
        return new JSONObject().put("imagepath", "").put("categories", categoryArray);
    }

    /** The option groups of a product, in the default provider's form. */
    static JSONArray optionGroupsJSON(List<OptionGroup> groups) throws JSONException {
        JSONArray array = new JSONArray();
        for (OptionGroup group : groups) {
            JSONArray options = new JSONArray();
            for (Option option : group.options) {
                options.put(new JSONObject().put("id", option.id).put("name", option.name).put("cost", option.cost)
                        .put("isdefault", option.isdefault).put("children", !option.modifiers.isEmpty())
                        .put("modifiers", optionGroupsJSON(option.modifiers)).put("availability", new JSONObject().put("always", true)));
            }
            array.put(new JSONObject().put("id", group.id).put("description", group.description)
                    .put("mandatory", group.mandatory()).put("minselects", String.valueOf(group.minselects))
                    .put("maxselects", String.valueOf(group.maxselects)).put("options", options));
        }
        return array;
    }

    /** The same option groups as Open Dining sends them (min, max, multiselect, price). */
    static JSONArray openDiningGroupsJSON(List<OptionGroup> groups) throws JSONException {
        JSONArray array = new JSONArray();
        for (OptionGroup group : groups) {
            JSONArray options = new JSONArray();
            for (Option option : group.options) {
                options.put(new JSONObject().put("id", String.valueOf(option.id)).put("name", option.name)
                        .put("price", option.cost).put("is_default", option.isdefault).put("is_disabled", false));
            }
            array.put(new JSONObject().put("name", group.description).put("min", group.minselects)
                    .put("max", group.maxselects).put("multiselect", group.maxselects != 1).put("options", options));
        }
        return array;
    }

    /** MM's catering menu: one category whose "items" hold the catering items ("item") and parents ("parent"). */
    JSONObject cateringMenuJSON() throws JSONException {
        JSONArray items = new JSONArray();
        JSONArray parents = new JSONArray();
        int sequence = 1;
        for (CateringItem item : cateringItems) {
            JSONObject json = cateringItemJSON(item).put("sequence", sequence++);
            if (item.items.isEmpty()) {
                items.put(json);
            } else {
                JSONArray under = new JSONArray();
                for (CateringItem child : item.items) {
                    under.put(cateringItemJSON(child));
                }
                parents.put(json.put("items", under));
            }
        }
        JSONObject category = new JSONObject().put("id", 1).put("name", "Catering").put("isActive", true)
                .put("sequence", 1).put("items", new JSONObject().put("item", items).put("parent", parents));
        return new JSONObject().put("imagepath", "").put("categories", new JSONArray().put(new JSONObject()
                .put("id", 1).put("name", "Catering").put("sequence", 1).put("products", new JSONArray().put(category))));
    }

    static JSONObject cateringItemJSON(CateringItem item) throws JSONException {
        JSONArray groups = new JSONArray();
        for (SelectionGroup group : item.selectionGroups) {
            JSONArray subItems = new JSONArray();
            for (CateringItem sub : group.subItems) {
                subItems.put(new JSONObject().put("id", sub.id).put("name", sub.name).put("price", sub.price)
                        .put("quantity", "0").put("availableOnline", true));
            }
            groups.put(new JSONObject().put("id", group.id).put("name", group.name).put("inputType", group.inputType)
                    .put("minQuanity", String.valueOf(group.minQuanity)).put("maxQuanity", String.valueOf(group.maxQuanity))
                    .put("minSelections", "0").put("maxSelections", String.valueOf(group.subItems.size()))
                    .put("subItems", subItems));
        }
        return new JSONObject().put("id", item.id).put("name", item.name).put("description", item.name)
                .put("minimumPrice", item.price).put("maximumPrice", item.price).put("availableOnline", true)
                .put("selectionGroups", groups);
    }

    // ---- the sample stores --------------------------------------------------------------------

    /** The stores of the loyalty server's sample (store numbers 101, 102), with one menu. */
    static void addSample(OrderServer server) {
        Restaurant loop = server.addRestaurant(new Restaurant("5001", "101", "Downtown Loop", "120 S State St", "Chicago",
                "IL", "60603", 41.8806, -87.6278));
        Restaurant evanston = server.addRestaurant(new Restaurant("5002", "102", "Evanston", "1600 Sherman Ave", "Evanston",
                "IL", "60201", 42.0464, -87.6817));
        loop.cateringNumber = "E101";
        evanston.cateringNumber = "E102";
        for (Restaurant restaurant : new Restaurant[]{loop, evanston}) {
            Category burgers = new Category(11, "Burgers");
            Product burger = new Product(101, "Classic Burger", "Beef, lettuce, tomato", 8.50);
            OptionGroup size = new OptionGroup(201, "Size", 1, 1);
            size.options.add(new Option(301, "Single", 0, true));
            size.options.add(new Option(302, "Double", 2.50, false));
            OptionGroup toppings = new OptionGroup(202, "Toppings", 0, 2);
            toppings.options.add(new Option(303, "Cheese", 0.75, false));
            toppings.options.add(new Option(304, "Bacon", 1.25, false));
            toppings.options.add(new Option(305, "Onions", 0.25, false));
            burger.optionGroups.add(size);
            burger.optionGroups.add(toppings);
            burgers.products.add(burger);
            burgers.products.add(new Product(102, "Veggie Burger", "Black bean patty", 7.75));
            Category drinks = new Category(12, "Drinks");
            Product soda = new Product(103, "Soda", "Fountain drink", 1.95);
            OptionGroup flavor = new OptionGroup(203, "Flavor", 1, 1);
            flavor.options.add(new Option(306, "Cola", 0, true));
            flavor.options.add(new Option(307, "Lemon-Lime", 0, false));
            soda.optionGroups.add(flavor);
            drinks.products.add(soda);
            restaurant.categories.add(burgers);
            restaurant.categories.add(drinks);

            CateringItem lunches = new CateringItem("700", "Boxed Lunches", 10.00);
            CateringItem box = new CateringItem("701", "Sandwich Box", 12.00);
            SelectionGroup sandwiches = new SelectionGroup("801", "Sandwiches", "group quantity", 2, 4);
            sandwiches.subItems.add(new CateringItem("901", "Turkey", 0));
            sandwiches.subItems.add(new CateringItem("902", "Ham", 0));
            sandwiches.subItems.add(new CateringItem("903", "Veggie", 0));
            SelectionGroup extras = new SelectionGroup("802", "Extras", "checkbox", 0, 2);
            extras.subItems.add(new CateringItem("904", "Cookies", 1.50));
            extras.subItems.add(new CateringItem("905", "Chips", 1.00));
            box.selectionGroups.add(sandwiches);
            box.selectionGroups.add(extras);
            lunches.items.add(box);
            lunches.items.add(new CateringItem("702", "Salad Box", 10.00));
            restaurant.cateringItems.add(lunches);
        }
    }
}

/*
 * Holds one parsed order line as plain fields set through setters. OrderLineParser fills only the
 * fields of the layout it chose, so the others keep null, 0 or false.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * A line of an order of the other version (o.OnlineOrder): the product, its options and
 * prices, as o.OrderLineParser reads it for each ordering backend. Written from its callers.
 */
public class OrderProductLine implements Serializable {
    /**
     * note, couponDiscount and the three discount fields are set only in the MM layout.
     */
    String note;
    int couponDiscount;
    /**
     * Numeric in every layout. itemId below holds the string form of the same "id" key in the
     * OPENDINING layout.
     */
    long id;
    String name;
    long quantity;
    int orderDiscount;
    int itemDiscount;
    int itemDiscountType;
    boolean isTaxable;
    /**
     * The parser always stores a non-null list here, empty when the JSON has no choices.
     */
    List<OrderLineChoice> choices;
    /**
     * Kept as text. It can be "", a number string or "NaN", and the adapter parses it with
     * Double.parseDouble.
     */
    String totalCost;
    /**
     * itemId and menuitem are the pair the adapter compares with a coupon's id and menu item.
     */
    String itemId;
    String menuitem;
    String category;
    String order_type;
    /**
     * Set only in the OPENDINING layout. The adapter prints it unformatted after a size, so 3.0
     * shows as "+$3.0".
     */
    double price;
    int opts_price;
    int incl_options_price;
    String size;
    /**
     * Text. In multiline combo rows the adapter parses it and shows it only when it is above 0.
     */
    String baseCost;
    String customData;
    long productId;
    String recipient;
    /**
     * An empty value hides the adapter's instructions line.
     */
    String specialInstructions;
    boolean alcoholContent;
    String combo_id;
    String slot_index;

    public void setNote(String note) {
        this.note = note;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setOrderDiscount(int orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public void setItemDiscount(int itemDiscount) {
        this.itemDiscount = itemDiscount;
    }

    public void setItemDiscountType(int itemDiscountType) {
        this.itemDiscountType = itemDiscountType;
    }

    public void setIsTaxable(boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    public void setChoices(List<OrderLineChoice> choices) {
        this.choices = choices;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMenuitem(String menuitem) {
        this.menuitem = menuitem;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setOpts_price(int opts_price) {
        this.opts_price = opts_price;
    }

    public void setIncl_options_price(int incl_options_price) {
        this.incl_options_price = incl_options_price;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setBaseCost(String baseCost) {
        this.baseCost = baseCost;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public void setAlcoholContent(boolean alcoholContent) {
        this.alcoholContent = alcoholContent;
    }

    public void setCombo_id(String combo_id) {
        this.combo_id = combo_id;
    }

    public void setSlot_index(String slot_index) {
        this.slot_index = slot_index;
    }
}

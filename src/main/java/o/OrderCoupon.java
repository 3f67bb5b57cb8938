/*
 * Mutable holder for a coupon's identity (id, code, name, restaurant), its flags (active,
 * auto-apply, store-level, item-level) and its amounts. Each field is written only by a plain
 * setter with no checks or defaults, so an unset number reads 0, an unset flag false and an unset
 * reference null.
 */
package o;

import java.util.List;

/**
 * A discount or coupon of an order, as o.DiscountParser reads it from JSON; written with only the
 * members that parser sets (orders hold a list of them).
 */
public class OrderCoupon {
    private String code;
    private String name;
    private String restaurant;
    private boolean active;
    private boolean autoApply;
    private boolean storeDiscount;
    /**
     * The flat amount is stored as text, unlike percent and the two discount amounts, which are
     * doubles.
     */
    private String flat;
    private boolean itemLevel;
    /**
     * The setter stores the list reference it is given, so later changes to the caller's list show
     * through here.
     */
    private List<ItemizedDiscount> itemizedDiscounts;
    private double percent;
    private String orderType;
    private String id;
    private double checkDiscount;
    private double discount;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRestaurant(String restaurant) {
        this.restaurant = restaurant;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }

    public void setStoreDiscount(boolean storeDiscount) {
        this.storeDiscount = storeDiscount;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setItemLevel(boolean itemLevel) {
        this.itemLevel = itemLevel;
    }

    public void setItemizedDiscounts(List<ItemizedDiscount> itemizedDiscounts) {
        this.itemizedDiscounts = itemizedDiscounts;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCheckDiscount(double checkDiscount) {
        this.checkDiscount = checkDiscount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }
}

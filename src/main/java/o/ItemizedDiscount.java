/*
 * Plain mutable holder for one item discount, filled field by field through its setters. It has no
 * getters, and a field never set stays null (strings) or zero (quantity, discount).
 */
package o;

/**
 * A discount on one menu item of an order, as o.ItemizedDiscountParser reads it from JSON; written
 * with only the members that parser sets.
 */
public class ItemizedDiscount {
    private String id;
    private String menuItem;
    private int quantity;
    /**
     * Kept as a double, so the amount is a binary floating-point value and is not an exact
     * decimal.
     */
    private double discount;

    public void setId(String id) {
        this.id = id;
    }

    public void setMenuItem(String menuItem) {
        this.menuItem = menuItem;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }
}

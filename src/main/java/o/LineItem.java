/*
 * Serializable holder for one line of an order, with text-valued price and quantity, tax and void
 * flags, a seat number, and lists of discounts and categories; each field is set and read through
 * plain accessors with no checks.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class LineItem implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4519796348014424610L;

    private String itemId;

    private String name;

    private String referenceLine;

    /**
     * Price, quantity and fullPrice are kept as the strings given; nothing here parses or
     * validates them.
     */
    private String price;

    private String quantity;

    /**
     * Boolean wrappers stay null until set, so callers unboxing them must handle null.
     */
    private Boolean isTaxable;

    private Boolean isVoided;

    /**
     * A primitive, so an unset seat reads as 0.
     */
    private long seat;

    private List<LineItemDiscount> discount;

    private String fullPrice;

    private List<LineItemCategory> categories;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setIsTaxable(Boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    public void setIsVoided(Boolean isVoided) {
        this.isVoided = isVoided;
    }

    public void setSeat(long seat) {
        this.seat = seat;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getCategories.
     */
    public void setCategories(List<LineItemCategory> categories) {
        this.categories = categories;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setDiscount(List<LineItemDiscount> discount) {
        this.discount = discount;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getReferenceLine() {
        return referenceLine;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public Boolean getIsTaxable() {
        return isTaxable;
    }

    public Boolean getIsVoided() {
        return isVoided;
    }

    public long getSeat() {
        return seat;
    }

    public List<LineItemCategory> getCategories() {
        return categories;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public List<LineItemDiscount> getDiscount() {
        return discount;
    }
}

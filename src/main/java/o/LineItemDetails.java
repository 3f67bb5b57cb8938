/*
 * Serializable bean that a parser fills through setters. Most fields can only be written here;
 * getters exist only for name, price, modifiers and discounts. Quantity and prices are kept as
 * strings, seat as a primitive long, and the two flags as nullable Boolean values.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * A line item of the other version's check, as LineItemParser reads it: what o.LineItem holds, with
 * its type and modifiers, and discounts of the check's discount type.
 */
public class LineItemDetails implements Serializable {
    private String type;
    private String itemId;
    private String name;
    /**
     * Primitive long, so an unset seat reads as 0, unlike the nullable fields around it.
     */
    private long seat;
    private String referenceLine;
    private String quantity;
    /**
     * A boxed Boolean, so null means unset rather than false, and unboxing an unset value throws
     * NullPointerException.
     */
    private Boolean isTaxable;
    private Boolean isVoided;
    private String price;
    private String fullPrice;
    /**
     * The list setters store the caller's list itself, so later changes to that list show through
     * here and through the getters.
     */
    private List<LineItemCategory> categories;
    private List<LineItemModifier> itemModifiers;
    private List<CheckLineItem> discount;

    public void setType(String type) {
        this.type = type;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeat(long seat) {
        this.seat = seat;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setCategories(List<LineItemCategory> categories) {
        this.categories = categories;
    }

    public List<LineItemModifier> getItemModifiers() {
        return itemModifiers;
    }

    /**
     * Despite its name, this writes itemModifiers, the field that getItemModifiers returns.
     */
    public void setModifiers(List<LineItemModifier> modifiers) {
        this.itemModifiers = modifiers;
    }

    public List<CheckLineItem> getDiscount() {
        return discount;
    }

    public void setDiscount(List<CheckLineItem> discount) {
        this.discount = discount;
    }
}

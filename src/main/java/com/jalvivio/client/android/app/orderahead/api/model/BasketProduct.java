/*
 * One product line in the basket, with its chosen options held as a list of Choice; costs arrive
 * and stay as text, while counts and the placement time are numbers.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class BasketProduct implements Serializable {

    /**
     * Three separate ids: id, itemId and productId are independent strings, and nothing here keeps
     * them consistent with one another.
     */
    public String id;
    public String itemId;
    public String productId;
    public String name;
    /**
     * A long that defaults to 0 when never set.
     */
    public long quantity;
    /**
     * Costs are held as text exactly as given, so any arithmetic needs parsing first, and a null
     * or non-numeric string fails there.
     */
    public String totalCost;
    public String baseCost;
    public String specialInstructions;
    public String recipient;
    /**
     * Null until set; setChoices keeps the caller's list itself, not a copy.
     */
    public List<Choice> choices;
    /**
     * A plain long with no unit fixed here; 0 when never set.
     */
    public long timePlaced;
    /**
     * false unless a parser sets it.
     */
    public boolean alcoholContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getBaseCost() {
        return baseCost;
    }

    public void setBaseCost(String baseCost) {
        this.baseCost = baseCost;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    public void setChoices(List<Choice> choices) {
        this.choices = choices;
    }

    public long getTimePlaced() {
        return timePlaced;
    }

    public void setTimePlaced(long timePlaced) {
        this.timePlaced = timePlaced;
    }

    public boolean isAlcoholContent() {
        return alcoholContent;
    }

    public void setAlcoholContent(boolean alcoholContent) {
        this.alcoholContent = alcoholContent;
    }
}

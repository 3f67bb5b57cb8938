/*
 * Mutable bean filled through its setters by OrderableItemParser; without a declared
 * serialVersionUID, its serialized id is computed from the class shape.
 */
package o;

import java.io.Serializable;

/**
 * An item of a store's menu that the point of sale can order: its code and name.
 */
public class OrderableItem implements Serializable {
    private String itemId;
    private String name;

    public String getItemId() {
        return itemId;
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
}

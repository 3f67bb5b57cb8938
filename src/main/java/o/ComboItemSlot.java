/*
 * Holds one combo slot with its display text, base price and list of segment items, and only the
 * item list can be replaced through a setter.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * An item slot of a combo in the other version (not in the first commit; written from its callers):
 * the product and modifier answers list them under "item_slots"; the combo screen lists its items.
 */
public class ComboItemSlot implements Serializable {

    /**
     * No setter writes name, description or basePrice, so within this class they stay null, null
     * and 0.0 unless something else assigns them.
     */
    private String name;
    private String description;
    private double basePrice;
    private List<segment> comboItem;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public List<segment> getComboItem() {
        return comboItem;
    }

    public void setComboItem(List<segment> comboItem) {
        this.comboItem = comboItem;
    }
}

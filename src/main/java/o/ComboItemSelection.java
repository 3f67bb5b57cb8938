/*
 * Holds one chosen combo item as a serializable bean: its positions in the combo list, descriptive
 * text, price and a list of chosen options of the nested write type. Every getter and setter reads
 * or writes one field directly, with no checks, copies or derived values, so any validation has to
 * happen in the callers.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable item model, so any list passed to setSelectedOptions and its write elements must be
 * serializable for the item to serialize.
 */
public class ComboItemSelection implements Serializable {

    /**
     * Fields left unset stay at 0 or null; nothing here checks or defaults them.
     */
    private long slotPosition;
    /**
     * Positions are stored as long, so int positions such as an adapter's group or child index
     * widen without loss.
     */
    private long groupPosition;
    private long childPosition;
    private String itemName;

    /**
     * Held as a double, so a price such as 0.1 is kept as the nearest binary value, and adding 0.1
     * and 0.2 gives 0.30000000000000004.
     */
    private double itemPrice;

    private String itemId;

    private String size;
    /**
     * The element type is the nested write class below, and the field stays null until
     * setSelectedOptions is called.
     */
    private List<write> selectedOptions;

    /**
     * Free text, stored with no length limit or trimming in this class.
     */
    private String specialInstructions;

    private boolean isSideSelected;

    // A selected option of an item.
    public static class write implements Serializable {

        private String categoryType;

        /**
         * Stays 0.0 when never set.
         */
        private double optionPrice;

        private String optionKey;

        /**
         * Kept as text like the other keys, and nothing in this class parses or validates it.
         */
        private String optionQuantityKey;

        private String optionValue;

        private String level;

        /**
         * Stored as a String rather than a number, so the value is whatever text the caller sets.
         */
        private String pizzaDoublingValue;

        public String getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        public double getOptionPrice() {
            return optionPrice;
        }

        public void setOptionPrice(double optionPrice) {
            // Any double is accepted, including negative, NaN or infinite values.
            this.optionPrice = optionPrice;
        }

        public String getOptionKey() {
            return optionKey;
        }

        public void setOptionKey(String optionKey) {
            this.optionKey = optionKey;
        }

        public String getOptionQuantityKey() {
            return optionQuantityKey;
        }

        public void setOptionQuantityKey(String optionQuantityKey) {
            this.optionQuantityKey = optionQuantityKey;
        }

        public String getOptionValue() {
            return optionValue;
        }

        public void setOptionValue(String optionValue) {
            this.optionValue = optionValue;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPizzaDoublingValue() {
            return pizzaDoublingValue;
        }

        public void setPizzaDoublingValue(String pizzaDoublingValue) {
            this.pizzaDoublingValue = pizzaDoublingValue;
        }
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public long getSlotPosition() {
        return slotPosition;
    }

    public void setSlotPosition(long slotPosition) {
        this.slotPosition = slotPosition;
    }

    public long getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(long groupPosition) {
        this.groupPosition = groupPosition;
    }

    public long getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(long childPosition) {
        this.childPosition = childPosition;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this item.
     */
    public List<write> getSelectedOptions() {
        return selectedOptions;
    }

    /**
     * Keeps the given reference as is; null is accepted and later returned by the getter.
     */
    public void setSelectedOptions(List<write> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public boolean isSideSelected() {
        return isSideSelected;
    }

    /**
     * The getter for this flag is isSideSelected rather than a get-prefixed name.
     */
    public void setSideSelected(boolean isSideSelected) {
        // The this. prefix is needed because the parameter shares the field's name and would
        // otherwise shadow it.
        this.isSideSelected = isSideSelected;
    }
}

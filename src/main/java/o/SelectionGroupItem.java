/*
 * Holds one orderable item: pricing, calorie, display and scheduling fields, plus nested lists of
 * sub-items, child items, selection groups, availability strings and suggestions. An instance is
 * filled either field by field through setters, as SelectionGroupItemParser does, or by copying
 * another instance. The copy constructor shares four list references with its source and rebuilds
 * only the selection-group list, wrapping each group in a new CateringSelectionGroup. Because the
 * class is Serializable, Java serialization writes the whole reachable graph, and it throws
 * NotSerializableException if any reachable list element is not Serializable.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable item model whose list fields may hold nested items of the same type. Every String
 * and List field not set by a caller stays null, so callers must null-check before use.
 */
public class SelectionGroupItem implements Serializable {
    /**
     * Calorie values are kept as text, so callers must parse them before comparing or adding. When
     * SelectionGroupItemParser fills them, a missing JSON key gives an empty string rather than
     * null, because optString defaults to "".
     */
    String calorieDefault = null;
    String calorieMaximum = null;
    String calorieMinimum = null;
    /**
     * id, image and name have no initializer, but as object fields they start null just like the
     * fields set to null explicitly.
     */
    String id;
    String image;
    String name;
    /**
     * These display flags are Strings, not booleans, and hold whatever text the source supplied.
     */
    String showOnConfirmation = null;
    String showOnInvoice = null;
    String alias = null;

    String description = null;
    String frontEndDescription = null;
    /**
     * The flags default to false. The parser also reads a missing key as false, so an item without
     * availableOnline is left out of its parent's subItems and items lists.
     */
    boolean availableOnline;
    boolean isActive;
    boolean isTaxable;
    /**
     * Prices and minimum quantity start at zero rather than null. An unset value cannot be told
     * apart from a real zero.
     */
    double maximumPrice = 0.0D;
    double minimumPrice = 0.0D;
    long minQuantity = 0L;
    /**
     * The increment is text, not a number. Nothing in this class parses it.
     */
    String increment = null;

    /**
     * The sequence starts at 0 and is stored only. No code here sorts by it.
     */
    int sequence;
    String dayParts = null;
    long leadTime = 0;

    /**
     * All five lists default to null, not empty. Their getters return null until a setter or the
     * copy constructor fills them.
     */
    List<SelectionGroupItem> subItems = null;
    List<CateringSelectionGroup> selectionGroups = null;
    List<String> availability = null;
    List<SelectionGroupItem> items = null;
    List<SuggestedItem> suggestedItems = null;

    String optionName = null;

    /**
     * Leaves every field at its default so that a caller can build the item through setters, as
     * the parser does.
     */
    public SelectionGroupItem() {
    }

    /**
     * Copies every field of item. Scalars and Strings are copied by value. subItems, availability,
     * items and suggestedItems keep the same list objects as item, so adding to or removing from
     * them on either object shows in both. Only selectionGroups gets a new list.
     */
    public SelectionGroupItem(SelectionGroupItem item) {
        // Fields are copied one by one. A field added to the class must also be added here, or
        // copies will silently lose it.
        this.id = item.id;
        this.name = item.name;
        this.isActive = item.isActive;
        this.increment = item.increment;
        this.isTaxable = item.isTaxable;
        this.image = item.image;
        this.minimumPrice = item.minimumPrice;
        this.maximumPrice = item.maximumPrice;
        this.description = item.description;

        this.frontEndDescription = item.frontEndDescription;
        this.minQuantity = item.minQuantity;
        this.alias = item.alias;
        this.availableOnline = item.availableOnline;
        this.sequence = item.sequence;
        this.optionName = item.optionName;
        this.leadTime = item.leadTime;
        this.calorieDefault = item.calorieDefault;
        this.calorieMinimum = item.calorieMinimum;
        this.calorieMaximum = item.calorieMaximum;
        this.showOnInvoice = item.showOnInvoice;
        this.showOnConfirmation = item.showOnConfirmation;
        // This list reference is shared with item, not duplicated.
        this.suggestedItems = item.suggestedItems;

        this.dayParts = item.dayParts;
        // Nested SelectionGroupItem objects in subItems and items are the same instances in the
        // source and the copy, so editing a child through either one changes both.
        this.subItems = item.subItems;
        this.availability = item.availability;
        this.items = item.items;
        this.selectionGroups = item.selectionGroups;

        // Deep-copy the selection groups so the copy can be modified independently
        this.selectionGroups = new ArrayList<>();
        // A null or empty item.selectionGroups yields an empty new list.
        for (int i = 0; item.selectionGroups != null && i < item.selectionGroups.size(); i++) {
            // Groups are appended in index order, so the copy keeps the source's group order.
            this.selectionGroups.add(new CateringSelectionGroup(item.selectionGroups.get(i)));
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getIncrement() {
        return increment;
    }

    public void setIncrement(String increment) {
        this.increment = increment;
    }

    public boolean isTaxable() {
        return isTaxable;
    }

    public void setTaxable(boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * An item parsed from JSON with no price key holds NaN here. Every comparison with NaN is
     * false, so callers checking for a positive price get false.
     */
    public double getMinimumPrice() {
        return minimumPrice;
    }

    public void setMinimumPrice(double minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    /**
     * For an item built by SelectionGroupItemParser, this stays 0.0 unless its qualifying child
     * items had at least two distinct prices.
     */
    public double getMaximumPrice() {
        return maximumPrice;
    }

    public void setMaximumPrice(double maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFrontEndDescription() {
        return frontEndDescription;
    }

    public void setFrontEndDescription(String frontEndDescription) {
        this.frontEndDescription = frontEndDescription;
    }

    /**
     * minQuantity is 0 when unset, so it cannot show whether a minimum was ever given.
     */
    public long getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(long minQuantity) {
        this.minQuantity = minQuantity;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isAvailableOnline() {
        return availableOnline;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public long getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(long leadTime) {
        this.leadTime = leadTime;
    }

    public String getCalorieDefault() {
        return calorieDefault;
    }

    public void setCalorieDefault(String calorieDefault) {
        this.calorieDefault = calorieDefault;
    }

    public String getCalorieMinimum() {
        return calorieMinimum;
    }

    public void setCalorieMinimum(String calorieMinimum) {
        this.calorieMinimum = calorieMinimum;
    }

    public String getCalorieMaximum() {
        return calorieMaximum;
    }

    public void setCalorieMaximum(String calorieMaximum) {
        this.calorieMaximum = calorieMaximum;
    }

    public String getShowOnInvoice() {
        return showOnInvoice;
    }

    public void setShowOnInvoice(String showOnInvoice) {
        this.showOnInvoice = showOnInvoice;
    }

    public String getShowOnConfirmation() {
        return showOnConfirmation;
    }

    public void setShowOnConfirmation(String showOnConfirmation) {
        this.showOnConfirmation = showOnConfirmation;
    }

    public String getDayParts() {
        return dayParts;
    }

    public void setDayParts(String dayParts) {
        this.dayParts = dayParts;
    }

    /**
     * Returns the stored list itself. Changes made through it alter this object, and also any copy
     * or source that shares the list.
     */
    public List<SelectionGroupItem> getSubItems() {
        return subItems;
    }

    /**
     * The reference is stored, so later changes to the passed list show up through getSubItems.
     */
    public void setSubItems(List<SelectionGroupItem> subItems) {
        this.subItems = subItems;
    }

    /**
     * Returns the live list. After the copy constructor this list belongs to this object alone,
     * but its elements are whatever the CateringSelectionGroup constructor produced.
     */
    public List<CateringSelectionGroup> getSelectionGroups() {
        return selectionGroups;
    }

    /**
     * Replaces any list built by the copy constructor. The passed list is stored as is, not
     * copied.
     */
    public void setSelectionGroups(List<CateringSelectionGroup> selectionGroups) {
        this.selectionGroups = selectionGroups;
    }

    /**
     * When parsed from JSON, each entry is the decimal text of an integer, for example "3".
     */
    public List<String> getAvailability() {
        return availability;
    }

    public void setAvailability(List<String> availability) {
        this.availability = availability;
    }

    /**
     * When parsed from JSON, this holds only child items whose availableOnline was true, in array
     * order.
     */
    public List<SelectionGroupItem> getItems() {
        return items;
    }

    public void setItems(List<SelectionGroupItem> items) {
        this.items = items;
    }

    public List<SuggestedItem> getSuggestedItems() {
        return suggestedItems;
    }

    public void setSuggestedItems(List<SuggestedItem> suggestedItems) {
        this.suggestedItems = suggestedItems;
    }
}

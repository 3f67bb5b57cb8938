/*
 * Models one selectable menu choice: Gson fills the annotated fields from JSON, and the
 * unannotated fields hold pizza and quantity settings that travel with it. An Option can own
 * OptionGroup modifiers whose options are again Option objects, so the Parcel constructor and
 * writeToParcel recurse through that tree. Both must handle the same fields in the same order with
 * matching call pairs, or every value after the first mismatch is read from the wrong bytes.
 * getChecked also writes state: for a default option it fills in checked on first read.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Option implements Parcelable {

    @SerializedName("id")
    public long id;
    @SerializedName("displayid")
    public String displayId;
    @SerializedName("name")
    public String name;
    @SerializedName("isdefault")
    public boolean isDefault;
    @SerializedName("cost")
    public double cost;
    @SerializedName("children")
    public boolean children;
    @SerializedName("fields")
    public List<Field> fields = null;
    @SerializedName("menuitemlabels")
    public List<MenuItemLabel> menuItemLabels = null;
    @SerializedName("basecalories")
    public String baseCalories;
    @SerializedName("maxcalories")
    public String maxCalories;
    /**
     * Filled from the JSON key options, not from a key matching its name, and held as a plain
     * string.
     */
    @SerializedName("options")
    public String caloriesSeparator;
    @SerializedName("adjustsparentprice")
    public boolean adjustsParentPrice;
    @SerializedName("modifiers")
    public List<OptionGroup> modifiers = null;
    @SerializedName("adjustsparentcalories")
    public boolean adjustParentCalories;
    /**
     * Parceled with writeSerializable, which requires Availability to be Serializable.
     */
    @SerializedName("availability")
    public Availability availability;
    @SerializedName("is_disabled")
    public boolean disabled;
    // pizza base Customization
    public double price;
    public String doublingOption;
    /**
     * Starts as an empty string, and Gson keeps that value when the JSON lacks the key, because
     * Gson builds Option through the no-argument constructor.
     */
    public String pizzaCustomizationSide = "";
    /**
     * Holds a string flag, not a boolean; read it through getChecked so that a default option
     * reports "true".
     */
    public String checked = "";
    // quantity
    public int currentQuantity = 0;
    /**
     * Both quantities start at 0 and are parceled as ints.
     */
    public int choiceQuantity = 0;

    public Option() {
    }

    /**
     * Rebuilds an Option in the exact order writeToParcel writes it: the first long is the id, and
     * the last double is the price.
     */
    public Option(Parcel in) {
        id = in.readLong();
        displayId = in.readString();
        name = in.readString();
        isDefault = in.readByte() != 0;
        cost = in.readDouble();
        children = in.readByte() != 0;
        // fields and menuItemLabels get a fresh list before readList, so after this constructor
        // they are never null. modifiers is not preallocated; it comes from createTypedArrayList.
        fields = new ArrayList<>();
        in.readList(fields, Field.class.getClassLoader());
        menuItemLabels = new ArrayList<>();
        in.readList(menuItemLabels, MenuItemLabel.class.getClassLoader());
        baseCalories = in.readString();
        maxCalories = in.readString();
        caloriesSeparator = in.readString();
        adjustsParentPrice = in.readByte() != 0;
        // Pairs with writeTypedList; each nested group is rebuilt through OptionGroup.CREATOR,
        // which rebuilds its options through Option.CREATOR in turn.
        modifiers = in.createTypedArrayList(OptionGroup.CREATOR);
        adjustParentCalories = in.readByte() != 0;
        // The cast is unchecked at compile time, so a value of another type in this slot fails
        // here with a ClassCastException.
        availability = (Availability) in.readSerializable();
        checked = in.readString();
        pizzaCustomizationSide = in.readString();
        doublingOption = in.readString();
        currentQuantity = in.readInt();
        disabled = in.readByte() != 0;
        choiceQuantity = in.readInt();
        price = in.readDouble();
    }


    /**
     * Android calls this to rebuild an Option from a Parcel, including the Options nested inside
     * OptionGroup lists.
     */
    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public Availability getAvailability() {
        return availability;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    public boolean isAdjustParentCalories() {
        return adjustParentCalories;
    }

    public void setAdjustParentCalories(boolean adjustParentCalories) {
        this.adjustParentCalories = adjustParentCalories;
    }

    public boolean isAdjustsParentPrice() {
        return adjustsParentPrice;
    }

    public void setAdjustsParentPrice(boolean adjustsParentPrice) {
        this.adjustsParentPrice = adjustsParentPrice;
    }

    public String getBaseCalories() {
        return baseCalories;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public String getCaloriesSeparator() {
        return caloriesSeparator;
    }

    public void setCaloriesSeparator(String caloriesSeparator) {
        this.caloriesSeparator = caloriesSeparator;
    }

    public boolean isChildren() {
        return children;
    }

    public void setChildren(boolean children) {
        this.children = children;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public List<Field> getFields() {
        return fields;
    }

    public void setFields(List<Field> fields) {
        this.fields = fields;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMaxCalories() {
        return maxCalories;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public List<MenuItemLabel> getMenuItemLabels() {
        return menuItemLabels;
    }

    public void setMenuItemLabels(List<MenuItemLabel> menuItemLabels) {
        this.menuItemLabels = menuItemLabels;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OptionGroup> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<OptionGroup> modifiers) {
        this.modifiers = modifiers;
    }

    public String getChecked() {
        // Reading has a side effect: when isDefault is true and checked is null or "", checked
        // becomes "true" and stays so. A default option with checked "" returns "true", while one
        // with checked "false" returns "false". A non-default option returns checked as is, even
        // null.
        if (isDefault && TextUtils.isEmpty(checked)) {
            checked = "true";
        }
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPizzaCustomizationSide() {
        return pizzaCustomizationSide;
    }

    public void setPizzaCustomizationSide(String pizzaCustomizationSide) {
        this.pizzaCustomizationSide = pizzaCustomizationSide;
    }

    public String getDoublingOption() {
        return doublingOption;
    }

    public void setDoublingOption(String doublingOption) {
        this.doublingOption = doublingOption;
    }

    public int getCurrentQuantity() {
        return currentQuantity;
    }

    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public int getChoiceQuantity() {
        return choiceQuantity;
    }

    public void setChoiceQuantity(int choiceQuantity) {
        this.choiceQuantity = choiceQuantity;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setIsDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte each, 1 or 0, matching the != 0 reads in the Parcel
        // constructor.
        dest.writeLong(id);
        dest.writeString(displayId);
        dest.writeString(name);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeDouble(cost);
        dest.writeByte((byte) (children ? 1 : 0));
        dest.writeList(fields);
        dest.writeList(menuItemLabels);
        dest.writeString(baseCalories);
        dest.writeString(maxCalories);
        dest.writeString(caloriesSeparator);
        dest.writeByte((byte) (adjustsParentPrice ? 1 : 0));
        dest.writeTypedList(modifiers);
        dest.writeByte((byte) (adjustParentCalories ? 1 : 0));
        dest.writeSerializable(availability);
        // Writes checked from the field, not through getChecked, so a default option whose checked
        // was never read is parceled with an empty string.
        dest.writeString(checked);
        dest.writeString(pizzaCustomizationSide);
        dest.writeString(doublingOption);
        dest.writeInt(currentQuantity);
        dest.writeByte((byte) (disabled ? 1 : 0));
        dest.writeInt(choiceQuantity);
        dest.writeDouble(price);
    }
}

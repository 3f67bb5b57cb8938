/*
 * Models a group of menu options with its selection limits; Gson fills it from JSON, and Android
 * moves it between components as a Parcel. Its options are Option objects, which can own further
 * OptionGroup modifiers, so parceling recurses through the nested menu tree. The Parcel
 * constructor and writeToParcel must keep the same field order and the same call pairs. The
 * selection and quantity limits are stored as raw strings, and nothing here parses or checks them.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionGroup implements Parcelable {

    /**
     * Starts as an empty string, which Gson keeps when the JSON omits categoryType; a parcel that
     * carried null restores null.
     */
    @SerializedName("categoryType")
    public String categoryType = "";
    @SerializedName("description")
    public String description;
    /**
     * This and the min and max bounds below are text, for example "1" rather than 1, so any
     * numeric comparison needs a parse by the caller.
     */
    @SerializedName("choicequantityincrement")
    public String choiceQuantityIncrement;
    @SerializedName("maxselects")
    public String maxSelects;
    @SerializedName("minselects")
    public String minSelects;
    @SerializedName("maxchoicequantity")
    public String maxChoiceQuantity;
    @SerializedName("minchoicequantity")
    public String minChoiceQuantity;
    @SerializedName("maxaggregatequantity")
    public String maxAggregateQuantity;
    @SerializedName("minaggregatequantity")
    public String minAggregateQuantity;
    @SerializedName("id")
    public long id;
    /**
     * Defaults to false when the JSON omits mandatory.
     */
    @SerializedName("mandatory")
    public boolean mandatory;
    /**
     * Kept as a string, though the group's own id is a long.
     */
    @SerializedName("parentchoiceid")
    public String parentChoiceId;
    @SerializedName("supportschoicequantities")
    public boolean supportsChoiceQuantities;
    /**
     * Each Option here can hold its own modifiers, which are OptionGroup objects again, so the
     * groups nest.
     */
    @SerializedName("options")
    public List<Option> options = null;
    /**
     * Neither written by writeToParcel nor read back, so a group rebuilt from a Parcel has this
     * list null, whatever it held before.
     */
    @SerializedName("option_conditions")
    public List<List<OptionConditionsItem>> optionConditionsItemList;
    /**
     * Carries no annotation, so Gson's default naming matches it by field name; it is parceled as
     * one byte, like the other booleans.
     */
    public boolean childClicked;
    @SerializedName("pizzaAllowDoubling")
    public boolean pizzaAllowDoubling;
    @SerializedName("quantities")
    public boolean quantities;


    public OptionGroup() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, starting with the id and
     * ending with choiceQuantityIncrement.
     */
    public OptionGroup(Parcel in) {
        id = in.readLong();
        description = in.readString();
        mandatory = in.readByte() != 0;
        // Pairs with writeTypedList; options are rebuilt through Option.CREATOR, which recurses
        // into their own modifier groups.
        options = in.createTypedArrayList(Option.CREATOR);
        parentChoiceId = in.readString();
        minSelects = in.readString();
        maxSelects = in.readString();
        minAggregateQuantity = in.readString();
        maxAggregateQuantity = in.readString();
        minChoiceQuantity = in.readString();
        maxChoiceQuantity = in.readString();
        supportsChoiceQuantities = in.readByte() != 0;
        childClicked = in.readByte() != 0;
        categoryType = in.readString();
        pizzaAllowDoubling = in.readByte() != 0;
        quantities = in.readByte() != 0;
        choiceQuantityIncrement = in.readString();
    }

    /**
     * Android calls this for a standalone group and, through createTypedArrayList, for the groups
     * nested in Modifiers and Option.
     */
    public static final Creator<OptionGroup> CREATOR = new Creator<OptionGroup>() {
        @Override
        public OptionGroup createFromParcel(Parcel in) {
            return new OptionGroup(in);
        }

        @Override
        public OptionGroup[] newArray(int size) {
            return new OptionGroup[size];
        }
    };

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getParentChoiceId() {
        return parentChoiceId;
    }

    public void setParentChoiceId(String parentChoiceId) {
        this.parentChoiceId = parentChoiceId;
    }

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public boolean isSupportsChoiceQuantities() {
        return supportsChoiceQuantities;
    }

    public void setSupportsChoiceQuantities(boolean supportsChoiceQuantities) {
        this.supportsChoiceQuantities = supportsChoiceQuantities;
    }

    public String getMinSelects() {
        return minSelects;
    }

    public void setMinSelects(String minSelects) {
        this.minSelects = minSelects;
    }

    public String getMaxSelects() {
        return maxSelects;
    }

    public void setMaxSelects(String maxSelects) {
        this.maxSelects = maxSelects;
    }

    public String getMinAggregateQuantity() {
        return minAggregateQuantity;
    }

    public void setMinAggregateQuantity(String minAggregateQuantity) {
        this.minAggregateQuantity = minAggregateQuantity;
    }

    public String getMaxAggregateQuantity() {
        return maxAggregateQuantity;
    }

    public void setMaxAggregateQuantity(String maxAggregateQuantity) {
        this.maxAggregateQuantity = maxAggregateQuantity;
    }

    public String getMinChoiceQuantity() {
        return minChoiceQuantity;
    }

    public void setMinChoiceQuantity(String minChoiceQuantity) {
        this.minChoiceQuantity = minChoiceQuantity;
    }

    public String getMaxChoiceQuantity() {
        return maxChoiceQuantity;
    }

    public void setMaxChoiceQuantity(String maxChoiceQuantity) {
        this.maxChoiceQuantity = maxChoiceQuantity;
    }

    public boolean isPizzaAllowDoubling() {
        return pizzaAllowDoubling;
    }

    public void setPizzaAllowDoubling(boolean pizzaAllowDoubling) {
        this.pizzaAllowDoubling = pizzaAllowDoubling;
    }

    public List<List<OptionConditionsItem>> getOptionConditionsItemList() {
        return optionConditionsItemList;
    }

    public void setOptionConditionsItemList(List<List<OptionConditionsItem>> optionConditionsItemList) {
        this.optionConditionsItemList = optionConditionsItemList;
    }

    public boolean isChildClicked() {
        return childClicked;
    }

    public void setChildClicked(boolean childClicked) {
        this.childClicked = childClicked;
    }

    public boolean isQuantities() {
        return quantities;
    }

    public void setQuantities(boolean quantities) {
        this.quantities = quantities;
    }

    /**
     * Accessor pair with a lowercase spelling over choiceQuantityIncrement.
     */
    public String getChoicequantityincrement() {
        return choiceQuantityIncrement;
    }

    public void setChoicequantityincrement(String choiceQuantityIncrement) {
        this.choiceQuantityIncrement = choiceQuantityIncrement;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte each, 1 for true and 0 for false, and the constructor reads
        // them back with != 0.
        dest.writeLong(id);
        dest.writeString(description);
        dest.writeByte((byte) (mandatory ? 1 : 0));
        dest.writeTypedList(options);
        dest.writeString(parentChoiceId);
        // The min and max pairs go out as strings one after another: selects first, then aggregate
        // quantities, then choice quantities. The constructor reads them in that same sequence.
        dest.writeString(minSelects);
        dest.writeString(maxSelects);
        dest.writeString(minAggregateQuantity);
        dest.writeString(maxAggregateQuantity);
        dest.writeString(minChoiceQuantity);
        dest.writeString(maxChoiceQuantity);
        dest.writeByte((byte) (supportsChoiceQuantities ? 1 : 0));
        dest.writeByte((byte) (childClicked ? 1 : 0));
        dest.writeString(categoryType);
        dest.writeByte((byte) (pizzaAllowDoubling ? 1 : 0));
        dest.writeByte((byte) (quantities ? 1 : 0));
        dest.writeString(choiceQuantityIncrement);
    }

}

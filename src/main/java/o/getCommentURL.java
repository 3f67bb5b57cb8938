/*
 * Holds one menu choice group: its id, description, whether it is mandatory, its list of
 * MenuOptionItem options, and selection and quantity limits kept as strings. Fields marked with
 * JsonFieldName carry the JSON key names used when the object is written out. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order for an Android
 * Parcel round trip to work. Several fields, such as optionGroup, optionLevel, isSelected and the
 * option and size conditions, are never parceled, so a copy rebuilt from a Parcel has their
 * defaults.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class getCommentURL implements Parcelable, Serializable {

    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor; newArray returns an array of the given size whose slots are all null.
     */
    public static final Creator<getCommentURL> CREATOR = new Creator<getCommentURL>() {
        @Override
        public getCommentURL createFromParcel(Parcel in) {
            return new getCommentURL(in);
        }

        @Override
        public getCommentURL[] newArray(int size) {
            return new getCommentURL[size];
        }
    };
    /**
     * Starts as an empty string for objects made with the no-arg constructor, but the Parcel
     * constructor overwrites it with whatever string was written, which may be null.
     */
    @JsonFieldName(write = "categoryType")
    private String categoryType = "";
    @JsonFieldName(write = "id")
    private long id;
    @JsonFieldName(write = "description")
    private String description;
    @JsonFieldName(write = "mandatory")
    private boolean mandatory;
    @JsonFieldName(write = "options")
    private List<MenuOptionItem> options;

    /**
     * Has no JSON key, yet it is still written to and read from the Parcel, so a UI click flag
     * survives the round trip.
     */
    private boolean isChildClicked;

    @JsonFieldName(write = "parentchoiceid")
    private String parentChoiceId;

    /**
     * The selection and quantity limits are stored as raw strings, so callers must parse them and
     * handle null or non-numeric values themselves.
     */
    @JsonFieldName(write = "minselects")
    private String minSelects;

    @JsonFieldName(write = "maxselects")
    private String maxSelects;

    @JsonFieldName(write = "minaggregatequantity")
    private String minAggregateQuantity;

    @JsonFieldName(write = "maxaggregatequantity")
    private String maxAggregateQuantity;

    @JsonFieldName(write = "minchoicequantity")
    private String minChoiceQuantity;

    @JsonFieldName(write = "maxchoicequantity")
    private String maxChoiceQuantity;

    @JsonFieldName(write = "choicequantityincrement")
    private String choicequantityincrement;


    @JsonFieldName(write = "pizzaAllowDoubling")
    private boolean pizzaAllowDoubling;

    @JsonFieldName(write = "quantities")
    private boolean quantities;

    /**
     * A list of lists of conditions; neither this nor sizeConditions is written to the Parcel, so
     * both are null on a rebuilt copy.
     */
    @JsonFieldName(write = "option_conditions")
    private List<List<OptionGroupCondition>> optionConditionsItemList;

    /**
     * This field and the ones below hold UI state and are absent from the Parcel methods, so they
     * reset to null, 0, false or -1 after a Parcel round trip.
     */
    private List<String> sizeConditions;
    private String selectedOption;

    @JsonFieldName(write = "supportschoicequantities")
    private boolean supportsChoiceQuantities;
    private String optionGroup;
    private String optionValue;
    private OptionLevelChoice optionLevel;
    private int currentSeekBarOptionGroupQuantity = 0;
    private boolean isSelected;
    private boolean isMultiSelect;
    /**
     * Starts at -1 until setOptionLevelDefaultPos is called, and a copy rebuilt from a Parcel
     * returns to -1.
     */
    private int optionLevelDefaultPos = -1;

    public getCommentURL() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other makes every later read take the wrong bytes.
     */
    protected getCommentURL(Parcel in) {
        id = in.readLong();
        description = in.readString();
        // A boolean comes back as true for any non-zero byte, matching the 1 or 0 that
        // writeToParcel stores.
        mandatory = in.readByte() != 0;
        // Rebuilds each element with MenuOptionItem.CREATOR; a list written as null comes back as
        // null, not as an empty list.
        options = in.createTypedArrayList(MenuOptionItem.CREATOR);
        parentChoiceId = in.readString();
        minSelects = in.readString();
        maxSelects = in.readString();
        minAggregateQuantity = in.readString();
        maxAggregateQuantity = in.readString();
        minChoiceQuantity = in.readString();
        maxChoiceQuantity = in.readString();
        supportsChoiceQuantities = in.readByte() != 0;
        isChildClicked = in.readByte() != 0;
        // categoryType is read here, after isChildClicked, because writeToParcel writes it in that
        // same position rather than first, where the field is declared.
        categoryType = in.readString();
        pizzaAllowDoubling = in.readByte() != 0;
        quantities = in.readByte() != 0;
        choicequantityincrement = in.readString();

    }

    public int getOptionLevelDefaultPos() {
        return optionLevelDefaultPos;
    }

    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }

    public OptionLevelChoice getOptionLevel() {
        return optionLevel;
    }

    public void setOptionLevel(OptionLevelChoice optionLevel) {
        this.optionLevel = optionLevel;
    }

    public String getOptionGroup() {
        return optionGroup;
    }

    public void setOptionGroup(String optionGroup) {
        this.optionGroup = optionGroup;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public int getCurrentSeekBarOptionGroupQuantity() {
        return currentSeekBarOptionGroupQuantity;
    }

    public void setCurrentSeekBarOptionGroupQuantity(int currentSeekBarOptionGroupQuantity) {
        this.currentSeekBarOptionGroupQuantity = currentSeekBarOptionGroupQuantity;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public List<List<OptionGroupCondition>> getOptionConditionsItemList() {
        return optionConditionsItemList;
    }

    public void setOptionConditionsItemList(List<List<OptionGroupCondition>> optionConditionsItemList) {
        this.optionConditionsItemList = optionConditionsItemList;
    }

    public boolean isChildClicked() {
        return isChildClicked;
    }

    public void setChildClicked(boolean childClicked) {
        isChildClicked = childClicked;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Indicates whether the choice is mandatory.
     *
     */
    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * Returns the stored options list without copying; edits through the returned list affect this
     * choice group and what writeToParcel later writes.
     */
    public List<MenuOptionItem> getOptions() {
        return options;
    }

    public void setOptions(List<MenuOptionItem> options) {
        this.options = options;
    }

    public String getParentChoiceId() {
        return parentChoiceId;
    }

    public void setParentChoiceId(String parentChoiceId) {
        this.parentChoiceId = parentChoiceId;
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

    /**
     * Indicates whether choice quantities are supported for this choice.
     *
     */
    public boolean isSupportsChoiceQuantities() {
        return supportsChoiceQuantities;
    }

    public void setSupportsChoiceQuantities(boolean supportsChoiceQuantities) {
        this.supportsChoiceQuantities = supportsChoiceQuantities;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public boolean isPizzaAllowDoubling() {
        return pizzaAllowDoubling;
    }

    public void setPizzaAllowDoubling(boolean pizzaAllowDoubling) {
        this.pizzaAllowDoubling = pizzaAllowDoubling;
    }

    public boolean isQuantities() {
        return quantities;
    }

    public void setQuantities(boolean quantities) {
        this.quantities = quantities;
    }

    /**
     * The increment is kept as a string like the other quantity limits, so it has to be parsed
     * before any arithmetic.
     */
    public String getChoicequantityincrement() {
        return choicequantityincrement;
    }

    public void setChoicequantityincrement(String choicequantityincrement) {
        this.choicequantityincrement = choicequantityincrement;
    }

    /**
     * The write order here is the format that the Parcel constructor expects: id, description,
     * mandatory, options, the seven limit strings, then supportsChoiceQuantities, isChildClicked,
     * categoryType, pizzaAllowDoubling, quantities and the increment.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(description);
        // Booleans go out as a single byte, 1 for true and 0 for false, because the constructor
        // reads them back with readByte.
        dest.writeByte((byte) (mandatory ? 1 : 0));
        // Each element must be a MenuOptionItem, since the reader rebuilds the list with
        // MenuOptionItem.CREATOR.
        dest.writeTypedList(options);
        dest.writeString(parentChoiceId);
        dest.writeString(minSelects);
        dest.writeString(maxSelects);
        dest.writeString(minAggregateQuantity);
        dest.writeString(maxAggregateQuantity);
        dest.writeString(minChoiceQuantity);
        dest.writeString(maxChoiceQuantity);
        dest.writeByte((byte) (supportsChoiceQuantities ? 1 : 0));
        dest.writeByte((byte) (isChildClicked ? 1 : 0));
        dest.writeString(categoryType);
        dest.writeByte((byte) (pizzaAllowDoubling ? 1 : 0));
        dest.writeByte((byte) (quantities ? 1 : 0));
        dest.writeString(choicequantityincrement);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parceled content holds no file descriptors.
        return 0;
    }

    public List<String> getSizeConditions() {
        return sizeConditions;
    }

    public void setSizeConditions(List<String> sizeConditions) {
        this.sizeConditions = sizeConditions;
    }

    /**
     * isSelected and isMultiSelect are plain in-memory flags with no JSON key and no Parcel entry,
     * so both read false on a copy rebuilt from a Parcel.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isMultiSelect() {
        return isMultiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }
}

/*
 * Holds one menu option: values bound to JSON keys through @JsonField, plus selection, quantity
 * and display state that callers set through plain getters and setters. It can be passed between
 * Android components as a Parcelable, whose writer and reading constructor handle the same 21
 * values in the same order, and it can be duplicated with a copy constructor. Only getChecked does
 * more than return a field: it turns an empty check state into "true" for default options. State
 * left out of the parcel, such as price and the checked*String values, returns to its initial
 * value when read back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuOption implements Parcelable, Serializable {
	/**
	 * These five values are set only through their setters and are carried by neither the parcel
	 * nor the copy constructor.
	 */
	private String checkedPriceMandatoryString;
	private String checkedPriceString;
	private String checkedDoubleString;
	private String checkedSelectedString;
	private boolean isCreditChecked;

	@JsonField(name = "id")
	private long id;

	/**
	 * Starts empty rather than null; getChecked replaces an empty value with "true" for default
	 * options, while the parcel and the copy constructor keep the raw value.
	 */
	private String checked = "";

	@JsonField(name = "displayid")
	private String displayId;

	@JsonField(name = "name")
	private String name;

	@JsonField(name = "isdefault")
    private boolean isDefault;

	/**
	 * Boxed so that it can be null when no selection was ever set; unboxing isSelected() into a
	 * boolean then throws NullPointerException. It is not parceled, so an unparceled option is
	 * null again.
	 */
	private Boolean isSelected = null;

	private String isLevelChanged = "";

	/**
	 * Starts at -1 until the setter runs; neither the parcel nor the copy constructor carries it,
	 * so a parceled or copied option reads -1.
	 */
	private int optionLevelDefaultPos = -1;

	/**
	 * Read from the JSON key "size" but not parceled, so it comes back null from a parcel; the
	 * copy constructor does copy it.
	 */
	@JsonField(name = "size")
	private String size;

	@JsonField(name = "cost")
    private double cost;

	/**
	 * Has no JSON key and is not parceled; only setPrice and the copy constructor set it, so it
	 * reads 0.0 after unparceling.
	 */
	private double price;

	@JsonField(name = "children")
    private boolean children;

	@JsonField(name = "fields")
	private List<OptionField> fields;

	@JsonField(name = "menuitemlabels")
	private List<MenuItemLabel> menuItemLabels;

	@JsonField(name = "basecalories")
	private String baseCalories;

	@JsonField(name = "maxcalories")
	private String maxCalories;

	/**
	 * Bound to the JSON key "options"; parceled as a string between maxCalories and
	 * adjustsParentPrice.
	 */
	@JsonField(name = "options")
	private String caloriesSeparator;

	@JsonField(name = "adjustsparentprice")
    private boolean adjustsParentPrice;

	@JsonField(name = "modifiers")
	private List<OptionModifier> modifiers;

	@JsonField(name = "adjustsparentcalories")
    private boolean adjustParentCalories;

	@JsonField(name = "availability")
	private Availability availability;

	private String pizzaCustomizationSide = "";

	private String doublingOption;

	@JsonField(name = "is_disabled")
	private boolean isDisabled;

	private int currentQuantity = 0;

	/**
	 * Package-private, so code in package o can change it without the setter; it is neither
	 * parceled nor copied and starts at 0 in each new object.
	 */
	int currentSeekBarOptionQuantity = 0;

	private int choiceQuantity = 0;

	public String getCheckedPriceMandatoryString() {
		return checkedPriceMandatoryString;
	}

	public void setCheckedPriceMandatoryString(final String checkedPriceMandatoryString) {
		this.checkedPriceMandatoryString = checkedPriceMandatoryString;
	}

	public String getCheckedPriceString() {
		return checkedPriceString;
	}

	public void setCheckedPriceString(final String checkedPriceString) {
		this.checkedPriceString = checkedPriceString;
	}

	public String getCheckedDoubleString() {
		return checkedDoubleString;
	}

	public void setCheckedDoubleString(final String checkedDoubleString) {
		this.checkedDoubleString = checkedDoubleString;
	}

	public String getCheckedSelectedString() {
		return checkedSelectedString;
	}

	public void setCheckedSelectedString(final String checkedSelectedString) {
		this.checkedSelectedString = checkedSelectedString;
	}

	public boolean isCreditChecked() {
		return isCreditChecked;
	}

	public void setCreditChecked(final boolean creditChecked) {
		isCreditChecked = creditChecked;
	}

	public String getIsLevelChanged() {
		return isLevelChanged;
	}

	public void setIsLevelChanged(final String isLevelChanged) {
		this.isLevelChanged = isLevelChanged;
	}

	public int getOptionLevelDefaultPos() {
		return optionLevelDefaultPos;
	}

	public void setOptionLevelDefaultPos(final int optionLevelDefaultPos) {
		this.optionLevelDefaultPos = optionLevelDefaultPos;
	}

	public String getSize() {
		return size;
	}

	public void setSize(final String size) {
		this.size = size;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(final double price) {
		this.price = price;
	}

	/**
	 * Changes state while reading: a default option whose checked is null or "" gets "true"
	 * stored, and it stays "true" even if setDefault(false) is called later. Example: isDefault
	 * true and checked "" returns "true"; isDefault false and checked "" returns "".
	 */
	public String getChecked() {
		if (isDefault && TextUtils.isEmpty(checked)) {
			checked = "true";
		}
		return checked;
	}

	public void setChecked(final String checked) {
		this.checked = checked;
	}

	/**
	 * May return null when no selection was set.
	 */
	public Boolean isSelected() {
		return isSelected;
	}

	public void setSelected(final Boolean selected) {
		isSelected = selected;
	}

	public Availability getAvailability() {
		return availability;
	}

	public void setAvailability(final Availability availability) {
		this.availability = availability;
	}

	public List<OptionModifier> getModifiers() {
		return modifiers;
	}

	public void setModifiers(final List<OptionModifier> modifiers) {
		this.modifiers = modifiers;
	}

	public long getId() {
		return id;
	}

	public int getCurrentSeekBarOptionQuantity() {
		return currentSeekBarOptionQuantity;
	}

	public void setCurrentSeekBarOptionQuantity(final int currentSeekBarOptionQuantity) {
		this.currentSeekBarOptionQuantity = currentSeekBarOptionQuantity;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public String getDisplayId() {
		return displayId;
	}

	public void setDisplayId(final String displayId) {
		this.displayId = displayId;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(final boolean aDefault) {
		isDefault = aDefault;
	}

	public double getCost() {
		return cost;
	}

	public void setCost(final double cost) {
		this.cost = cost;
	}

	public boolean isChildren() {
		return children;
	}

	public void setChildren(final boolean children) {
		this.children = children;
	}

	public List<OptionField> getFields() {
		return fields;
	}

	public void setFields(final List<OptionField> fields) {
		this.fields = fields;
	}

	public List<MenuItemLabel> getMenuItemLabels() {
		return menuItemLabels;
	}

	public void setMenuItemLabels(final List<MenuItemLabel> menuItemLabels) {
		this.menuItemLabels = menuItemLabels;
	}

	public String getBaseCalories() {
		return baseCalories;
	}

	public void setBaseCalories(final String baseCalories) {
		this.baseCalories = baseCalories;
	}

	public String getMaxCalories() {
		return maxCalories;
	}

	public void setMaxCalories(final String maxCalories) {
		this.maxCalories = maxCalories;
	}

	public String getCaloriesSeparator() {
		return caloriesSeparator;
	}

	public void setCaloriesSeparator(final String caloriesSeparator) {
		this.caloriesSeparator = caloriesSeparator;
	}

	public boolean isAdjustsParentPrice() {
		return adjustsParentPrice;
	}

	public void setAdjustsParentPrice(final boolean adjustsParentPrice) {
		this.adjustsParentPrice = adjustsParentPrice;
	}

	public boolean isAdjustParentCalories() {
		return adjustParentCalories;
	}

	public void setAdjustParentCalories(final boolean adjustParentCalories) {
		this.adjustParentCalories = adjustParentCalories;
	}

	public String getPizzaCustomizationSide() {
		return pizzaCustomizationSide;
	}

	public void setPizzaCustomizationSide(final String pizzaCustomizationSide) { this.pizzaCustomizationSide = pizzaCustomizationSide; }

	public String getDoublingOption() {
		return doublingOption;
	}

	public void setDoublingOption(final String doublingOption) { this.doublingOption = doublingOption; }

	public int getCurrentQuantity() {
		return currentQuantity;
	}

	public void setCurrentQuantity(int currentQuantity) {
		this.currentQuantity = currentQuantity;
	}

	public boolean isDisabled() {
		return isDisabled;
	}

	public void setIsDisabled(final boolean disabled) {
		isDisabled = disabled;
	}

	public int getChoiceQuantity() {
		return choiceQuantity;
	}

	public void setChoiceQuantity(int choiceQuantity) {
		this.choiceQuantity = choiceQuantity;
	}

	/**
	 * Required by Parcelable to rebuild instances; createFromParcel delegates to the Parcel
	 * constructor, and newArray returns an array of nulls of the given size.
	 */
	public static final Parcelable.Creator<MenuOption> CREATOR =
			new Parcelable.Creator<MenuOption>() {
				@Override
				public MenuOption createFromParcel(Parcel in) {
					return new MenuOption(in);
				}

				@Override
				public MenuOption[] newArray(int size) {
					return new MenuOption[size];
				}
			};


	public MenuOption() {

	}

	/**
	 * Returns 0, flagging no special contents such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Write order is the wire format: MenuOption(Parcel) must read each value back at the same
		// position, so a new field has to be added at the same place in both. Booleans go out as
		// one byte, 1 for true and 0 for false.
		parcel.writeLong(id);
		parcel.writeString(displayId);
		parcel.writeString(name);
		parcel.writeByte((byte) (isDefault ? 1 : 0));
		parcel.writeDouble(cost);
		parcel.writeByte((byte) (children ? 1 : 0));
		parcel.writeList(fields);
		parcel.writeList(menuItemLabels);
		parcel.writeString(baseCalories);
		parcel.writeString(maxCalories);
		parcel.writeString(caloriesSeparator);
		parcel.writeByte((byte) (adjustsParentPrice ? 1 : 0));
		// Paired with createTypedArrayList and OptionModifier.CREATOR on the reading side.
		parcel.writeTypedList(modifiers);
		parcel.writeByte((byte) (adjustParentCalories ? 1 : 0));
		// Written as a Serializable; the reader casts it back to Availability.
		parcel.writeSerializable(availability);
		parcel.writeString(checked);
		parcel.writeString(pizzaCustomizationSide);
		parcel.writeString(doublingOption);
		parcel.writeInt(currentQuantity);
		parcel.writeByte((byte) (isDisabled ? 1 : 0));
		parcel.writeInt(choiceQuantity);
	}

	/**
	 * Any nonzero byte reads as true. Values left out of the parcel keep their initializers:
	 * isSelected null, isLevelChanged "", optionLevelDefaultPos -1, price 0.0, and size and the
	 * checked*String values null.
	 */
	protected MenuOption(Parcel in) {
		id = in.readLong();
		displayId = in.readString();
		name = in.readString();
		isDefault = in.readByte() != 0;
		cost = in.readDouble();
		children = in.readByte() != 0;
		// fields and menuItemLabels are read into fresh ArrayLists, using their element classes'
		// class loaders.
		fields = new ArrayList<>();
		in.readList(fields, OptionField.class.getClassLoader());
		menuItemLabels = new ArrayList<>();
		in.readList(menuItemLabels, MenuItemLabel.class.getClassLoader());
		baseCalories = in.readString();
		maxCalories = in.readString();
		caloriesSeparator = in.readString();
		adjustsParentPrice = in.readByte() != 0;
		// createTypedArrayList returns null when a null list was written, so modifiers can be null
		// after unparceling.
		modifiers = in.createTypedArrayList(OptionModifier.CREATOR);
		adjustParentCalories = in.readByte() != 0;
		availability = (Availability) in.readSerializable();
		checked = in.readString();
		pizzaCustomizationSide = in.readString();
		doublingOption = in.readString();
		currentQuantity = in.readInt();
		isDisabled = in.readByte() != 0;
		choiceQuantity = in.readInt();
	}

	/**
	 * Shallow copy: fields, menuItemLabels, modifiers and availability are the same objects as in
	 * the source, so changing one of these lists changes both options. Unlike the parcel, it
	 * copies price and size, but it leaves out the checked*String values, isCreditChecked,
	 * isSelected, isLevelChanged, optionLevelDefaultPos and currentSeekBarOptionQuantity.
	 */
	public MenuOption(MenuOption menuOption) {
		this.id = menuOption.id;
		this.displayId = menuOption.displayId;
		this.name = menuOption.name;
		this.isDefault = menuOption.isDefault;
		this.cost = menuOption.cost;
		this.children = menuOption.children;
		this.fields = menuOption.fields;
		this.menuItemLabels = menuOption.menuItemLabels;
		this.baseCalories = menuOption.baseCalories;
		this.maxCalories = menuOption.maxCalories;
		this.caloriesSeparator = menuOption.caloriesSeparator;
		this.adjustsParentPrice = menuOption.adjustsParentPrice;
		this.modifiers = menuOption.modifiers;
		this.adjustParentCalories = menuOption.adjustParentCalories;
		this.availability = menuOption.availability;
		// Copies the raw field, not getChecked(), so an empty value on a default option stays
		// empty until getChecked is called on the copy.
		this.checked = menuOption.checked;
		this.price = menuOption.price;
		this.pizzaCustomizationSide = menuOption.pizzaCustomizationSide;
		this.doublingOption = menuOption.doublingOption;
		this.currentQuantity = menuOption.currentQuantity;
		this.isDisabled = menuOption.isDisabled;
		this.size = menuOption.size;
		this.choiceQuantity = menuOption.choiceQuantity;

	}

}

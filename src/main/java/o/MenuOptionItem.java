/*
 * Holds one selectable menu option: fixed catalogue data (id, name, price, cost, calories, default
 * and children flags), a list of getCommentURL modifiers, and choice state such as checked,
 * selected, side, doubling and quantities that callers change through the setters. Instances move
 * between components either as a Parcel (CREATOR, the Parcel constructor and writeToParcel) or by
 * Java serialization, and the two routes keep different subsets of the fields. The copy
 * constructor gives an object with its own scalar state but shares the modifiers list and the
 * availability object with its source.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvivio.client.android.app.orderahead.api.model.Availability;

import java.io.Serializable;
import java.util.List;

/**
 * An option of the other version's option groups (getCommentURL; not in the first commit; written
 * from its callers, the option screens and their adapters): the order-ahead Option's data with that
 * version's modifiers (its own option groups) and the choice state its screens keep on it.
 */
public class MenuOptionItem implements Parcelable, Serializable {

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name; createFromParcel delegates to the Parcel constructor and newArray only
     * allocates an array of nulls.
     */
    public static final Creator<MenuOptionItem> CREATOR = new Creator<MenuOptionItem>() {
        @Override
        public MenuOptionItem createFromParcel(Parcel in) {
            return new MenuOptionItem(in);
        }

        @Override
        public MenuOptionItem[] newArray(int size) {
            return new MenuOptionItem[size];
        }
    };

    private long id;
    private String name;
    private double price;
    private double cost;
    private boolean isDefault;
    private boolean children;
    private String baseCalories;
    private String maxCalories;
    private String caloriesSeparator;
    /**
     * Being transient, availability is dropped by Java serialization and comes back null; it is
     * also never parcelled, so both routes lose it and only setAvailability or the copy
     * constructor put it back.
     */
    private transient Availability availability;
    private List<getCommentURL> modifiers;
    /**
     * checked and pizzaCustomizationSide start as empty strings, but the Parcel constructor
     * overwrites them with whatever was written, so a null stored before parcelling comes back
     * null.
     */
    private String checked = "";
    /**
     * A boxed Boolean that starts as null rather than false; a caller that unboxes isSelected()
     * directly, as in if (item.isSelected()), throws NullPointerException until setSelected has
     * stored a value.
     */
    private Boolean selected;
    private String size;
    private String doublingOption;
    private String pizzaCustomizationSide = "";
    private int currentQuantity;
    private int choiceQuantity;
    private int currentSeekBarOptionQuantity;
    /**
     * Starts at -1, which is no valid list index; an object built by the Parcel constructor also
     * gets -1, because field initializers run before every constructor body.
     */
    private int optionLevelDefaultPos = -1;
    /**
     * Kept as text, starting as "false", so compare it with equals rather than ==. selected, size,
     * currentSeekBarOptionQuantity, optionLevelDefaultPos and this field are not parcelled, so
     * after a Parcel round trip they hold null, null, 0, -1 and "false".
     */
    private String isLevelChanged = "false";

    public MenuOptionItem() {
    }

    /** A copy of the option; the copy shares the option's modifier list. */
    public MenuOptionItem(MenuOptionItem option) {
        // Copies every field, including the ones the Parcel does not carry and the transient
        // availability, so a copy keeps state that a parcelled object would lose; availability is
        // shared by reference just like modifiers.
        id = option.id;
        name = option.name;
        price = option.price;
        cost = option.cost;
        isDefault = option.isDefault;
        children = option.children;
        baseCalories = option.baseCalories;
        maxCalories = option.maxCalories;
        caloriesSeparator = option.caloriesSeparator;
        availability = option.availability;
        modifiers = option.modifiers;
        checked = option.checked;
        selected = option.selected;
        size = option.size;
        doublingOption = option.doublingOption;
        pizzaCustomizationSide = option.pizzaCustomizationSide;
        currentQuantity = option.currentQuantity;
        choiceQuantity = option.choiceQuantity;
        currentSeekBarOptionQuantity = option.currentSeekBarOptionQuantity;
        optionLevelDefaultPos = option.optionLevelDefaultPos;
        isLevelChanged = option.isLevelChanged;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a Parcel carries no field names, so adding,
     * removing or reordering a read without the matching write shifts every later value, e.g.
     * reading choiceQuantity before currentQuantity would swap the two.
     */
    protected MenuOptionItem(Parcel in) {
        id = in.readLong();
        name = in.readString();
        price = in.readDouble();
        cost = in.readDouble();
        isDefault = in.readByte() != 0;
        children = in.readByte() != 0;
        baseCalories = in.readString();
        maxCalories = in.readString();
        caloriesSeparator = in.readString();
        modifiers = in.createTypedArrayList(getCommentURL.CREATOR);
        checked = in.readString();
        doublingOption = in.readString();
        pizzaCustomizationSide = in.readString();
        currentQuantity = in.readInt();
        choiceQuantity = in.readInt();
    }

    /**
     * Writes fifteen values; each boolean goes as one byte, 1 for true and 0 for false, which the
     * reader turns back by comparing with 0. A null modifiers list is written as length -1 and
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeDouble(price);
        dest.writeDouble(cost);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeByte((byte) (children ? 1 : 0));
        dest.writeString(baseCalories);
        dest.writeString(maxCalories);
        dest.writeString(caloriesSeparator);
        dest.writeTypedList(modifiers);
        dest.writeString(checked);
        dest.writeString(doublingOption);
        dest.writeString(pizzaCustomizationSide);
        dest.writeInt(currentQuantity);
        dest.writeInt(choiceQuantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * id, price, cost, isDefault, children and the calorie strings have getters only, so outside
     * this class they are set just by the constructors or by deserialization.
     */
    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public double getCost() {
        return cost;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isChildren() {
        return children;
    }

    public String getBaseCalories() {
        return baseCalories;
    }

    public String getMaxCalories() {
        return maxCalories;
    }

    public String getCaloriesSeparator() {
        return caloriesSeparator;
    }

    public Availability getAvailability() {
        return availability;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    public List<getCommentURL> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<getCommentURL> modifiers) {
        this.modifiers = modifiers;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public Boolean isSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getSize() {
        return size;
    }

    public String getDoublingOption() {
        return doublingOption;
    }

    public void setDoublingOption(String doublingOption) {
        this.doublingOption = doublingOption;
    }

    public String getPizzaCustomizationSide() {
        return pizzaCustomizationSide;
    }

    public void setPizzaCustomizationSide(String pizzaCustomizationSide) {
        this.pizzaCustomizationSide = pizzaCustomizationSide;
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

    public int getCurrentSeekBarOptionQuantity() {
        return currentSeekBarOptionQuantity;
    }

    public void setCurrentSeekBarOptionQuantity(int currentSeekBarOptionQuantity) {
        this.currentSeekBarOptionQuantity = currentSeekBarOptionQuantity;
    }

    public int getOptionLevelDefaultPos() {
        return optionLevelDefaultPos;
    }

    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }

    public String getIsLevelChanged() {
        return isLevelChanged;
    }

    public void setIsLevelChanged(String isLevelChanged) {
        this.isLevelChanged = isLevelChanged;
    }
}

/*
 * Holds one menu product's catalogue data (ids, name, description, cost and price values,
 * calories, start and end hours, quantity limits, images, labels) together with its combo
 * structure: option groups, item slots, selection-group items and product choices. Every value is
 * set and read through plain accessors or directly through public and package-private fields, with
 * no validation or derived state, so the object carries only what a caller puts in. Being
 * Serializable, writing one instance writes its whole graph, the lists and their elements
 * included.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable menu item record. Every non-transient field type must also be serializable, or
 * writing an instance throws NotSerializableException.
 */
public class MenuProduct implements Serializable{

    /**
     * No serialVersionUID is declared, so Java derives one from the class's members; adding,
     * removing or retyping a member changes it, and instances serialized before the change then
     * fail to read with InvalidClassException.
     */
    private  String categoryName;
    /**
     * Getter names do not match the field names: skipSteps is read by getSkipSteps, skip_popup by
     * getSkip_popup and isUseStepDescription by getUseStepDescription, so search for the getter
     * name, not the field name, when tracing a use.
     */
    private  boolean skipSteps;
    private boolean skip_popup;
    private boolean isUseStepDescription;
    /**
     * Public, so it can be read and written without its accessors.
     */
    public boolean isAlcoholContent;

    /**
     * isSoldOut is public while isActive below is package-private, so code outside package o can
     * change sold-out state directly but must go through setActive for isActive.
     */
    public boolean isSoldOut;
    boolean isActive;
    String abbreviation;
    String alias;
    int sequence;
    /**
     * Declared as the concrete ArrayList, so the setter accepts no other List type.
     */
    ArrayList<ProductChoice> arrayList;
    List<ComboOptionGroup> optiongroup;
    List<ComboItemSlot> itemSlot;
    private String pizzasizes;
    private boolean canOrder;
    /**
     * The price is held as a String, while itemPrice, cost and recommendedItemCost are doubles;
     * nothing here keeps them in step.
     */
    private String price;
    private double recommendedItemCost;
    private boolean isComboOnly;
    /**
     * Public like isAlcoholContent and isSoldOut, so it can be changed without setItemPrice.
     */
    public double itemPrice;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean getSkipSteps() {
        return skipSteps;
    }

    public void setSkipSteps(boolean skipSteps) {
        this.skipSteps = skipSteps;
    }

    public boolean getSkip_popup() {
        return skip_popup;
    }

    public void setSkip_popup(boolean skip_popup) {
        this.skip_popup = skip_popup;
    }

    public boolean getUseStepDescription() {
        return isUseStepDescription;
    }

    public void setUseStepDescription(boolean isUseStepDescription) {
        this.isUseStepDescription = isUseStepDescription;
    }

    /**
     * The getters return the stored lists themselves, so a caller's changes reach this object.
     */
    public List<ComboOptionGroup> getOptiongroup() {
        return optiongroup;
    }

    public void setOptiongroup(List<ComboOptionGroup> optiongroup) {
        this.optiongroup = optiongroup;
    }

    public List<ComboItemSlot> getItemSlot() {
        return itemSlot;
    }

    public void setItemSlot(List<ComboItemSlot> itemSlot) {
        this.itemSlot = itemSlot;
    }

    public ArrayList<ProductChoice> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ProductChoice> arrayList) {
        this.arrayList = arrayList;
    }

    public String getPizzasizes() {
        return pizzasizes;
    }

    public void setPizzasizes(String pizzasizes) {
        this.pizzasizes = pizzasizes;
    }

    public boolean isAlcoholContent() {
        return isAlcoholContent;
    }

    public void setAlcoholContent(boolean alcoholContent) {
        isAlcoholContent = alcoholContent;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public List<SelectionGroupItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<SelectionGroupItem> itemList) {
        this.itemList = itemList;
    }

    public String getImageUrlSuffix() {
        return imageUrlSuffix;
    }

    public void setImageUrlSuffix(String imageUrlSuffix) {
        this.imageUrlSuffix = imageUrlSuffix;
    }

    public List<ProductImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<ProductImage> imageList) {
        this.imageList = imageList;
    }

    /**
     * Declared after the methods that use it; field order does not affect access, and it starts as
     * null.
     */
    List<SelectionGroupItem> itemList;
    private String imageUrlSuffix;
    private List<ProductImage> imageList;
    /**
     * id, chainProductId and the fields after them up to menuItemLabels are package-private, so
     * classes in package o can read and write them without the accessors; the accessors add no
     * checks, so both paths behave the same.
     */
    long id;
    long chainProductId;
    String name;
    String description;
    double cost;
    String baseCalories;
    String maxCalories;
    String caloriesSeparator;
    /**
     * displayId is a String kept apart from the numeric id and chainProductId; nothing here
     * derives one from another, so each has to be set on its own.
     */
    String displayId;
    /**
     * No range check: any long is accepted, including startHour after endHour.
     */
    long startHour;
    long endHour;
    /**
     * imageFileName, imageUrlSuffix, imageList and images are four independent image fields;
     * setting one leaves the others unchanged, e.g. setImages does not touch imageList.
     */
    String imageFileName;
    /**
     * Nothing enforces minimumQuantity at or below maximumQuantity; both default to 0.
     */
    long maximumQuantity;
    long minimumQuantity;
    List<MenuItemLabelWithImages> menuItemLabels;
    private String odId;
    /**
     * Starts as null, not an empty list, so callers must check before iterating.
     */
    private List<String> images = null;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getChainProductId() {
        return chainProductId;
    }

    public void setChainProductId(long chainProductId) {
        this.chainProductId = chainProductId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getBaseCalories() {
        return baseCalories;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public String getMaxCalories() {
        return maxCalories;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public String getCaloriesSeparator() {
        return caloriesSeparator;
    }

    public void setCaloriesSeparator(String caloriesSeparator) {
        this.caloriesSeparator = caloriesSeparator;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public long getStartHour() {
        return startHour;
    }

    public void setStartHour(long startHour) {
        this.startHour = startHour;
    }

    public long getEndHour() {
        return endHour;
    }

    public void setEndHour(long endHour) {
        this.endHour = endHour;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public long getMaximumQuantity() {
        return maximumQuantity;
    }

    public void setMaximumQuantity(long maximumQuantity) {
        this.maximumQuantity = maximumQuantity;
    }

    public long getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(long minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public List<MenuItemLabelWithImages> getMenuItemLabels() {
        return menuItemLabels;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getMenuItemLabels; setImages, setItemList and the other list setters behave the same
     * way.
     */
    public void setMenuItemLabels(List<MenuItemLabelWithImages> menuItemLabels) {
        this.menuItemLabels = menuItemLabels;
    }

    public String getOdId() {
        return odId;
    }

    public void setOdId(String odId) {
        this.odId = odId;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public boolean isCanOrder() {
        return canOrder;
    }

    public void setCanOrder(boolean canOrder) {
        this.canOrder = canOrder;
    }

    /**
     * Returns the String as stored, null if never set; numeric use has to parse it, and
     * Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException
     * on null.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getRecommendedItemCost() {
        return recommendedItemCost;
    }

    public void setRecommendedItemCost(double recommendedItemCost) {
        this.recommendedItemCost = recommendedItemCost;
    }

    /**
     * canOrder, isComboOnly, isActive and isSoldOut all default to false on a new instance, so a
     * product never given values reads as not orderable, not combo-only, inactive and not sold
     * out.
     */
    public boolean isComboOnly() {
        return isComboOnly;
    }

    public void setComboOnly(boolean comboOnly) {
        isComboOnly = comboOnly;
    }

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }
}

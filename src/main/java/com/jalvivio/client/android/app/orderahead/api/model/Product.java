/*
 * Describes one menu product as a mutable bean. It holds identity and display text, price and
 * cost, calorie text, quantity limits and hours, availability flags, images, nested option groups
 * and labels. Each accessor only reads or assigns its public field, with no validation, conversion
 * or copying. Because the class is Serializable, Java serialization writes an instance along with
 * every object its lists hold.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable{

    public String abbreviation;

    public boolean active;

    public String alias;

    public String baseCalories;

    public String caloriesSeparator;

    public boolean canOrder;

    /**
     * Numeric identifiers such as this one and id are long, while displayId and odId are text, so
     * comparing across them needs a conversion.
     */
    public long chainProductId;

    /**
     * Cost is a double while price below is text. The class never derives one from the other, so
     * the two can disagree.
     */
    public double cost;

    public String description;

    public String displayId;

    /**
     * Paired with startHour as plain longs. Nothing here checks that the start precedes the end or
     * limits either value, and both read 0 when never set.
     */
    public long endHour;

    public long id;

    public String imageFileName;

    public String imageUrlSuffix;

    /**
     * The field carries the is prefix, and its getter shares the field's exact name, which Java
     * allows because fields and methods live in separate namespaces. The setter is named
     * setAlcoholContent.
     */
    public boolean isAlcoholContent;

    public boolean isSoldOut;

    /**
     * Assigning null explicitly matches the default, so itemList, menuItemLabels and images stay
     * null, not empty, until set. Code that iterates them needs a null check.
     */
    public List<GroupItems> itemList = null;

    public List<MenuItemLabel> menuItemLabels = null;

    public String maxCalories;

    /**
     * Minimum and maximum quantities are set independently. Nothing enforces minimum <= maximum,
     * and both start at 0.
     */
    public long maximumQuantity;

    public long minimumQuantity;

    public String name;

    public String price;

    public int sequence;

    public long startHour;

    /**
     * Image data exists in several independent fields: these strings, imageList of Image objects,
     * imageFileName and imageUrlSuffix. Setting one leaves the others unchanged.
     */
    public List<String> images = null;

    public List<Image> imageList;

    public String odId;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getAlias() {
        return alias;
    }

    public String getBaseCalories() {
        return baseCalories;
    }

    public String getCaloriesSeparator() {
        return caloriesSeparator;
    }

    public long getChainProductId() {
        return chainProductId;
    }

    public double getCost() {
        return cost;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayId() {
        return displayId;
    }

    public long getEndHour() {
        return endHour;
    }

    public long getId() {
        return id;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public String getImageUrlSuffix() {
        return imageUrlSuffix;
    }

    public List<String> getImages() {
        return images;
    }

    public List<GroupItems> getItemList() {
        return itemList;
    }

    public String getMaxCalories() {
        return maxCalories;
    }

    public long getMaximumQuantity() {
        return maximumQuantity;
    }

    public List<MenuItemLabel> getMenuItemLabels() {
        return menuItemLabels;
    }

    public long getMinimumQuantity() {
        return minimumQuantity;
    }

    public String getName() {
        return name;
    }

    public String getOdId() {
        return odId;
    }

    public String getPrice() {
        return price;
    }

    public int getSequence() {
        return sequence;
    }

    public long getStartHour() {
        return startHour;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAlcoholContent() {
        return isAlcoholContent;
    }

    public boolean isCanOrder() {
        return canOrder;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAlcoholContent(boolean alcoholContent) {
        isAlcoholContent = alcoholContent;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public void setCaloriesSeparator(String caloriesSeparator) {
        this.caloriesSeparator = caloriesSeparator;
    }

    public void setCanOrder(boolean canOrder) {
        this.canOrder = canOrder;
    }

    public void setChainProductId(long chainProductId) {
        this.chainProductId = chainProductId;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public void setEndHour(long endHour) {
        this.endHour = endHour;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public void setImageUrlSuffix(String imageUrlSuffix) {
        this.imageUrlSuffix = imageUrlSuffix;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setItemList(List<GroupItems> itemList) {
        this.itemList = itemList;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public void setMaximumQuantity(long maximumQuantity) {
        this.maximumQuantity = maximumQuantity;
    }

    public void setMenuItemLabels(List<MenuItemLabel> menuItemLabels) {
        this.menuItemLabels = menuItemLabels;
    }

    public void setMinimumQuantity(long minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOdId(String odId) {
        this.odId = odId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Writes the isSoldOut field. Together with the isSoldOut getter, JavaBeans tools see this
     * pair as the boolean property soldOut.
     */
    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }

    public void setStartHour(long startHour) {
        this.startHour = startHour;
    }
}

/*
 * Describes one menu item or option: ids, names, descriptions, a sequence, a quantity, a default
 * flag, a price, a category, availability and portion details. It nests: subItems holds more
 * SubItems, and selectionGroups holds SelectionGroup objects whose own subItems are SubItems
 * again, so a whole menu entry is one recursive tree. All fields are public with plain accessors
 * and no checks.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class SubItems implements Serializable {

    public String id;
    public String name;
    public String description;
    public String frontEndDescription;
    public int sequence;
    /**
     * The quantity is text while sequence is an int, so callers parse it before doing arithmetic
     * and handle text that is not a number.
     */
    public String quantity;
    /**
     * The field is named isDefault but its accessors are isDefault() and setDefault(), the bean
     * form for a boolean property named default.
     */
    public boolean isDefault;
    /**
     * price is a double, so summing many prices can leave binary rounding residue, as 0.1 + 0.2
     * gives 0.30000000000000004; totals need rounding before display.
     */
    public double price;
    public String categoryId;
    /**
     * false by default, so an item whose flag was never set reads as not available online.
     */
    public boolean availableOnline;
    public String portion;
    public String portionType;
    /**
     * calorieDefault, showOnInvoice and showOnConfirmation are strings, not numbers or booleans,
     * so any flag held here must be compared as text.
     */
    public String calorieDefault;
    public String showOnInvoice;
    public String showOnConfirmation;
    /**
     * Holds modifier groups as plain strings, unlike selectionGroups, which holds full
     * SelectionGroup objects.
     */
    public List<String> modifierGroups;
    /**
     * Nothing here prevents a list from containing an ancestor, so code that walks this tree
     * recursively relies on the data having no cycle.
     */
    public List<SubItems> subItems;
    public List<SelectionGroup> selectionGroups;
    /**
     * Availability entries are plain strings, and the list is null until set.
     */
    public List<String> availability;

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

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isAvailableOnline() {
        return availableOnline;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public String getPortion() {
        return portion;
    }

    public void setPortion(String portion) {
        this.portion = portion;
    }

    public String getPortionType() {
        return portionType;
    }

    public void setPortionType(String portionType) {
        this.portionType = portionType;
    }

    public String getCalorieDefault() {
        return calorieDefault;
    }

    public void setCalorieDefault(String calorieDefault) {
        this.calorieDefault = calorieDefault;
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

    public List<String> getModifierGroups() {
        return modifierGroups;
    }

    public void setModifierGroups(List<String> modifierGroups) {
        this.modifierGroups = modifierGroups;
    }

    public List<SubItems> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<SubItems> subItems) {
        this.subItems = subItems;
    }

    public List<SelectionGroup> getSelectionGroups() {
        return selectionGroups;
    }

    public void setSelectionGroups(List<SelectionGroup> selectionGroups) {
        this.selectionGroups = selectionGroups;
    }

    public List<String> getAvailability() {
        return availability;
    }

    public void setAvailability(List<String> availability) {
        this.availability = availability;
    }
}

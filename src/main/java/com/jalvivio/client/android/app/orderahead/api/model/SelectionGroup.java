/*
 * Describes one group of choices inside a menu item: its id, name, display sequence, input type,
 * selection and quantity limits, a running quantity and the SubItems offered in it. A SubItems can
 * hold its own SelectionGroup list, so groups and items nest into a tree. The copy constructor
 * lets a caller change currentQuantity on one instance without touching another.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class SelectionGroup implements Serializable {

    public String id;
    public String name;
    public int sequence;
    public String inputType;
    /**
     * The four limits are kept as text, so any comparison with currentQuantity needs a parse
     * first, and a null or non-numeric limit has to be handled by the caller.
     */
    public String minSelections;
    public String maxSelections;
    public String minQuanity;
    public String maxQuanity;
    /**
     * Starts at 0 on a new instance, and only the setter or the copy constructor changes it.
     */
    public int currentQuantity;
    public List<SubItems> subItems;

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

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getMinSelections() {
        return minSelections;
    }

    public void setMinSelections(String minSelections) {
        this.minSelections = minSelections;
    }

    public String getMaxSelections() {
        return maxSelections;
    }

    public void setMaxSelections(String maxSelections) {
        this.maxSelections = maxSelections;
    }

    public String getMinQuanity() {
        return minQuanity;
    }

    public void setMinQuanity(String minQuanity) {
        this.minQuanity = minQuanity;
    }

    public String getMaxQuanity() {
        return maxQuanity;
    }

    public void setMaxQuanity(String maxQuanity) {
        this.maxQuanity = maxQuanity;
    }

    public int getCurrentQuantity() {
        return currentQuantity;
    }

    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public List<SubItems> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<SubItems> subItems) {
        this.subItems = subItems;
    }

    /**
     * Leaves every reference field null, so subItems is null, not empty, until it is set.
     */
    public SelectionGroup() {
    }

    /** A copy whose current quantity can change apart from the menu's; the sub-items are shared. */
    public SelectionGroup(SelectionGroup group) {
        // Reads each field straight from group, so a null argument throws NullPointerException
        // before anything is copied.
        this.id = group.id;
        this.name = group.name;
        this.sequence = group.sequence;
        this.inputType = group.inputType;
        this.minSelections = group.minSelections;
        this.maxSelections = group.maxSelections;
        this.minQuanity = group.minQuanity;
        this.maxQuanity = group.maxQuanity;
        this.currentQuantity = group.currentQuantity;
        this.subItems = group.subItems;
    }
}

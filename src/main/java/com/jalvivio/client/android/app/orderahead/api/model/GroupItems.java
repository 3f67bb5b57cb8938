/*
 * A menu entry that may nest further entries of the same type in items, alongside SubItems and
 * SelectionGroup lists. The copy constructor makes a per-order copy whose selection groups are
 * fresh objects, while every other reference is shared with the source.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class GroupItems implements Serializable {

    public String id;
    public String name;
    public String description;
    public String frontEndDescription;
    public String image;
    /**
     * Two doubles giving the price range; nothing here checks that minimumPrice is at most
     * maximumPrice.
     */
    public double minimumPrice;
    public double maximumPrice;
    public int sequence;
    /**
     * Entries of this same type, so an entry can nest others to any depth; the list is null until
     * set.
     */
    public List<GroupItems> items;
    public List<SubItems> subItems;
    public List<SelectionGroup> selectionGroups;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getMinimumPrice() {
        return minimumPrice;
    }

    public void setMinimumPrice(double minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public double getMaximumPrice() {
        return maximumPrice;
    }

    public void setMaximumPrice(double maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public List<GroupItems> getItems() {
        return items;
    }

    public void setItems(List<GroupItems> items) {
        this.items = items;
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

    /**
     * Needed explicitly because declaring the copy constructor stops Java generating a default
     * one; code that writes new GroupItems() relies on it.
     */
    public GroupItems() {
    }

    /** A copy for one order: the selection groups are copied so their quantities stay apart. */
    public GroupItems(GroupItems item) {
        this.id = item.id;
        this.name = item.name;
        this.description = item.description;
        this.frontEndDescription = item.frontEndDescription;
        this.image = item.image;
        this.minimumPrice = item.minimumPrice;
        this.maximumPrice = item.maximumPrice;
        this.sequence = item.sequence;
        // Shared with the source, not copied: adding to or removing from these lists changes both
        // the original and the copy.
        this.items = item.items;
        this.subItems = item.subItems;
        // A fresh list, so adding or removing a group on the copy leaves the source's list
        // untouched.
        this.selectionGroups = new ArrayList<>();
        // A null selectionGroups on the source makes this loop throw NullPointerException, so only
        // items whose groups are set can be copied.
        for (SelectionGroup group : item.selectionGroups) {
            this.selectionGroups.add(new SelectionGroup(group));
        }
    }
}

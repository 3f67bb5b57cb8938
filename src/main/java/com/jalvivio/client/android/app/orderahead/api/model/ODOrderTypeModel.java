/*
 * An order type offered for selection: a name, an int icon id and whether it is selected.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class ODOrderTypeModel implements Serializable {

    public String name;
    /**
     * Set only by the three-argument constructor and has no getter, so readers use the field.
     */
    public int iconId;
    public boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Leaves name null, iconId 0 and selected false.
     */
    public ODOrderTypeModel() {
    }

    public ODOrderTypeModel(String name, int iconId, boolean selected) {
        this.name = name;
        this.iconId = iconId;
        this.selected = selected;
    }
}

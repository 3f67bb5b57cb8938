/*
 * Holds one vehicle colour choice: a display name, a colour code string and a flag for a
 * transparent background, all public with accessors.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class VehicleColorObj implements Serializable {

    public String colorName;
    public String colorCode;
    /**
     * The flag starts false.
     */
    public boolean isBackgroundTransparent;

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * The getter is named getIsBackgroundTransparent rather than isBackgroundTransparent, so
     * bean-style lookups see a property named isBackgroundTransparent.
     */
    public boolean getIsBackgroundTransparent() {
        return isBackgroundTransparent;
    }

    public void setIsBackgroundTransparent(boolean isBackgroundTransparent) {
        this.isBackgroundTransparent = isBackgroundTransparent;
    }
}

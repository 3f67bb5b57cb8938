/*
 * Holds one car-wash item as plain mutable state: a double unit price plus text for unit,
 * formatted price, description and product code, each reached through an unchecked getter/setter
 * pair. Each FieldMapping write value repeats its field's name.
 */
package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

import o.FieldMapping;

public class CarWashItemsItem implements Serializable {

    /**
     * A primitive double, so it reads 0.0 until set. Nothing here keeps formattedPrice in step
     * with it.
     */
    @FieldMapping(write = "unitPrice")
    private double unitPrice;
    @FieldMapping(write = "uom")
    private String uom;
    @FieldMapping(write = "formattedPrice")
    private String formattedPrice;
    @FieldMapping(write = "description")
    private String description;
    @FieldMapping(write = "standardProductCode")
    private String standardProductCode;

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getUom() {
        return uom;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setStandardProductCode(String standardProductCode) {
        this.standardProductCode = standardProductCode;
    }

    public String getStandardProductCode() {
        return standardProductCode;
    }

    @Override
    public String toString() {
        // Strings are quoted, but a null one prints as 'null' and looks the same as that text. For
        // example, unitPrice 2.5 with uom gal starts CarWashItemsItem{unitPrice=2.5, uom='gal'.
        return "CarWashItemsItem{" +
                "unitPrice=" + unitPrice +
                ", uom='" + uom + '\'' +
                ", formattedPrice='" + formattedPrice + '\'' +
                ", description='" + description + '\'' +
                ", standardProductCode='" + standardProductCode + '\'' +
                '}';
    }
}

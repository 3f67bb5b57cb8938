package com.jalvivio.client.android.app.P97.model;

import o.JsonFieldName;

/**
 * Car wash product with a price in both numeric and text form.
 */
public class PartnerIntegrationApiDataDataTransferObjectsV5CarWashItem {

    /**
     * A primitive double, so a missing price reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    @JsonFieldName(write = "unitPrice")
    private double unitPrice;

    @JsonFieldName(write = "uom")
    private String uom;

    @JsonFieldName(write = "formattedPrice")
    private String formattedPrice;

    @JsonFieldName(write = "description")
    private String description;

    @JsonFieldName(write = "standardProductCode")
    private String standardProductCode;


    /**
     * Method to set double
     *
     * @param unitPrice , Price of the item
     */
    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }


    /**
     * Method to get double
     *
     * @return unitPrice, Unit price of the item.
     */
    public double getUnitPrice() {
        return unitPrice;
    }

    /**
     * Method to set String
     *
     * @param uom ,unit of measurement for a product.
     */
    public void setUom(String uom) {
        this.uom = uom;
    }


    /**
     * Method to get String
     *
     * @return uom, Unit of measurement of the item
     */
    public String getUom() {
        return uom;
    }

    /**
     * Method to set String
     *
     * @param formattedPrice ,The formatted price of the item
     */
    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }


    /**
     * Method to get String
     *
     * @return formattedPrice, formatted Price of the item.
     */
    public String getFormattedPrice() {
        return formattedPrice;
    }

    /**
     * Method to set String
     *
     * @param description ,Description of the item
     */
    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * Method to get String
     *
     * @return description, Description of the product.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Method to set String
     *
     * @param standardProductCode ,Standard product code
     */
    public void setStandardProductCode(String standardProductCode) {
        this.standardProductCode = standardProductCode;
    }


    /**
     * Method to get String
     *
     * @return standardProductCode, Standard product code.
     */
    public String getStandardProductCode() {
        return standardProductCode;
    }

    /**
     * Prints every field in quotes, with a missing string shown as 'null'. This class has no
     * equals or hashCode, so two items compare by identity.
     */
    @Override
    public String toString() {
        return "PartnerIntegrationApiDataDataTransferObjectsV5CarWashItem{" +
                "unitPrice = '" + unitPrice + '\'' +
                ",uom = '" + uom + '\'' +
                ",formattedPrice = '" + formattedPrice + '\'' +
                ",description = '" + description + '\'' +
                ",standardProductCode = '" + standardProductCode + '\'' +
                "}";
    }
}

package com.jalvivio.client.android.app.P97.model;

import o.JsonFieldName;

/**
 * Fuel grade with credit and cash prices in numeric form, plus a formatted credit price as text.
 */
public class PartnerIntegrationApiDataDataTransferObjectsV5FuelProduct {

    @JsonFieldName(write = "uom")
    private String uom;

    @JsonFieldName(write = "productCode")
    private String productCode;

    @JsonFieldName(write = "gradeType")
    private String gradeType;

    @JsonFieldName(write = "name")
    private String name;

    /**
     * Primitive double, so a missing credit price reads as 0.0.
     */
    @JsonFieldName(write = "creditPrice")
    private double creditPrice;

    @JsonFieldName(write = "formattedCreditPrice")
    private String formattedCreditPrice;

    @JsonFieldName(write = "standardProductCode")
    private String standardProductCode;

    /**
     * Primitive int, so a missing octane rating reads as 0 and cannot be told apart from a real
     * zero.
     */
    @JsonFieldName(write = "octaneRating")
    private int octaneRating;

    /**
     * Primitive double, so a missing cash price reads as 0.0. Only the credit price has a
     * formatted text form.
     */
    @JsonFieldName(write = "cashPrice")
    private double cashPrice;

    @JsonFieldName(write = "currencyCode")
    private String currencyCode;

    /**
     * Each write name must match the data key exactly; a missing string field stays null, while
     * the numeric fields fall back to zero.
     */
    @JsonFieldName(write = "key")
    private String key;


    /**
     * Method to set String
     *
     * @param uom ,unit of measurement for the fuel product.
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
     * @param productCode ,fuel product code
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }


    /**
     * Method to get String
     *
     * @return productCode, Fuel product code.
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * Method to set String
     *
     * @param gradeType ,Gradetype
     */
    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }


    /**
     * Method to get String
     *
     * @return gradeType, Fuel grade type
     */
    public String getGradeType() {
        return gradeType;
    }

    /**
     * Method to set String
     *
     * @param name ,fuelproduct name
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     * Method to get String
     *
     * @return name, Fuel product name
     */
    public String getName() {
        return name;
    }

    /**
     * Method to set double
     *
     * @param creditPrice , fuel credit price
     */
    public void setCreditPrice(double creditPrice) {
        this.creditPrice = creditPrice;
    }


    /**
     * Method to get double
     *
     * @return creditPrice, credit price
     */
    public double getCreditPrice() {
        return creditPrice;
    }

    /**
     * Method to set String
     *
     * @param formattedCreditPrice ,Formatted credit price of the item
     */
    public void setFormattedCreditPrice(String formattedCreditPrice) {
        this.formattedCreditPrice = formattedCreditPrice;
    }


    /**
     * Method to get String
     *
     * @return formattedCreditPrice, FormattedCredit price of the item.
     */
    public String getFormattedCreditPrice() {
        return formattedCreditPrice;
    }

    /**
     * Method to set String
     *
     * @param standardProductCode ,hold standard product code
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
     * Method to set int
     *
     * @param octaneRating ,Fuel Grade octane rating
     */
    public void setOctaneRating(int octaneRating) {
        this.octaneRating = octaneRating;
    }


    /**
     * Method to get int
     *
     * @return octaneRating, Fuel octane rating
     */
    public int getOctaneRating() {
        return octaneRating;
    }

    /**
     * Method to set double
     *
     * @param cashPrice ,Fuel cash price
     */
    public void setCashPrice(double cashPrice) {
        this.cashPrice = cashPrice;
    }


    /**
     * Method to get double
     *
     * @return cashPrice, Fuel cash price
     */
    public double getCashPrice() {
        return cashPrice;
    }

    /**
     * Method to set String
     *
     * @param currencyCode ,Currency code.
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }


    /**
     * Method to get String
     *
     * @return currencyCode, Currency code
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Method to set String
     *
     * @param key ,fuel Key
     */
    public void setKey(String key) {
        this.key = key;
    }


    /**
     * Method to get String
     *
     * @return key, Fuel key
     */
    public String getKey() {
        return key;
    }

    /**
     * Prints every field in quotes, with missing strings shown as 'null' and missing numbers as 0.
     * This class has no equals or hashCode, so two products compare by identity.
     */
    @Override
    public String toString() {
        return "PartnerIntegrationApiDataDataTransferObjectsV5FuelProduct{" +
                "uom = '" + uom + '\'' +
                ",productCode = '" + productCode + '\'' +
                ",gradeType = '" + gradeType + '\'' +
                ",name = '" + name + '\'' +
                ",creditPrice = '" + creditPrice + '\'' +
                ",formattedCreditPrice = '" + formattedCreditPrice + '\'' +
                ",standardProductCode = '" + standardProductCode + '\'' +
                ",octaneRating = '" + octaneRating + '\'' +
                ",cashPrice = '" + cashPrice + '\'' +
                ",currencyCode = '" + currencyCode + '\'' +
                ",key = '" + key + '\'' +
                "}";
    }
}

/*
 * Holds one fuel product: text codes and names, an integer octane rating, credit and cash prices
 * as doubles, a preformatted credit price, a currency code and a key. Each is reached through an
 * unchecked getter/setter pair, and each FieldMapping write value repeats its field's name.
 */
package com.jalvivio.client.android.app.P97.model.store_list;

import java.io.Serializable;

import o.FieldMapping;

public class FuelProductsItem implements Serializable {
    @FieldMapping(write = "uom")
    private String uom;
    @FieldMapping(write = "productCode")
    private String productCode;
    @FieldMapping(write = "gradeType")
    private String gradeType;
    @FieldMapping(write = "name")
    private String name;
    /**
     * creditPrice and cashPrice are separate doubles, and formattedCreditPrice is its own string.
     * Setting one price updates neither the other price nor the formatted text.
     */
    @FieldMapping(write = "creditPrice")
    private double creditPrice;
    @FieldMapping(write = "formattedCreditPrice")
    private String formattedCreditPrice;
    @FieldMapping(write = "standardProductCode")
    private String standardProductCode;
    /**
     * An int that reads 0 until set, so a product with no octane value looks the same as one set
     * to 0.
     */
    @FieldMapping(write = "octaneRating")
    private int octaneRating;
    /**
     * A double, so sums of prices carry binary rounding: 0.1 plus 0.2 gives 0.30000000000000004,
     * not 0.3.
     */
    @FieldMapping(write = "cashPrice")
    private double cashPrice;
    /**
     * Free text; no code here ties the prices to it.
     */
    @FieldMapping(write = "currencyCode")
    private String currencyCode;
    /**
     * A plain string kept apart from productCode and standardProductCode. Nothing here checks that
     * it is unique.
     */
    @FieldMapping(write = "key")
    private String key;

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getUom() {
        return uom;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public String getGradeType() {
        return gradeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCreditPrice(double creditPrice) {
        this.creditPrice = creditPrice;
    }

    public double getCreditPrice() {
        return creditPrice;
    }

    public void setFormattedCreditPrice(String formattedCreditPrice) {
        this.formattedCreditPrice = formattedCreditPrice;
    }

    public String getFormattedCreditPrice() {
        return formattedCreditPrice;
    }

    public void setStandardProductCode(String standardProductCode) {
        this.standardProductCode = standardProductCode;
    }

    public String getStandardProductCode() {
        return standardProductCode;
    }

    public void setOctaneRating(int octaneRating) {
        this.octaneRating = octaneRating;
    }

    public int getOctaneRating() {
        return octaneRating;
    }

    public void setCashPrice(double cashPrice) {
        this.cashPrice = cashPrice;
    }

    public double getCashPrice() {
        return cashPrice;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        // Doubles print in Java's default form, so a credit price of 3 shows as creditPrice=3.0.
        // Null strings show as 'null' in quotes.
        return "FuelProductsItem{" +
                "uom='" + uom + '\'' +
                ", productCode='" + productCode + '\'' +
                ", gradeType='" + gradeType + '\'' +
                ", name='" + name + '\'' +
                ", creditPrice=" + creditPrice +
                ", formattedCreditPrice='" + formattedCreditPrice + '\'' +
                ", standardProductCode='" + standardProductCode + '\'' +
                ", octaneRating=" + octaneRating +
                ", cashPrice=" + cashPrice +
                ", currencyCode='" + currencyCode + '\'' +
                ", key='" + key + '\'' +
                '}';
    }
}

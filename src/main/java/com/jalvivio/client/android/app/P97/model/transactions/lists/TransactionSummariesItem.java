/*
 * Carries one row of a transaction history: store location, payment state, identifiers, timestamps
 * and amounts, each field tagged with the JsonField key it maps to. Every accessor reads or writes
 * its field directly, with no parsing, validation or conversion. Times stay as strings, and the
 * total is held both as a number and as a preformatted string, so callers choose which form to
 * use.
 */
package com.jalvivio.client.android.app.P97.model.transactions.lists;

import java.io.Serializable;

import o.JsonField;

public class TransactionSummariesItem implements Serializable {

    @JsonField(write = "storeNumber")
    private String storeNumber;

    @JsonField(write = "city")
    private String city;

    @JsonField(write = "countryIsoCode")
    private String countryIsoCode;

    /**
     * Free-form string; this class enforces no set of allowed states.
     */
    @JsonField(write = "basketPaymentState")
    private String basketPaymentState;

    @JsonField(write = "appDisplayName")
    private String appDisplayName;

    @JsonField(write = "postalCode")
    private String postalCode;

    /**
     * Two identifiers are kept, posTransactionId and transactionId, and neither is checked against
     * the other.
     */
    @JsonField(write = "posTransactionId")
    private String posTransactionId;

    /**
     * posDateTimeUtc and posDateTimeLocal are both plain strings with no parsing or time-zone
     * arithmetic here, so a caller that compares or sorts dates must parse them first.
     */
    @JsonField(write = "posDateTimeUtc")
    private String posDateTimeUtc;

    @JsonField(write = "transactionId")
    private String transactionId;

    @JsonField(write = "appChannel")
    private String appChannel;

    @JsonField(write = "terminalType")
    private String terminalType;

    /**
     * Text form of the total, held apart from the double totalAmount; setting one never updates
     * the other, so both must be set when building an item by hand.
     */
    @JsonField(write = "printedTotalAmount")
    private String printedTotalAmount;

    /**
     * A double, so decimal sums are inexact: 0.1 + 0.2 gives 0.30000000000000004. Round or format
     * before showing it rather than printing the raw value.
     */
    @JsonField(write = "totalAmount")
    private double totalAmount;

    @JsonField(write = "fuelBrand")
    private String fuelBrand;

    @JsonField(write = "storeAddress")
    private String storeAddress;

    /**
     * A plain int that is not applied to either timestamp in this class. Read as seconds, -18000 /
     * 3600 gives -5 hours.
     */
    @JsonField(write = "utcOffsetSeconds")
    private int utcOffsetSeconds;

    @JsonField(write = "storeTenantId")
    private String storeTenantId;

    /**
     * Like totalAmount, it reads 0.0 until set, and it is neither subtracted from nor checked
     * against the total here.
     */
    @JsonField(write = "totalDiscount")
    private double totalDiscount;

    @JsonField(write = "storeName")
    private String storeName;

    @JsonField(write = "stateCode")
    private String stateCode;

    /**
     * Kept as text beside the numeric amounts; this class applies no currency formatting.
     */
    @JsonField(write = "currency")
    private String currency;

    @JsonField(write = "posDateTimeLocal")
    private String posDateTimeLocal;

    @JsonField(write = "storeTenantName")
    private String storeTenantName;

    /**
     * Setters overwrite the field without checks, and every String setter accepts null.
     */
    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setBasketPaymentState(String basketPaymentState) {
        this.basketPaymentState = basketPaymentState;
    }

    public String getBasketPaymentState() {
        return basketPaymentState;
    }

    public void setAppDisplayName(String appDisplayName) {
        this.appDisplayName = appDisplayName;
    }

    public String getAppDisplayName() {
        return appDisplayName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPosTransactionId(String posTransactionId) {
        this.posTransactionId = posTransactionId;
    }

    public String getPosTransactionId() {
        return posTransactionId;
    }

    public void setPosDateTimeUtc(String posDateTimeUtc) {
        this.posDateTimeUtc = posDateTimeUtc;
    }

    public String getPosDateTimeUtc() {
        return posDateTimeUtc;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setPrintedTotalAmount(String printedTotalAmount) {
        this.printedTotalAmount = printedTotalAmount;
    }

    public String getPrintedTotalAmount() {
        return printedTotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setFuelBrand(String fuelBrand) {
        this.fuelBrand = fuelBrand;
    }

    public String getFuelBrand() {
        return fuelBrand;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setUtcOffsetSeconds(int utcOffsetSeconds) {
        this.utcOffsetSeconds = utcOffsetSeconds;
    }

    public int getUtcOffsetSeconds() {
        return utcOffsetSeconds;
    }

    public void setStoreTenantId(String storeTenantId) {
        this.storeTenantId = storeTenantId;
    }

    public String getStoreTenantId() {
        return storeTenantId;
    }

    public void setTotalDiscount(double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public double getTotalDiscount() {
        return totalDiscount;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setPosDateTimeLocal(String posDateTimeLocal) {
        this.posDateTimeLocal = posDateTimeLocal;
    }

    public String getPosDateTimeLocal() {
        return posDateTimeLocal;
    }

    public void setStoreTenantName(String storeTenantName) {
        this.storeTenantName = storeTenantName;
    }

    public String getStoreTenantName() {
        return storeTenantName;
    }
}

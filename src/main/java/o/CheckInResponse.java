/*
 * Mutable Serializable bean of five strings that describe a card and a store. Each string has a
 * plain getter and setter that store and return the value unchanged, with no checks.
 */
package o;

import java.io.Serializable;

/**
 * Serializable holder for card and store details. Every field is a String and stays null until it
 * is set.
 */
public class CheckInResponse implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible changes.
     * Changing it makes those forms fail to deserialize.
     */
    private static final long serialVersionUID = -5704970320742436675L;
    /**
     * The two card-number forms are kept side by side, and neither setter derives one from the
     * other.
     */
    private String              printedCardNumber;
    private String              shortCardNumber;
    private String              storeCode;
    private String              storeName;
    /**
     * Stored as text; no parsing and no expiry check happen in this class, so any string,
     * including null, is accepted.
     */
    private String              expirationTime;

    public String getPrintedCardNumber() {
        return printedCardNumber;
    }

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public String getShortCardNumber() {
        return shortCardNumber;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public void setShortCardNumber(String shortCardNumber) {
        this.shortCardNumber = shortCardNumber;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setExpirationTime(String expirationTime) { this.expirationTime = expirationTime;}
}

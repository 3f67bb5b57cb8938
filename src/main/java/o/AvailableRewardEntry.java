/*
 * Plain holder for one reward wallet entry. It holds a numeric wallet code, four names of
 * different lengths, a description, two balances, optional giftable and visibility flags, and a
 * selection flag. Each setter and getter stores or returns its field unchanged, with no validation
 * or derived values.
 */
package o;

import java.io.Serializable;

/**
 * Serializable wallet entry. The fixed serialVersionUID keeps previously serialized data readable
 * as long as the field layout stays compatible.
 */
public class AvailableRewardEntry implements Serializable {
    private static final long serialVersionUID = 8976853410368538244L;
    /**
     * Balances are stored as double, so amounts that are not exact binary fractions are rounded.
     */
    private double additionalExpiringBalance;
    /**
     * Both balances default to 0.0 until their setters are called, so an unset balance cannot be
     * told apart from a zero one.
     */
    private double balance;
    private String description;
    /**
     * Boolean wrappers allow null for unset. Unboxing a null from getGiftTable() or
     * getIsCustomerVisible() into a boolean throws NullPointerException.
     */
    private Boolean giftable;
    private Boolean isCustomerVisible;
    /**
     * Primitive flag, false until setSelected is called.
     */
    private boolean isSelected;
    /**
     * The four name fields are independent, and nothing fills one from another, so each must be
     * set on its own.
     */
    private String longName;
    private String name;
    private String shortName;
    private String tinyName;
    /**
     * Primitive long, so an unset wallet code reads as 0.
     */
    private long walletCode;

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setWalletCode(long walletCode) {
        this.walletCode = walletCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setAdditionalExpiringBalance(double additionalExpiringBalance) {
        this.additionalExpiringBalance = additionalExpiringBalance;
    }

    /**
     * Stores the giftable field, which getGiftTable returns, despite the different spelling of the
     * accessor names.
     */
    public void setGiftTable(Boolean giftable) {
        this.giftable = giftable;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    /**
     * Accepts null, which marks visibility as unset and makes unboxing of getIsCustomerVisible()
     * fail.
     */
    public void setIsCustomerVisible(Boolean isCustomerVisible) {
        this.isCustomerVisible = isCustomerVisible;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTinyName(String tinyName) {
        this.tinyName = tinyName;
    }

    public long getWalletCode() {
        return this.walletCode;
    }

    public String getName() {
        return this.name;
    }

    public double getBalance() {
        return this.balance;
    }

    public double getAdditionalExpiringBalance() {
        return this.additionalExpiringBalance;
    }

    public Boolean getGiftTable() {
        return this.giftable;
    }

    public String getShortName() {
        return this.shortName;
    }

    /**
     * Returns longName, although the lower-case n in the name does not match setLongName.
     */
    public String getLongname() {
        return this.longName;
    }

    public Boolean getIsCustomerVisible() {
        return this.isCustomerVisible;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTinyName() {
        return this.tinyName;
    }
}

/*
 * A Serializable bean holding one reward in two groups of fields. The package-private group holds
 * name, provider, id, label, memberships, reward items, amount and redemption and wallet data. The
 * private group holds availability, dates, references, quantities, a key and selection state. Each
 * field has a plain getter and setter with no checks and no copying, so the lists and
 * getProtocolVersion values stored here are the caller's own objects.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class Reward implements Serializable {
    /**
     * These fields are package-private, so code in package o can read and write them directly
     * without going through the accessors.
     */
    String name;
    String provider;
    /**
     * id is a long and is 0 until it is set.
     */
    long id;
    String label;
    /**
     * Java serialization of a Reward throws NotSerializableException unless the getProtocolVersion
     * value, the list and its setPorts elements are serializable or null.
     */
    getProtocolVersion memberShips;
    List<setPorts> rewardItems;
    /**
     * amount is numeric, while quantityRedeemed and discountType are stored as text.
     */
    double amount;


    String quantityRedeemed;
    String discountType;
    /**
     * Both flags are false until they are set; walletCode likewise starts at 0.
     */
    boolean applyAutomatically;
    boolean canCheckBalance;
    int walletCode;

    public List<setPorts> getRewardItems() {
        return rewardItems;
    }

    /**
     * The caller's list is stored as it is, so later changes to that list show through this
     * reward.
     */
    public void setRewardItems(List<setPorts> rewardItems) {
        this.rewardItems = rewardItems;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getWalletCode() {
        return walletCode;
    }

    public void setWalletCode(int walletCode) {
        this.walletCode = walletCode;
    }

    public String getQuantityRedeemed() {
        return quantityRedeemed;
    }

    public void setQuantityRedeemed(String quantityRedeemed) {
        this.quantityRedeemed = quantityRedeemed;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public boolean isApplyAutomatically() {
        return applyAutomatically;
    }

    public void setApplyAutomatically(boolean applyAutomatically) {
        this.applyAutomatically = applyAutomatically;
    }

    public boolean isCanCheckBalance() {
        return canCheckBalance;
    }

    public void setCanCheckBalance(boolean canCheckBalance) {
        this.canCheckBalance = canCheckBalance;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public getProtocolVersion getMemberShips() {
        return memberShips;
    }

    /**
     * The reference is stored directly, so the caller and this reward share the same
     * getProtocolVersion object.
     */
    public void setMemberShips(getProtocolVersion memberShips) {
        this.memberShips = memberShips;
    }

    /**
     * seletedItemkey keeps this spelling, and its getter and setter are named after it.
     */
    private String seletedItemkey;
    private String key;
    private boolean applied;
    private boolean availableOffline;
    private boolean availableOnline;
    private String categories;
    private String description;
    /**
     * expirationDate is plain text and is never parsed here, so no date format is checked.
     */
    private String expirationDate;
    private String externalReference;
    private String finePrint;
    private String imageUrl;
    private String items;
    /**
     * membershipId, reference and rewardId are longs and read 0 until they are set.
     */
    private long membershipId;
    private long quantityApplied;
    /**
     * quantityAvailable is a double and can hold fractions, while quantityApplied is a long and
     * holds whole numbers only.
     */
    private double quantityAvailable;
    private long reference;
    private long rewardId;
    private String type;
    /**
     * validMinutes is stored as text rather than as a number.
     */
    private String validMinutes;
    /**
     * value is a long, unlike amount, which is a double.
     */
    private long value;
    private String vendorRefs;
    private boolean isChecked;

    public String getSeletedItemkey() {
        return seletedItemkey;
    }

    public void setSeletedItemkey(String seletedItemkey) {
        this.seletedItemkey = seletedItemkey;
    }

    /**
     * The getter for isChecked is isChecked() and its setter is setChecked(), not isIsChecked()
     * and setIsChecked().
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        // The parameter is named checked, so the field can be assigned without this.
        isChecked = checked;
    }

    public boolean isApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public boolean isAvailableOffline() {
        return availableOffline;
    }

    public void setAvailableOffline(boolean availableOffline) {
        this.availableOffline = availableOffline;
    }

    public boolean isAvailableOnline() {
        return availableOnline;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getExternalReference() {
        return externalReference;
    }

    public void setExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    public String getFinePrint() {
        return finePrint;
    }

    public void setFinePrint(String finePrint) {
        this.finePrint = finePrint;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public long getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(long membershipId) {
        this.membershipId = membershipId;
    }

    public long getQuantityApplied() {
        return quantityApplied;
    }

    public void setQuantityApplied(long quantityApplied) {
        this.quantityApplied = quantityApplied;
    }

    public double getQuantityAvailable() {
        return quantityAvailable;
    }

    public void setQuantityAvailable(double quantityAvailable) {
        this.quantityAvailable = quantityAvailable;
    }

    public long getReference() {
        return reference;
    }

    public void setReference(long reference) {
        this.reference = reference;
    }

    public long getRewardId() {
        return rewardId;
    }

    public void setRewardId(long rewardId) {
        this.rewardId = rewardId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValidMinutes() {
        return validMinutes;
    }

    public void setValidMinutes(String validMinutes) {
        this.validMinutes = validMinutes;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public String getVendorRefs() {
        return vendorRefs;
    }

    public void setVendorRefs(String vendorRefs) {
        this.vendorRefs = vendorRefs;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

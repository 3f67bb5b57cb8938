package o;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable value holder for one reward. Every field is package-private and has no default, so
 * strings and lists stay null until set. The amount is a double and quantityRedeemed is a String,
 * so nothing here checks or converts them.
 */
public class Reward implements Serializable {
    String name;
    String provider;
    long id;
    String label;
    getProtocolVersion memberShips;
    /**
     * Stored as given, with no copy, so changes the caller makes to the list show up here.
     */
    List<setPorts> rewardItems;
    double amount;


    /**
     * Kept as text, exactly as it was set.
     */
    String quantityRedeemed;
    String discountType;
    boolean applyAutomatically;
    boolean canCheckBalance;
    int walletCode;

    public List<setPorts> getRewardItems() {
        return rewardItems;
    }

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

    public void setMemberShips(getProtocolVersion memberShips) {
        this.memberShips = memberShips;
    }
}

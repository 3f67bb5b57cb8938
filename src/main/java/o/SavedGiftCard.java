/*
 * Serializable holder for one gift card's number, applied amount, balance, registration code, auto
 * flag and type. Amount and balance are boxed Double values, so either can be null.
 * SavedGiftCardAdapter shows their difference as the remaining value.
 */
package o;

import java.io.Serializable;

/**
 * A gift card held for an order (the other version's model, not in the first commit; written from its callers
 * GiftCardResponseParser, OrderJsonParser and SavedGiftCardAdapter): its number, the amount applied, its balance, its
 * registration code, whether it applies automatically, and its type.
 */
public class SavedGiftCard implements Serializable {

    private String giftCardNumber;
    /**
     * The amount applied to the order. The adapter subtracts it from balance when it builds the
     * row's value text.
     */
    private Double amount;
    /**
     * The card's total balance. The adapter shows a row value only when this is non-null.
     */
    private Double balance;
    private String regCode;
    private boolean auto;
    private String type;

    public String getGiftCardNumber() {
        return giftCardNumber;
    }

    public void setGiftCardNumber(String giftCardNumber) {
        this.giftCardNumber = giftCardNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /**
     * The setter is spelled setReg_code, not setRegCode, so callers that fill this object must use
     * that exact name.
     */
    public void setReg_code(String regCode) {
        this.regCode = regCode;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Serializable holder for an auto-recharge enrollment: the enrolled flag, an amount and threshold
 * kept as strings, a saved card and a saved payment method. AutoRechargeEnrollmentParser sets the
 * last four only for enrolled entries, so they stay null otherwise.
 */
package o;

import java.io.Serializable;

public class AutoRechargeEnrollment implements Serializable {

    /**
     * Changing this constant makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -7460741106092779794L;
    private boolean enrolled;
    private String amount;
    private String threshold;
    private SavedCreditCard savedCard;
    private SavedPaymentMethod savedPaymentMethod;

    public boolean isEnrolled() {
        return enrolled;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public SavedCreditCard getSavedCard() {
        return savedCard;
    }

    public void setSavedCard(SavedCreditCard savedCard) {
        this.savedCard = savedCard;
    }

    public SavedPaymentMethod getSavedPaymentMethod() {
        return savedPaymentMethod;
    }

    public void setSavedPaymentMethod(SavedPaymentMethod savedPaymentMethod) {
        this.savedPaymentMethod = savedPaymentMethod;
    }

}

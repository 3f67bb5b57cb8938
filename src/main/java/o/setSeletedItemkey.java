/*
 * Serializable bean for a subscription plan with seven private fields. The four strings have both
 * getters and setters, while the acceptance flag, the redemption interval and the period count
 * have setters only.
 */
package o;

import java.io.Serializable;

/**
 * The other version's subscription plan of a membership (o.getMinimumValue reads it; o.MembershipParser reads the same
 * plan as Subscription): code, label, price and period. Written with the members that the code calls.
 */
public class setSeletedItemkey implements Serializable {
    /**
     * Has a setter but no getter, as do the two int fields below it.
     */
    private boolean acceptEnrollees;
    private String strCode;
    private String strLabel;
    /**
     * Ints default to 0 until their setters run.
     */
    private int minRedemptionInterval;
    private int numberOfPeriod;
    private String periodicType;
    /**
     * The price is kept as text, not a number, so it holds exactly what the setter received,
     * formatting included.
     */
    private String strPrice;

    public void setAcceptEnrollees(boolean acceptEnrollees) {
        this.acceptEnrollees = acceptEnrollees;
    }

    public String getStrCode() {
        return strCode;
    }

    public void setStrCode(String strCode) {
        this.strCode = strCode;
    }

    public String getStrLabel() {
        return strLabel;
    }

    public void setStrLabel(String strLabel) {
        this.strLabel = strLabel;
    }

    public void setMinRedemptionInterval(int minRedemptionInterval) {
        this.minRedemptionInterval = minRedemptionInterval;
    }

    public void setNumberOfPeriod(int numberOfPeriod) {
        this.numberOfPeriod = numberOfPeriod;
    }

    public String getPeriodicType() {
        return periodicType;
    }

    public void setPeriodicType(String periodicType) {
        this.periodicType = periodicType;
    }

    public String getStrPrice() {
        return strPrice;
    }

    public void setStrPrice(String strPrice) {
        this.strPrice = strPrice;
    }
}

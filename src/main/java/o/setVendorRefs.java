/*
 * Serializable bean grouping a subscription, its payment info and three strings for expiration
 * date, subscribe time and status, each with a plain getter and setter.
 */
package o;

import java.io.Serializable;

/**
 * Holds the subscription details.
 */

public class setVendorRefs implements Serializable {

    /**
     * The fixed serial version lets stored instances keep deserializing; changing it makes older
     * serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -241703839518946973L;

    /**
     * Subscription details.
     */
    private setSeletedItemkey subscription;

    /**
     * Payment details.
     */
    private MembershipPaymentInfo paymentInfo;

    /**
     * Expiration date.
     */
    private String strExpirationDate;

    /**
     * Subscription date.
     */
    private String strSubscribeDatetime;

    /**
     * Subscription status.
     */
    private String strSubscriptionStatus;


    /**
     * Dates are stored as raw strings, so no format is parsed or checked here; callers must agree
     * on one.
     */
    public String getStrExpirationDate() {
        return strExpirationDate;
    }

    public void setStrExpirationDate(String strExpirationDate) {
        this.strExpirationDate = strExpirationDate;
    }

    public String getStrSubscribeDatetime() {
        return strSubscribeDatetime;
    }

    public void setStrSubscribeDatetime(String strSubscribeDatetime) {
        this.strSubscribeDatetime = strSubscribeDatetime;
    }

    public String getStrSubscriptionStatus() {
        return strSubscriptionStatus;
    }

    public void setStrSubscriptionStatus(String strSubscriptionStatus) {
        this.strSubscriptionStatus = strSubscriptionStatus;
    }


    public MembershipPaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(MembershipPaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * Returns the stored reference itself, so a caller that changes it changes this object's
     * subscription too.
     */
    public setSeletedItemkey getSubscription() {
        return subscription;
    }

    public void setSubscription(setSeletedItemkey subscription) {
        this.subscription = subscription;
    }


}

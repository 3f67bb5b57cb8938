package o;

import java.io.Serializable;

/**
 * Serializable holder. Any setSeletedItemkey or setminimumTakeoutOrder set here must itself be
 * Serializable, or writing fails with NotSerializableException.
 */
public class getSupportsOnlineOrdering implements Serializable {
    /**
     * Changing this value makes earlier serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -616979632310540642L;

    /**
     * Dates are kept as raw strings; nothing here parses or checks their format.
     */
    String expirationDate;
    String subscribeDatetime;
    String subscriptionStatus;
    setSeletedItemkey subscription;
    MembershipPaymentInfo paymentInfo;

    /**
     * @return the expirationDate
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * @param expirationDate the expirationDate to set
     */
    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    /**
     * @return the subscribeDatetime
     */
    public String getSubscribeDatetime() {
        return subscribeDatetime;
    }

    /**
     * @param subscribeDatetime the subscribeDatetime to set
     */
    public void setSubscribeDatetime(String subscribeDatetime) {
        this.subscribeDatetime = subscribeDatetime;
    }

    /**
     * @return the subscriptionStatus
     */
    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    /**
     * @param subscriptionStatus the subscriptionStatus to set
     */
    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    /**
     * @return the subscription
     */
    public setSeletedItemkey getSubscription() {
        return subscription;
    }

    /**
     * @param subscription the subscription to set
     */
    public void setSubscription(setSeletedItemkey subscription) {
        this.subscription = subscription;
    }

    /**
     * @return the paymentInfo
     */
    public MembershipPaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * @param paymentInfo the paymentInfo to set
     */
    public void setPaymentInfo(MembershipPaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

}

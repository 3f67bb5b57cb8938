/*
 * Converts a JSON response into a MembershipInfo tree: the top-level result string, then an
 * AccountSubscriptionInfo built from the nested accountSubscriptionInfo object, which holds a
 * Subscription and a PaymentInfo. All lookups use the org.json opt methods, so absent keys yield
 * defaults instead of exceptions. The method is static and keeps no shared state.
 */
package o;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Used to parse and return json to java pojo objects
 */
public class MembershipParser implements Serializable {


    /**
     * Creates MembershipInfo object from json object
     */
    public static MembershipInfo fromJSON(JSONObject json) {

        MembershipInfo membership = null;

        // A null input yields null, not an empty object.
        if(json == null){
            return null;
        }

        membership = new MembershipInfo();
        membership.setStrResult(json.optString("result"));

        JSONObject accSubsInfo = json.optJSONObject("accountSubscriptionInfo");
        // Both nested objects resolve to null when accountSubscriptionInfo is absent, so the later
        // guards cover every missing level.
        JSONObject paymentInfo = accSubsInfo != null ? accSubsInfo.optJSONObject("paymentInfo") : null;
        JSONObject subscription = accSubsInfo != null ? accSubsInfo.optJSONObject("subscription") : null;

       // Created unconditionally, so the returned membership always carries a subscription-info
       // object, with unset fields when that JSON section is missing.
       AccountSubscriptionInfo subsInfo = new AccountSubscriptionInfo();

        if(accSubsInfo != null){
            subsInfo.setExpirationDate(accSubsInfo.optString("expirationDate"));
            subsInfo.setSubscribeDatetime(accSubsInfo.optString("subscribeDatetime"));
            subsInfo.setSubscriptionStatus(accSubsInfo.optString("subscriptionStatus"));

            Subscription subs = new Subscription();
            // Both are attached even when their JSON sections are missing, giving empty objects
            // rather than null.
            PaymentInfo pay = new PaymentInfo();

            if(subscription != null){
                subs.setAcceptEnrollees(subscription.optBoolean("acceptEnrollees"));
                subs.setStrCode(subscription.optString("code"));
                subs.setStrLabel(subscription.optString("label"));
                // Missing integers become 0 and a missing boolean becomes false, so these cannot
                // be told apart from real zero or false values.
                subs.setMinRedemptionInterval(subscription.optInt("minRedemptionInterval"));
                subs.setNumberOfPeriod(subscription.optInt("numberOfPeriod"));
                subs.setPeriodicType(subscription.optString("periodicType"));
                subs.setStrPrice(subscription.optString("price"));
            }

            if(paymentInfo != null) {
                pay.setCcExpirationMonth(paymentInfo.optInt("ccExpirationMonth"));
                pay.setCcExpirationYear(paymentInfo.optInt("ccExpirationYear"));
                pay.setCcLastFour(paymentInfo.optString("ccLastFour"));
                pay.setCreditCardType(paymentInfo.optString("creditCardType"));
                pay.setNickname(paymentInfo.optString("nickname"));
                pay.setPaymentMethodType(paymentInfo.optString("paymentMethodType"));
                pay.setPaymentTokenType(paymentInfo.optString("paymentTokenType"));
                pay.setSavedCardCode(paymentInfo.optString("savedCardCode"));
                pay.setTokenLastFour(paymentInfo.optString("tokenLastFour"));
            }

            subsInfo.setPaymentInfo(pay);
            subsInfo.setSubscription(subs);
        }



         membership.setAccountSubscriptionInfo(subsInfo);


        return  membership;
    }

}

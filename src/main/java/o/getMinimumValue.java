/*
 * Turns a membership JSON object into a setVendorRefs holding dates, a status, a subscription and
 * payment info. Top-level strings are copied first, and each nested section fills its own object
 * only when present. Both objects are attached either way.
 */
package o;

import org.json.JSONObject;

public class getMinimumValue
{
    public static setVendorRefs IconCompatParcelizer(final JSONObject jsonObject) {
        // A null input returns null rather than an empty result.
        if (jsonObject == null) {
            return null;
        }
        final setVendorRefs result = new setVendorRefs();
        final JSONObject paymentJson = jsonObject.optJSONObject("paymentInfo");
        final JSONObject subscriptionJson = jsonObject.optJSONObject("subscription");
        // optString gives an empty string for an absent key, so a missing key does not pass null
        // to these setters.
        result.setStrExpirationDate(jsonObject.optString("expirationDate"));
        result.setStrSubscribeDatetime(jsonObject.optString("subscribeDatetime"));
        result.setStrSubscriptionStatus(jsonObject.optString("subscriptionStatus"));
        // Both nested objects are created up front, so the result carries them even when the JSON
        // lacks those sections, with their fields left at defaults.
        final setSeletedItemkey subscription = new setSeletedItemkey();
        final MembershipPaymentInfo paymentInfo = new MembershipPaymentInfo();
        if (subscriptionJson != null) {
            subscription.setAcceptEnrollees(subscriptionJson.optBoolean("acceptEnrollees"));
            subscription.setStrCode(subscriptionJson.optString("code"));
            subscription.setStrLabel(subscriptionJson.optString("label"));
            // optInt and optBoolean fall back to 0 and false for absent or unconvertible values,
            // so a missing interval or period reads as 0.
            subscription.setMinRedemptionInterval(subscriptionJson.optInt("minRedemptionInterval"));
            subscription.setNumberOfPeriod(subscriptionJson.optInt("numberOfPeriod"));
            subscription.setPeriodicType(subscriptionJson.optString("periodicType"));
            subscription.setStrPrice(subscriptionJson.optString("price"));
        }
        if (paymentJson != null) {
            paymentInfo.setCcExpirationMonth(paymentJson.optInt("ccExpirationMonth"));
            paymentInfo.setCcExpirationYear(paymentJson.optInt("ccExpirationYear"));
            paymentInfo.setCcLastFour(paymentJson.optString("ccLastFour"));
            paymentInfo.setCreditCardType(paymentJson.optString("creditCardType"));
            paymentInfo.setNickname(paymentJson.optString("nickname"));
            paymentInfo.setPaymentMethodType(paymentJson.optString("paymentMethodType"));
            paymentInfo.setPaymentTokenType(paymentJson.optString("paymentTokenType"));
            paymentInfo.setSavedCardCode(paymentJson.optString("savedCardCode"));
            paymentInfo.setTokenLastFour(paymentJson.optString("tokenLastFour"));
        }
        result.setPaymentInfo(paymentInfo);
        result.setSubscription(subscription);
        return result;
    }
}

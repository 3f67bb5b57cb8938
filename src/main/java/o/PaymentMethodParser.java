/*
 * Builds a SavedPaymentMethod from a JSON object in one static call, copying string fields with
 * optString so absent keys become empty strings. The defaultUsages array is read twice: once
 * trimmed to decide the subscription flag, once untrimmed as the stored usage list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodParser
{
  public static SavedPaymentMethod parsePaymentMethod(JSONObject json)
    throws JSONException
  {
    // A null input yields null rather than an empty object.
    if (json == null) {
      return null;
    }
    SavedPaymentMethod paymentMethod = new SavedPaymentMethod();
    new JSONArray();
    List trimmedUsages = new ArrayList();
    JSONArray usagesArray = json.optJSONArray("defaultUsages");
    int i = 0;
    if (usagesArray != null)
    {
      for (int j = 0; j < usagesArray.length(); j++)
      {
        trimmedUsages.add(usagesArray.get(j).toString().trim());
      }
      // Only whole trimmed entries match; e.g. [" SUBSCRIPTION "] sets true, ["subscription"] sets
      // false, and with no array the flag is never set.
      if (trimmedUsages.contains("SUBSCRIPTION")) {
        paymentMethod.setSubscription(true);
      } else {
        paymentMethod.setSubscription(false);
      }
    }
    paymentMethod.setType(json.optString("type"));
    paymentMethod.setSubscriptioncardType(json.optString("cardType"));
    // Expiration fields are set only when present, since optString returns an empty string for a
    // missing field.
    if (!json.optString("expirationMonth").isEmpty()) {
      // Integer.valueOf throws NumberFormatException for a non-numeric value such as "05a", and it
      // propagates to the caller.
      paymentMethod.setExpirationMonth(Integer.valueOf(json.optString("expirationMonth")));
    }
    if (!json.optString("expirationYear").isEmpty()) {
      paymentMethod.setExpirationYear(Integer.valueOf(json.optString("expirationYear")));
    }
    paymentMethod.setLastFour(json.optString("lastFour"));
    paymentMethod.setNickname(json.optString("nickname"));
    paymentMethod.setPaymentTokenType(json.optString("paymentTokenType"));
    paymentMethod.setSavedCardCode(json.optString("savedCardCode"));
    paymentMethod.setTokenLastFour(json.optString("tokenLastFour"));
    JSONArray defaultUsagesArray = json.optJSONArray("defaultUsages");
    List<String> defaultUsages = new ArrayList<>();
    if (defaultUsagesArray != null)
    {
      for (; i < defaultUsagesArray.length(); i++)
      {
        defaultUsages.add(defaultUsagesArray.get(i).toString());
      }
    }
    // An absent defaultUsages array stores an empty list, not null; entries keep their original
    // whitespace.
    paymentMethod.setDefaultUsages(defaultUsages);
    return paymentMethod;
  }
}

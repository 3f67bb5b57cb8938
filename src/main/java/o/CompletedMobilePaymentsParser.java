/*
 * Maps a server JSON object to a list of MobilePaymentHistoryItem, one per object entry of its
 * "completed" array, keeping the input order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the loyalty server's completed mobile payments (the other version's parser, written from its
 * caller getMessageCode): each entry of "completed" with its date (yyyy-MM-dd, the day part), amount and
 * mobile-payment code.
 */
public final class CompletedMobilePaymentsParser {

    private CompletedMobilePaymentsParser() {
    }

    public static List<MobilePaymentHistoryItem> IconCompatParcelizer(JSONObject completedOrders) {
        List<MobilePaymentHistoryItem> orders = new ArrayList<>();
        JSONArray completed = completedOrders.optJSONArray("completed");
        // A missing "completed" array ends the loop at once, so the result is an empty list, never
        // null.
        for (int i = 0; completed != null && i < completed.length(); i++) {
            JSONObject payment = completed.optJSONObject(i);
            if (payment != null) {
                // Splitting on a space keeps the text before the first one: "A B" gives "A", and a
                // value without a space is kept whole.
                orders.add(new MobilePaymentHistoryItem(payment.optString("date").split(" ")[0], payment.optString("amount"),
                        payment.optString("mobilePaymentCode")));
            }
        }
        return orders;
    }
}

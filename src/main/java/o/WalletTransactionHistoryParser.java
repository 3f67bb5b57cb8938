/*
 * Turns a response JSON object into one getAuto by converting each walletInfo element with
 * access$1400.write and each transactions element with access$1300.IconCompatParcelizer, then
 * storing the two lists on the result. The result object is created first and always returned, so
 * a caller never gets null, even for malformed input.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WalletTransactionHistoryParser
{

    /**
     * Reads "walletInfo" before "transactions". If anything fails, the rest is skipped and the
     * partly filled result is still returned.
     */
    public static getAuto MediaBrowserCompat$CustomActionResultReceiver(final JSONObject jsonObject) {
        final getAuto result = new getAuto();
        try {
            final JSONArray jsonArray = jsonObject.getJSONArray("walletInfo");
            final List<WalletDetails> setWalletInfo = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); ++i) {
                // A bad element throws out of the loop, so setWalletInfo is never called and the
                // result carries no wallet list at all, not a shortened one.
                setWalletInfo.add(access$1400.write(jsonArray.getJSONObject(i)));
            }
            // Set before transactions are read, so a later failure still leaves wallet info on the
            // result.
            result.setWalletInfo(setWalletInfo);
            final JSONArray jsonArray2 = jsonObject.getJSONArray("transactions");
            jsonObject.getJSONArray("transactions");
            final List<setReg_code> transactionHistoryDetails = new ArrayList<>();
            for (int j = 0; j < jsonArray2.length(); ++j) {
                transactionHistoryDetails.add(access$1300.IconCompatParcelizer(jsonArray2.getJSONObject(j)));
            }
            result.setTransactionHistoryDetails(transactionHistoryDetails);
        }
        catch (Exception ex) {}
        return result;
    }
}

/*
 * Builds an AvailableRewardEntry from a wallet JSON object, reading every key through the optional
 * getters of JsonUtils.
 */
package o;

import org.json.JSONObject;

public class WalletParser {
    /**
     * Builds an AvailableRewardEntry from a wallet object, or returns null for null input.
     */
    public static AvailableRewardEntry IconCompatParcelizer(JSONObject walletObj) {
        if(walletObj == null) {
            return null;
        }

        // A new entry per call; every field except the expiring balance is set even when its key
        // is absent, using whatever the getter returns.
        AvailableRewardEntry wallet = new AvailableRewardEntry();
        wallet.setWalletCode(JsonUtils.getOptLong(walletObj, "walletCode"));
        wallet.setName(JsonUtils.getOptString(walletObj, "name"));
        // balance and additionalExpiringBalance are read as doubles; the latter is fetched twice,
        // once to test for null and once to store.
        wallet.setBalance(JsonUtils.getOptDouble(walletObj, "balance"));
        wallet.setShortName(JsonUtils.getOptString(walletObj, "shortName"));
        // The JSON key is "giftable" while the setter is setGiftTable.
        wallet.setGiftTable(JsonUtils.getOptBoolean(walletObj, "giftable"));
        // The expiring balance is set only when present, so the wallet keeps its own default
        // otherwise.
        if(JsonUtils.getOptDouble(walletObj,"additionalExpiringBalance") != null) {
            wallet.setAdditionalExpiringBalance(JsonUtils.getOptDouble(walletObj,"additionalExpiringBalance"));
        }
        return wallet;
    }
}

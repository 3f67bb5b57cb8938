package o;

import org.json.JSONObject;

public class withMillis {
    /**
     * Builds an isDisableFeedback from a wallet object, or returns null for null input.
     */
    public static isDisableFeedback IconCompatParcelizer(JSONObject walletObj) {
        if(walletObj == null) {
            return null;
        }

        isDisableFeedback wallet = new isDisableFeedback();
        wallet.setWalletCode(toLocalDateTime.MediaDescriptionCompat(walletObj, "walletCode"));
        wallet.setName(toLocalDateTime.MediaBrowserCompat$MediaItem(walletObj, "name"));
        wallet.setBalance(toLocalDateTime.RemoteActionCompatParcelizer(walletObj, "balance"));
        wallet.setShortName(toLocalDateTime.MediaBrowserCompat$MediaItem(walletObj, "shortName"));
        // The JSON key is "giftable" while the setter is setGiftTable.
        wallet.setGiftTable(toLocalDateTime.read(walletObj, "giftable"));
        // The expiring balance is set only when present, so the wallet keeps its own default
        // otherwise.
        if(toLocalDateTime.RemoteActionCompatParcelizer(walletObj,"additionalExpiringBalance") != null) {
            wallet.setAdditionalExpiringBalance(toLocalDateTime.RemoteActionCompatParcelizer(walletObj,"additionalExpiringBalance"));
        }
        return wallet;
    }
}

/*
 * Maps a wallet JSON object to a WalletCardSummary, reading optional string keys through
 * JsonUtils.getOptString and the tender detail through roundFloor.
 */
package o;

import org.json.JSONObject;

public class WalletCardSummaryParser {
    /**
     * Builds a setDisableFeedback; each card field is copied only when its key gives a non-null
     * value.
     */
    public static WalletCardSummary RemoteActionCompatParcelizer(JSONObject walletObj) {
        // Null input gives null rather than an empty summary, so callers must check the result.
        if (walletObj == null) {
            return null;
        }

        WalletCardSummary tenderDisc = new WalletCardSummary();

        // Each key is read twice, once to test and once to set; an absent key leaves the field at
        // its default null.
        if(JsonUtils.getOptString(walletObj, "cardholder") != null) {
            tenderDisc.setCardHolder(JsonUtils.getOptString(walletObj, "cardholder"));
        }
        // This key is cardType in camel case, unlike the lower-case cardholder.
        if(JsonUtils.getOptString(walletObj, "cardType") != null) {
            tenderDisc.setCardType(JsonUtils.getOptString(walletObj, "cardType"));
        }
        if(JsonUtils.getOptString(walletObj, "expiration") != null ) {
            tenderDisc.setExpiration(JsonUtils.getOptString(walletObj, "expiration"));
        }
        if(JsonUtils.getOptString(walletObj, "iin") != null) {
            tenderDisc.setIin(JsonUtils.getOptString(walletObj, "iin"));
        }
        // The tender item is read from the same object, and is set even when no card field is
        // present.
        tenderDisc.setTenderItem(roundFloor.MediaBrowserCompat$CustomActionResultReceiver(walletObj));

        return tenderDisc;
    }
}

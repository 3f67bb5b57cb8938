package o;

import org.json.JSONObject;

public class withMinimumValue {
    /**
     * Builds a setDisableFeedback; each card field is copied only when its key gives a non-null
     * value.
     */
    public static setDisableFeedback RemoteActionCompatParcelizer(JSONObject walletObj) {
        if (walletObj == null) {
            return null;
        }

        setDisableFeedback tenderDisc = new setDisableFeedback();

        if(toLocalDateTime.MediaBrowserCompat$MediaItem(walletObj, "cardholder") != null) {
            tenderDisc.setCardHolder(toLocalDateTime.MediaBrowserCompat$MediaItem(walletObj, "cardholder"));
        }
        if(toLocalDateTime.MediaBrowserCompat$MediaItem(walletObj, "cardType") != null) {
            tenderDisc.setCardType(toLocalDateTime.MediaBrowserCompat$MediaItem(walletObj, "cardType"));
        }
        if(toLocalDateTime.MediaBrowserCompat$MediaItem(walletObj, "expiration") != null ) {
            tenderDisc.setExpiration(toLocalDateTime.MediaBrowserCompat$MediaItem(walletObj, "expiration"));
        }
        if(toLocalDateTime.MediaBrowserCompat$MediaItem(walletObj, "iin") != null) {
            tenderDisc.setIin(toLocalDateTime.MediaBrowserCompat$MediaItem(walletObj, "iin"));
        }
        // The tender item is read from the same object, and is set even when no card field is
        // present.
        tenderDisc.setTenderItem(roundFloor.MediaBrowserCompat$CustomActionResultReceiver(walletObj));

        return tenderDisc;
    }
}

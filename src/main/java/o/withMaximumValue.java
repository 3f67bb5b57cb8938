package o;

import org.json.JSONObject;

public class withMaximumValue {
    /**
     * Maps "amount", "code", "description" and "price" into a setExtRef; null input gives null.
     */
    public static setExtRef write(JSONObject amountRefObj) {
        if (amountRefObj == null) {
            return null;
        }

        setExtRef amtRef = new setExtRef();

        amtRef.setAmount(toLocalDateTime.RemoteActionCompatParcelizer(amountRefObj, "amount"));
        amtRef.setCode(toLocalDateTime.MediaBrowserCompat$MediaItem(amountRefObj, "code"));
        amtRef.setDescription(toLocalDateTime.MediaBrowserCompat$MediaItem(amountRefObj, "description"));
        amtRef.setPrice(toLocalDateTime.RemoteActionCompatParcelizer(amountRefObj, "price"));
        return amtRef;
    }
}

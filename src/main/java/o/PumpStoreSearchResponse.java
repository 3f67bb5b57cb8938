/*
 * Gson reads the "Error" and "Stores" keys into the two fields. A key missing from the JSON leaves
 * its field null, and so its getter returns null.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of the pump screen's store search (the other version's model, read by Gson): its error, ID 0 for
 * none, and the stores near the point asked for.
 */
public class PumpStoreSearchResponse {
    @SerializedName("Error")
    private PumpApiError error;
    @SerializedName("Stores")
    private List<StoreListItem> stores;

    public PumpApiError IconCompatParcelizer() {
        return error;
    }

    public List<StoreListItem> RemoteActionCompatParcelizer() {
        return stores;
    }
}

/*
 * Gson fills the single receipt field from the JSON key Receipt; getReceipt returns it, or null
 * when that key is absent.
 */
package o;

import com.google.gson.annotations.SerializedName;

/**
 * The receipt of a fuel sale (the other version's model, read by Gson from the answer's
 * "TransactionReceipt"): its text.
 */
public class FuelSaleReceipt {
    @SerializedName("Receipt")
    private String receipt;

    public String getReceipt() {
        return receipt;
    }
}

/*
 * Holds a transaction and its list of errors, and toString renders the object as JSON through
 * Gson.
 */
package o;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TransactionErrors {
    @JsonFieldName(write = "transaction")
    @JsonExpose
    private SavedPayment transaction;

    /**
     * Starts as an empty list, so an object built here returns an empty list, not null.
     */
    @JsonFieldName(write = "errors")
    @JsonExpose
    private List<EGiftError> errors = new ArrayList<>();

    public SavedPayment getTransaction() {
        return this.transaction;
    }

    public List<EGiftError> getErrors() {
        return this.errors;
    }

    public String toString() {
        return new Gson().toJson(this);
    }
}

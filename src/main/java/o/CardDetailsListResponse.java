/*
 * Serializable response model holding a result string, an error code and message, and a list of
 * saved payment methods, each bound to its key by JsonFieldName and JsonExpose. Getters and
 * setters read and write the fields directly, with no checks.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * Response body. Each annotation names the key that a field maps to.
 */
public class CardDetailsListResponse implements Serializable {

    @JsonFieldName(write = "error")
    @JsonExpose
    private String error;
    @JsonFieldName(write = "result")
    @JsonExpose
    private String result;

    /**
     * The key is "paymentMethods", and so is the setter name, but the field and getter use
     * paymentMethodResponse. Starts as null, not as an empty list.
     */
    @JsonFieldName(write = "paymentMethods")
    @JsonExpose
    private List<SavedPaymentMethod> paymentMethodResponse = null;

    @JsonFieldName(write = "errorMessage")
    @JsonExpose
    private String errorMessage;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this response. The
     * value is null unless a list has been stored.
     */
    public List<SavedPaymentMethod> getPaymentMethodResponse() {
        return paymentMethodResponse;
    }

    public void setPaymentMethods(List<SavedPaymentMethod> paymentMethodResponse) {
        this.paymentMethodResponse = paymentMethodResponse;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

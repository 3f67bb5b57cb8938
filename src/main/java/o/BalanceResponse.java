/*
 * Serializable holder that BalanceDetailsParser fills, with plain accessors and no validation.
 */
package o;

import java.io.Serializable;

/**
 * The answer to a balance request: the balance as text, a message and whether it succeeded.
 */
public class BalanceResponse implements Serializable {
    private String balance;
    private String message;
    /**
     * success is false until set, so a response with no parsed "balance" object reports failure.
     */
    private boolean success;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

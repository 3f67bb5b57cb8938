/*
 * Immutable value of three strings fixed in the constructor and returned by the getters without
 * checks or formatting, so null or any text passes through as given. Being Serializable, its three
 * final fields are written by default Java serialization.
 */
package o;

import java.io.Serializable;

/**
 * One paid check of the mobile-payment history (the other version's model, written from its callers
 * getMessageCode and CardScanner): the day it was paid, the amount and the mobile-payment code.
 */
public class MobilePaymentHistoryItem implements Serializable {

    private final String date;
    private final String amount;
    private final String code;

    public MobilePaymentHistoryItem(String date, String amount, String code) {
        this.date = date;
        this.amount = amount;
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }
}

/*
 * Pairs a PIN string with a payment source id for a PIN check. Its fields are package-private, so
 * code in the same package can reach them without the accessors.
 */
package com.jalvivio.client.android.app.P97.model.pin_verify;

import java.io.Serializable;

import o.JsonFieldName;

public class ACHPINVerifyRequest  implements Serializable{

    @JsonFieldName(write = "pin")
    String pin;

    /**
     * Boxed Integer, so it may be null, unlike the String ids in the funding payload classes.
     */
    @JsonFieldName(write = "userPaymentSourceId")
    Integer userPaymentSourceId;

    public Integer getUserPaymentSourceId() {
        return userPaymentSourceId;
    }

    public void setUserPaymentSourceId(Integer userPaymentSourceId) {
        this.userPaymentSourceId = userPaymentSourceId;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

}

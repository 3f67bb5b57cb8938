/*
 * Carries the chosen payment source id as a String inside PayInsideWalletRequest's funding
 * payload; nothing checks that it is non-empty.
 */
package com.jalvivio.client.android.app.P97.model.pay_inside;

import java.io.Serializable;

import o.JsonFieldName;

public class PayInsideFundingPayload implements Serializable {

    /**
     * Held as a String here, while ACHPINVerifyRequest holds a field under the same key as a boxed
     * Integer.
     */
    @JsonFieldName(write = "userPaymentSourceId")
    private String userPaymentSourceId;

    public void setUserPaymentSourceId(String userPaymentSourceId) {
        this.userPaymentSourceId = userPaymentSourceId;
    }
    public String getUserPaymentSourceId() {
        return userPaymentSourceId;
    }
}

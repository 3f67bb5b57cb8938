/*
 * Holds the payment source id as a String for the pay-at-pump wallet request; unlike its
 * pay-inside twin, it does not implement Serializable.
 */
package com.jalvivio.client.android.app.P97.model.pay_outside;

import o.JsonFieldName;

public class PayAtPumpFundingPayload{

    @JsonFieldName(write = "userPaymentSourceId")
    private String userPaymentSourceId;

    public void setUserPaymentSourceId(String userPaymentSourceId) {
        this.userPaymentSourceId = userPaymentSourceId;
    }
    public String getUserPaymentSourceId() {
        return userPaymentSourceId;
    }
}

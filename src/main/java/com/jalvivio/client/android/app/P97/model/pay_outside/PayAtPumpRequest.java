/*
 * Top of the pay-at-pump request: a PayAtPumpWalletRequest, a store id and a pump number. It
 * mirrors PayInsideStoreRequest with the extra pump field and is filled through setters without
 * checks.
 */
package com.jalvivio.client.android.app.P97.model.pay_outside;

import o.JsonFieldName;

public class PayAtPumpRequest {

    @JsonFieldName(write = "walletRequest")
    private PayAtPumpWalletRequest walletRequest;

    @JsonFieldName(write = "storeId")
    private String storeId;

    /**
     * Primitive int, so an unset pump number reads 0, and no range is enforced.
     */
    @JsonFieldName(write = "pumpNumber")
    private int pumpNumber;

    public void setPumpNumber(int pumpNumber){
        this.pumpNumber = pumpNumber;
    }
    public int getPumpNumber(){
        return pumpNumber;
    }

    public void setWalletRequest(PayAtPumpWalletRequest walletRequest){
        this.walletRequest = walletRequest;
    }
    public PayAtPumpWalletRequest getWalletRequest(){
        return walletRequest;
    }

    public void setStoreId(String storeId){
        this.storeId = storeId;
    }
    public String getStoreId(){
        return storeId;
    }
}

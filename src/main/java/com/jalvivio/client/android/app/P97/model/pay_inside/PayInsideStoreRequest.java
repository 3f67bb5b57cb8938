/*
 * Top of the pay-inside request tree. It holds a store id and a PayInsideWalletRequest, which in
 * turn holds the provider name and the PayInsideFundingPayload. Callers build the tree from the
 * bottom up through setters, and every level implements Serializable.
 */
package com.jalvivio.client.android.app.P97.model.pay_inside;

import java.io.Serializable;

import o.JsonFieldName;

public class PayInsideStoreRequest implements Serializable {

    @JsonFieldName(write = "walletRequest")
    private PayInsideWalletRequest walletRequest;

    @JsonFieldName(write = "storeId")
    private String storeId;

    public void setWalletRequest(PayInsideWalletRequest walletRequest){
        this.walletRequest = walletRequest;
    }
    public PayInsideWalletRequest getWalletRequest(){
        return walletRequest;
    }

    public void setStoreId(String storeId){
        this.storeId = storeId;
    }
    public String getStoreId(){
        return storeId;
    }
}

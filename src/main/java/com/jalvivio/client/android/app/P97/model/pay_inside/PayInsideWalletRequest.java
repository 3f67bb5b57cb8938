package com.jalvivio.client.android.app.P97.model.pay_inside;

import java.io.Serializable;

import o.getDayParts;

/**
 * Nests under the "walletRequest" key of the store request. The provider name here uses the
 * camelCase key, unlike the snake_case key in ResponseItem.
 */
public class PayInsideWalletRequest implements Serializable {

    @getDayParts(write = "fundingProviderName")
    private String fundingProviderName;

    @getDayParts(write = "fundingPayload")
    private PayInsideFundingPayload fundingPayload;

    public void setFundingProviderName(String fundingProviderName){
        this.fundingProviderName = fundingProviderName;
    }
    public String getFundingProviderName(){
        return fundingProviderName;
    }

    public void setFundingPayload(PayInsideFundingPayload fundingPayload){
        this.fundingPayload = fundingPayload;
    }
    public PayInsideFundingPayload getFundingPayload(){
        return fundingPayload;
    }
}

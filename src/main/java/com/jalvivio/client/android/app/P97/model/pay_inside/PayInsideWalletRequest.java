/*
 * Middle layer of the pay-inside request, held in PayInsideStoreRequest's walletRequest field. It
 * names the funding provider and carries the PayInsideFundingPayload with the payment source id.
 */
package com.jalvivio.client.android.app.P97.model.pay_inside;

import java.io.Serializable;

import o.JsonFieldName;

public class PayInsideWalletRequest implements Serializable {

    /**
     * Camel-case key here, unlike the snake_case funding_provider_name key in ResponseItem.
     */
    @JsonFieldName(write = "fundingProviderName")
    private String fundingProviderName;

    @JsonFieldName(write = "fundingPayload")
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

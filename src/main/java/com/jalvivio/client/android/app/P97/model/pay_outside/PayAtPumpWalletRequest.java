/*
 * Middle layer of the pay-at-pump request, held in PayAtPumpRequest's walletRequest field. It
 * holds a funding provider name and the PayAtPumpFundingPayload carrying the payment source id,
 * and neither field is checked.
 */
package com.jalvivio.client.android.app.P97.model.pay_outside;

import o.JsonFieldName;

public class PayAtPumpWalletRequest{

    @JsonFieldName(write = "fundingProviderName")
    private String fundingProviderName;

    @JsonFieldName(write = "fundingPayload")
    private PayAtPumpFundingPayload fundingPayload;

    public void setFundingProviderName(String fundingProviderName){
        this.fundingProviderName = fundingProviderName;
    }
    public String getFundingProviderName(){
        return fundingProviderName;
    }

    public void setFundingPayload(PayAtPumpFundingPayload fundingPayload){
        this.fundingPayload = fundingPayload;
    }
    public PayAtPumpFundingPayload getFundingPayload(){
        return fundingPayload;
    }
}

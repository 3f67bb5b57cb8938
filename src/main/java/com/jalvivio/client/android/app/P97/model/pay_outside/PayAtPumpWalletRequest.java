package com.jalvivio.client.android.app.P97.model.pay_outside;

import o.getDayParts;

/**
 * Not Serializable, unlike PayInsideWalletRequest, even though both map the same keys.
 */
public class PayAtPumpWalletRequest{

    @getDayParts(write = "fundingProviderName")
    private String fundingProviderName;

    @getDayParts(write = "fundingPayload")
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

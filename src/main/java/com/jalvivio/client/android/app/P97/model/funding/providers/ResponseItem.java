/*
 * Holds one funding provider entry: a numeric id, a provider name and a display name. Each field
 * is paired with the snake_case key in its JsonFieldName annotation and is read and written
 * through plain getters and setters that do no checks.
 */
package com.jalvivio.client.android.app.P97.model.funding.providers;

import o.JsonFieldName;

public class ResponseItem {

    /**
     * Primitive int, so the id reads 0 until it is set, never null.
     */
    @JsonFieldName(write = "funding_provider_id")
    private int fundingProviderId;

    @JsonFieldName(write = "funding_provider_name")
    private String fundingProviderName;

    @JsonFieldName(write = "display_name")
    private String displayName;

    public void setFundingProviderId(int fundingProviderId){
        this.fundingProviderId = fundingProviderId;
    }
    public int getFundingProviderId(){
        return fundingProviderId;
    }

    public void setFundingProviderName(String fundingProviderName){
        this.fundingProviderName = fundingProviderName;
    }
    public String getFundingProviderName(){
        return fundingProviderName;
    }

    public void setDisplayName(String displayName){
        this.displayName = displayName;
    }
    public String getDisplayName(){
        return displayName;
    }
}

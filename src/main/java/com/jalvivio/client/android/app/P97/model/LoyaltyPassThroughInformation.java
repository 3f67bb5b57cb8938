/*
 * Wraps a single list of loyalty info items: the setter stores the list reference it is given, and
 * the getter returns that same list, which is null until set.
 */
package com.jalvivio.client.android.app.P97.model;

import java.util.List;

import o.JsonFieldName;

public class LoyaltyPassThroughInformation {

    @JsonFieldName(write = "loyaltyInfo")
    private List<LoyaltyInfoItem> loyaltyInfo;

    public void setLoyaltyInfo(List<LoyaltyInfoItem> loyaltyInfo) {
        this.loyaltyInfo = loyaltyInfo;
    }


    public List<LoyaltyInfoItem> getLoyaltyInfo() {
        return loyaltyInfo;
    }

}

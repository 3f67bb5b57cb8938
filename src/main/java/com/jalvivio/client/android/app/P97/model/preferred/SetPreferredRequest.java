/*
 * Both values are fixed in the constructor and there are no getters, so the object cannot change
 * after creation.
 */
package com.jalvivio.client.android.app.P97.model.preferred;

import java.io.Serializable;

/**
 * Body of the call that makes a wallet the preferred payment source.
 */
public class SetPreferredRequest implements Serializable {
    private final String fundingProviderName;
    /**
     * Integer rather than int, so it may be null.
     */
    private final Integer userPaymentSourceId;

    public SetPreferredRequest(String fundingProviderName, Integer userPaymentSourceId) {
        this.fundingProviderName = fundingProviderName;
        this.userPaymentSourceId = userPaymentSourceId;
    }
}

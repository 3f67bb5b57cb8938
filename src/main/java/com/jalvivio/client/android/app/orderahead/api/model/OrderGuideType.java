/*
 * Links a distribution type id to an order guide's id and name, all three as strings.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class OrderGuideType implements Serializable {

    /**
     * Ids are strings, so numeric-looking ids compare as text: "10" sorts before "9".
     */
    public String distributionTypeId;
    public String orderGuideId;
    /**
     * Display name, kept beside orderGuideId and not derived from it.
     */
    public String orderGuideName;

    public String getDistributionTypeId() {
        return distributionTypeId;
    }

    public void setDistributionTypeId(String distributionTypeId) {
        this.distributionTypeId = distributionTypeId;
    }

    public String getOrderGuideId() {
        return orderGuideId;
    }

    public void setOrderGuideId(String orderGuideId) {
        this.orderGuideId = orderGuideId;
    }

    public String getOrderGuideName() {
        return orderGuideName;
    }

    public void setOrderGuideName(String orderGuideName) {
        this.orderGuideName = orderGuideName;
    }
}

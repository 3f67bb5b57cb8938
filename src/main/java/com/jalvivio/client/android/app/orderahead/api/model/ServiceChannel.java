/*
 * Holds a three-level tree: a channel with an id and a name owns a list of distribution types, and
 * each of those owns a list of order guides. Both nested classes are static and implement
 * Serializable like the outer class, and every list is null until it is set.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A service channel of a store (such as catering), with its distribution types and their order
 * guides, as the restaurant parser reads them.
 */
public class ServiceChannel implements Serializable {

    public String serviceChannelId;
    public String serviceChannelName;
    public List<DistributionTypes> distributionTypes;

    public String getServiceChannelId() {
        return serviceChannelId;
    }

    public void setServiceChannelId(String serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }

    public String getServiceChannelName() {
        return serviceChannelName;
    }

    public void setServiceChannelName(String serviceChannelName) {
        this.serviceChannelName = serviceChannelName;
    }

    public List<DistributionTypes> getDistributionTypes() {
        return distributionTypes;
    }

    public void setDistributionTypes(List<DistributionTypes> distributionTypes) {
        this.distributionTypes = distributionTypes;
    }

    /**
     * One distribution type under a channel, with an id, a name, a second name and its order
     * guides.
     */
    public static class DistributionTypes implements Serializable {
        public String distributionTypeId;
        public String distributionTypeName;
        /**
         * This field has a setter but no getter, so it can only be read through the public field;
         * nothing here keeps it equal to distributionTypeName.
         */
        public String distributionTypeNameAgain;
        public List<OrderGuides> orderGuides;

        public String getDistributionTypeId() {
            return distributionTypeId;
        }

        public void setDistributionTypeId(String distributionTypeId) {
            this.distributionTypeId = distributionTypeId;
        }

        public String getDistributionTypeName() {
            return distributionTypeName;
        }

        public void setDistributionTypeName(String distributionTypeName) {
            this.distributionTypeName = distributionTypeName;
        }

        public void setDistributionTypeNameAgain(String distributionTypeNameAgain) {
            this.distributionTypeNameAgain = distributionTypeNameAgain;
        }

        public List<OrderGuides> getOrderGuides() {
            return orderGuides;
        }

        public void setOrderGuides(List<OrderGuides> orderGuides) {
            this.orderGuides = orderGuides;
        }
    }

    /**
     * One order guide under a distribution type: an id, a name and an effective date.
     */
    public static class OrderGuides implements Serializable {
        public String orderGuideId;
        public String orderGuideName;
        /**
         * Set-only like distributionTypeNameAgain, so it is read through the field, and it stays
         * the unparsed text it was given.
         */
        public String effectiveDate;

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

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }
    }
}

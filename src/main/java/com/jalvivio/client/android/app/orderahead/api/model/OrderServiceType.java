/*
 * Built whole by its constructor and read through getters only; it has no setters, though the
 * public fields can still be assigned directly.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * One way a store can be ordered from (a provider and one of its service types, such as
 * "Takeout" or a catering channel), as OrderServiceSelectionJSON lists them.
 */
public class OrderServiceType implements Serializable {

    public String apiProvider;
    public String orderServiceType;
    /**
     * Restaurant and ServiceChannel must themselves be Serializable for an instance to be written
     * out, since these fields are not transient.
     */
    public Restaurant restaurant;
    public ServiceChannel serviceChannel;

    public OrderServiceType(String apiProvider, String orderServiceType, Restaurant restaurant, ServiceChannel serviceChannel) {
        this.apiProvider = apiProvider;
        this.orderServiceType = orderServiceType;
        this.restaurant = restaurant;
        this.serviceChannel = serviceChannel;
    }

    public String getApiProvider() {
        return apiProvider;
    }

    public String getOrderServiceType() {
        return orderServiceType;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public ServiceChannel getServiceChannel() {
        return serviceChannel;
    }
}
